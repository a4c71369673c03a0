/*
 * Tests the app's Firebase messaging service without Firebase. The service class is found through
 * the manifest's MESSAGING_EVENT filter. Each push is built as that event's intent and passed to
 * onStartCommand. The extras map page, id and picture to the keys the app reads. The app's state
 * decides each push's fate: it may be posted, shown in an open ticket chat, mark the main screen,
 * or be dropped when notifications are off. The posted notification's content intent is read back
 * to see which screen it opens and with which id. SupportChatActivity.isPage is static and is
 * reset before each test.
 */
package com.rennevo.expert.config.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.alert.NotificationDetailActivity;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.form.setting.model.SettingModel;
import com.rennevo.expert.form.support.SupportChatActivity;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The opening of MainActivity or SplashActivity before each push matters: a push's result depends
 * on which screen is alive.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * The intent action Firebase's messaging service is registered for.
     */
    private static final String EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noChatOpen() {
        SupportChatActivity.isPage = false; // static: a chat a test left open
    }

    /** The service the manifest hands Firebase's events to (messages and new tokens alike). */
    private FirebaseMessagingService service() throws Exception {
        // Exactly one service must answer the event in the app's own package; a second or missing
        // one fails here.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(new Intent(EVENT).setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        return (FirebaseMessagingService) Robolectric.buildService(type).create().get();
    }

    /** A data message as Firebase delivers it: page in "sound", the id in "vibrate", the picture in "largeIcon". */
    private void push(String title, String body, String id, int page) throws Exception {
        // The id and page travel in the "vibrate" and "sound" extras, as the app reads them, and
        // the page goes as a string. For example, page 2 becomes "2".
        Intent message = new Intent(EVENT).putExtra("vibrate", id).putExtra("sound", String.valueOf(page))
                .putExtra("largeIcon", Backend.server().base() + StubServer.FILES + "image.png");
        // A null title leaves out both title and body, as for the ticket replies below.
        if (title != null) message.putExtra("title", title).putExtra("body", body);
        service().onStartCommand(message, 0, 1);
    }

    private List<Notification> posted() {
        // Every notification posted so far in this test, read from the NotificationManager shadow.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent opens(Notification notification) {
        // The intent the notification's content PendingIntent would start when tapped.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** A notification push is posted under its title; with the app open it opens that notification. */
    @Test
    public void aNotificationPushIsPostedAndOpensTheNotification() throws Exception {
        Backend.openMainAsGuest();
        // Page 2 with id "2" must open NotificationDetailActivity with notification_id 2 as an
        // int, not a string.
        push("Ten new lessons", "Open the listening skill to see them", "2", 2);
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("Ten new lessons", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open the listening skill to see them", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationDetailActivity.class.getName(), opens(notification).getComponent().getClassName());
        assertEquals(2, opens(notification).getIntExtra("notification_id", -1));
    }

    /** A ticket reply reloads the open chat instead of posting; with the chat closed it is posted under the support labels. */
    @Test
    public void aTicketReplyReloadsTheOpenChatOrIsPosted() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Returns the new ticket's id as a string, which is parsed below for the chat's int extra.
        String ticket = Backend.openTicket(main, "Sound", "The lesson audio does not play");
        SupportChatActivity chat = Backend.open(SupportChatActivity.class,
                new Intent(main, SupportChatActivity.class).putExtra("notification_id", Integer.parseInt(ticket)));
        RecyclerView list = chat.findViewById(R.id.list);
        // Only the user's own message is in the chat before the reply.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        Backend.server().answerTicket(Setting.settingModel.getUser_id(), ticket, "Please update the app");
        // Page 1 carries the ticket id. With this chat open the reply is loaded into the list
        // instead of posted.
        push(null, null, ticket, 1);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Please update the app",
                ((TextView) Backend.row(list, 1).findViewById(R.id.message_support_text_ticket_adapter)).getText().toString());
        assertTrue(posted().isEmpty());

        // Leaving the chat closes it, so the same push is posted afterwards.
        chat.onBackPressed();
        push(null, null, ticket, 1);
        Notification notification = posted().get(0);
        FunctionHelper functionHelper = new FunctionHelper();
        // A reply without a title is posted under the support_ticket_notif_title label.
        assertEquals(functionHelper.getLabel(app, "support_ticket_notif_title"), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SupportChatActivity.class.getName(), opens(notification).getComponent().getClassName());
        assertEquals(Integer.parseInt(ticket), opens(notification).getIntExtra("notification_id", -1));
    }

    /** With the app not running, the notification opens the start, which goes on to the ticket's chat. */
    @Test
    public void withTheAppClosedTheNotificationOpensTheStartThenTheChat() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        String ticket = Backend.openTicket(main, "Login", "I can not sign in with my email");
        // The static main activity reference is cleared, so the service acts as if the app were
        // not running.
        MainActivity.mainActivity = null; // what the app's end leaves
        push("Support", "You have an answer", ticket, 1);
        Intent start = opens(posted().get(0));
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        // The page travels to the splash as notification_action, 1 for a ticket.
        assertEquals(1, start.getIntExtra("notification_action", 0));

        // The splash is started with the notification's intent; nextStarted then finds the chat it
        // goes on to.
        Backend.startBehindChecks(start);
        SupportChatActivity chat = Backend.open(SupportChatActivity.class, Backend.nextStarted(SupportChatActivity.class));
        RecyclerView list = chat.findViewById(R.id.list);
        Backend.waitFor(() -> list.getAdapter() != null);
        assertEquals("I can not sign in with my email",
                ((TextView) Backend.row(list, 0).findViewById(R.id.message_user_text_ticket_adapter)).getText().toString());
        chat.onBackPressed();
    }

    /** A gem or gift push (page 4) and any page past 4 only mark the main screen's gift and inbox buttons. */
    @Test
    public void giftAndOtherPushesMarkTheMainScreen() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.findViewById(R.id.box_notification).performClick();
        push("Gift", "You got 10 gems", "3", 4);
        push("News", "See the inbox", "4", 5);
        // The marks are set through posted work, so the main looper is run before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.gift_new).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.notification_new).getVisibility());
        assertTrue(posted().isEmpty());
    }

    /** With notifications turned off in the settings nothing is posted. */
    @Test
    public void withNotificationsOffNothingIsPosted() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Notifications are turned off and saved through the main screen, so the service reads the
        // saved setting.
        Setting.userModel.setIsNotification(0);
        main.settingSave();
        push("Ten new lessons", "Open the listening skill to see them", "2", 2);
        assertTrue(posted().isEmpty());
    }

    /** A refreshed token goes to the server (device/token) and into the settings row. */
    @Test
    public void aRefreshedTokenIsSentAndKept() throws Exception {
        Backend.startBehindChecks();
        String device = Setting.settingModel.getToken();
        // A new token is handed to the service as Firebase would deliver it.
        service().onNewToken("fcm-token-bg2");
        StubServer server = Backend.server();
        Backend.waitFor(() -> "fcm-token-bg2".equals(server.firebaseToken(device)));
        // The in-memory settings are replaced and reloaded, so the check proves the token was
        // stored, not just held.
        Setting.settingModel = new SettingModel();
        new FunctionHelper().setting(app);
        assertEquals("fcm-token-bg2", Setting.settingModel.getToken_firebase());
    }
}
