/*
 * Shows the support messages for the user in Setting.settingModel inside MainActivity, and always
 * draws the list from a local database. On view creation it sets the layout direction and labels,
 * wires the buttons and pull-to-refresh, and then calls getData. When online, getData asks the
 * server for messages newer than the stored microtime, merges the reply into the database, saves
 * the new microtime and calls setData. When offline it goes straight to setData. Progress display,
 * dialogs and page changes all go through mainActivity, so it must be set before onCreateView
 * runs.
 */
package com.rennevo.expert.form.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.SupportMessageFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.support.adapter.ticket.SupportMessageAdapter;
import com.rennevo.expert.form.support.database.SupportMessageDatabase;
import com.rennevo.expert.form.support.model.ticket.support_message.SupportMessage;
import com.rennevo.expert.form.support.model.ticket.support_message.SupportMessageModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportMessageFragment extends Fragment implements View.OnClickListener {

    private Context context;
    private SupportMessageFragmentBinding binding;
    private MainActivity mainActivity;

    private FunctionHelper functionHelper;
    private SupportMessageDatabase supportMessageDatabase;

    /**
     * Holds the rows setData last read from the database; the adapter is built over this list.
     */
    private List<SupportMessageModel> supportMessageModels;

    private void initialClick() {
        binding.back.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        binding.faq.setOnClickListener(this);

        // A swipe starts a new getData. The swipe spinner is cleared right after the request is
        // queued, so only mainActivity's progress indicator shows the load.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                binding.refresh.setRefreshing(false);
            }
        });
    }

    private void initialData() {
        context = getContext();

        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        // Data access object from the helper's database: getData's reply is written into it and
        // setData reads everything back from it.
        supportMessageDatabase = functionHelper.getDatabase(context).SupportMessageDatabase();

        // getData runs last, so context, functionHelper and supportMessageDatabase are already set
        // when it calls setData directly in the offline case.
        initialLabel();
        initialClick();
        getData();
    }

    private void initialLabel() {
        binding.title.setText(functionHelper.getLabel(context, "support_vahed"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "support_description_send"));
        binding.faqLabel.setText(functionHelper.getLabel(context, "support_faq"));
        binding.labelSend.setText(functionHelper.getLabel(context, "support_send"));
    }

    /**
     * Rebuilds the list from all database rows, whether or not a fetch just ran. With at least one
     * row it attaches a new adapter, layout manager and layout animation, and hides the empty
     * view. With zero rows it hides the list and shows the empty view. In both cases the detail
     * box is shown and progress is turned off, which ends the spinner that getData started.
     */
    private void setData() {

        supportMessageModels = supportMessageDatabase.all();
        if (supportMessageModels.size() > 0) {
            SupportMessageAdapter adapter = new SupportMessageAdapter(context, supportMessageModels, mainActivity, this);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(adapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            binding.list.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, context);
        } else {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }

        binding.boxDetail.setVisibility(View.VISIBLE);
        mainActivity.progress(false);
    }

    /**
     * Public, so the list can be reloaded from outside the fragment as well as by swipe and
     * creation. Every path turns progress off at the end, through setData or an error dialog.
     */
    public void getData() {
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);

            try {
                ApiInterface service = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // The last saved microtime is sent with the auth values. The reply's microtime
                // replaces it only after a successful merge, so each request carries the value
                // from the previous successful one.
                Call<SupportMessage> call = service.TicketMessage(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), functionHelper.getUpdateSharedPreferences(context).getMicrotimeSupportMessage());
                call.enqueue(new Callback<SupportMessage>() {
                    @Override
                    public void onResponse(Call<SupportMessage> call, Response<SupportMessage> response) {
                        // Any status other than 200 shows the server dialog and leaves the
                        // database, microtime and list as they were.
                        if (response.code() != 200) {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {
                            // Merging comes before setData because setData reads the list back
                            // from the database rather than from the response.
                            supportMessageDatabase.updateExist(response.body().getData());
                            functionHelper.getUpdateSharedPreferences(context).setMicrotimeSupportMessage(response.body().getMicrotime());
                            setData();
                        }
                    }

                    @Override
                    public void onFailure(Call<SupportMessage> call, Throwable t) {
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception ec) {
                // An exception while building or queuing the request shows the connection dialog
                // instead of the server dialog.
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
            }

        } else {
            // Offline, the list shows whatever the database already holds.
            setData();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // When ticket_page_open is 38, back goes to Profile. Otherwise it returns to the
                // recorded page together with its string argument.
                if (mainActivity.ticket_page_open == 38)
                    mainActivity.initialPage(Setting.Pages.Profile, null);
                else
                    mainActivity.initialPage(mainActivity.ticket_page_open, mainActivity.ticket_page_open_string);
                break;
            case R.id.send:
                mainActivity.initialPage(Setting.Pages.Support, null);
                break;
            case R.id.faq:
                mainActivity.initialPage(Setting.Pages.SupportFaq, null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.support_message_fragment, container, false);

        initialData();

        ViewGroup viewGroup = (ViewGroup) binding.getRoot();
        Fonty.setFonts(viewGroup);
        return binding.getRoot();
    }

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public SupportMessageFragment() {

    }

    /**
     * mainActivity is set by this constructor; an instance made with the no-argument
     * constructor takes it from the hosting activity in onCreate.
     */
    @SuppressLint("ValidFragment")
    public SupportMessageFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mainActivity only when the constructor did not set it. A host that is not
        // MainActivity leaves it null, yet progress and navigation calls use it.
        if (mainActivity == null && getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();
    }
}
