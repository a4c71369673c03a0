/*
 * Shows the FAQ list as a page inside MainActivity, which owns the spinner and switches pages.
 * When the view is created, initialData sets the labels and the back button. It then draws stored
 * FAQ rows at once and refreshes them in the background, or, with none stored, requests them with
 * the host spinner shown and draws after the response. The process-wide ApiVariable.faq flag, also
 * used by SupportFaqActivity, stops a second fetch once one response has been stored. Back asks
 * the host to show the SupportMessage page.
 */
package com.rennevo.expert.form.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.SupportFaqFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.support.adapter.SupportFaqAdapter;
import com.rennevo.expert.form.support.database.SupportFaqDatabase;
import com.rennevo.expert.form.support.model.SupportFaq;
import com.rennevo.expert.form.support.model.SupportFaqModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportFaqFragment extends Fragment implements View.OnClickListener {

    private Context context;
    private SupportFaqFragmentBinding binding;
    private FunctionHelper functionHelper;
    private SupportFaqDatabase supportFaqDatabase;
    private List<SupportFaqModel> supportFaqModels;
    /**
     * Host used for the spinner and page switching; every data and click path calls it, so it must
     * be set before they run.
     */
    private MainActivity mainActivity;

    /**
     * With the no-argument constructor mainActivity is taken from the host activity when the
     * view is created.
     */
    public SupportFaqFragment() {

    }

    /**
     * Takes the host directly; initialData falls back to getActivity only when this was not given.
     */
    public SupportFaqFragment(MainActivity mainActivity) {

        this.mainActivity = mainActivity;

    }

    //default----------------------------------------------------------------------------------------
    private void initialData() {

        // initialData runs from onCreateView, while the fragment is attached, so getContext and
        // getActivity return the host.
        context = getContext();
        // The cast expects the host to be a MainActivity and throws ClassCastException for any
        // other activity.
        if (mainActivity == null)
            mainActivity = (MainActivity) getActivity();
        functionHelper = new FunctionHelper();

        functionHelper.setDirection(binding.getRoot(), context);

        supportFaqDatabase = functionHelper.getDatabase(context).SupportFaqDatabase();

        initialLabel();

        initialClick();

        // With stored rows the list is drawn now and getData(false) refreshes quietly; with 0 rows
        // getData(true) shows the host spinner first.
        if (supportFaqDatabase.all().size() > 0) {

            setData();
            getData(false);

        } else
            getData(true);

    }

    private void initialLabel() {

        binding.title.setText(functionHelper.getLabel(context, "support_faq"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "support_title"));

    }

    //data-------------------------------------------------------------------------------------------
    private void setData() {

        // Unlike the activity version, this ends by hiding the host spinner, so the offline and
        // visible-load paths both finish with the spinner gone.
        supportFaqModels = supportFaqDatabase.all();

        if (supportFaqModels.size() > 0) {

            SupportFaqAdapter supportFaqAdapter = new SupportFaqAdapter(context, supportFaqModels);

            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(supportFaqAdapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            binding.list.setVisibility(View.VISIBLE);

            // The helper fills and shows or hides the included empty view, taking the part of the
            // activity's own empty method.
            functionHelper.empty(binding.empty, false, context);

        } else {

            binding.list.setVisibility(View.GONE);

            functionHelper.empty(binding.empty, true, context);

        }

        mainActivity.progress(false);

    }

    public void getData(boolean progress) {

        // Once the flag is set nothing happens here, even for a visible load; only initialData's
        // own setData call draws stored rows.
        if (!ApiVariable.faq) {

            // Offline, setData draws whatever is stored, or the empty box for an empty table, and
            // hides the spinner.
            if (functionHelper.internetCheck(context)) {

                if (progress) {

                    mainActivity.progress(true);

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

                            // This path hides the host spinner and shows the dialog.
                            if (response.code() != 200) {

                                mainActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                            } else {

                                supportFaqDatabase.updateExist(response.body().getData());

                                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSupportFaq(response.body().getMicrotime());

                                // Set only after the rows and microtime are stored, so a failed
                                // request is tried again on the next getData.
                                ApiVariable.faq = true;

                                // A background refresh leaves the drawn list as it is; the new
                                // rows appear the next time this page's view is built.
                                if (progress) {

                                    setData();

                                }

                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<SupportFaq> call, @NonNull Throwable t) {

                            // Hides the host spinner and shows the dialog.
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                        }
                    });

                } catch (Exception e) {
                    // Errors thrown while building or enqueuing the request show the server
                    // dialog.
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                }

            } else
                setData();

        }

    }

    //click------------------------------------------------------------------------------------------
    private void initialClick() {

        binding.back.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
                // Back asks the host to show the SupportMessage page.
                mainActivity.initialPage(Setting.Pages.SupportMessage, null);
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the returned root is attached by the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.support_faq_fragment, container, false);

        // initialData reads the binding, so it has to run after inflation.
        initialData();

        Fonty.setFonts(((ViewGroup) binding.getRoot()));

        return binding.getRoot();

    }

}
