/*
 * Shows the levels of one skill as a swipeable card pager. Each card has images, a progress ring,
 * gem and XP totals, and a click that opens the units of that level. The title and skill id come
 * from the constructor and are mirrored into the fragment arguments, which onCreate reads back.
 * When online, setDefault asks the host activity for this skill's scores; offline, it loads the
 * skill's cached levels and calls setData directly. setData builds the pager, tracks the selected
 * card in position for the host, wires the back and help buttons, and closes the host's progress.
 */
package com.rennevo.expert.form.skill;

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
import com.rennevo.expert.form.skill.model.SkillLevelItemModel;
import com.rennevo.expert.form.skill.model.SkillLevelModel;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.marcinorlowski.fonty.Fonty;
import com.ramotion.expandingcollection.ECCardData;
import com.ramotion.expandingcollection.ECPagerView;
import com.ramotion.expandingcollection.ECPagerViewAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SkillLevelFragment extends Fragment implements View.OnClickListener {
    public SkillLevelFragment() {
    }
    private FunctionHelper functionHelper;
    private Context context;
    private LevelFragmentBinding binding;
    private List<SkillLevelModel> skillLevelModels;
    private MainActivity mainActivity;
    public String title,skill_id;
    /**
     * Index of the card last reported by the pager; it starts at 0 and is copied to
     * mainActivity.level_position when a card is clicked.
     */
    private int position = 0;

    public SkillLevelFragment(String title,String skill_id,MainActivity mainActivity ){
        this.title = title;
        this.skill_id = skill_id;
        this.mainActivity = mainActivity;
        // Kept as arguments too, for a fragment that the system rebuilds through the empty constructor.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("skill_id", skill_id);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments override the fields set by the constructor; after a rebuild through the empty
        // constructor they are the only source of title and skill_id, while mainActivity is then
        // taken in setDefault.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            skill_id = getArguments().getString("skill_id");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.level_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());

        return binding.getRoot();
    }

    private void setDefault() {
        context                             = getContext();
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper                      = new FunctionHelper();
        binding.title.setText(title);
        functionHelper.setDirection(binding.getRoot(),context);
        // The fragment's own title bar is hidden even though its title text is set above.
        binding.titleBar.setVisibility(View.GONE);

        if(functionHelper.internetCheck(mainActivity)){
            // skill_id must hold a decimal integer here, or Integer.parseInt throws
            // NumberFormatException.
            mainActivity.getSegmentScore(0,Integer.parseInt(skill_id),-1,-1,-1,false);
        }else{
            // Offline, the cached levels filtered by skill_id go straight to setData.
            setData(functionHelper.getDatabase(context).SkillLevelDatabase().all(skill_id));
        }
    }

    public void setData(List<SkillLevelModel> skillLevelModels) {
        this.skillLevelModels = skillLevelModels;

        if(skillLevelModels.size() > 0){

            // SkillLevelItemModel wraps the levels into card data, and its raw list is what the
            // ECPagerViewAdapter is built from.
            SkillLevelItemModel skillLevelItemModel = new SkillLevelItemModel(skillLevelModels);
            List item = skillLevelItemModel.getList();

            ECPagerViewAdapter adapter = new ECPagerViewAdapter(context, item) {
                @Override
                public void instantiateCard(LayoutInflater inflaterService, ViewGroup head, ListView list, ECCardData data) {

                    // Each card's body list gets a LevelItemAdapter, and its header is inflated
                    // from level_adapter into head, so the findViewById calls below search that
                    // header.
                    list.setAdapter(new LevelItemAdapter(context));
                    inflaterService.inflate(R.layout.level_adapter, head);

                    // Treats the first list item of the card as its level; the cast throws
                    // ClassCastException if that item is anything else.
                    final SkillLevelModel skillLevelModel = (SkillLevelModel) data.getListItems().get(0);

                    ImageView background = head.findViewById(R.id.background);
                    ImageView header = head.findViewById(R.id.header);
                    TextView title = head.findViewById(R.id.title);
                    TextView percentage_value = head.findViewById(R.id.percentage_value);
                    TextView gem_total = head.findViewById(R.id.gem_total);
                    TextView gem_user = head.findViewById(R.id.gem_user);
                    TextView xp_total = head.findViewById(R.id.xp_total);
                    TextView xp_user = head.findViewById(R.id.xp_user);
                    CircleProgressbar percentage = head.findViewById(R.id.percentage);
                    CircleImageView image = head.findViewById(R.id.image);

                    // Each image falls back to a fixed color or the logo when loading fails.
                    Picasso.get().load(skillLevelModel.getBackground())
                            .error(R.color.base_color)
                            .into(background);

                    Picasso.get().load(skillLevelModel.getHeader())
                            .error(R.color.title_bar2)
                            .into(header);
                    Picasso.get().load(skillLevelModel.getImage())
                            .error(R.drawable.image_logo)
                            .into(image);
                    percentage_value.setText(skillLevelModel.getPercentage() + " %");
                    // The text shows the full value, while intValue drops any fraction for the
                    // ring: 72.6 reads "72.6 %" with the ring animated to 72 over 4000 ms.
                    percentage.setProgressWithAnimation(skillLevelModel.getPercentage().intValue(), 4000);
                    gem_total.setText(skillLevelModel.getGem());
                    gem_user.setText(skillLevelModel.getGemUser());
                    xp_total.setText(skillLevelModel.getXp());
                    xp_user.setText(skillLevelModel.getXpUser());
                    title.setText(skillLevelModel.getTitle());

                    percentage_value.setSelected(true);
                    // The color string must be a form Color.parseColor accepts, such as "#FF8800",
                    // or it throws IllegalArgumentException.
                    percentage.setForegroundProgressColor(Color.parseColor(
                            skillLevelModel.getColor()
                            ));

                    title.setTypeface(functionHelper.getFont(context));
                    percentage_value.setTypeface(functionHelper.getFont(context));
                    gem_total.setTypeface(functionHelper.getFont(context));
                    gem_user.setTypeface(functionHelper.getFont(context));
                    xp_total.setTypeface(functionHelper.getFont(context));
                    xp_user.setTypeface(functionHelper.getFont(context));

                    head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds the arguments for the unit page in this order: skill id,
                            // level title, skill title, level id. For example, skill 7 with level
                            // "Basics" of id 31 gives ["7", "Basics", skill title, "31"].
                            ArrayList<String> strings  = new ArrayList<String>();
                            strings.add(String.valueOf(skillLevelModel.getSkill_id()));
                            strings.add(skillLevelModel.getTitle());
                            // The local TextView named title shadows the field, so the skill title
                            // is reached through SkillLevelFragment.this.
                            strings.add(SkillLevelFragment.this.title);
                            strings.add(String.valueOf(skillLevelModel.getId()));
                            // Hands the host the index of the card the pager last reported as
                            // selected, not an index taken from this card's data.
                            mainActivity.level_position = position;

                            mainActivity.initialPage1(Setting.Pages.SkillUnit,strings,2);
                        }
                    });
                }
            };
            binding.list.setPagerViewAdapter(adapter);
            binding.list.setOnCardSelectedListener(new ECPagerView.OnCardSelectedListener() {
                @Override
                public void cardSelected(int cardPosition, int itemCount, int childCount) {
                    // The page background follows the selected card, looked up by cardPosition in
                    // skillLevelModels.
                    Picasso.get().load(skillLevelModels.get(cardPosition).getBackground())
                            .error(R.color.base_color)
                            .into(binding.background);

                    // Each count is passed one lower; for example, cardPosition 2 with itemCount 5
                    // gives update(1, 4, childCount - 1).
                    binding.count.update(
                            cardPosition-1,
                            itemCount-1,
                            childCount-1
                            );
                    position = cardPosition;
                }

            });

            functionHelper.empty(binding.empty,false,context);
        }else{
            functionHelper.empty(binding.empty,true,context);
        }

        // Runs on both branches, so back and help work on the empty screen too.
        initialClick();

        mainActivity.progress(false);
    }

    private void initialClick(){
        binding.back.setOnClickListener(this);
        binding.help.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                // Back returns to the SectionMini page with no arguments.
                mainActivity.initialPage(Setting.Pages.SectionMini,null);
                break;
            case R.id.help:
                // Help's arguments are the skill id and "0"; they travel through the static
                // HelpDetailActivity.strings, set before the launch, since the Intent carries no
                // extras.
                List<String> strings = new ArrayList<>();
                strings.add(skill_id);
                strings.add("0");
                HelpDetailActivity.strings = strings;

                startActivity(new Intent(
                        mainActivity,
                        HelpDetailActivity.class
                ));
                break;
        }
    }
}
