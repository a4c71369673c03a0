/*
 * Shows the training units for one training id and level, first from the local database and then
 * refreshed from the server through Retrofit. onCreateView inflates the binding and calls
 * setDefault, which resolves level_id, reads cached rows and picks one of four paths from
 * connectivity and whether rows exist. getData sends the stored microtime for the training id,
 * writes the response into the unit, segment and setting databases and stores the returned
 * microtime. Within this class the list is filled only by the public setData and updateData. Ids,
 * titles, binding and adapter are public static fields, so every instance and any other class
 * reads and writes the same values.
 */
package com.rennevo.expert.form.training;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.rennevo.expert.form.training.adapter.TrainingUnitAdapter;
import com.rennevo.expert.form.training.database.TrainingUnitDatabase;
import com.rennevo.expert.form.training.model.unit.TrainingUnit;
import com.rennevo.expert.form.training.model.unit.TrainingUnitModel;
import com.rennevo.expert.form.unit.database.UnitSegmentDatabase;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is itself the click listener for the back, more, gem and xp views, which
 * initialClick attaches.
 */
public class TrainingUnitFragment extends Fragment implements View.OnClickListener {

    /**
     * Static and shared; setDefault sets it to movie_id, or to level when movie_id is "-1".
     */
    public static String level_id = "-1";
    /**
     * "-1" means no item id was given; setDefault still parses it, giving -1 in the score request.
     */
    public static String movie_id = "-1";
    public static String title;
    public static String title_level;
    private Context context;
    private FunctionHelper functionHelper;
    public static String training_id;
    public static String level;
    /**
     * Static, so a new setData from any instance replaces the adapter that updateData later
     * notifies.
     */
    public static TrainingUnitAdapter adapter;

    /**
     * Static; each onCreateView reassigns it, so every method here works on the most recently
     * inflated view tree.
     */
    public static UnitFragmentBinding binding;
    private TrainingUnitDatabase trainingUnitDatabase;
    private UnitSegmentDatabase unitSegmentDatabase;
    /**
     * Replaced by setData and updateData; setDefault first fills it from the database.
     */
    public List<TrainingUnitModel> trainingUnitModels;
    private MainActivity mainActivity;
    private TrainingUnitFragment trainingUnitFragment;
    /**
     * Holds the last form built by the more dialog; the fourth argument is 1 for download and 0
     * for remove.
     */
    public DownloadForm downloadForm;

    public TrainingUnitFragment() {

    }

