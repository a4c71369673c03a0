/*
 * Shows the user's invite code and three tabs of invited users, all fetched in one server call.
 * setDefault runs from onCreateView: it binds the code, labels and listeners, then calls getData,
 * whose response fills userInvite. action switches the selected tab, and setData reads that tab's
 * list from userInvite into a fresh InviteAdapter. The current tab is kept in type, so a refresh
 * reopens the same tab. Progress is shown through MainActivity and is hidden by setData or on
 * errors.
 */
package com.rennevo.expert.form.invite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.InviteFragmentBinding;
import com.rennevo.expert.form.invite.adapter.InviteAdapter;
import com.rennevo.expert.form.invite.model.UserInvite;
import com.rennevo.expert.form.invite.model.UserInviteModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteFragment extends Fragment implements View.OnClickListener {

    /**
     * Tab numbers; action and setData match on the same values 1, 2 and 3.
     */
    public static class typeAction {
        public static final int one = 1;
        public static final int two = 2;
        public static final int three = 3;
    }

    private MainActivity mainActivity;

    private FunctionHelper functionHelper;
    private Context context;
    private InviteFragmentBinding binding;
    private InviteAdapter inviteAdapter;

    private UserInvite userInvite;
    private List<UserInviteModel> userInviteModels;

    /**
     * Starts on the first tab and is kept across reloads.
     */
    private int type = typeAction.one;

    /**
     * All three underline views are hidden first, so only the chosen tab's underline stays
     * visible; a number outside 1 to 3 leaves none visible and keeps the current message.
     */
    private void action(int position) {

        type = position;

        binding.tabOneLine.setVisibility(View.GONE);
        binding.tabTwoLine.setVisibility(View.GONE);
        binding.tabThreeLine.setVisibility(View.GONE);

        switch (position) {
            case 1:
                binding.labelMessage.setText(functionHelper.getLabel(context, "invite_message_tab_one"));
                binding.tabOneLine.setVisibility(View.VISIBLE);
                break;
            case 2 :
                binding.labelMessage.setText(functionHelper.getLabel(context, "invite_message_tab_two"));
                binding.tabTwoLine.setVisibility(View.VISIBLE);
                break;
            case 3 :
                binding.labelMessage.setText(functionHelper.getLabel(context, "invite_message_tab_three"));
                binding.tabThreeLine.setVisibility(View.VISIBLE);
                break;
        }

        // The list is rebuilt from data already held, without a new request.
        setData();
    }

    private void empty(boolean show) {
        if (show) {
            // The message text lives inside the empty view and is looked up there each time.
            TextView error = binding.empty.findViewById(R.id.empty_title);
            error.setText(functionHelper.getLabel(context, "default_empty"));
            binding.empty.setVisibility(View.VISIBLE);
        }else {
            binding.empty.setVisibility(View.GONE);
        }
    }

    private void getData() {
        if (functionHelper.internetCheck(context)) {

            // Progress is started only when a request goes out; the offline branch below never
            // shows it.
            mainActivity.progress(true);

            try {
                ApiInterface anInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                anInterface.UserInviteDetail(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken()).enqueue(new Callback<UserInvite>() {
                    @Override
                    public void onResponse(Call<UserInvite> call, Response<UserInvite> response) {
                        // Any code other than 200 is treated as a server error, and the body is
                        // not read.
                        if (response.code() != 200) {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {
                            userInvite = response.body();

                            // action reapplies the stored tab, so after a refresh the same tab is
                            // shown with the new data.
                            action(type);
                            setData();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInvite> call, Throwable t) {
                        // A failed call hides progress and shows the error dialog; the user can
                        // reload with the swipe refresh.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        }else {
            // Offline, the info box stays visible but the list is replaced by the empty message; a
            // swipe tries again.
            binding.boxInfo.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);
            empty(true);
        }
    }

    private void initialClick() {
        binding.back.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.code.setOnClickListener(this);
        binding.tabOne.setOnClickListener(this);
        binding.tabTwo.setOnClickListener(this);
        binding.tabThree.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; loading is shown by the MainActivity
                // progress instead.
                binding.swipeRefresh.setRefreshing(false);
                getData();
            }
        });
    }

    private void initialLabel() {
        binding.title.setText(functionHelper.getLabel(context, "invite_label"));
        binding.shareLabel.setText(functionHelper.getLabel(context, "invite_share"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "invite_message_tab_one"));
        binding.codeLabel.setSelected(true);
        binding.shareLabel.setSelected(true);
    }

    /**
     * The label's *code* placeholder is replaced by the user's own code. The store links for
     * Android and iOS are then appended, each under its own heading with a blank line before it.
     */
    private void inviteShare() {

        String text = functionHelper.getLabel(context, "account_invite_description");
        String code = Setting.userModel.getCode();

        text = text.replace("*code*", code);
        text += "\n\n" + "Android:" + "\n" + functionHelper.getSettingSharedPreferences(context).getUrlGoogle();
        text += "\n\n" + "iOS:" + "\n" + functionHelper.getSettingSharedPreferences(context).getUrlApple();

        functionHelper.shareData(context, text);
    }

    /**
     * Tab titles are taken from the response on each call. For a type outside 1 to 3, the previous
     * list is kept. A null list and an empty list both show the empty message, while a non-empty
     * list gets a new layout manager, a new adapter and the entry animation.
     */
    private void setData() {

        binding.tabOneLabel.setText(userInvite.getTab1());
        binding.tabTwoLabel.setText(userInvite.getTab2());
        binding.tabThreeLabel.setText(userInvite.getTab3());

        switch (type) {
            case 1:
                userInviteModels = userInvite.getTab1Info();
                break;
            case 2:
                userInviteModels = userInvite.getTab2Info();
                break;
            case 3:
                userInviteModels = userInvite.getTab3Info();
                break;
        }

        if (userInviteModels == null) {
            binding.list.setVisibility(View.GONE);
            empty(true);
        } else if (userInviteModels.size() > 0) {
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            inviteAdapter = new InviteAdapter(context, userInviteModels, mainActivity);
            binding.list.setAdapter(inviteAdapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            binding.list.setVisibility(View.VISIBLE);
            empty(false);
        } else {
            binding.list.setVisibility(View.GONE);
            empty(true);
        }

        // Reached in all three cases, so this always ends the progress that getData started.
        binding.boxInfo.setVisibility(View.VISIBLE);
        mainActivity.progress(false);
    }

    private void setDefault() {
        context = getContext();
        // With the no-argument constructor mainActivity is null, so it is taken from the hosting
        // activity here.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        // Starts empty so that setData has an object to read if a tab is tapped before the
        // response arrives.
        userInvite = new UserInvite();
        userInviteModels = new ArrayList<>();

        binding.codeLabel.setText(Setting.userModel.getCode());

        initialLabel();
        initialClick();
        // Runs last because it relies on the context, functionHelper and mainActivity set above.
        getData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:

                // Back returns to the page recorded in lastview: 150 opens Gift and 151 opens
                // Profile; any other value does nothing.
                switch (MainActivity.lastview) {
                    case 150:
                        mainActivity.initialPage(Setting.Pages.Gift, null);
                        break;
                    case 151:
                        mainActivity.initialPage(Setting.Pages.Profile, null);
                        break;
                }

                break;
            case R.id.share:
                inviteShare();
                break;
            case R.id.code:
                // Tapping the code copies the same value that codeLabel shows.
                functionHelper.clipboard(context, Setting.userModel.getCode());
                break;
            case R.id.tab_one:
                action(typeAction.one);
                break;
            case R.id.tab_two:
                action(typeAction.two);
                break;
            case R.id.tab_three:
                action(typeAction.three);
                break;
        }
    }

    /**
     * Needed by the system to recreate the fragment; mainActivity is then taken from the host.
     */
    public InviteFragment() {
    }

    /**
     * Keeps the given activity, so setDefault does not need to look up the host.
     */
    public InviteFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.invite_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }
}
