/*
 * Shows the signed-in user's profile, gem and XP totals, level progress, star rating, invite
 * entries and a menu grid, all read from the shared static Setting.userModel. onCreateView
 * inflates the binding, then initialData resolves the context and MainActivity and runs
 * initialLabel, setData, setMenu and initialClick in that order. Each of these steps needs the
 * binding, the context and the helper to be set first. Taps on the boxes and rows are handled in
 * onClick, which opens MainActivity pages, dialogs or bottom sheets. A swipe-to-refresh asks
 * MainActivity for the profile again and redraws from Setting.userModel after a fixed delay.
 */
package com.rennevo.expert.form.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.AccountFragmentBinding;
import com.rennevo.expert.form.account.adapter.AccountAdapter;
import com.rennevo.expert.form.account.model.AccountMenuModel;
import com.rennevo.expert.form.alert.database.NotificationDatabase;
import com.rennevo.expert.form.invite.InviteRegisterFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.support.database.SupportMessageDatabase;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Account tab showing the signed-in user's profile from Setting.userModel, gem and XP boxes,
 * invite entries and a three-column menu grid. It holds the MainActivity passed to its
 * constructor; with the no-argument constructor, used when the system recreates the fragment,
 * it is taken from the host activity instead.
 */
public class AccountFragment extends Fragment implements View.OnClickListener {
    /**
     * Null until onCreateView inflates it; every private helper here dereferences it, so none may
     * run before inflation.
     */
    public AccountFragmentBinding binding;
    private Context context;
    /**
     * Created in initialData and then used for labels, stored settings, connectivity checks, the
     * local database and dialogs.
     */
    private FunctionHelper functionHelper;
    /**
     * Used by the refresh handler, the menu adapter and every click branch; filled from the host
     * in initialData when the no-argument constructor was used.
     */
    private MainActivity mainActivity;

    public AccountFragment() {
    }

