/*
 * Shows a support screen with a list of frequently asked questions and a horizontal row of social
 * links, both read from local database tables and refreshed from the server. setDefault wires the
 * views and then picks how to load the FAQ list. If rows are already stored, it draws them at once
 * and fetches in the background. Otherwise it fetches with the spinner shown and draws only after
 * the response. setData then starts the social part in the same two ways, so the social request
 * only begins once the FAQ list has been drawn. The process-wide flags ApiVariable.faq and
 * ApiVariable.social stop each list from being fetched again once a response has been stored.
 */
package com.rennevo.expert.form.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.SupportFaqActivityBinding;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.support.adapter.SupportFaqAdapter;
import com.rennevo.expert.form.support.adapter.SupportSocialAdapter;
import com.rennevo.expert.form.support.database.SupportFaqDatabase;
import com.rennevo.expert.form.support.database.SupportSocialDatabase;
import com.rennevo.expert.form.support.model.SupportFaq;
import com.rennevo.expert.form.support.model.SupportFaqModel;
import com.rennevo.expert.form.support.model.ticket.social.SupportSocial;
import com.rennevo.expert.form.support.model.ticket.social.SupportSocialModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportFaqActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Application context, set in setDefault and used for labels, shared preferences, layout
     * managers and dialogs.
     */
    private Context context;
    private SupportFaqActivityBinding binding;
    private FunctionHelper functionHelper;
    private SupportFaqDatabase supportFaqDatabase;
    /**
     * Rows read by the latest setData call; the list is replaced each time and handed to a fresh
     * adapter.
     */
    private List<SupportFaqModel> supportFaqModels;
    private List<SupportSocialModel> supportSocialModels;
    private SupportSocialDatabase supportSocialDatabase;

    /**
     * Shows or hides the empty-state box; when shown, its title is first filled with the label
     * stored under "default_empty".
     */
    private void empty(boolean bool) {

        if (bool) {

            TextView title = binding.empty.findViewById(R.id.empty_title);
            title.setText(functionHelper.getLabel(context, "default_empty"));

            binding.boxEmpty.setVisibility(View.VISIBLE);

        } else
            binding.boxEmpty.setVisibility(View.GONE);

    }

    //set social data--------------------------------------------------------------------------------
    private void getSocial(boolean progress) {

        // If social links were already fetched in this process, no request is made; a visible load
        // draws the cached rows instead.
        if (!ApiVariable.social) {

            // Offline, no request is made and whatever social rows are stored are drawn, which
            // also reveals the detail box and hides the spinner.
            if (functionHelper.internetCheck(this)) {

                // The spinner is shown only on a visible load, which setData asks for when no
                // social rows are stored yet.
                if (progress) {

                    progress(true);

                }

                try {

                    ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    // The microtime saved from the previous successful response is sent with the
                    // request, along with the app and user credentials.
                    Call<SupportSocial> dataList = apiInterface.SupportSocial(
                            FunctionHelper.getToken(),
                            FunctionHelper.getUsername(),
                            FunctionHelper.getPassword(),
                            Setting.settingModel.getToken(),
                            functionHelper.getUpdateSharedPreferences(context).getMicrotimeSupportSocial()
                    );
                    dataList.enqueue(new Callback<SupportSocial>() {
                        @Override
                        public void onResponse(@NonNull Call<SupportSocial> call, @NonNull Response<SupportSocial> response) {

                            if (response.code() != 200) {

                                progress(false);

                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                            } else {

                                // The response rows go to the database through updateExist before
                                // anything reads them again, so a later setSocial draws the new
                                // data.
                                supportSocialDatabase.updateExist(response.body().getData());

                                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSupportSocial(response.body().getMicrotime());

                                // The flag is set only on success, so a failed or non-200 request
                                // is tried again the next time setData runs in this process.
                                ApiVariable.social = true;

                                // On a background refresh the row already on screen is not
                                // rebuilt; the stored rows appear the next time setSocial runs.
                                if (progress) {

                                    setSocial();

                                }

                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<SupportSocial> call, @NonNull Throwable t) {

                            // A failed request is reported once, the same way as a non-200
                            // response.
                            progress(false);

                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                        }
                    });

                } catch (Exception e) {

                    // Errors thrown while building or enqueuing the call end the same way as a
                    // failed response.
                    progress(false);

                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                }

            } else
                setSocial();

        } else if (progress)
            setSocial();

    }

    /**
     * Redraws the FAQ list from the database, then starts the social part: stored social rows are
     * drawn at once and refreshed silently, while an empty social table triggers a request with
     * the spinner.
     */
    private void setData() {

        supportFaqModels = supportFaqDatabase.all();

        // With 0 rows the list is hidden and the empty box shown; with 3 rows a new adapter is
        // attached and the layout animation plays.
        if (supportFaqModels.size() > 0) {

            SupportFaqAdapter supportFaqAdapter = new SupportFaqAdapter(SupportFaqActivity.this, supportFaqModels);

            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(supportFaqAdapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            binding.list.setVisibility(View.VISIBLE);

            empty(false);

        } else {

            binding.list.setVisibility(View.GONE);

            empty(true);

        }

        if (supportSocialDatabase.all().size() > 0) {

            setSocial();
            // A silent refresh: it never redraws the row or touches the spinner on success.
            getSocial(false);

        } else
            getSocial(true);

    }

    /**
     * Sets up helpers, databases and labels, then picks the load path for the FAQ list; it needs
     * the binding, so it runs only after setContentView.
     */
    private void setDefault() {

        context = getApplicationContext();
        functionHelper = new FunctionHelper();

        functionHelper.setDirection(binding.getRoot(), context);

        supportFaqDatabase = functionHelper.getDatabase(this).SupportFaqDatabase();
        supportSocialDatabase = functionHelper.getDatabase(context).SupportSocialDatabase();

        binding.title.setText(functionHelper.getLabel(context, "menu_support"));

        binding.labelMessage.setText(functionHelper.getLabel(context, "support_title"));

        binding.back.setOnClickListener(this);

        // With 5 stored rows, the list is drawn now and getData(false) refreshes the database
        // quietly; with 0 rows, getData(true) shows the spinner and draws after the response.
        if (supportFaqDatabase.all().size() > 0) {

            setData();
            getData(false);

        } else
            getData(true);

    }

    /**
     * Draws the social links in a horizontal list, then reveals boxDetail and hides the spinner
     * even when there are no links, so any path that reaches it leaves the screen without a
     * spinner.
     */
    private void setSocial() {

        supportSocialModels = supportSocialDatabase.all();

        if (supportSocialModels.size() > 0) {

            SupportSocialAdapter supportSocialAdapter = new SupportSocialAdapter(SupportFaqActivity.this, supportSocialModels);

            // Horizontal and not reversed, so the links run left to right in database order.
            binding.listSocial.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.listSocial.setAdapter(supportSocialAdapter);
            binding.listSocial.setVisibility(View.VISIBLE);

        } else
            binding.listSocial.setVisibility(View.GONE);

        binding.boxDetail.setVisibility(View.VISIBLE);

        progress(false);

    }

    //set faq data-----------------------------------------------------------------------------------
    public void getData(boolean progress) {

        // Once ApiVariable.faq is set in this process no request is made; a visible load then
        // draws the stored rows, and a background one does nothing.
        if (!ApiVariable.faq) {

            // Offline, setData draws whatever is stored, showing the empty box for an empty table,
            // and still goes on to the social part.
            if (functionHelper.internetCheck(this)) {

                if (progress) {

                    progress(true);

                }

                try {

                    ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    Call<SupportFaq> dataList = apiInterface.SupportFaq(
                            FunctionHelper.getToken(),
                            FunctionHelper.getUsername(),
                            FunctionHelper.getPassword(),
                            Setting.settingModel.getToken(),
                            functionHelper.getUpdateSharedPreferences(context).getMicrotimeSupportFaq()
                    );
                    dataList.enqueue(new Callback<SupportFaq>() {
                        @Override
                        public void onResponse(@NonNull Call<SupportFaq> call, @NonNull Response<SupportFaq> response) {

                            if (response.code() != 200) {

                                progress(false);

                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                            } else {

                                // Rows are written before the flag and microtime are updated, so
                                // the database is filled by the time setData reads it.
                                supportFaqDatabase.updateExist(response.body().getData());

                                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSupportFaq(response.body().getMicrotime());

                                ApiVariable.faq = true;

                                // A background refresh does not call setData, because setDefault
                                // has already called it; calling it again would rebuild the list
                                // and start the social part a second time.
                                if (progress) {

                                    setData();

                                }

                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<SupportFaq> call, @NonNull Throwable t) {

                            // A failed request is reported once, the same way as a non-200
                            // response.
                            progress(false);

                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                        }
                    });

                } catch (Exception e) {

                    progress(false);

                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                }

            } else
                setData();

        } else if (progress)
            setData();

    }

    /**
     * Both the FAQ and social paths toggle this one spinner.
     */
    public void progress(boolean show) {

        if (show)
            binding.progress.setVisibility(View.VISIBLE);
        else
            binding.progress.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {

        // Only the back button is registered with this listener, and it closes the screen.
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The translucent flag is cleared and system bar backgrounds are enabled so that the
        // status and navigation bar colours set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The no-title feature has to be requested before the content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(getResources().getColor(R.color.base_color));

        // Inflates the layout, makes it the content view and returns the binding that setDefault
        // and every later method use.
        binding = DataBindingUtil.setContentView(this, R.layout.support_faq_activity);

        setDefault();

        // Fonty walks the inflated view tree and applies the app's fonts to its text views.
        Fonty.setFonts(((ViewGroup) binding.getRoot()));

    }

}
