/*
 * Activity shown as a dialog that either uploads the local Leitner database file (backup) or
 * fetches one back (restore), chosen by the type in the static dialogModel. Start hides the button
 * and logo, shows progress and a waiting label. Backup sends a Retrofit multipart request carrying
 * credentials, the user's id and token, the word count and the database file; HTTP 200 shows
 * success, and a network failure puts the start button back. Restore hands the address in
 * dialogModel's params2 to Download, and restoreComplete shows the finished state. Back and
 * outside touches do nothing, and close clears dialogModel.
 */
package com.rennevo.expert.form.leitner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.LeitnerBackupRestoreDialogBinding;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.marcinorlowski.fonty.Fonty;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeitnerBackupRestoreDialog extends AppCompatActivity implements View.OnClickListener {
    private LeitnerBackupRestoreDialogBinding binding;
    private Context context;
    private FunctionHelper functionHelper;
    /**
     * Set by the opener before start; read by initialLabel and onClick and set to null on exit.
     */
    public static DialogModel dialogModel;


    private void exit() {
        dialogModel = null;
        finish();
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.start.setOnClickListener(this);
    }

    /**
     * Only the message depends on the type; the start and close labels are the same for backup and
     * restore.
     */
    private void initialLabel() {
        // 108: backup, otherwise restore
        if (dialogModel.getType() == Setting.Pages.LeitnerBackup) {
            binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_backup_title"));
        } else {
            binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_restore_file"));
        }

        binding.start.setText(functionHelper.getLabel(getApplicationContext(), "leitner_backup_start"));
        binding.close.setText(functionHelper.getLabel(getApplicationContext(), "default_close"));
    }

    private void setDefault() {
        context = getApplicationContext();
        functionHelper = new FunctionHelper();

        initialLabel();
        initialClick();
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
            case R.id.close_icon:
                exit();
                break;
            case R.id.start:

                // Type LeitnerBackup uploads; any other type restores.
                if (dialogModel.getType() == Setting.Pages.LeitnerBackup) {
                    startBackup();
                } else {
                    startRestore();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LeitnerBackupRestoreDialog.this, R.layout.leitner_backup_restore_dialog);

        setFinishOnTouchOutside(false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
    }


    private void startBackup() {
        binding.start.setVisibility(View.GONE);
        binding.logo.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_backup_waiting"));


        // Each text field goes as its own text/plain part, in the order the ApiInterface method
        // takes them.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getToken());
        RequestBody username = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getUsername());
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), FunctionHelper.getPassword());
        RequestBody auth_token = RequestBody.create(MediaType.parse("text/plain"), Setting.settingModel.getToken());
        RequestBody auth_user_id = RequestBody.create(MediaType.parse("text/plain"), Setting.settingModel.getUser_id());
        // The count is the number of words all() returns, sent as a decimal string, for example 37
        // words gives "37".
        RequestBody count = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(functionHelper.getLightnerDataBase(context).all().size()));

        // The whole database file at this path is uploaded as the multipart part named "file"
        // under its own file name.
        final File file = new File(functionHelper.getFilePath1(Setting.lightnerDatabase, getApplicationContext()));
        RequestBody requestFile = RequestBody.create(MediaType.parse("*"), file);
        MultipartBody.Part file_body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        try {
            ApiClient.getRetrofitInstance().create(ApiInterface.class)
                    .LeitnerBackup(token, username, password, auth_token, auth_user_id, count, file_body).enqueue(new Callback<MessageModel>() {
                @Override
                public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                    // Only status 200 changes the view here; it then clears ApiVariable.leitner
                    // and swaps progress for the complete mark and success label.
                    if (response.code() == 200) {
                        ApiVariable.leitner = false;


                        binding.complete.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                        binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_backup_success"));
                    }
                }

                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                    // A network failure stops the progress and shows the start button again.
                    binding.progress.setVisibility(View.GONE);
                    binding.logo.setVisibility(View.VISIBLE);
                    binding.start.setVisibility(View.VISIBLE);
                    binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_backup_title"));
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the same waiting state as backup, then passes dialogModel's params2 and the Leitner
     * database name to Download with 6 as its last argument.
     */
    private void startRestore() {
        binding.start.setVisibility(View.GONE);
        binding.logo.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_backup_waiting"));

        // The download replaces the local database file only once it is complete, so a failed
        // download leaves the Leitner data as it was.
        new Download(LeitnerBackupRestoreDialog.this, context)
                .starting(dialogModel.getParams2(), Setting.lightnerDatabase, 6);
    }

    /**
     * Switches from progress to the finished mark with the restore success label; it is public and
     * nothing in this class calls it.
     */
    public void restoreComplete() {
        binding.complete.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_restore_success"));
    }
}
