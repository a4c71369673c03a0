/*
 * Lists Leitner backup files that can be restored, from a local table that is merged with the
 * server's list. On view creation, if ApiVariable.leitner is already true, the cached list is
 * shown at once and a background fetch runs that does not redraw on success; otherwise the
 * progress indicator is shown, the server is queried and the list is drawn when the reply arrives.
 * Each request sends the microtime saved at the last sync and stores the new one from the reply. A
 * missing connection, a failed call, a non-200 reply or an exception falls back to showing the
 * cached table.
 */
package com.rennevo.expert.form.leitner;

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
import com.rennevo.expert.databinding.LeitnerRestoreFragmentBinding;
import com.rennevo.expert.form.leitner.adapter.LeitnerFileAdapter;
import com.rennevo.expert.form.leitner.database.LightnerFileDatabase;
import com.rennevo.expert.form.leitner.model.file.LeitnerFile;
import com.rennevo.expert.form.leitner.model.file.LeitnerFileModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeitnerRestoreFragment extends Fragment implements View.OnClickListener {
    private LeitnerRestoreFragmentBinding binding;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private LightnerFileDatabase lightnerFileDatabase;
    private Context context;
    private List<LeitnerFileModel> leitnerFileModels;

    public LeitnerRestoreFragment() {
    }

    public LeitnerRestoreFragment(MainActivity _mainActivity) {
        mainActivity = _mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers the no-argument constructor, which leaves the host activity unset.
        if (mainActivity == null)
            mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back)
            mainActivity.initialPage(Setting.Pages.Leitner, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.leitner_restore_fragment, container, false);
        initialData();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }


    private void initialData() {
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        lightnerFileDatabase = functionHelper.getDatabase(context).LightnerFileDatabase();
        initialLabel();
        initialClick();
        // The flag marks that this session already synced once, so the cached list can be shown
        // without waiting for the server.
        if (ApiVariable.leitner) {
            setData();
            getData(false);
        } else
            getData(true);
    }

    private void initialLabel() {
        binding.title.setText(functionHelper.getLabel(context, "leitner_restore_title"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "leitner_restore_message"));
    }

    private void initialClick() {
        binding.back.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the flag so that only a new 200 reply sets it again, and fetches with the
                // progress indicator and a redraw.
                ApiVariable.leitner = false;
                getData(true);
                // The request is asynchronous, so the swipe spinner stops at once and the progress
                // indicator covers the wait.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the list when the table has rows and the empty view otherwise, then hides the progress
     * indicator in both cases.
     */
    private void setData() {
        leitnerFileModels = lightnerFileDatabase.all();
        if (leitnerFileModels.size() > 0) {
            LeitnerFileAdapter adapter = new LeitnerFileAdapter(context, leitnerFileModels, mainActivity);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(adapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            binding.list.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, context);
        } else {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }
        mainActivity.progress(false);
    }

    /**
     * status chooses whether to show the progress indicator and whether to redraw after a 200
     * reply.
     */
    public void getData(boolean status) {
        if (functionHelper.internetCheck(context)) {
            if (status) mainActivity.progress(true);
            try {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                Call<LeitnerFile> call = apiInterface.LeitnerRestore(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), functionHelper.getUpdateSharedPreferences(context).getMicrotimeLeitnerFile());
                call.enqueue(new Callback<LeitnerFile>() {
                    @Override
                    public void onResponse(Call<LeitnerFile> call, Response<LeitnerFile> response) {
                        if (response.code() == 200) {
                            // Merges the returned files into the table and saves the reply's
                            // microtime, which the next request sends.
                            lightnerFileDatabase.updateExist(response.body().getData());
                            functionHelper.getUpdateSharedPreferences(context).setMicrotimeLeitnerFile(response.body().getMicrotime());
                            ApiVariable.leitner = true;
                            // With status false the cached list is already on screen, so the
                            // merged rows appear only on the next setData call.
                            if (status)
                                setData();
                        } else {
                            // A non-200 reply shows the server dialog and still draws the cached
                            // list.
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            setData();
                        }
                    }

                    @Override
                    public void onFailure(Call<LeitnerFile> call, Throwable t) {
                        // A failed call falls back to whatever is cached locally.
                        setData();
                    }
                });
            } catch (Exception e) {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                setData();
            }
        } else
            setData();
    }
}
