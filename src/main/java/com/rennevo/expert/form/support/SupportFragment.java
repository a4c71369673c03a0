/*
 * Form for opening a new support ticket with a title, a message and an optional image, sent as one
 * multipart request. Image picking is handled by the host activity. The static imageSet and
 * imageDelete methods update the form through static fields for the binding, context, helper and
 * image path, which point at the instance that last created its view. checkData validates the two
 * text fields and sendData builds and sends the request. On success the new ticket is opened in
 * SupportChatActivity by its id, and the host switches to the SupportMessage page.
 */
package com.rennevo.expert.form.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.SupportFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.support.model.ticket.MessageTicketModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportFragment extends Fragment implements View.OnClickListener {

    private MainActivity mainActivity;
    private static Context context;
    /**
     * Static so imageSet and imageDelete can reach the current view; reassigned every time
     * onCreateView runs.
     */
    private static SupportFragmentBinding binding;
    public static FunctionHelper functionHelper;
    /**
     * File path of the attachment, or empty for none; sendData attaches a file only when it is
     * non-empty.
     */
    private static String image = "";
    /**
     * Trimmed field values captured by checkData and read later by sendData.
     */
    private String title = "";
    private String message = "";

    public SupportFragment() {

    }

    public SupportFragment(MainActivity mainActivity) {

        this.mainActivity = mainActivity;

    }

    //default----------------------------------------------------------------------------------------
    private void initialData() {

        context = getContext();
        // Falls back to the attached activity only when no host was given and that activity is a
        // MainActivity.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        // A new form starts with no attachment, as its view shows.
        image = "";

        functionHelper.setDirection(binding.getRoot(), context);

        initialLabel();

        initialClick();

    }

    private void initialLabel() {

        binding.title.setText(functionHelper.getLabel(context, "support_send"));

        binding.labelMessage.setText(functionHelper.getLabel(context, "support_vahed_message"));
        binding.labelSend.setText(functionHelper.getLabel(context, "default_send"));

        binding.ticketTitle.setHint(functionHelper.getLabel(context, "support_ticket_title"));
        binding.ticketMessage.setHint(functionHelper.getLabel(context, "support_ticket_message"));

        binding.imageLabel.setText(functionHelper.getLabel(context, "support_ticket_image"));

    }

    //image------------------------------------------------------------------------------------------
    public static void imageDelete() {

        // Clears the path first, then loads the logo into the preview, hides the preview and
        // brings back the attach control.
        image = "";

        Picasso.get().load(R.drawable.image_logo).into(binding.image);
        binding.image.setVisibility(View.GONE);
        binding.attach.setVisibility(View.VISIBLE);

    }

    public static void imageSet(Uri uri) {

        // Picasso loads the preview asynchronously and falls back to the logo on error, while the
        // file path is resolved at once; sendData later wraps that path in a File.
        Picasso.get().load(uri).error(R.drawable.image_logo).into(binding.image);
        image = functionHelper.getRealPathFromURIPath(uri, context);

        binding.image.setVisibility(View.VISIBLE);
        binding.attach.setVisibility(View.GONE);

    }

    //check data-------------------------------------------------------------------------------------
    private void checkData() {

        // The keyboard is closed before any alert dialog so it does not cover it.
        functionHelper.closeKeyboard(context, binding.getRoot());

        title = binding.ticketTitle.getText().toString().trim();
        message = binding.ticketMessage.getText().toString().trim();

        // The title is checked before the message, so with both blank only the title alert shows;
        // whitespace-only input counts as blank because of the trim.
        if (TextUtils.isEmpty(title)) {

            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "support_ticket_title_empty"), context));

        } else if (TextUtils.isEmpty(message)) {

            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "support_ticket_message_empty"), context));

        } else
            sendData();

    }

    //send data--------------------------------------------------------------------------------------
    private void sendData() {

        // Offline, the Wifi dialog is shown and nothing is sent; the spinner is never shown on
        // that path.
        if (functionHelper.internetCheck(context)) {

            mainActivity.progress(true);

            // Each text value is sent as its own text/plain part.
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getToken());
            RequestBody username = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getUsername());
            RequestBody password = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getPassword());
            RequestBody user_token = RequestBody.create(MediaType.parse("text/plain"), Setting.settingModel.getToken());
            RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), Setting.settingModel.getUser_id());
            RequestBody ticket_title = RequestBody.create(MediaType.parse("text/plain"), title);
            RequestBody ticket_message = RequestBody.create(MediaType.parse("text/plain"), message);
            // Stays null when no image is chosen and is passed to the call as is.
            MultipartBody.Part file = null;

            if (!TextUtils.isEmpty(image)) {

                File file_upload = new File(image);
                RequestBody request_image = RequestBody.create(MediaType.parse("image/*"), file_upload);
                file = MultipartBody.Part.createFormData("image", file_upload.getName(), request_image);

            }

            try {

                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                Call<MessageTicketModel> dataList = apiInterface.SupportTicket(
                        token,
                        username,
                        password,
                        user_token,
                        user_id,
                        ticket_title,
                        ticket_message,
                        file
                );
                dataList.enqueue(new Callback<MessageTicketModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MessageTicketModel> call, @NonNull Response<MessageTicketModel> response) {

                        if (response.code() != 200) {

                            mainActivity.progress(false);

                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                        } else {

                            // The server's message is shown as a short toast.
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            // The attachment is cleared after a successful send so it is not
                            // attached again.
                            image = "";

                            // The new ticket's id and an action of 0 go to the chat screen as
                            // extras.
                            Intent intent = new Intent(new Intent(mainActivity, SupportChatActivity.class));
                            intent.putExtra("notification_id", Integer.valueOf(response.body().getTicket_id()));
                            intent.putExtra("notification_action", 0);
                            // Started from the host, which is still there if the user has left this page.
                            mainActivity.startActivity(intent);

                            // The host also switches to the SupportMessage page, so leaving the
                            // chat shows the message list instead of this form.
                            mainActivity.initialPage(Setting.Pages.SupportMessage, null);

                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<MessageTicketModel> call, @NonNull Throwable t) {

                        // A failed send hides the spinner and shows dialog 121, as a non-200
                        // response does.
                        mainActivity.progress(false);

                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                    }
                });

            } catch (Exception e) {

                // Errors thrown while building or enqueuing the call hide the spinner and show the
                // server dialog.
                mainActivity.progress(false);

                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

            }

        } else
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));

    }

    //click------------------------------------------------------------------------------------------
    private void initialClick() {

        binding.upload.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.send.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Back leaves the form, send validates it, and upload hands image picking to the host.
        switch (view.getId()) {

            case R.id.back:
                mainActivity.initialPage(Setting.Pages.SupportMessage, null);
                break;

            case R.id.send:
                checkData();
                break;

            case R.id.upload:
                mainActivity.imageUpload(90);
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Assigning the static binding here points imageSet and imageDelete at this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.support_fragment, container, false);

        // initialData reads the binding, so it runs right after inflation; it also resets the
        // static image path.
        initialData();

        Fonty.setFonts(((ViewGroup) binding.getRoot()));

        return binding.getRoot();

    }

}
