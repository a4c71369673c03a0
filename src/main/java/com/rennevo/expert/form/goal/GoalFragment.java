/*
 * Shows the goal list as a two-column grid built from locally stored goals, each merged with its
 * stored percentage record. It refreshes both tables from the server at most once per process,
 * guarded by the static ApiVariable.goal flag. When the view is created, cached goals are drawn at
 * once and refreshed in the background; with an empty cache, the fragment fetches with the spinner
 * on and draws after storing. Tapping a goal opens the matching exam page when MainActivity's
 * segment check passes. Otherwise it stages a purchase model on MainActivity and shows the
 * purchase dialog.
 */
package com.rennevo.expert.form.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.GoalFragmentBinding;
import com.rennevo.expert.form.goal.adapter.GoalAdapter;
import com.rennevo.expert.form.goal.database.GoalDataBase;
import com.rennevo.expert.form.goal.database.GoalPercentageDataBase;
import com.rennevo.expert.form.goal.model.Goal;
import com.rennevo.expert.form.goal.model.GoalModel;
import com.rennevo.expert.form.goal.model.PercentageModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.purchase.model.PurchaseAdvertisingModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoalFragment extends Fragment {

    private List<GoalModel> goalModels;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    /**
     * Public and set only in optionDialog's purchase branch, together with
     * mainActivity.goalFragment pointing at this fragment, so the goal being purchased can be
     * reached from the activity.
     */
    public GoalModel goalModel;
    private GoalDataBase goalDataBase;
    private PercentageModel percentageModel;
    private List<PercentageModel> percentageModels;
    private GoalPercentageDataBase percentageDataBase;

    private Context context;
    private GoalFragmentBinding binding;

    /**
     * Leaves mainActivity null; setDefault then falls back to the hosting activity when it is a
     * MainActivity.
     */
    public GoalFragment() {
    }

    public GoalFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before setDefault runs, because setDefault and setData read
        // binding.getRoot(), binding.list, binding.boxDetail and binding.empty.
        binding = DataBindingUtil.inflate(inflater, R.layout.goal_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {
        context = getContext();
        // If the host is not a MainActivity and none was passed in, mainActivity stays null and
        // the later progress and page calls have no target.
        if (mainActivity == null && getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        goalDataBase = functionHelper.getDatabase(context).GoalDataBase();
        percentageDataBase = functionHelper.getDatabase(context).GoalPercentageDataBase();
        // With cached goals, the list is drawn now and getData(false) refreshes quietly, with no
        // spinner and no redraw after the fetch. With an empty cache, getData(true) shows the
        // spinner and draws once the data is stored.
        if (goalDataBase.all().size() > 0) {
            setData();
            getData(false);
        } else getData(true);
    }

    /**
     * Rebuilds the whole adapter from the database on each call, copying each goal's type-0
     * percentage fields (exam, defaults, level, progress) onto it before display.
     */
    private void setData() {
        try {
            goalModels = goalDataBase.all();
            if (goalModels.size() > 0) {
                for (int i = 0; i < goalModels.size(); i++) {
                    // Type 0 selects the same rows that getData replaces through
                    // deleteWithType(0).
                    percentageModel = percentageDataBase.all(goalModels.get(i).getId(), 0);
                    goalModels.get(i).setExam(percentageModel.getExam());
                    goalModels.get(i).setDefaults(percentageModel.getDefaults());
                    goalModels.get(i).setLevel(percentageModel.getLevel());
                    goalModels.get(i).setProgress(percentageModel.getProgress());
                }
                GoalAdapter adapter = new GoalAdapter(context, goalModels, mainActivity, this);
                binding.list.setLayoutManager(new GridLayoutManager(context, 2));
                binding.list.setAdapter(adapter);
                binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context,
                        R.anim.layout_animation));
                binding.boxDetail.setVisibility(View.VISIBLE);
                functionHelper.empty(binding.empty, false, context);
            } else functionHelper.empty(binding.empty, true, context);
            // Runs whether or not goals exist, which closes the spinner opened by getData(true).
            mainActivity.progress(false);
        } catch (Exception ignored) {
        }
    }

    private void getData(final boolean progress) {
        // ApiVariable.goal is static and becomes true only after a successful fetch, so later
        // calls, even from a new fragment instance, skip this block entirely and do not redraw.
        if (!ApiVariable.goal) {
            // Offline: draws from the database instead of fetching.
            if (functionHelper.internetCheck(context)) {
                if (progress) mainActivity.progress(true);
                try {
                    // The last argument is the microtime saved by the previous successful fetch,
                    // which this response then replaces.
                    Call<Goal> call = ApiClient.getRetrofitInstance().create(ApiInterface.class).Goal(
                            FunctionHelper.getToken(), FunctionHelper.getUsername(),
                            FunctionHelper.getPassword(), Setting.settingModel.getToken(),
                            Setting.settingModel.getUser_id(), functionHelper.getUpdateSharedPreferences(context).getMicrotimeGoal());
                    call.enqueue(new Callback<Goal>() {
                        @Override
                        public void onResponse(Call<Goal> call, Response<Goal> response) {
                            if (response.code() == 200) {
                                goalModels = response.body().getInfo();
                                // Each returned goal is passed to updateExist before deleteStatus
                                // runs over the table, and only then is the new microtime saved.
                                for (GoalModel model : goalModels) goalDataBase.updateExist(model);
                                goalDataBase.deleteStatus();
                                functionHelper.getUpdateSharedPreferences(context).
                                        setMicrotimeGoal(response.body().getMicrotime());
                                // All type-0 percentage rows are removed before the returned ones
                                // are added, so rows the server no longer sends do not survive.
                                percentageDataBase.deleteWithType(0);
                                percentageModels = response.body().getExam();
                                for (PercentageModel model : percentageModels)
                                    percentageDataBase.add(model);
                                // Set only on success, so a failed or non-200 fetch is retried the
                                // next time getData runs.
                                ApiVariable.goal = true;
                                // With progress false the cached list was already drawn, so the
                                // refreshed data appears only on a later setData.
                                if (progress) setData();
                            } else {
                                mainActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            }
                        }

                        @Override
                        public void onFailure(Call<Goal> call, Throwable t) {
                            // A failed request hides the spinner and shows the error dialog.
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    });
                } catch (Exception e) {
                    mainActivity.progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            } else setData();
        }
    }

    public void optionDialog(GoalModel goalModel) {
        // The goal id is passed as both unit and segment with 4, mirroring the purchase model
        // built in the else branch.
        if (mainActivity.checkStatusSegment(goalModel.getId(), goalModel.getId(), 4)) {
            List<String> data = new ArrayList<>();
            // The exam page receives the goal id as text first and "goal_test" label plus the
            // title second.
            data.add(String.valueOf(goalModel.getId()));
            data.add(functionHelper.getLabel(context, "goal_test") + " " + goalModel.getTitle());
            // Id 4 opens writing, 3 speaking, 2 listening and 1 reading; any other id passes the
            // check but opens nothing.
            switch (goalModel.getId()) {
                case 4:
                    mainActivity.initialPage(Setting.Pages.ExamWriting, data);
                    break;
                case 3:
                    mainActivity.initialPage(Setting.Pages.ExamSpeaking, data);
                    break;
                case 2:
                    mainActivity.initialPage(Setting.Pages.ExamListening, data);
                    break;
                case 1:
                    mainActivity.initialPage(Setting.Pages.ExamReading, data);
                    break;
            }
        } else {
            this.goalModel = goalModel;
            mainActivity.goalFragment = this;
            // Any exception while staging the purchase model or showing the dialog is swallowed,
            // leaving goalModel and goalFragment already set.
            try {
                mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                mainActivity.purchaseAdvertisingModel.setUnitId(goalModel.getId());
                mainActivity.purchaseAdvertisingModel.setSegmentId(goalModel.getId());
                mainActivity.purchaseAdvertisingModel.setPage(4);
                mainActivity.purchaseAdvertisingModel.setType(4);
                functionHelper.showPurchaseDialog(new DialogModel(context, mainActivity));
            } catch (Exception ignored) {
            }
        }
    }
}