    public AccountFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The fragment itself is the listener for all six views, so onClick tells them apart by view
     * id.
     */
    private void initialClick() {
        binding.xpBox.setOnClickListener(this);
        binding.gemBox.setOnClickListener(this);
        binding.profile.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.invite.setOnClickListener(this);
        binding.inviteCode.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mainActivity.progress(true);
                // The swipe spinner is stopped at once; mainActivity.progress marks the wait
                // instead and is turned off in the delayed task.
                binding.swipeRefresh.setRefreshing(false);
                mainActivity.getProfile();
                // Give the profile request time to finish before redrawing
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.progress(false);
                        // Only setData runs again, so the labels and the menu, with its
                        // notification and ticket counts, are not rebuilt on refresh; the values
                        // shown are whatever Setting.userModel holds 1500 ms after the request.
                        setData();
                    }
                }, 1500);
            }
        });
    }

    /**
     * context and mainActivity are resolved first because every later step uses them; initialClick
     * comes last, so taps are wired only after the views have been filled.
     */
    private void initialData() {
        context = getContext();
        // With the no-argument constructor, mainActivity is still null here; it is taken from the
        // host only when the host is a MainActivity.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        // Only "ru" gets the right-pointing profile arrow; every other language, including unknown
        // codes, gets the left-pointing one.
        if (functionHelper.getSettingSharedPreferences(context).getLanguage().equals("ru")) {
            binding.profileIcon.setImageDrawable(getResources().getDrawable(R.drawable.svg_arrow_right));
        } else {
            binding.profileIcon.setImageDrawable(getResources().getDrawable(R.drawable.svg_arrow_left));
        }
        initialLabel();
        setData();
        setMenu();
        initialClick();
    }

    private void initialLabel() {
        binding.gemLabel.setText(functionHelper.getLabel(context, "profile_gem"));
        binding.xpLabel.setText(functionHelper.getLabel(context, "profile_xp"));
        binding.logout.setText(functionHelper.getLabel(context, "profile_logout"));

        // The gem count shown in the invite box comes from the stored settings, while the %% in
        // the title below is filled from Setting.userModel.
        binding.inviteGem.setText(functionHelper.getSettingSharedPreferences(context).getInviteGem());
        if (functionHelper.getSettingSharedPreferences(context).getLanguage().equals("fa")) {
            binding.gemVahed.setText(functionHelper.getLabel(context, "profile_gem_vahed"));
            binding.gemVahed.setVisibility(View.VISIBLE);
        } else {
            binding.gemVahed.setVisibility(View.GONE);
        }
        String inviteTitle = functionHelper.getLabel(context, "invite_title");
        // Every "%%" is replaced, so a title "Invite and earn %% gems" with an invite gem value of
        // "50" becomes "Invite and earn 50 gems".
        inviteTitle = inviteTitle.replace("%%", Setting.userModel.getInviteGem());

        binding.inviteLabel.setText(inviteTitle);
        // A stored invite flag of 0 shows the invite-code row with its label and an arrow; any
        // other value hides the row.
        if (functionHelper.getSettingSharedPreferences(context).getIsInvite() == 0) {
            binding.inviteCodeLabel.setText(functionHelper.getLabel(context, "account_invite_register"));
            // "ar", "afg" and "fa" get the left-pointing arrow, and every other language gets the
            // right-pointing one.
            switch (functionHelper.getSettingSharedPreferences(context).getLanguage()) {
                case "ar":
                case "afg":
                case "fa":
                    binding.inviteCodeImage.setBackgroundResource(R.drawable.svg_arrow_left);
                    break;
                default:
                    binding.inviteCodeImage.setBackgroundResource(R.drawable.svg_arrow_right);
                    break;
            }
            binding.inviteCode.setVisibility(View.VISIBLE);
        } else {
            binding.inviteCode.setVisibility(View.GONE);
        }
        // A TextView with marquee ellipsizing scrolls its overflowing text only while it is
        // selected.
        binding.inviteLabel.setSelected(true);
        binding.xpLabel.setSelected(true);
        binding.gemLabel.setSelected(true);
        binding.account.setSelected(true);
    }

    /**
     * Reads only from Setting.userModel, so it can be called again after the refresh without
     * touching the labels or the menu.
     */
    private void setData() {
        // If Picasso cannot load the profile image, the app logo is shown in its place.
        Picasso.get().load(Setting.userModel.getImage()).error(R.drawable.image_logo).into(binding.image);
        binding.name.setText(Setting.userModel.getName());
        // TextUtils.isEmpty is true for both null and "", so a user with no mobile number shows
        // the email instead.
        if (TextUtils.isEmpty(Setting.userModel.getMobile())) {
            binding.account.setText(Setting.userModel.getEmail());
        } else {
            binding.account.setText(Setting.userModel.getMobile());
        }
        binding.levelValue.setText(Setting.userModel.getLevel());
        binding.gem.setText(Setting.userModel.getGemUser());
        binding.xp.setText(Setting.userModel.getXpUser());
        binding.xpTotal.setText(Setting.userModel.getLevelXpTotal());
        binding.xpUser.setText(Setting.userModel.getLevelXpUser());
        // intValue drops the fraction, so a percentage of 72.9 animates to 72 over 4000 ms.
        binding.levelPercentage.setProgressWithAnimation(Setting.userModel.getPercentage().intValue(), 4000);
        // A value from 1 to 6 lights that many stars starting at star1; for example, 4 lights
        // star1 to star4 and leaves star5 and star6 disabled. Any other value, such as 0 or 7,
        // disables all six. Each case sets all six stars, so no star keeps its state from an
        // earlier call.
        switch (Setting.userModel.getStar()) {
            case 1:
                binding.star1.setBackgroundResource(R.drawable.svg_star_active);
                binding.star2.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star3.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star4.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star5.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star6.setBackgroundResource(R.drawable.svg_star_disable);
                break;
            case 2:
                binding.star1.setBackgroundResource(R.drawable.svg_star_active);
                binding.star2.setBackgroundResource(R.drawable.svg_star_active);
                binding.star3.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star4.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star5.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star6.setBackgroundResource(R.drawable.svg_star_disable);
                break;
            case 3:
                binding.star1.setBackgroundResource(R.drawable.svg_star_active);
                binding.star2.setBackgroundResource(R.drawable.svg_star_active);
                binding.star3.setBackgroundResource(R.drawable.svg_star_active);
                binding.star4.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star5.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star6.setBackgroundResource(R.drawable.svg_star_disable);
                break;
            case 4:
                binding.star1.setBackgroundResource(R.drawable.svg_star_active);
                binding.star2.setBackgroundResource(R.drawable.svg_star_active);
                binding.star3.setBackgroundResource(R.drawable.svg_star_active);
                binding.star4.setBackgroundResource(R.drawable.svg_star_active);
                binding.star5.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star6.setBackgroundResource(R.drawable.svg_star_disable);
                break;
            case 5:
                binding.star1.setBackgroundResource(R.drawable.svg_star_active);
                binding.star2.setBackgroundResource(R.drawable.svg_star_active);
                binding.star3.setBackgroundResource(R.drawable.svg_star_active);
                binding.star4.setBackgroundResource(R.drawable.svg_star_active);
                binding.star5.setBackgroundResource(R.drawable.svg_star_active);
                binding.star6.setBackgroundResource(R.drawable.svg_star_disable);
                break;
            case 6:
                binding.star1.setBackgroundResource(R.drawable.svg_star_active);
                binding.star2.setBackgroundResource(R.drawable.svg_star_active);
                binding.star3.setBackgroundResource(R.drawable.svg_star_active);
                binding.star4.setBackgroundResource(R.drawable.svg_star_active);
                binding.star5.setBackgroundResource(R.drawable.svg_star_active);
                binding.star6.setBackgroundResource(R.drawable.svg_star_active);
                break;
            default:
                binding.star1.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star2.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star3.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star4.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star5.setBackgroundResource(R.drawable.svg_star_disable);
                binding.star6.setBackgroundResource(R.drawable.svg_star_disable);
                break;
        }
    }

    /**
     * Only when internetCheck fails does it take the new-notification and new-ticket counts from
     * the local database and write them into Setting.userModel; when online, it leaves the counts
     * as they are.
     */
    private void setMenu() {
        if (!functionHelper.internetCheck(context)) {
            try {
                NotificationDatabase dataBaseNotification = functionHelper.getDatabase(context).NotificationDatabase();
                int notification = dataBaseNotification.checkNew();
                // The two lookups sit in separate try blocks, so a failure in one sets only its
                // own count to 0.
                Setting.userModel.setNotification(notification);
            } catch (Exception e) {
                Setting.userModel.setNotification(0);
            }
            try {
                SupportMessageDatabase supportDatabase = functionHelper.getDatabase(context).SupportMessageDatabase();
                int tickets = supportDatabase.checkNew();
                Setting.userModel.setTicket(tickets);
            } catch (Exception e) {
                Setting.userModel.setTicket(0);
            }
        }
        // Three fixed entries are built in this order, with ids 7, 90 and 110; the ids and titles
        // go to AccountAdapter along with mainActivity.
        List<AccountMenuModel> accountMenuModelList = new ArrayList<>();
        AccountMenuModel accountMenuModel = new AccountMenuModel();
        accountMenuModel.setId(7);
        accountMenuModel.setTitle(functionHelper.getLabel(context, "menu_eshterak"));
        accountMenuModel.setImage(getResources().getDrawable(R.drawable.svg_menu_eshterak));
        accountMenuModelList.add(accountMenuModel);
        AccountMenuModel accountMenuModel8 = new AccountMenuModel();
        accountMenuModel8.setId(90);
        accountMenuModel8.setTitle(functionHelper.getLabel(context, "menu_support"));
        accountMenuModel8.setImage(getResources().getDrawable(R.drawable.svg_menu_support));
        accountMenuModelList.add(accountMenuModel8);
        AccountMenuModel accountMenuModel9 = new AccountMenuModel();
        accountMenuModel9.setId(110);
        accountMenuModel9.setTitle(functionHelper.getLabel(context, "menu_setting"));
        accountMenuModel9.setImage(getResources().getDrawable(R.drawable.svg_menu_setting));
        accountMenuModelList.add(accountMenuModel9);
        AccountAdapter accountAdapter = new AccountAdapter(accountMenuModelList, context, mainActivity);
        // With three columns, the three entries fill a single row.
        binding.listMenu.setLayoutManager(new GridLayoutManager(context, 3));
        binding.listMenu.setAdapter(accountAdapter);
        binding.listMenu.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation));
    }

    @Override
    public void onClick(View v) {
        // Gem and XP share one bottom sheet and differ only in the static
        // AccountGemXpFragment.type, which must be set before show, because the sheet reads it
        // when its view is created.
        switch (v.getId()) {
            case R.id.logout:
                functionHelper.showDialog(new DialogModel(Setting.Pages.Logout, mainActivity, context));
                break;
            case R.id.invite:
                mainActivity.initialPage(Setting.Pages.InviteProfile, null);
                break;
            case R.id.invite_code:
                // This fragment is passed to the dialog as its second argument, next to the
                // activity.
                new InviteRegisterFragment(mainActivity, this).show(mainActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");
                break;
            case R.id.gem_box:
                AccountGemXpFragment.type = AccountGemXpFragment.typeAction.gem;
                new AccountGemXpFragment(mainActivity).show(mainActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");
                break;
            case R.id.xp_box:
                AccountGemXpFragment.type = AccountGemXpFragment.typeAction.xp;
                new AccountGemXpFragment(mainActivity).show(mainActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");
                break;
            case R.id.profile:
                // The profile editor opens only while internetCheck passes; otherwise a
                // connectivity dialog is shown.
                if (functionHelper.internetCheck(context)) {
                    mainActivity.initialPage(Setting.Pages.ProfileEdit, null);
                } else {
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view; the binding
        // must exist before initialData, which reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false);
        initialData();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }
}
