/*
 * Shows the list of skills, reading them first from a local database and refreshing that database
 * from the server. On view creation, setDefault picks the path. With a connection, it either asks
 * the host activity for segment scores and fetches quietly, or fetches with a spinner when the
 * cache is empty. Offline, it shows cached rows or falls through to getData. getData stores the
 * skills, the levels and the two sync times from a 200 reply, then sets the static
 * ApiVariable.skill flag, after which further getData calls send nothing. setData fills the list
 * or shows the empty view, and closes the host's progress.
 */
package com.rennevo.expert.form.skill;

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
import com.rennevo.expert.databinding.SkillFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.skill.adapter.SkillAdapter;
import com.rennevo.expert.form.skill.database.SkillDataBase;
import com.rennevo.expert.form.skill.database.SkillLevelDatabase;
import com.rennevo.expert.form.skill.model.Skill;
import com.rennevo.expert.form.skill.model.SkillModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkillFragment extends Fragment {
    public SkillFragment() {
    }

    private FunctionHelper functionHelper;
    private Context context;
    private SkillFragmentBinding binding;
    private MainActivity mainActivity;
    /**
     * Holds the rows read from the cache, and setData replaces them with whatever list it is
     * given.
     */
    private List<SkillModel> skillModels;
    private SkillDataBase skillDataBase;
    private SkillLevelDatabase skillLevelDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.skill_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());

        return binding.getRoot();
    }

    private void setDefault(){
        context                             = getContext();
        // Keeps a host passed to the constructor; otherwise it adopts the attached activity only
        // when it is a MainActivity, and mainActivity stays null under any other host.
        if(mainActivity == null && getActivity() instanceof MainActivity){
            mainActivity                    = (MainActivity) getActivity();
        }
        functionHelper                      = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(),context);

        skillLevelDatabase                  = functionHelper.getDatabase(context).SkillLevelDatabase();
        skillDataBase                       = functionHelper.getDatabase(context).SkillDataBase();
        // Reads the whole cached skill table; its size picks the branch below.
        skillModels                         = skillDataBase.all();

        // Online with cached rows, the score request goes first and getData(false) refreshes
        // without a spinner; online with an empty cache, getData(true) shows the spinner and asks
        // for scores once a 200 reply arrives.
        if(functionHelper.internetCheck(mainActivity)){
            if(skillModels.size() > 0){
                mainActivity.getSegmentScore(0,-1,-1,-1,-1,false);
                getData(false);
            }else{
                getData(true);
            }
        }else{
            // Offline, cached rows are shown directly; with none, getData(true) finds no
            // connection and shows dialog 122, unless ApiVariable.skill is already set, in which
            // case nothing is shown.
            if(skillModels.size()>0){
                setData(skillModels);
            }else{
                getData(true);
            }
        }

        binding.swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The pull-to-refresh spinner is stopped at once and setDefault re-runs
                        // the whole load, which also registers a new listener in place of this
                        // one.
                        binding.swipeRefresh.setRefreshing(false);
                        setDefault();
                    }
                }
        );
    }

    /**
     * The host activity comes in through this constructor. The no-arg constructor leaves
     * mainActivity null, and setDefault then takes it from the host activity.
     */
    public SkillFragment(MainActivity mainActivity ){
        this.mainActivity = mainActivity;
    }

    /**
     * Public so a result list can be handed in from outside; an empty list hides the RecyclerView
     * and shows the empty view instead, and both paths close the host's progress.
     */
    public void setData(List<SkillModel> skillModels) {
        this.skillModels = skillModels;

        if(skillModels.size()>0){
            SkillAdapter adapter = new SkillAdapter(context,skillModels,mainActivity);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(adapter);
            binding.list.setVisibility(View.VISIBLE);
            // Sets the item entry animation on the newly attached adapter.
            binding.list.setLayoutAnimation(
                    AnimationUtils.loadLayoutAnimation(
                            context,
                            R.anim.layout_animation
                    )
            );

            functionHelper.empty(binding.empty,false,context);
        }else{
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty,true,context);

        }
        mainActivity.progress(false);
    }


    private void getData(boolean progress){
        // ApiVariable.skill is static and is set after the first 200 reply, so from then on this
        // method sends nothing and shows no dialog until something else clears it.
        if(!ApiVariable.skill) {
            if(functionHelper.internetCheck(context)) {

                if(progress){
                    mainActivity.progress(true);
                }

                try {
                    ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    // Besides the credentials, the settings token and the user id, the request
                    // carries the two stored microtimes, one for skills and one for levels.
                    Call<Skill> call = apiInterface.Skill(
                            FunctionHelper.getToken(),
                            FunctionHelper.getUsername(),
                            FunctionHelper.getPassword(),
                            Setting.settingModel.getToken(),
                            functionHelper.getUpdateSharedPreferences(context).getMicrotimeSkill(),
                            functionHelper.getUpdateSharedPreferences(context).getMicrotimeSkillLevel(),
                            Setting.settingModel.getUser_id()
                    );

                    call.enqueue(new Callback<Skill>() {
                        @Override
                        public void onResponse(Call<Skill> call, Response<Skill> response) {
                            if(response.code() == 200){
                                // Both tables are updated from the reply; then its two microtimes
                                // replace the stored ones, so the next request carries the times
                                // of this reply.
                                skillDataBase.updateExist(response.body().getSkill());
                                skillLevelDatabase.updateExist(response.body().getLevel());

                                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSkill(response.body().getMicrotimeSkill());
                                functionHelper.getUpdateSharedPreferences(context).setMicrotimeSkllLevel(response.body().getMicrotimeLevel());

                                ApiVariable.skill = true;

                                if(progress){
                                    mainActivity.getSegmentScore(0,-1,-1,-1,-1,false);
                                }


                            }else{
                                // Any non-200 code closes the progress and shows dialog 121, and
                                // the flag stays unset so a later getData tries again.
                                mainActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(
                                        121,
                                        context
                                ));
                            }
                        }

                        @Override
                        public void onFailure(Call<Skill> call, Throwable t) {
                            // A network failure closes the progress and shows dialog 121.
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(
                                    121,
                                    context
                            ));
                        }
                    });
                }catch (Exception e){
                    // An exception while building or queueing the call is handled like a failed
                    // reply.
                    mainActivity.progress(false);
                    functionHelper.showDialog(new DialogModel(
                            121,
                            context
                    ));
                }
            }else{
                functionHelper.showDialog(new DialogModel(
                        122,
                        context
                ));
            }
        }
    }
}