    /**
     * Each call looks up the rows, sets their labels, replaces the click listeners on both actions
     * and on the overlay, and only then makes the overlay visible.
     */
    private void dialogMore() {

        LinearLayout download = binding.dialogMore.findViewById(R.id.download);
        LinearLayout remove = binding.dialogMore.findViewById(R.id.remove);
        TextView download_label = binding.dialogMore.findViewById(R.id.download_label);
        TextView remove_label = binding.dialogMore.findViewById(R.id.remove_label);
        download_label.setText(functionHelper.getLabel(getContext(),"download_message_dialog"));
        remove_label.setText(functionHelper.getLabel(getContext(),"download_message_remove_dialog"));

        download.setVisibility(View.VISIBLE);
        remove.setVisibility(View.VISIBLE);

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, only the wifi dialog is shown; online or not, the overlay is hidden
                // afterwards.
                if (functionHelper.internetCheck(context)) {
                    downloadForm = new DownloadForm(training_id, level_id, 1, 1);
                    // Integer.parseInt throws NumberFormatException if either id is not numeric; a
                    // level_id of "-1" parses to -1.
                    if (mainActivity.checkStatusSegment(Integer.parseInt(training_id), Integer.parseInt(level_id), 8)) {
                        mainActivity.dialogDownload(downloadForm);
                    } else {
                        // When checkStatusSegment returns false, mainActivity receives this
                        // fragment and a new purchase model whose position, page and type are all
                        // 8 before the purchase dialog opens.
                        mainActivity.trainingUnitFragment = trainingUnitFragment;
                        mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                        mainActivity.purchaseAdvertisingModel.setUnitId(Integer.parseInt(training_id));
                        mainActivity.purchaseAdvertisingModel.setSegmentId(Integer.parseInt(level_id));
                        mainActivity.purchaseAdvertisingModel.setPosition(8);
                        mainActivity.purchaseAdvertisingModel.setPage(8);
                        mainActivity.purchaseAdvertisingModel.setType(8);
                        functionHelper.showPurchaseDialog(new DialogModel(context,mainActivity));
                    }

                } else {
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
                binding.dialogMore.setVisibility(View.GONE);
            }
        });

        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (functionHelper.internetCheck(context)) {
                    // Mirrors the download branch, with 0 as the form's last argument and 9 as the
                    // code for the status check and the purchase model.
                    downloadForm = new DownloadForm(training_id, level_id, 1, 0);
                    if (mainActivity.checkStatusSegment(Integer.parseInt(training_id), Integer.parseInt(level_id), 9)) {
                        mainActivity.dialogDownloadRemove(downloadForm);
                    } else {
                        mainActivity.trainingUnitFragment = trainingUnitFragment;
                        mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                        mainActivity.purchaseAdvertisingModel.setUnitId(Integer.parseInt(training_id));
                        mainActivity.purchaseAdvertisingModel.setSegmentId(Integer.parseInt(level_id));
                        mainActivity.purchaseAdvertisingModel.setPosition(9);
                        mainActivity.purchaseAdvertisingModel.setPage(9);
                        mainActivity.purchaseAdvertisingModel.setType(9);
                        functionHelper.showPurchaseDialog(new DialogModel(context,mainActivity));
                    }

                } else {
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
                binding.dialogMore.setVisibility(View.GONE);
            }
        });

        // A tap on the overlay outside the two rows just hides it.
        binding.dialogMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dialogMore.setVisibility(View.GONE);
            }
        });

        binding.dialogMore.setVisibility(View.VISIBLE);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before setDefault, which reads its root and title view.
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_fragment, container, false);
        setDefault();
        // Fonts are applied to the whole tree after setDefault has set the title text.
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * This constructor writes to static fields shared by all instances, so a new instance
     * overwrites the titles and ids an earlier instance is showing. The no-argument constructor
     * leaves mainActivity null, so setDefault then takes it from the host activity.
     */
    public TrainingUnitFragment(String id_training, String title_get, String title_level_get, String level_get, String item_id, MainActivity mainActivity) {
        training_id = id_training;
        title = title_get;
        title_level = title_level_get;
        level = level_get;
        movie_id = item_id;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setDefault() {
        // Taken here rather than in the constructor because the fragment is attached by the time
        // onCreateView runs.
        context = getContext();
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        // dialogMore hands this field to mainActivity.
        trainingUnitFragment = this;
        // Runs before any data is loaded, so the layout direction is set on the bare tree.
        functionHelper.setDirection(binding.getRoot(), context);
        binding.title.setText(title);
        unitSegmentDatabase = functionHelper.getDatabase(context).UnitSegmentDatabase();
        trainingUnitDatabase = functionHelper.getDatabase(context).TrainingUnitDatabase();
        // Resets the open-unit marker on mainActivity every time this view is created.
        mainActivity.unitOpen = -1;

        // Example: level "3" with movie_id "-1" gives level_id "3"; movie_id "42" gives level_id
        // "42" whatever level holds.
        if (movie_id.equals("-1")) {
            level_id = level;
        } else {
            level_id = movie_id;
        }
        // The cached rows decide the path below and are shown unchanged when offline.
        trainingUnitModels = trainingUnitDatabase.allWhitSkillIdAndLevelId(training_id, level_id);

        // Online with rows: scores are requested now and data is refreshed without a progress
        // indicator. Online or offline with no rows: getData(true). Offline with rows: the cache
        // is shown with "0" for all four totals.
        if (functionHelper.internetCheck(mainActivity)) {
            if (trainingUnitModels.size() > 0) {
                // level and movie_id are parsed separately here, not level_id.
                mainActivity.getSegmentScore(1, -1, Integer.parseInt(training_id), Integer.parseInt(level), Integer.parseInt(movie_id),false);
                getData(false);
            } else {
                getData(true);
            }
        } else {
            if (trainingUnitModels.size() > 0) {
                setData(trainingUnitModels, "0", "0", "0", "0");
            } else {
                getData(true);
            }
        }


    }

    /**
     * Maps training_id to its stored microtime, which is sent with each request and replaced by
     * the response value in setMicrotime. Ids with no case, such as "4", leave the result as
     * initialized.
     */
    private String getMicrotime() {
        String microtime = "";
        switch (training_id) {
            case "1":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitMovieAndAnim();
                break;
            case "2":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitImage();
                break;
            case "3":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitSpeech();
                break;
            case "5":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitMusic();
                break;
            case "6":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitGrammar();
                break;
            case "7":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitStory();
                break;
            case "8":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitIdioms();
                break;
            case "9":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitConference();
                break;
            case "10":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitVocabulary();
                break;
            case "11":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitSpeak();
                break;
            case "12":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitVocabulary4000();
                break;
            case "13":
                microtime = functionHelper.getUpdateSharedPreferences(context).getMicrotimeTrainingUnitAjHuge();
                break;

        }
        return microtime;
    }

    /**
     * Uses the same id-to-key mapping as getMicrotime, so a case added to one must be added to the
     * other; ids with no case store nothing.
     */
    private void setMicrotime(String microtime) {

        switch (training_id) {
            case "1":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitMovieAndAnim(microtime);
                break;
            case "2":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitImage(microtime);
                break;
            case "3":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitSpeech(microtime);
                break;
            case "5":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitMusic(microtime);
                break;
            case "6":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitGrammar(microtime);
                break;
            case "7":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitStory(microtime);
                break;
            case "8":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitIdioms(microtime);
                break;
            case "9":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitConference(microtime);
                break;
            case "10":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitVocabulary(microtime);
                break;
            case "11":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitSpeak(microtime);
                break;
            case "12":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitVocabulary4000(microtime);
                break;
            case "13":
                functionHelper.getUpdateSharedPreferences(context).setMicrotimeTrainingUnitAjHuge(microtime);
                break;

        }
    }

    /**
     * The progress flag controls both whether the indicator is shown before the request and
     * whether scores are requested after a successful response.
     */
    private void getData(boolean progress) {

        if (functionHelper.internetCheck(context)) {
            if (progress) {
                mainActivity.progress(true);
            }
            try {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // Sends static credentials and the settings token and user id, followed by
                // training_id, the stored microtime and level_id.
                Call<TrainingUnit> call = apiInterface.TrainingUnit(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), training_id, getMicrotime(), level_id);
                call.enqueue(new Callback<TrainingUnit>() {
                    @Override
                    public void onResponse(Call<TrainingUnit> call, Response<TrainingUnit> response) {

                        // The success branch below leaves the progress indicator on; setData and
                        // updateData each end by turning it off.
                        if (response.code() != 200) {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {

                            // For training id "1" the level's rows are deleted and the response
                            // rows inserted, so rows missing from the response disappear; other
                            // ids go through updateExist.
                            if (training_id.equals("1")) {
                                trainingUnitDatabase.deleteWithLevelIdAndTrainingId(response.body().getData(), level_id);
                                trainingUnitDatabase.addAll(response.body().getData());
                            } else {
                                trainingUnitDatabase.updateExist(response.body().getData());
                            }

                            // Segments are stored under training_id with "1" as the third
                            // argument.
                            unitSegmentDatabase.addAll(response.body().getSegment(), training_id, "1");
                            trainingUnitDatabase.updateFavoriteWithUnitID(response.body().getFavorite());
                            functionHelper.getSettingDataBase(context).updateExist();
                            // Stored only after the databases are written, so a failure before
                            // this point keeps the old microtime for the next request.
                            setMicrotime(response.body().getMicrotime());
                            // With progress false, scores were already requested in setDefault
                            // before this call, so they are not requested again.
                            if(progress) {
                                mainActivity.getSegmentScore(1, -1, Integer.parseInt(training_id), Integer.parseInt(level), Integer.parseInt(movie_id),false);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TrainingUnit> call, Throwable t) {
                        // A failed call hides the progress indicator and shows dialog 121, the
                        // same as a non-200 response.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });

            } catch (Exception e) {
                // Covers exceptions while building or enqueuing the call; exceptions inside the
                // callbacks are not caught here.
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // Offline with progress shows the empty view instead of the list; without progress
            // nothing changes.
            if (progress) {
                binding.list.setVisibility(View.GONE);
                functionHelper.empty(binding.empty, true, context);

            }
        }


    }

    @Override
    public void onClick(View view) {
        // Views are matched by id; views with no case are ignored.
        switch (view.getId()) {
            case R.id.more:
                dialogMore();
                break;
            case R.id.back:
                // Training id "1" returns through the movie back path, every other id through the
                // unit back path.
                if (training_id.equals("1")) {
                    mainActivity.backTrainingMovie();
                } else {
                    mainActivity.backTrainingUnit();
                }

                break;
            case R.id.box_gem:
                // The static type is set before the dialog is built: 0 here for gems, 1 below for
                // xp; both dialogs use the same tag.
                AccountGemXpFragment.type =0;
                AccountGemXpFragment accountGemXpFragment = new AccountGemXpFragment(mainActivity);
                accountGemXpFragment.show(mainActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");

                break;
            case R.id.box_xp:
                AccountGemXpFragment.type =1;
                AccountGemXpFragment accountGemXpFragment2 = new AccountGemXpFragment(mainActivity);
                accountGemXpFragment2.show(mainActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");

                break;
        }
    }

    /**
     * Overwrites the four score texts even when the list is empty, and builds a new adapter on
     * every call.
     */
    public void setData(List<TrainingUnitModel> trainingUnitModels, String gemTotal, String xpTotal, String gemUser, String XpUser) {
        this.trainingUnitModels = trainingUnitModels;
        binding.gemTotal.setText(gemTotal);
        binding.gemUser.setText(gemUser);
        binding.xpTotal.setText(xpTotal);
        binding.xpUser.setText(XpUser);
        if (trainingUnitModels.size() > 0) {
            adapter = new TrainingUnitAdapter(context, this,mainActivity,training_id);
            // A span count of 1 lays the grid out as a single column.
            binding.list.setLayoutManager(new GridLayoutManager(context, 1));
            binding.list.setAdapter(adapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context,R.anim.layout_animation));
            binding.list.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, context);
        } else {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }

        // Offline the score box is INVISIBLE, so it keeps its space in the layout.
        if (functionHelper.internetCheck(context)) {
            binding.boxScore.setVisibility(View.VISIBLE);
            mainActivity.spotLightUnit(binding.boxXp, binding.boxGem);
        } else {
            binding.boxScore.setVisibility(View.INVISIBLE);
        }

        // Click and refresh listeners are attached only here, so until setData runs the back,
        // more, gem and xp views and swipe refresh do nothing.
        initialClick();
        mainActivity.progress(false);
    }

    private void initialClick() {
        binding.back.setOnClickListener(this);
        binding.more.setOnClickListener(this);

        binding.boxGem.setOnClickListener(this);
        binding.boxXp.setOnClickListener(this);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is cleared at once; the reload itself goes through
                // mainActivity.initialPage1 with its last view, its strings and 2.
                binding.swipeRefresh.setRefreshing(false);
                mainActivity.initialPage1(MainActivity.lastview, mainActivity.strings, 2);
            }
        });
    }
    /**
     * Unlike setData, an empty list leaves the scores and list unchanged, and the existing static
     * adapter is reused, so setData must have run first.
     */
    public void updateData(List<TrainingUnitModel> trainingUnitModels , String gemTotal, String xpTotal, String gemUser, String XpUser) {
        this.trainingUnitModels =trainingUnitModels;
        if (trainingUnitModels.size() > 0) {
            binding.gemTotal.setText(gemTotal);
            binding.gemUser.setText(gemUser);
            binding.xpTotal.setText(xpTotal);
            binding.xpUser.setText(XpUser);
            // Finds the index of the model whose id equals MainActivity.unit_id_open; with ids 5,
            // 7, 9 and unit_id_open 7 the loop stops with item 1.
            int item=0;
            for (TrainingUnitModel item2 : trainingUnitModels){
                if (item2.getId().intValue() == MainActivity.unit_id_open){
                    break;
                }
                item++;
            }
            // Only that row is redrawn and the list scrolls to it, keeping the other rows as they
            // are.
            adapter.notifyItemChanged(item);
            binding.list.scrollToPosition(item);
            mainActivity.progress(false);

        }
    }
}
