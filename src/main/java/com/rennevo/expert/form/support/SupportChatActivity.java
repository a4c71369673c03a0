/*
 * Shows the message thread of one support ticket and lets the user add text or an image to it. The
 * ticket id comes from the launching intent; getData sends the microtime saved from the previous
 * response, merges the returned messages into the local chat database, and setData then redraws
 * the list from that database, which is also what is shown offline. Sends go through sendMessage
 * as a multipart request, type 0 for text and 1 for an image, and a successful send runs getData
 * again. The views, helper, context and lists are static so the static getData can run without an
 * instance, which works only after onCreate has set them.
 */
package com.rennevo.expert.form.support;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.SupportChatActivityBinding;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.rennevo.expert.form.other.model.ticket.message.detail.TicketMessageDetailModel;
import com.rennevo.expert.form.support.adapter.ticket.TicketMessageAdapter;
import com.rennevo.expert.form.support.database.SupportMessageDetailDatabase;
import com.rennevo.expert.form.support.model.chat.Chat;
import com.rennevo.expert.form.support.model.chat.ChatModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportChatActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code given to EasyPermissions when storage read access is requested; the picker
     * itself uses the separate code 53, checked in onActivityResult.
     */
    private static final int RC_FILE_PERM = 123;
    /**
     * Static so the static getData, setData and progress can reach the views; it points at the
     * layout of the most recently created instance.
     */
    private static SupportChatActivityBinding binding;
    private static SupportChatActivity ticketActivity;
    /**
     * Assigned from outside this class; exitPage calls its getData once and then clears the
     * reference.
     */
    public static SupportMessageFragment supportMessageFragment;
    private static Context context;
    /**
     * True from onCreate until exitPage runs.
     */
    public static boolean isPage;
    private static FunctionHelper functionHelper;
    private static TicketMessageAdapter ticketMessageAdapter;
    private static List<TicketMessageDetailModel> ticketMessageDetailModelList;
    private static SupportMessageDetailDatabase chatDatabase;
    private static List<ChatModel> models;
    private static int notification_action;
    /**
     * Ticket whose messages are fetched, stored and sent; being static, it keeps its previous
     * value (empty on first use) when the intent carries no extras.
     */
    private static String ticket_id = "";
    /**
     * The activity taken from the binding root, used by soundSend to post playback to the UI
     * thread.
     */
    private AppCompatActivity appCompatActivity;

    /**
     * Text last read from the input by checkData; it is sent as the message part with either send
     * type and cleared after a successful text send.
     */
    private String message = "";
    /**
     * File path of the picked image; an empty string means no image part is attached to a send.
     */
    private String image="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Drops the translucent status flag so the window draws the system bars itself, in the
        // base colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(getResources().getColor(R.color.base_color));
        binding = DataBindingUtil.setContentView(this, R.layout.support_chat_activity);
        // Pull-to-refresh reruns getData but ends the refresh indicator at once, without waiting
        // for the response.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            getData();
            binding.swipeRefresh.setRefreshing(false);
        });
        functionHelper = new FunctionHelper();
        // The static methods use this application context for the helper, the database and the
        // dialogs.
        context = this.getApplicationContext();
        ticketActivity = this;
        isPage = true;
        appCompatActivity = (AppCompatActivity) binding.getRoot().getContext();

        binding.message.setHint(functionHelper.getLabel(getApplicationContext(), "support_ticket_message_field"));
        binding.title.setText(functionHelper.getLabel(getApplicationContext(), "title_message"));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                // Bundle.getInt yields 0 for an absent key, so a notification_id of 57 gives "57"
                // and a missing one gives "0"; the catch lets onCreate continue if reading the
                // extras fails.
                ticket_id = String.valueOf(extras.getInt("notification_id"));
                notification_action = extras.getInt("notification_action");
            } catch (Exception ignored) {
            }
        }
        binding.back.setOnClickListener(this);
        binding.imageUpload.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        binding.sendMessageDialog.setText(functionHelper.getLabel(getApplicationContext(),"default_send"));
        // The spinner shown here is hidden by setData or by an error branch of getData.
        progress(true);
        getData();
        Fonty.setFonts(this);
    }

    /**
     * Reads the input into message; empty text shows an alert and sends nothing, otherwise the
     * send button is swapped for its spinner and a text message (type 0) goes out.
     */
    private void checkData() {
        message = binding.message.getText().toString();
        if (TextUtils.isEmpty(message)) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(getApplicationContext(), "support_ticket_message_field_error"), context));
            return;
        }
        progressSend(true);
        sendMessage(0);
    }

    /**
     * Reached from both the back button and the system back key: it asks a registered fragment to
     * reload, resets the shared flags and closes the screen; an exception from the fragment is
     * swallowed so finish still runs.
     */
    private void exitPage() {
        if (ticketActivity != null) {
            ticketActivity = null;
        }
        try {
            if (supportMessageFragment != null) {
                supportMessageFragment.getData();
                supportMessageFragment = null;
            }
        } catch (Exception ignored) {
        }
        isPage = false;
        finish();
    }

    /**
     * Public and static so it can be triggered without an instance, but it relies on context,
     * functionHelper and binding being set in onCreate. Online it requests the ticket's messages
     * and stores them before redrawing; offline it skips the network and redraws from the
     * database.
     */
    public static void getData() {
        if (functionHelper.internetCheck(context)) {
            try {
                // The arguments must follow the order ContactUsMessageDetail takes: credentials,
                // app token, user id, the saved chat microtime, then the ticket id.
                Call<Chat> call = ApiClient.getRetrofitInstance().create(ApiInterface.class).ContactUsMessageDetail(
                        FunctionHelper.getToken(),
                        FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(),
                        Setting.settingModel.getUser_id(),
                        functionHelper.getUpdateSharedPreferences(context).getMicrotimeChat(),
                        ticket_id
                );
                call.enqueue(new Callback<Chat>() {
                    @Override
                    public void onResponse(Call<Chat> call, Response<Chat> response) {
                        if (response.code() == 200) {
                            try {
                                // If fetching the DAO throws, chatDatabase keeps whatever it held
                                // before.
                                chatDatabase = functionHelper.getDatabase(context).ChatDatabase();
                            } catch (Exception ignored) {
                            }
                            models = response.body().getData();
                            // Each returned message is written through updateExist, then
                            // deleteStatus runs once; the new microtime is saved only after these
                            // writes, so the next request sends the value from this response.
                            for (ChatModel item : models) {
                                chatDatabase.updateExist(item);
                            }
                            chatDatabase.deleteStatus();
                            functionHelper.getUpdateSharedPreferences(context).setMicrotimeChat(response.body().getMicrotime());
                            setData();
                        } else {
                            progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<Chat> call, Throwable t) {
                        // A failed request hides the spinner and shows the error dialog.
                        progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });

            } catch (Exception ignored) {
                // Reached when building or enqueueing the call throws; errors inside the callbacks
                // are not caught here.
                progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // Offline, the cached rows are shown and no dialog is raised.
            setData();
        }
    }

    /**
     * Static toggle for the loading spinner, so the static request code can call it.
     */
    private static void progress(boolean status) {
        if (status) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows either the send spinner or the send button, never both, so the button cannot start a
     * second send while one is running.
     */
    private void progressSend(boolean status) {
        if (status) {
            binding.progressSend.setVisibility(View.VISIBLE);
            binding.send.setVisibility(View.GONE);
        } else {
            binding.progressSend.setVisibility(View.GONE);
            binding.send.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 0 is a text message from checkData and type 1 an image from the image box. Each field
     * is sent as a text/plain part in the order ContactUsMessageSend takes them.
     */
    private void sendMessage(int type) {
        if (functionHelper.internetCheck(getApplicationContext())) {
            RequestBody url_request_secure_client = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getToken());
            RequestBody url_request_web_lang = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getUsername());
            RequestBody url_request_web_site = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getPassword());
            RequestBody url_request_secure_app_id = RequestBody.create(MediaType.parse("text/plain"), Setting.settingModel.getToken());
            RequestBody url_request_secure_token = RequestBody.create(MediaType.parse("text/plain"), Setting.settingModel.getUser_id());
            RequestBody url_request_local_time = RequestBody.create(MediaType.parse("text/plain"), ticket_id);
            RequestBody request_local_date = RequestBody.create(MediaType.parse("text/plain"), message);
            RequestBody type_ = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
            MultipartBody.Part multiPartFile = null;
            // The image part is built only when a path was picked; otherwise null is passed as the
            // file part.
            if (!TextUtils.isEmpty(image)){
                File file = new File(image);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                multiPartFile = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            }
            try {
                Call<MessageModel> call = ApiClient.getRetrofitInstance().create(ApiInterface.class).ContactUsMessageSend(
                        url_request_secure_client,
                        url_request_web_lang,
                        url_request_web_site,
                        url_request_secure_app_id,
                        url_request_secure_token,
                        url_request_local_time,
                        request_local_date,
                        type_,
                        multiPartFile
                );
                call.enqueue(new Callback<MessageModel>() {
                    @Override
                    public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                        // On success the sent content is cleared (the text field for type 0, the
                        // image path and box for type 1), then the thread reloads and the send
                        // sound plays.
                        if (response.code() == 200) {
                            progressSend(false);
                            if (type == 0){
                                binding.message.setText("");
                                message = "";
                            }else {
                                image="";
                                imageDialog(false);
                            }
                            getData();
                            soundSend();
                        } else {
                            progressSend(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageModel> call, Throwable t) {
                        // A failed send hides the send progress and shows the error dialog.
                        progressSend(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });

            } catch (Exception ignored) {
                // If the call cannot be created, the send spinner is hidden and the same server
                // dialog as for a failed response is shown.
                progressSend(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // Offline, nothing is sent and the no-connection dialog appears.
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    /**
     * Reads every stored message of ticket_id and, when there is at least one, installs a fresh
     * adapter and scrolls to the newest; with none, the list and boxDetail keep their current
     * state. The loading spinner is hidden either way.
     */
    private static void setData() {
        try {
            chatDatabase = functionHelper.getDatabase(context).ChatDatabase();
            models = chatDatabase.allWithTicketID(ticket_id);
        } catch (Exception ignored) {
            Log.i("TAG", "setData: ");
        }
        if (models.size() > 0) {
            ticketMessageAdapter = new TicketMessageAdapter(context, models);
            binding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.list.setAdapter(ticketMessageAdapter);
            // Jumps and then smooth-scrolls to the last index, e.g. position 11 for 12 messages.
            binding.list.scrollToPosition(models.size() - 1);
            binding.list.smoothScrollToPosition(models.size() - 1);
            binding.boxDetail.setVisibility(View.VISIBLE);
        }
        progress(false);
    }

    /**
     * Plays the send sound only when the user's sound setting equals 1, creating a new MediaPlayer
     * for each send on the UI thread.
     */
    private void soundSend() {
        if (Setting.userModel.getIsSound() == 1) {
            appCompatActivity.runOnUiThread(new TimerTask() {
                @Override
                public void run() {
                    MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.send_message);
                    mediaPlayer.setLooping(false);
                    mediaPlayer.setVolume(100, 100);
                    mediaPlayer.start();
                }
            });
        }
    }

    /**
     * With storage read permission it opens a chooser offering both a content picker and the
     * gallery, each limited to images, whose result returns with code 53. Without it,
     * EasyPermissions requests the permission with the localized rationale and code 123.
     */
    private void uploadImage() {
        if (EasyPermissions.hasPermissions(SupportChatActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getIntent.setType("image/*");
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            Intent chooserIntent = Intent.createChooser(getIntent, "Select Image");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
            startActivityForResult(chooserIntent, 53);
        } else {
            EasyPermissions.requestPermissions(SupportChatActivity.this, functionHelper.getLabel(getApplicationContext(), "default_access_file"), RC_FILE_PERM, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * True wires the box's buttons to the current image and fades the box in; false fades it out
     * and then resets it.
     */
    public void imageDialog(boolean status) {
        if (status) {
            binding.closeMessageDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is true in this branch, so this call closes the box.
                    imageDialog(!status);
                }
            });
            binding.sendMessageDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps the box's send button for its spinner before the picked image goes out
                    // as type 1.
                    binding.progressMessageDialog.setVisibility(View.VISIBLE);
                    binding.sendMessageDialog.setVisibility(View.GONE);
                    sendMessage(1);
                }
            });
            binding.boxImageUpload.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(binding.boxImageUpload);
        } else {
            YoYo.with(Techniques.FadeOut).duration(400).repeat(0).playOn(binding.boxImageUpload);
            // The reset waits 400 ms, the length of the fade-out, so the box stays visible until
            // the animation ends; only then are the preview, buttons, visibility and image path
            // restored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Picasso.get().load(R.drawable.image_upload_picture).into(binding.imageMessageDialog);
                    binding.progressMessageDialog.setVisibility(View.GONE);
                    binding.sendMessageDialog.setVisibility(View.VISIBLE);
                    binding.boxImageUpload.setVisibility(View.GONE);
                    image="";
                }
            }, 400);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's code 53 with RESULT_OK is handled; a cancelled pick changes nothing.
        if (requestCode == 53 && resultCode == RESULT_OK) {
            // The preview loads from the returned Uri and falls back to the logo drawable on
            // error, while the file path needed for the upload is resolved separately.
            Picasso.get().load(data.getData()).error(R.drawable.image_logo).into(binding.imageMessageDialog);
            image = functionHelper.getRealPathFromURIPath(data.getData(), getApplicationContext());
            imageDialog(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view fall through the switch with no action.
        switch (v.getId()) {
            case R.id.back:
                exitPage();
                break;
            case R.id.image_upload:
                uploadImage();
                break;
            case R.id.send:
                checkData();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the back button, so the fragment reload and the flag
        // reset happen here too.
        exitPage();
    }
}
