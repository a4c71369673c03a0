/*
 * Shows the levels of one training unit as a swipeable card pager and keeps them in step with the
 * server. onCreateView inflates the layout and calls setDefault, which reads the levels cached for
 * the static level value, then draws them, starts a server refresh, or both, depending on
 * connectivity and whether the cache is empty. getData sends the unit's stored microtime, writes
 * the returned rows into the local database and saves the new microtime, but it never draws cards
 * itself. setData turns a level list into cards, tracks the selected card and opens the training
 * unit page when a card is tapped. The four static strings set by the five-argument constructor
 * are shared by every instance and read throughout.
 */
package com.rennevo.expert.form.training;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.library.level.LevelItemAdapter;
import com.rennevo.expert.databinding.LevelFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.training.database.TrainingMovieDatabase;
import com.rennevo.expert.form.training.model.TrainingLevelItemModel;
import com.rennevo.expert.form.training.model.TrainingLevelModel;
import com.rennevo.expert.form.training.model.unit.TrainigMovie;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.marcinorlowski.fonty.Fonty;
import com.ramotion.expandingcollection.ECCardData;
import com.ramotion.expandingcollection.ECPagerView;
import com.ramotion.expandingcollection.ECPagerViewAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingMovieFragment extends Fragment {
    /**
     * These are static, so a second fragment built with the five-argument constructor overwrites
     * the values seen by any earlier one. training_id and level must be decimal integer strings,
     * because they are passed to Integer.parseInt.
     */
    public static String training_id, title, title_level, level;
    private Context context;
    private FunctionHelper functionHelper;
    private LevelFragmentBinding binding;
    private MainActivity mainActivity;
    private TrainingMovieDatabase movieDatabase;
    /**
     * Index of the card last reported by cardSelected, or 0 before any selection; it is copied
     * into mainActivity.level_position when a card is tapped.
     */
    private int position = 0;
    /**
     * Holds the cached rows read in setDefault until setData replaces them with the list it draws.
     */
    private List<TrainingLevelModel> trainingLevelModels;

    /**
     * The empty constructor leaves mainActivity null; setDefault then takes it from the host
     * activity.
     */
    public TrainingMovieFragment() {
    }

    /**
     * Offline, it does nothing unless load_all is true, in which case it shows the empty state.
     * With load_all true it shows the spinner and, after a 200 response, asks mainActivity for
     * segment scores. With false it only refreshes the database quietly, because setDefault
     * already requested the scores for the cached data.
     */
    private void getData(boolean load_all) {
        if (functionHelper.internetCheck(context)) {
            if (load_all)
                mainActivity.progress(true);
            try {
                ApiInterface groupsAPI = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // The last microtime saved for this training_id is sent with the credentials and
                // ids; setMicrotime later replaces it with the one in the response.
                Call<TrainigMovie> call = groupsAPI.TrainingMovie(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), training_id, getMicrotime());
                call.enqueue(new Callback<TrainigMovie>() {
                    @Override
                    public void onResponse(Call<TrainigMovie> call, Response<TrainigMovie> response) {
                        // Any status other than 200 hides the spinner and shows the server dialog,
                        // and nothing is written locally.
                        if (response.code() != 200) {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {
                            // Rows are written before the microtime is saved. If the write throws,
                            // the old microtime stays and the next call sends it again.
                            movieDatabase.updateExist(response.body().getData());
                            setMicrotime(response.body().getMicrotime());
                            if (load_all)
                                mainActivity.getSegmentScore(1, -1, Integer.parseInt(training_id), Integer.parseInt(level), -1, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<TrainigMovie> call, Throwable t) {
                        // Any transport failure hides the spinner and shows dialog 121, like a
                        // non-200 response.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });

            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // With load_all false and no connection, the method returns without touching the UI.
            if (load_all) {
                functionHelper.empty(binding.empty, true, context);
            }
        }
    }

    /**
     * Maps the training_id string to that unit's stored microtime through FunctionHelper's
     * shared-preferences wrapper. Each of the eleven listed ids has its own getter, and any other
     * id returns the initial value untouched. A null training_id throws NullPointerException at
     * the switch.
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
        }
        return microtime;
    }

    /**
     * Must run after binding is inflated, since it reads binding.getRoot(), binding.title and
     * binding.back. With cached rows and a connection, scores are requested and getData(false)
     * refreshes silently. With cached rows and no connection, setData draws them at once. With no
     * cached rows, getData(true) either loads from the server or, offline, shows the empty state.
     */
    private void setDefault() {
        context = getContext();
        // Keeps the instance passed to the five-argument constructor. Only the empty-constructor
        // path casts the host activity, which must then be a MainActivity.
        if (mainActivity == null)
            mainActivity = (MainActivity) getActivity();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        binding.title.setText(title);
        // Inserts at index 1 and shifts the existing entries. The list must already hold at least
        // one entry or add throws IndexOutOfBoundsException, and each call of setDefault inserts
        // another copy.
        MainActivity.titles_movie.add(1, title);
        movieDatabase = functionHelper.getDatabase(context).TrainingMovieDatabase();
        // Hides the spinner before the branches below; getData(true) may show it again.
        mainActivity.progress(false);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.backTrainingUnit();
            }
        });
        trainingLevelModels = movieDatabase.allWhitLevelId(level);
        // Uses the activity as the context for the connectivity check.
        if (functionHelper.internetCheck(mainActivity)) {
            if (trainingLevelModels.size() > 0) {
                mainActivity.getSegmentScore(1, -1, Integer.parseInt(training_id), Integer.parseInt(level), -1, false);
                getData(false);
            } else {
                getData(true);
            }
        } else {
            if (trainingLevelModels.size() > 0) {
                setData(trainingLevelModels);
            } else {
                getData(true);
            }
        }
    }

    /**
     * Counterpart of getMicrotime with the same eleven ids. For any other training_id the received
     * microtime is dropped, so getMicrotime keeps returning the initial value for that id.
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
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created before setDefault because that method writes into its views.
        // Fonty runs afterwards, so fonts reach views that are already set up.
        binding = DataBindingUtil.inflate(inflater, R.layout.level_fragment, container, false);
        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * An empty list shows the empty state and builds no adapter. In either case the spinner is
     * hidden at the end.
     */
    public void setData(final List<TrainingLevelModel> trainingLevelModels) {
        this.trainingLevelModels = trainingLevelModels;
        if (trainingLevelModels.size() > 0) {
            // TrainingLevelItemModel converts the rows into the ECCardData list that the pager
            // adapter takes.
            TrainingLevelItemModel list = new TrainingLevelItemModel(trainingLevelModels);
            List<ECCardData> data = list.getList();
            ECPagerViewAdapter pagerViewAdapter = new ECPagerViewAdapter(context, data) {

                @Override public void instantiateCard(LayoutInflater inflater, final ViewGroup viewGroup, ListView listView, ECCardData data) {

                    listView.setAdapter(new LevelItemAdapter(context));
                    // Inflating with the card's viewGroup as root attaches level_adapter to it, so
                    // the findViewById calls below search inside this card.
                    inflater.inflate(R.layout.level_adapter, viewGroup);

                    // Each card's data must carry its TrainingLevelModel as the first list item.
                    // Another type throws ClassCastException, and an empty list fails at get(0).
                    final TrainingLevelModel model = (TrainingLevelModel) data.getListItems().get(0);

                    final ImageView background = viewGroup.findViewById(R.id.background);
                    final ImageView header = viewGroup.findViewById(R.id.header);
                    final TextView title = viewGroup.findViewById(R.id.title);
                    final TextView percentage_value = viewGroup.findViewById(R.id.percentage_value);
                    final TextView gem_total = viewGroup.findViewById(R.id.gem_total);
                    final TextView gem_user = viewGroup.findViewById(R.id.gem_user);
                    final TextView xp_total = viewGroup.findViewById(R.id.xp_total);
                    final TextView xp_user = viewGroup.findViewById(R.id.xp_user);
                    final CircleProgressbar percentage = viewGroup.findViewById(R.id.percentage);
                    final CircleImageView image = viewGroup.findViewById(R.id.image);
                    // Each image falls back to a fixed color or to the logo drawable when loading
                    // fails.
                    Picasso.get().load(model.getBackground()).error(R.color.base_color).into(background);
                    Picasso.get().load(model.getHeader()).error(R.color.title_bar2).into(header);
                    Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(image);
                    title.setText(model.getTitle());
                    percentage_value.setText(model.getPercentage() + " %");
                    // intValue drops any fraction, so 72.9 is shown as "72.9 %" in the text but
                    // fills the ring only to 72, animated over 4000 ms.
                    percentage.setProgressWithAnimation(model.getPercentage().intValue(), 4000);
                    gem_total.setText(model.getGem());
                    gem_user.setText(model.getGemUser());
                    xp_total.setText(model.getXp());
                    xp_user.setText(model.getXpUser());
                    title.setText(model.getTitle());
                    percentage_value.setSelected(true);
                    // Color.parseColor throws IllegalArgumentException if the model's color string
                    // is not a recognised format such as "#RRGGBB".
                    percentage.setForegroundProgressColor(Color.parseColor(model.getColor()));

                    title.setTypeface(functionHelper.getFont(context));
                    percentage_value.setTypeface(functionHelper.getFont(context));
                    viewGroup.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Arguments for the training unit page, in this order: training_id,
                            // the tapped level's title, title_level, level, then the level id as a
                            // string.
                            ArrayList<String> list = new ArrayList<>();
                            list.add(String.valueOf(training_id));
                            list.add(model.getTitle());
                            list.add(title_level);
                            list.add(level);
                            list.add(String.valueOf(model.getId()));
                            // Saves position, the index last reported by cardSelected, before
                            // navigating.
                            mainActivity.level_position = position;
                            mainActivity.initialPage1(Setting.Pages.TrainingUnit, list, 3);
                        }
                    });
                }

            };
            binding.list.setPagerViewAdapter(pagerViewAdapter);
            binding.list.setOnCardSelectedListener(new ECPagerView.OnCardSelectedListener() {
                @Override
                public void cardSelected(int position, int previousPosition, int nextPosition) {
                    // Looks up the list passed to setData by card position, so the cards are
                    // expected to follow that list's order. It swaps the page background, moves
                    // the counter and records the position for the tap handler.
                    Picasso.get().load(trainingLevelModels.get(position).getBackground()).error(R.color.base_color).into(binding.background);
                    binding.count.update(position, previousPosition, nextPosition);
                    TrainingMovieFragment.this.position = position;
                }
            });
            // Passes false because cards now exist; the else branch passes true.
            functionHelper.empty(binding.empty, false, context);
        } else {
            functionHelper.empty(binding.empty, true, context);
        }
        mainActivity.progress(false);
    }

    /**
     * Writes the four strings into static fields, which later instances and the empty constructor
     * both see, and keeps mainActivity per instance.
     */
    public TrainingMovieFragment(String training_id, String title, String title_level, String level, MainActivity mainActivity) {
        TrainingMovieFragment.training_id = training_id;
        TrainingMovieFragment.title = title;
        TrainingMovieFragment.title_level = title_level;
        TrainingMovieFragment.level = level;
        this.mainActivity = mainActivity;
    }

    /**
     * Adds nothing beyond the superclass behaviour; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
