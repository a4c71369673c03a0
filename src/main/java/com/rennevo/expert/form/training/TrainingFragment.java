/*
 * Shows the training list from the local database and keeps it in step with the server.
 * onCreateView inflates the binding and runs setDefault, which opens the training, training-level
 * and goal-percentage tables, reads the cached trainings and picks a path: with cached rows and a
 * connection it asks MainActivity for segment scores and syncs quietly; with cached rows offline
 * it shows them at once; with an empty cache it syncs with the progress shown. getData sends the
 * stored microtime markers, writes the returned rows into the three tables and saves the new
 * markers, but draws nothing itself; setData, which builds the adapter, is public. Pull-to-refresh
 * reruns setDefault.
 */
package com.rennevo.expert.form.training;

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
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.TrainingFragmentBinding;
import com.rennevo.expert.form.goal.database.GoalPercentageDataBase;
import com.rennevo.expert.form.goal.model.PercentageModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.training.adapter.TrainingAdapter;
import com.rennevo.expert.form.training.database.TrainingDataBase;
import com.rennevo.expert.form.training.database.TrainingLevelDatabase;
import com.rennevo.expert.form.training.model.Training;
import com.rennevo.expert.form.training.model.TrainingModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingFragment extends Fragment {

    private Context context;
    private TrainingFragmentBinding binding;
    private FunctionHelper functionHelper;
    /**
     * Last list read from the training table in setDefault or passed to setData.
     */
    private List<TrainingModel> trainingModels;
    private TrainingDataBase trainingDataBase;
    private TrainingLevelDatabase trainingLevelDatabase;
    private GoalPercentageDataBase percentageDataBase;
    private PercentageModel percentageModel;
    private MainActivity mainActivity;

    public TrainingFragment() {
    }

    /**
     * Syncs only while ApiVariable.training is false: once a 200 response sets it, every later
     * call, including those from pull-to-refresh, returns without a request. With progress true
     * the spinner is shown and, on success, MainActivity.getSegmentScore is called; with false the
     * sync runs silently. Without a connection the network dialog is shown instead.
     */
    private void getData(boolean progress){
        if(!ApiVariable.training){
            if(functionHelper.internetCheck(context)){
                if(progress){
                    mainActivity.progress(true);
                }
                try {
                    ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    // The stored microtime values for trainings and levels are sent, and on
                    // success the values from the response overwrite them, so each sync starts
                    // from the markers of the last successful one.
                    api.Training(FunctionHelper.getToken(),FunctionHelper.getUsername(),FunctionHelper.getPassword(),
                            Setting.settingModel.getToken(),functionHelper.getUpdateSharedPreferences(context).getMicrotimeTraining(),
                            functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainigLevel() ,Setting.settingModel.getUser_id()).enqueue(new Callback<Training>() {
                        @Override
                        public void onResponse( Call<Training> call,  Response<Training> response) {
                            // Any status other than 200 counts as a server error; the progress is
                            // hidden even when the call was silent.
                            if(response.code() != 200){
                                mainActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer,context));
                            }else {
                                // Trainings and levels are merged into their tables through
                                // updateExist; percentages go to addAll with 1 as its second
                                // argument.
                                trainingDataBase.updateExist(response.body().getData());
                                trainingLevelDatabase.updateExist(response.body().getTrainingLevelModels());
                                percentageDataBase.addAll(response.body().getPercentage(),1);
                                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTraining(response.body().getMicrotimeTraining());
                                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainigLevel(response.body().getMicrotimeLevel());
                                // Set only after the tables and markers are written, so a failed
                                // or non-200 call leaves the next getData free to try again.
                                ApiVariable.training = true;
                                if(progress){
                                    mainActivity.getSegmentScore(1,-1,-1,-1,-1,false);
                                }
                            }
                        }

                        @Override
                        public void onFailure( Call<Training> call,  Throwable t) {
                            // A failed request hides the progress and shows dialog 121, as a
                            // non-200 response does.
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer,context));
                        }
                    });

                } catch (Exception e){
                    mainActivity.progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer,context));
                }
            }else {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi,context));
            }
        }
    }

    /**
     * Takes the host MainActivity when none was passed, as for a fragment rebuilt through the
     * empty constructor, and needs binding, so it only runs after inflation. Example: online with
     * 5 cached rows, scores are requested and getData(false) syncs; offline with 0 rows,
     * getData(true) finds no connection and shows the network dialog, or does nothing if a sync
     * already succeeded.
     */
    private void setDefault() {
        context = getContext();
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(),context);

        trainingDataBase = functionHelper.getDatabase(context).TrainingDataBase();
        trainingLevelDatabase = functionHelper.getDatabase(context).TrainingLevelDatabase();
        percentageDataBase = functionHelper.getDatabase(context).GoalPercentageDataBase();
        trainingModels = trainingDataBase.all();

        if(functionHelper.internetCheck(mainActivity)){
            if(trainingModels.size() > 0){
                mainActivity.getSegmentScore(1,-1,-1,-1,-1,false);
                getData(false);
            }else {
                getData(true);
            }
        }else {
            if(trainingModels.size() > 0){
                setData(trainingModels);
            }else {
                getData(true);
            }
        }

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; setDefault then reopens the tables,
                // rereads the cache and registers this listener again.
                binding.swipeRefresh.setRefreshing(false);
                setDefault();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setDefault, which reads its root, list and swipe views.
        binding = DataBindingUtil.inflate(inflater, R.layout.training_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Replaces the held list; a non-empty one gets a fresh adapter, layout manager and layout
     * animation on every call. Both branches end by hiding MainActivity's progress.
     */
    public void setData(List<TrainingModel> trainingModels){
        this.trainingModels = trainingModels;
        // An empty list hides the RecyclerView; rows that arrive later show it again.
        if(trainingModels.size() > 0){
            TrainingAdapter adapter = new TrainingAdapter(context,trainingModels,mainActivity,this);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(adapter);
            binding.list.setVisibility(View.VISIBLE);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context,R.anim.layout_animation));
            functionHelper.empty(binding.empty , false , context);

        }else {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty , true , context);
        }
        mainActivity.progress(false);
    }

    /**
     * A fragment that the system rebuilds through the empty constructor takes mainActivity from
     * its host in setDefault.
     */
    public TrainingFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
