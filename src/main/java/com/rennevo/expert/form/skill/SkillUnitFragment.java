/*
 * Shows the units of one skill and level as a list, reading stored rows from a local database and
 * refreshing them from a Retrofit endpoint. The five-argument constructor fills the static
 * skill_id, title, level_id and title_level fields. onCreateView inflates the layout into the
 * static binding and then runs setDefault. setDefault either draws the stored rows through setData
 * or calls getData, which writes the server response into the unit, segment and setting databases
 * and saves a per-skill sync time. Because binding, adapter and the ids are static, every instance
 * shares them, and the last constructor call and the last inflated view win.
 */
package com.rennevo.expert.form.skill;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitFragmentBinding;
import com.rennevo.expert.form.account.AccountGemXpFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.download.DownloadForm;
import com.rennevo.expert.form.purchase.model.PurchaseAdvertisingModel;
import com.rennevo.expert.form.skill.adapter.SkillUnitAdapter;
import com.rennevo.expert.form.skill.database.SkillUnitDatabase;
import com.rennevo.expert.form.skill.model.unit.SkillDataModel;
import com.rennevo.expert.form.skill.model.unit.SkillUnit;
import com.rennevo.expert.form.unit.database.UnitSegmentDatabase;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkillUnitFragment extends Fragment implements View.OnClickListener {

    /**
     * Replaced on every onCreateView; the click handlers and network callbacks read it when they
     * run, so they act on the most recently inflated layout.
     */
    public static UnitFragmentBinding binding;
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;
    private Context context;
    /**
     * Rows currently shown; replaced by setData and updateData, and read by updateData to find the
     * row to refresh.
     */
    public List<SkillDataModel> skillDataModels;
    private SkillUnitDatabase unitDatabase;
    private UnitSegmentDatabase segmentDatabase;
    private SkillUnitFragment skillUnitFragment;
    /**
     * Created only by setData when the list is non-empty; updateData calls notifyItemChanged on
     * it, so a non-empty setData must come first.
     */
    public static SkillUnitAdapter adapter;
    public DownloadForm downloadForm;
    /**
     * Passed through Integer.parseInt in several places, so skill_id and level_id must hold
     * decimal integers or a NumberFormatException is thrown.
     */
    public static String skill_id;
    public static String title;
    public static String level_id;
    public static String title_level;

    /**
     * Leaves the static fields as the last five-argument construction set them; setDefault falls
     * back to getActivity() for mainActivity.
     */
    public SkillUnitFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets both labels, shows both rows and wires their handlers before making the overlay
     * visible; each handler hides the overlay whichever branch it takes.
     */
    private void dialogMore() {
        LinearLayout download = binding.dialogMore.findViewById(R.id.download);
        LinearLayout remove = binding.dialogMore.findViewById(R.id.remove);
        TextView download_label = binding.dialogMore.findViewById(R.id.download_label);
        TextView remove_label = binding.dialogMore.findViewById(R.id.remove_label);
        download_label.setText(functionHelper.getLabel(getContext(), "download_message_dialog"));
        remove_label.setText(functionHelper.getLabel(getContext(), "download_message_remove_dialog"));
        download.setVisibility(View.VISIBLE);
        remove.setVisibility(View.VISIBLE);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (functionHelper.internetCheck(context)) {
                    // Differs from the remove handler's form only in its last argument (1 here, 0
                    // there).
                    downloadForm = new DownloadForm(skill_id, level_id, 0, 1);
                    // When checkStatusSegment returns false, this fragment and a purchase model
                    // carrying the skill and level ids plus 6 as position, page and type are left
                    // on mainActivity before the purchase dialog opens; the remove handler does
                    // the same with 7.
                    if (mainActivity.checkStatusSegment(Integer.parseInt(skill_id), Integer.parseInt(level_id), 6)) {
                        mainActivity.dialogDownload(downloadForm);
                    } else {
                        // Not unlocked yet: remember the requested action and offer a purchase
                        mainActivity.skillUnitFragment = skillUnitFragment;
                        mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                        mainActivity.purchaseAdvertisingModel.setUnitId(Integer.parseInt(skill_id));
                        mainActivity.purchaseAdvertisingModel.setSegmentId(Integer.parseInt(level_id));
                        mainActivity.purchaseAdvertisingModel.setPosition(6);
                        mainActivity.purchaseAdvertisingModel.setPage(6);
                        mainActivity.purchaseAdvertisingModel.setType(6);
                        functionHelper.showPurchaseDialog(new DialogModel(context, mainActivity));
                    }
                } else {
                    // Without a connection nothing is requested; only the connection dialog is
                    // shown.
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (functionHelper.internetCheck(context)) {
                    downloadForm = new DownloadForm(skill_id, level_id, 0, 0);
                    if (mainActivity.checkStatusSegment(Integer.parseInt(skill_id), Integer.parseInt(level_id), 7)) {
                        mainActivity.dialogDownloadRemove(downloadForm);
                    } else {
                        mainActivity.skillUnitFragment = skillUnitFragment;
                        mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                        mainActivity.purchaseAdvertisingModel.setUnitId(Integer.parseInt(skill_id));
                        mainActivity.purchaseAdvertisingModel.setSegmentId(Integer.parseInt(level_id));
                        mainActivity.purchaseAdvertisingModel.setPosition(7);
                        mainActivity.purchaseAdvertisingModel.setPage(7);
                        mainActivity.purchaseAdvertisingModel.setType(7);
                        functionHelper.showPurchaseDialog(new DialogModel(context, mainActivity));
                    }
                } else {
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        // A tap on the overlay itself, outside the two rows, just hides it.
        binding.dialogMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        binding.dialogMore.setVisibility(View.VISIBLE);
    }

    /**
     * show_progress is true when no stored rows exist; it decides whether the progress indicator
     * is shown, whether scores are fetched after success and whether the empty view appears when
     * offline.
     */
    private void getData(boolean show_progress) {
        if (functionHelper.internetCheck(context)) {
            if (show_progress) {
                mainActivity.progress(true);
            }
            try {
                ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // The last argument is the saved sync time for this skill, or "" when none is
                // saved or skill_id is outside 1 to 4.
                Call<SkillUnit> call = api.SkillUnit(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), skill_id, getMicrotime());
                call.enqueue(new Callback<SkillUnit>() {
                    @Override
                    public void onResponse(Call<SkillUnit> call, Response<SkillUnit> response) {
                        // Only HTTP 200 counts as success; this callback stores data but never
                        // calls setData itself.
                        if (response.code() == 200) {
                            // The sync time is saved only after all three databases and the
                            // setting flag are written, so an exception partway through leaves the
                            // old time in place.
                            unitDatabase.updateExist(response.body().getData());
                            unitDatabase.updateFavorite(response.body().getFavorite());
                            segmentDatabase.addAll(response.body().getSegment(), skill_id, "0");
                            functionHelper.getSettingDataBase(context).updateExist();
                            setMicrotime(response.body().getMicrotime());
                            // After a background refresh (show_progress false) stored rows are
                            // already on screen and scores were requested by setDefault, so this
                            // is skipped.
                            if (show_progress) {
                                mainActivity.getSegmentScore(0, Integer.parseInt(skill_id), -1, Integer.parseInt(level_id), -1, false);
                            }
                        } else {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<SkillUnit> call, Throwable t) {
                        // A failed call hides the progress indicator and shows dialog 121, as
                        // for a non-200 response.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else if (show_progress) {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }
    }

    // Last sync time stored per skill (1 reading, 2 listening, 3 speaking, 4 writing)
    private String getMicrotime() {
        // Stays "" for any skill_id other than 1 to 4, since no case matches.
        String microtime = "";
        switch (skill_id) {
            case "1":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeSkillUnitReading();
                break;
            case "2":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeSkillUnitListening();
                break;
            case "3":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeSkillUnitSpeaking();
                break;
            case "4":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeSkillUnitWriting();
                break;
        }
        return microtime;
    }

    /**
     * Called from setData, so these listeners are attached only after a render and re-attached on
     * each one.
     */
    private void initialClick() {
        binding.back.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.boxGem.setOnClickListener(this);
        binding.boxXp.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is cleared at once; the reload is handed to
                // mainActivity.initialPage1 with 2 as its last argument.
                binding.swipeRefresh.setRefreshing(false);
                mainActivity.initialPage1(MainActivity.lastview, mainActivity.strings, 2);
            }
        });
    }

    /**
     * Order matters: context, mainActivity, functionHelper and both databases must be set before
     * getData or setData read them.
     */
    private void setDefault() {
        context = getContext();
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        skillUnitFragment = this;
        binding.title.setText(title);
        unitDatabase = functionHelper.getDatabase(context).SkillUnitDatabase();
        segmentDatabase = functionHelper.getDatabase(context).UnitSegmentDatabase();
        mainActivity.unitOpen = -1;
        // Four outcomes: online with stored rows fetches scores and refreshes in the background;
        // online with none loads with progress; offline with rows draws them with "0" totals;
        // offline with none reaches getData's offline branch and shows the empty view.
        skillDataModels = unitDatabase.allWhitSkillIdAndLevelId(skill_id, level_id);
        if (functionHelper.internetCheck(mainActivity)) {
            if (skillDataModels.size() > 0) {
                mainActivity.getSegmentScore(0, Integer.parseInt(skill_id), -1, Integer.parseInt(level_id), -1, false);
                getData(false);
            } else {
                getData(true);
            }
        } else if (skillDataModels.size() > 0) {
            setData(skillDataModels, "0", "0", "0", "0");
        } else {
            getData(true);
        }
    }

    /**
     * Mirrors getMicrotime; for a skill_id outside 1 to 4 nothing is saved, so the next request
     * sends "" again.
     */
    private void setMicrotime(String microtime) {
        switch (skill_id) {
            case "1":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSkillUnitReading(microtime);
                break;
            case "2":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSkillUnitListening(microtime);
                break;
            case "3":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSkillUnitSpeaking(microtime);
                break;
            case "4":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSkillUnitWriting(microtime);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Both score boxes open the same dialog class; the static type (0 for gem, 1 for xp) is
        // set before construction and both use one tag.
        switch (view.getId()) {
            case R.id.back:
                mainActivity.backSkillUnit();
                break;
            case R.id.more:
                dialogMore();
                break;
            case R.id.box_gem:
                AccountGemXpFragment.type = 0;
                AccountGemXpFragment gem = new AccountGemXpFragment(mainActivity);
                gem.show(mainActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");
                break;
            case R.id.box_xp:
                AccountGemXpFragment.type = 1;
                AccountGemXpFragment xp = new AccountGemXpFragment(mainActivity);
                xp.show(mainActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be assigned before setDefault, which reads it and may call setData; fonts
        // are applied to the finished view tree afterwards.
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Totals are written as given even when the list is empty; a new adapter and layout animation
     * are created on every call.
     */
    public void setData(List<SkillDataModel> skillDataModels, String gem_total, String xp_total, String gem_user, String xp_user) {
        this.skillDataModels = skillDataModels;
        binding.gemTotal.setText(gem_total);
        binding.gemUser.setText(gem_user);
        binding.xpTotal.setText(xp_total);
        binding.xpUser.setText(xp_user);
        if (skillDataModels.size() > 0) {
            adapter = new SkillUnitAdapter(context, this, mainActivity, skill_id);
            binding.list.setLayoutManager(new GridLayoutManager(context, 1));
            binding.list.setAdapter(adapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            binding.list.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, context);
        } else {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }
        // INVISIBLE keeps the score box's space in the layout when offline, unlike GONE.
        if (functionHelper.internetCheck(context)) {
            binding.boxScore.setVisibility(View.VISIBLE);
            mainActivity.spotLightUnit(binding.boxXp, binding.boxGem);
        } else {
            binding.boxScore.setVisibility(View.INVISIBLE);
        }
        initialClick();
        // Always clears the progress indicator last, whichever branch ran.
        mainActivity.progress(false);
    }

    /**
     * When the list is empty nothing is updated, including the progress indicator.
     */
    public void updateData(List<SkillDataModel> skillDataModels, String gem_total, String xp_total, String gem_user, String xp_user) {
        this.skillDataModels = skillDataModels;
        if (skillDataModels.size() > 0) {
            binding.gemTotal.setText(gem_total);
            binding.gemUser.setText(gem_user);
            binding.xpTotal.setText(xp_total);
            binding.xpUser.setText(xp_user);
            // Locate the currently opened unit so only that row is refreshed
            int position = 0;
            for (SkillDataModel item : skillDataModels) {
                if (item.getId().intValue() == MainActivity.unit_id_open) {
                    break;
                }
                position++;
            }
            adapter.notifyItemChanged(position);
            binding.list.scrollToPosition(position);
            mainActivity.progress(false);
        }
    }

    /**
     * The this. assignments write the static fields, so a new instance overrides the ids and
     * titles for every instance; only mainActivity is per instance.
     */
    public SkillUnitFragment(String skill_id, String title, String title_level, String level_id, MainActivity mainActivity) {
        this.skill_id = skill_id;
        this.title = title;
        this.title_level = title_level;
        this.level_id = level_id;
        this.mainActivity = mainActivity;
    }
}
