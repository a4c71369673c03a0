/*
 * Shows one notification in full, picked by the "notification_id" intent extra. onCreate styles
 * the window and inflates the layout, then setDefault wires the helper, the local notification
 * table and the click listeners, and calls getData. Online, getData fetches the notification,
 * writes the reply into the local table and then calls setData. Offline, it marks the held model
 * as seen locally and goes straight to setData. setData reads the record back from the local table
 * by id, so both the screen and the share text come from the stored row, not from the raw reply.
 */
package com.rennevo.expert.form.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.NotificationDetailActivityBinding;
import com.rennevo.expert.form.alert.database.NotificationDatabase;
import com.rennevo.expert.form.alert.model.notification.NotificationDetail;
import com.rennevo.expert.form.alert.model.notification.NotificationModel;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailActivity extends AppCompatActivity implements View.OnClickListener {
    //Define
    private NotificationDetailActivityBinding binding;
    private Context context;
    private FunctionHelper functionHelper;
    /**
     * Stays -1 only when the intent has no extras or the read throws, because Bundle.getInt
     * returns 0 when the key is absent.
     */
    private int notif_id = -1;
    private NotificationDatabase notificationDatabase;
    /**
     * setData replaces this with the stored row, and onClick's share builds its text from it.
     */
    private NotificationModel notificationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A window feature must be requested before the content view is set, so this call has to
        // stay ahead of setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setStatusBarColor(this.getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(this.getResources().getColor(R.color.base_color));

        binding = DataBindingUtil.setContentView(this, R.layout.notification_detail_activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // Any exception is swallowed and leaves the default id in place.
                this.notif_id = bundle.getInt("notification_id");
            } catch (Exception e) {
            }
        }

        // setDefault starts loading, so the binding must already exist when it runs.
        setDefault();
        Fonty.setFonts(this);
    }

    //Api Connect item
    private void getData() {
        if (functionHelper.internetCheck(context)) {
            // The spinner is hidden only at the end of setData.
            progress(true);
            try {
                // Sends the app credentials, the signed-in user's token and id, and the
                // notification id. The callback runs later, after the request completes.
                ApiClient.getRetrofitInstance().create(ApiInterface.class).NotificationSee(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), this.notif_id).enqueue(new Callback<NotificationDetail>() {
                    @Override
                    public void onResponse(Call<NotificationDetail> call, Response<NotificationDetail> response) {
                        if (response.code() == 200) {
                            // On a 200 the body's info model is upserted through updateExist, and
                            // setData then reloads it by id instead of using the reply directly.
                            notificationModel = response.body().getInfoModel();

                            //update exist
                            notificationDatabase.updateExist(notificationModel);
                            setData();
                        } else {
                            // Any status other than 200 shows the generic server dialog.
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationDetail> call, Throwable t) {
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            try {
                // Offline, the held model is flagged as seen (1) and saved. An exception here is
                // ignored, so setData still runs from the local row.
                notificationModel.setSee(1);
                functionHelper.getDatabase(context).NotificationDatabase().update(notificationModel);
            } catch (Exception e) {
            }
            setData();
        }
    }

    //Progress
    private void progress(boolean show) {
        if (show) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }

    //Set data
    private void setData() {
        // Reloads by notif_id, so the screen shows whatever the table holds after the update
        // above.
        notificationModel = notificationDatabase.info(this.notif_id);
        // Picasso loads the image asynchronously and shows the app logo if loading fails.
        Picasso.get().load(notificationModel.getImage()).error(R.drawable.image_logo).into(binding.image);
        binding.title.setText(notificationModel.getTitle());
        binding.date.setText(notificationModel.getDate());
        binding.count.setText(String.valueOf(notificationModel.getCount()));
        // Share is revealed only here, after notificationModel has been loaded.
        binding.share.setVisibility(View.VISIBLE);

        binding.card.setVisibility(View.VISIBLE);
        // The HTML is passed with a base URL and UTF-8, so non-ASCII text renders correctly and a
        // percent or hash character is not read as part of a URL.
        binding.webview.loadDataWithBaseURL(null, notificationModel.getDescriptionHtml(), "text/html", "UTF-8", null);

        progress(false);
    }

    //Get data first
    private void setDefault() {
        context = getApplicationContext();

        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        notificationDatabase = functionHelper.getDatabase(context).NotificationDatabase();

        binding.back.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.title.setSelected(true);

        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // The text is the title and plain description, then the Android and iOS links from
                // the settings preferences, each block separated by a blank line.
                String shareBody = notificationModel.getTitle() + "\n" + notificationModel.getDescription();
                shareBody += "\n\nAndroid:\n" + functionHelper.getSettingSharedPreferences(context).getUrlGoogle();
                shareBody += "\n\niOS:\n" + functionHelper.getSettingSharedPreferences(context).getUrlApple();
                functionHelper.shareData(context, shareBody);
                break;
        }
    }
}
