/*
 * Shows the user's favorite units as a list read from a local database and keeps that database in
 * step with the server. onCreateView inflates the layout and calls setDefault, which sets the
 * labels, opens both database handles and then calls initialFavorite. When rows are cached,
 * initialFavorite draws them at once and refreshes quietly; when none are, it waits for a full
 * server fetch before drawing. getDataFavorite sends the stored favorite microtime and saves the
 * one returned, so each sync starts where the last one ended. sendFavorite is called by the list
 * adapter when a star is tapped: it changes the local row and redraws first, then posts the change
 * and refetches on success.
 */
package com.rennevo.expert.form.favorite;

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
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.FavoriteFragmentBinding;
import com.rennevo.expert.form.favorite.adapter.FavoriteAdapter;
import com.rennevo.expert.form.favorite.database.FavoriteDataBase;
import com.rennevo.expert.form.favorite.database.FavoriteSegmentDataBase;
import com.rennevo.expert.form.favorite.model.favorite.Favorite;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteAddModel;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteFragment extends Fragment implements View.OnClickListener {
    /**
     * Passed to updateExist with every successful server response, so segment rows are merged
     * together with their favorites.
     */
    private FavoriteSegmentDataBase favoriteSegmentDataBase;
    private FavoriteDataBase favoriteDataBase;
    private Context context;
    private FunctionHelper functionHelper;
    public FavoriteFragmentBinding binding;
    /**
     * Comes from the first constructor or from onAttach, and must be set before setDataFavorite
     * runs, because progress, page changes and the adapter all use it.
     */
    private MainActivity mainActivity;
    /**
     * Snapshot from the last setDataFavorite call; each redraw rereads the database and builds a
     * new adapter around the new list.
     */
    private List<FavoriteModel> favoriteModels;
    public FavoriteAdapter favoriteAdapter;

    /**
     * The hosting activity is kept here because the adapters and progress calls use it; with the
     * no-argument constructor it is taken from the host in onAttach.
     */
    public FavoriteFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public FavoriteFragment() {
    }

    /**
     * An activity passed to the first constructor takes priority; the host is used only when none
     * was given.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mainActivity == null && context instanceof MainActivity)
            mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setDefault, which reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.favorite_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {
        // Stored once and reused by the network callbacks; getContext returns a value only while
        // the fragment is attached.
        context = getContext();

        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        binding.title.setText(functionHelper.getLabel(context, "title_favorite"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "default_favorite_message"));

        binding.back.setOnClickListener(FavoriteFragment.this);

        // Both handles come from the same database accessor and must be open before
        // initialFavorite reads from them.
        favoriteSegmentDataBase = functionHelper.getDatabase(context).FavoriteSegmentDataBase();
        favoriteDataBase = functionHelper.getDatabase(context).FavoriteDataBase();

        initialFavorite();
    }

    /**
     * Hides the list, then picks a path by cache size. With cached rows, getDataFavorite(false)
     * starts an async refresh that will not redraw, and setDataFavorite draws the cache right
     * away. With an empty cache, getDataFavorite(true) shows progress and draws only when the
     * response arrives. For example, 3 cached rows appear at once, while 0 cached rows leave a
     * progress spinner until the server answers.
     */
    private void initialFavorite() {
        binding.list.setVisibility(View.GONE);
        if (favoriteDataBase.all().size() > 0) {
            getDataFavorite(false);
            setDataFavorite();
        } else
            getDataFavorite(true);
    }

    /**
     * Rereads every row. A non-empty result gets a new one-column adapter and animation, and the
     * empty view is hidden; an empty result hides the list and shows the empty view. Progress is
     * hidden on both paths, which closes the spinner opened by getDataFavorite(true).
     */
    private void setDataFavorite() {
        favoriteModels = favoriteDataBase.all();
        if (favoriteModels.size() > 0) {
            favoriteAdapter = new FavoriteAdapter(mainActivity.getApplicationContext(), favoriteModels, mainActivity, FavoriteFragment.this);
            binding.list.setLayoutManager(new GridLayoutManager(context, 1));
            binding.list.setAdapter(favoriteAdapter);
            // If the animation fails to load, the error is swallowed and the list still appears
            // without it.
            try {
                binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            } catch (Exception e) {

            }
            binding.list.setVisibility(View.VISIBLE);

            functionHelper.empty(binding.empty, false, context);
        } else {

            binding.list.setVisibility(View.GONE);

            functionHelper.empty(binding.empty, true, context);
        }

        mainActivity.progress(false);
    }

    /**
     * allData true shows progress and redraws after a successful response; false only updates the
     * database and microtime. When offline, it draws straight from the database without a request.
     */
    public void getDataFavorite(final boolean allData) {

        if (functionHelper.internetCheck(context)) {
            if (allData) {

                mainActivity.progress(true);

            }

            try {

                ApiInterface cr = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // Sends the app credentials from FunctionHelper, the session token and user id
                // from Setting.settingModel, and the last saved favorite microtime.
                Call<Favorite> call = cr.Favorite(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(), Setting.settingModel.getUser_id(),
                        functionHelper.getUpdateSharedPreferences(context).getMicrotimeFavorite());

                call.enqueue(new Callback<Favorite>() {
                    @Override
                    public void onResponse(Call<Favorite> call, Response<Favorite> response) {
                        // Only status 200 counts as success; any other code hides progress and
                        // shows the server dialog.
                        if (response.code() == 200) {

                            // The merge happens before the microtime is saved, so the next request
                            // asks only for changes after this one.
                            favoriteDataBase.updateExist(response.body().getFavoritemodels(), favoriteSegmentDataBase);

                            functionHelper.getUpdateSharedPreferences(context).setMicrotimeFavorite(response.body().getMicrotime());

                            // With allData false nothing is redrawn, and the screen keeps showing
                            // the rows drawn earlier.
                            if (allData) {

                                setDataFavorite();

                            }

                        } else {

                            mainActivity.progress(false);

                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                        }
                    }

                    // A network failure hides progress and shows dialog 121, like other failures.
                    @Override
                    public void onFailure(Call<Favorite> call, Throwable t) {

                        mainActivity.progress(false);

                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                    }
                });
            } catch (Exception e) {
                // An error while building or enqueueing the call is handled like a failed
                // response.
                mainActivity.progress(false);

                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {

            setDataFavorite();

        }
    }

    /**
     * back returns to the activity's default_last_page; the favorite id reruns the full
     * cache-or-fetch load.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mainActivity.initialPage(mainActivity.default_last_page, null);
                break;

            case R.id.favorite:

                initialFavorite();

                break;
        }
    }

    /**
     * Writes status 0 locally and redraws at once, before the server confirms. When online, it
     * posts the unit and part type; on 200 it refetches without a redraw. Any other status ends
     * with no dialog. When offline, only the local change is made.
     */
    public void sendFavorite(final FavoriteModel model) {
        model.setStatus(0);
        favoriteDataBase.update(model);
        setDataFavorite();

        if (functionHelper.internetCheck(context)) {
            try {

                ApiInterface cr = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // The unit id is sent as text.
                Call<FavoriteAddModel> call = cr.AddFavorite(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), String.valueOf(model.getUnitId()),
                        model.getPartType());

                call.enqueue(new Callback<FavoriteAddModel>() {
                    @Override
                    public void onResponse(Call<FavoriteAddModel> call, Response<FavoriteAddModel> response) {
                        if (response.code() == 200) {

                            getDataFavorite(false);

                        }
                    }

                    // A network failure shows dialog 121 instead of sending again.
                    @Override
                    public void onFailure(Call<FavoriteAddModel> call, Throwable t) {
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));

                    }
                });

            } catch (Exception e) {


            }

        }

    }
}
