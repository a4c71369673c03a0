/*
 * Shows the levels of one training as a swipeable card pager and routes a tapped card to its next
 * page. The title and training id arrive through the three-argument constructor and are also saved
 * as arguments, which onCreate reads back. onCreateView inflates the binding and runs setDefault,
 * which pushes the title onto MainActivity.titles_movie and then either asks MainActivity for
 * segment scores when online or, offline, passes the cached levels of this training to setData.
 * setData turns the levels into cards through TrainingLevelItemModel and keeps the selected index
 * in position, which a card tap copies to MainActivity.level_position before navigating.
 */
package com.rennevo.expert.form.training;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.library.level.LevelItemAdapter;
import com.rennevo.expert.databinding.LevelFragmentBinding;
import com.rennevo.expert.form.help.HelpDetailActivity;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.training.model.TrainingLevelItemModel;
import com.rennevo.expert.form.training.model.TrainingLevelModel;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.marcinorlowski.fonty.Fonty;
import com.ramotion.expandingcollection.ECCardData;
import com.ramotion.expandingcollection.ECPagerView;
import com.ramotion.expandingcollection.ECPagerViewAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrainingLevelFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by the three-argument constructor or restored from the arguments in onCreate, like
     * training_id below.
     */
    public String title;
    public String training_id;
    private Context context;
    private FunctionHelper functionHelper;
    private LevelFragmentBinding binding;
    private MainActivity mainActivity;
    /**
     * Index of the card last selected in the pager; it stays 0 until the pager reports a selection
     * and is read by card taps.
     */
    private int position = 0;

    public TrainingLevelFragment() {
    }

    private void initialClick() {
        binding.back.setOnClickListener(this);
        binding.help.setOnClickListener(this);
    }

    private void setDefault() {
        context = getContext();
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        binding.title.setText(title);
        // Inserted at the front of the shared static list each time the view is created, so coming
        // back to this fragment adds the title again.
        MainActivity.titles_movie.add(0,title);
        functionHelper.setDirection(binding.getRoot(),context);
        binding.titleBar.setVisibility(View.GONE);
        initialClick();


        if(functionHelper.internetCheck(mainActivity)) {
            // training_id must hold an integer: Integer.parseInt throws for null or for text such
            // as "abc".
            mainActivity.getSegmentScore(1, -1, Integer.parseInt(training_id), -1, -1, false);
        } else {
            // Offline, only the cached levels whose training matches training_id are shown.
            setData(functionHelper.getDatabase(context).TrainingLevelDatabase().all(training_id));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mainActivity.initialPage(Setting.Pages.SectionMini, null);
                break;
            case R.id.help:
                List<String> strings = new ArrayList<>();
                strings.add(this.training_id);
                strings.add("1");
                // The help screen gets its input through a static field, so it is filled before
                // startActivity: the training id followed by "1".
                HelpDetailActivity.strings = strings;
                startActivity(new Intent(mainActivity, HelpDetailActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.level_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    public void setData(List<TrainingLevelModel> modelList) {
        // An empty list only shows the empty view; no pager adapter is set.
        if (modelList.size() > 0) {
            List<ECCardData> data = new TrainingLevelItemModel(modelList).getList();
            ECPagerViewAdapter adapter = new ECPagerViewAdapter(context, data) {
                @Override
                public void instantiateCard(LayoutInflater inflater, ViewGroup container, ListView listView, ECCardData data) {
                    listView.setAdapter(new LevelItemAdapter(context));
                    inflater.inflate(R.layout.level_adapter, container);
                    TrainingLevelModel model = (TrainingLevelModel) data.getListItems().get(0);
                    ImageView background = (ImageView) container.findViewById(R.id.background);
                    ImageView header = (ImageView) container.findViewById(R.id.header);
                    TextView title = (TextView) container.findViewById(R.id.title);
                    TextView percentage_value = (TextView) container.findViewById(R.id.percentage_value);
                    TextView gem_total = (TextView) container.findViewById(R.id.gem_total);
                    TextView gem_user = (TextView) container.findViewById(R.id.gem_user);
                    TextView xp_total = (TextView) container.findViewById(R.id.xp_total);
                    TextView xp_user = (TextView) container.findViewById(R.id.xp_user);
                    CircleProgressbar percentage = (CircleProgressbar) container.findViewById(R.id.percentage);
                    CircleImageView image = (CircleImageView) container.findViewById(R.id.image);
                    // Each image falls back to a color or the logo drawable when loading fails.
                    Picasso.get().load(model.getBackground()).error(R.color.base_color).into(background);
                    Picasso.get().load(model.getHeader()).error(R.color.title_bar2).into(header);
                    Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(image);

                    // The text uses the value's own string form while the ring uses intValue,
                    // which drops any fraction: for 62.5 the text reads "62.5 %" and the ring
                    // fills to 62 over 4000 ms.
                    percentage_value.setText(model.getPercentage() + " %");
                    percentage.setProgressWithAnimation(model.getPercentage().intValue(), 4000);
                    gem_total.setText(model.getGem());
                    gem_user.setText(model.getGemUser());
                    xp_total.setText(model.getXp());
                    xp_user.setText(model.getXpUser());
                    title.setText(model.getTitle());

                    percentage_value.setSelected(true);
                    // Color.parseColor throws IllegalArgumentException when the model's color
                    // string is not a valid color.
                    percentage.setForegroundProgressColor(Color.parseColor(model.getColor()));

                    title.setTypeface(functionHelper.getFont(context));
                    percentage_value.setTypeface(functionHelper.getFont(context));
                    gem_total.setTypeface(functionHelper.getFont(context));
                    gem_user.setTypeface(functionHelper.getFont(context));
                    xp_total.setTypeface(functionHelper.getFont(context));
                    xp_user.setTypeface(functionHelper.getFont(context));
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<String> strings = new ArrayList<>();
                            // Training id 1 leads to TrainingMovie with four strings; any other id
                            // leads to TrainingUnit with a fifth, "-1". Both lists start with the
                            // training id, the card title, this fragment's title and the level id;
                            // TrainingLevelFragment.this.title is needed because the local
                            // TextView named title hides the field.
                            if(model.getTrainingId() == Integer.parseInt("1")){
                                strings.add(String.valueOf(model.getTrainingId()));
                                strings.add(model.getTitle());
                                strings.add(TrainingLevelFragment.this.title);
                                strings.add(String.valueOf(model.getId()));
                                // The selected index is stored before navigating; a tap before any
                                // selection stores 0.
                                mainActivity.level_position = position;
                                mainActivity.initialPage1(Setting.Pages.TrainingMovie,strings,2);
                            }else {
                                strings.add(String.valueOf(model.getTrainingId()));
                                strings.add(model.getTitle());
                                strings.add(TrainingLevelFragment.this.title);
                                strings.add(String.valueOf(model.getId()));
                                strings.add("-1");
                                mainActivity.level_position = position;
                                mainActivity.initialPage1(Setting.Pages.TrainingUnit,strings,2);
                            }
                        }
                    });
                }
            };
            binding.list.setPagerViewAdapter(adapter);
            binding.list.setOnCardSelectedListener(new ECPagerView.OnCardSelectedListener() {
                @Override
                public void cardSelected(int newIndex, int oldIndex, int key) {
                    // The pager index is used directly on modelList to pick the page background,
                    // and position keeps it for card taps.
                    Picasso.get().load(modelList.get(newIndex).getBackground()).error(R.color.base_color).into(binding.background);
                    binding.count.update(newIndex, oldIndex, key);
                    position = newIndex;

                }
            });
        } else {
            functionHelper.empty(binding.empty, true, context);
        }
        // The progress is hidden on both branches.
        mainActivity.progress(false);
    }

    public TrainingLevelFragment(String title, String training_id, MainActivity mainActivity) {
        this.title = title;
        this.training_id = training_id;
        this.mainActivity = mainActivity;
        // Kept as arguments too, for a fragment that the system rebuilds through the empty constructor.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("training_id", training_id);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments, when present, overwrite title and training_id; mainActivity is not stored
        // there and comes from the host in setDefault.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            training_id = getArguments().getString("training_id");
        }
    }
}
