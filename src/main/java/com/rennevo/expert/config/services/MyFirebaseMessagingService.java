/*
 * Turns Firebase data messages into app actions. onMessageReceived copies the payload into static
 * fields, refreshes Setting.userModel from the user database and tries to download the image at
 * the given URL. Then, by the numeric status, it either reloads an open support chat, flags a gift
 * on the main screen, or calls sendNotification. sendNotification posts nothing unless the stored
 * user has notifications on, and it picks the screen a tap opens by whether
 * MainActivity.checkNotif() returns non-null. It builds a per-id channel on Android 8.0 and later
 * and uses no channel below that, while new tokens go to FunctionHelper.sendTokenFirebase.
 */
package com.rennevo.expert.config.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.alert.NotificationDetailActivity;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.form.support.SupportChatActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Created lazily by onNewToken and by the user-model step, and replaced with a new instance
     * before the label lookups in onMessageReceived.
     */
    private FunctionHelper functionHelper;
    /**
     * Static, so shared by every instance of the service and kept from one message to the next.
     */
    private static String title = "";
    private static String message = "";
    private static String image_url = "";
    /**
     * Starts at "0", which the status switch sends to its default case.
     */
    private static String status = "0";
    /**
     * Stays -1 until a payload supplies a parseable "vibrate" value; it then serves as the
     * notification id, the channel id and the PendingIntent request code.
     */
    private static int id = -1;
    /**
     * Holds the bitmap from the last successful download; a failed download leaves the previous
     * one in place.
     */
    private static Bitmap image;

    /**
     * Fetched on first use in sendNotification and reused on later calls by the same instance.
     */
    private NotificationManager notifManager;
    /**
     * Built only when no channel exists yet for the current id.
     */
    private NotificationChannel mChannel;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages that carry a data payload are handled; a message without data does nothing
        // here.
        if (remoteMessage.getData().size() > 0) {
            // The reads run in order and stop at the first exception. With "vibrate" absent or not
            // a number, parseInt throws after title and message are already set, so image_url and
            // status keep the previous message's values.
            try {
                title = remoteMessage.getData().get("title");
                message = remoteMessage.getData().get("body");
                id = Integer.parseInt(remoteMessage.getData().get("vibrate"));
                image_url = remoteMessage.getData().get("largeIcon");
                status = remoteMessage.getData().get("sound");
            } catch (Exception ignored) {
            }

            try {
                if (functionHelper == null)
                    functionHelper = new FunctionHelper();
                // Reloads the user model so sendNotification reads current notification, sound and
                // vibrate settings; if this fails, Setting.userModel keeps whatever it held
                // before.
                Setting.userModel = functionHelper.getUserDatabase(getApplicationContext()).info();
            } catch (Exception e) {
            }

            try {
                // A null or malformed image_url makes new URL throw, which is ignored. The
                // download runs synchronously, before any notification is built.
                URL url = new URL(image_url);
                image = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            } catch (Exception ignored) {
            }

            functionHelper = new FunctionHelper();
            // Only null is replaced by the localized fallback label; an empty string from the
            // payload is shown as it is.
            if (message == null)
                message = functionHelper.getLabel(getApplicationContext(), "support_ticket_notif_message");
            if (title == null)
                title = functionHelper.getLabel(getApplicationContext(), "support_ticket_notif_title");

            // Any exception from sendNotification, such as a null Setting.userModel at its first
            // check, lands in the empty catch below, so the message is dropped without a
            // notification.
            try {
                // parseInt throws on a null or non-numeric status, and the message is then
                // dropped. Placing default before case 4 does not change matching: 4 still reaches
                // case 4, while 0, 3 or 5 reach default.
                switch (Integer.parseInt(status)) {
                    case 1:
                        try {
                            // When the support chat screen is showing, its data is reloaded in
                            // place instead of posting a notification; any exception here falls
                            // back to a notification.
                            if(SupportChatActivity.isPage) {
                                SupportChatActivity.getData();
                            }else {
                                sendNotification(title, message, image, id, Integer.parseInt(status));
                            }
                        } catch (Exception e) {
                            sendNotification(title, message, image, id, Integer.parseInt(status));
                        }
                        break;
                    case 2:
                        sendNotification(title, message, image, id, Integer.parseInt(status));
                        break;
                    default:
                        sendNotification(title, message, image, id, Integer.parseInt(status));
                        break;
                    case 4:
                        // Case 4 never posts a notification. It only flags the gift on the main
                        // screen, and only when checkNotif() returns non-null.
                        if (MainActivity.checkNotif() != null) {
                            MainActivity.giftNotification(true);
                        }
                        break;
                }
            } catch (Exception ignored) {
            }

        }
    }

    @Override
    public void onNewToken(String s) {
        // Reuses the helper if onMessageReceived already created one.
        if (functionHelper == null)
            functionHelper = new FunctionHelper();
        functionHelper.sendTokenFirebase(s, getApplicationContext());
    }

    /**
     * page is the parsed status, and id selects the channel, the notification slot and the
     * PendingIntent. The whole body is skipped unless getIsNotification() is 1, and that read sits
     * outside the inner try, so a null Setting.userModel throws to the caller.
     */
    private void sendNotification(String title, String message, Bitmap image, int id, int page) {
        Intent intent = null;
        if (Setting.userModel.getIsNotification() == 1) {
            try {
                if (notifManager == null) {
                    notifManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // Android 8.0 (API 26) and later require a channel for every notification, so only
                // this branch creates one.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    try {
                        // With checkNotif() non-null, pages 1 and 2 open their screen directly
                        // with notification_action 0. Pages 3, 4 and any other value leave intent
                        // null, so the addFlags call below throws and the outer catch ends the
                        // method without posting. For example, page 0 runs
                        // MainActivity.notificationPage() and then nothing is shown.
                        if (MainActivity.checkNotif() != null) {
                            switch (page) {
                                case 1:
                                    intent = new Intent(MyFirebaseMessagingService.this, SupportChatActivity.class);
                                    intent.putExtra("notification_id", id);
                                    intent.putExtra("notification_action", 0);
                                    intent.putExtra("notification_page", page);
                                    break;
                                case 2:
                                    intent = new Intent(this, NotificationDetailActivity.class);
                                    intent.putExtra("notification_id", id);
                                    intent.putExtra("notification_action", 0);
                                    intent.putExtra("notification_page", page);
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    MainActivity.giftNotification(true);
                                    break;
                                default:
                                    MainActivity.notificationPage();
                            }
                        } else {
                            // Otherwise a tap starts at SplashActivity. For pages 1 and 2,
                            // notification_action 1 plus id and page carry the target; other pages
                            // get action 0 and id -1.
                            intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                            try {
                                if (page == 1 || page == 2) {
                                    intent.putExtra("notification_action", 1);
                                    intent.putExtra("notification_id", id);
                                    intent.putExtra("notification_page", page);
                                } else {
                                    intent.putExtra("notification_action", 0);
                                    intent.putExtra("notification_id", -1);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception e) {
                        // fall back to opening the app from the splash screen
                        intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                        if (page == 1 || page == 2) {
                            intent.putExtra("notification_action", 1);
                            intent.putExtra("notification_id", id);
                            intent.putExtra("notification_page", page);
                        } else {
                            intent.putExtra("notification_action", 0);
                            intent.putExtra("notification_id", -1);
                        }
                    }
                    // The setFlags call below replaces this flag set with CLEAR_TOP together with
                    // SINGLE_TOP.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // A channel is built for each id that has none yet, so its name, description,
                    // vibration and sound come from the message that first uses that id.
                    if (notifManager.getNotificationChannel(String.valueOf(id)) == null) {
                        // IMPORTANCE_HIGH lets the notification appear as a heads-up, and the
                        // title doubles as the channel name shown in system settings.
                        mChannel = new NotificationChannel(String.valueOf(id), title, NotificationManager.IMPORTANCE_HIGH);
                        mChannel.setDescription(message);
                        if (Setting.userModel.getIsVibrate() == 1)
                            mChannel.enableVibration(true);
                        // With sound off, the channel gets no sound at all; with it on, the
                        // channel keeps the system default sound.
                        if (Setting.userModel.getIsSound() != 1)
                            mChannel.setSound(null, null);
                        notifManager.createNotificationChannel(mChannel);
                    }
                    // The channel id is the numeric id as text, so id 7 posts to channel "7", the
                    // same channel checked above.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, String.valueOf(id));
                    // SINGLE_TOP reuses the target activity when it is already on top instead of
                    // starting another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The request code is id, so messages with different ids get separate
                    // PendingIntents; FLAG_ONE_SHOT lets each one fire only once.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
                    Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.image_logo);
                    // With sound off, DEFAULT_SOUND is cleared from the defaults bitmask and no
                    // sound URI is set, while default vibration and lights stay on.
                    if (Setting.userModel.getIsSound() == 1) {
                        builder.setContentTitle(title)
                                .setSmallIcon(R.drawable.image_notif)
                                .setContentText(message)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setAutoCancel(true)
                                .setLargeIcon(largeIcon)
                                .setContentIntent(pendingIntent)
                                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    } else {
                        builder.setContentTitle(title)
                                .setSmallIcon(R.drawable.image_notif)
                                .setContentText(message)
                                .setDefaults(Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND)
                                .setAutoCancel(true)
                                .setLargeIcon(largeIcon)
                                .setContentIntent(pendingIntent)
                                .setSound(null);
                    }
                    Notification notification = builder.build();
                    // Posting again with the same id replaces the notification already shown for
                    // that id.
                    notifManager.notify(id, notification);
                } else {
                    // Below API 26 the same target choice is repeated, with the same null-intent
                    // outcome for pages 3, 4 and others.
                    try {
                        if (MainActivity.checkNotif() != null) {
                            switch (page) {
                                case 1:
                                    intent = new Intent(this, SupportChatActivity.class);
                                    intent.putExtra("notification_id", id);
                                    intent.putExtra("notification_action", 0);
                                    intent.putExtra("notification_page", page);
                                    break;
                                case 2:
                                    intent = new Intent(this, NotificationDetailActivity.class);
                                    intent.putExtra("notification_id", id);
                                    intent.putExtra("notification_action", 0);
                                    intent.putExtra("notification_page", page);
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    MainActivity.giftNotification(true);
                                    break;
                                default:
                                    MainActivity.notificationPage();
                            }
                        } else {
                            intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                            try {
                                if (page == 1 || page == 2) {
                                    intent.putExtra("notification_action", 1);
                                    intent.putExtra("notification_id", id);
                                    intent.putExtra("notification_page", page);
                                } else {
                                    intent.putExtra("notification_action", 0);
                                    intent.putExtra("notification_id", -1);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception e) {
                        // fall back to opening the app from the splash screen
                        intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                        if (page == 1 || page == 2) {
                            intent.putExtra("notification_action", 1);
                            intent.putExtra("notification_id", id);
                            intent.putExtra("notification_page", page);
                        } else {
                            intent.putExtra("notification_action", 0);
                            intent.putExtra("notification_id", -1);
                        }
                    }
                    // Here only CLEAR_TOP stays on the intent, without SINGLE_TOP.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.image_logo);
                    NotificationCompat.Builder notificationBuilder;
                    if (Setting.userModel.getIsSound() == 1) {
                        // A builder without a channel id is enough below API 26. The default
                        // notification tone is set only when getIsSound() is 1, and the accent
                        // color comes from R.color.title_bar.
                        notificationBuilder = new NotificationCompat.Builder(this)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setAutoCancel(true)
                                .setColor(ContextCompat.getColor(getBaseContext(), R.color.title_bar))
                                .setSound(defaultSoundUri)
                                .setSmallIcon(R.drawable.image_notif)
                                .setLargeIcon(largeIcon)
                                .setLargeIcon(largeIcon)
                                .setContentIntent(pendingIntent);
                    } else {
                        notificationBuilder = new NotificationCompat.Builder(this)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setAutoCancel(true)
                                .setColor(ContextCompat.getColor(getBaseContext(), R.color.title_bar))
                                .setSound(null)
                                .setSmallIcon(R.drawable.image_notif)
                                .setLargeIcon(largeIcon)
                                .setLargeIcon(largeIcon)
                                .setContentIntent(pendingIntent);
                    }
                    // Looks up the NotificationManager again rather than using notifManager; both
                    // come from the same system service.
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(id, notificationBuilder.build());
                }
            } catch (Exception ignored) {
            }
        }
    }
}
