/*
 * Shows the ready words of one Leitner box one at a time in a ViewPager, with a horizontal dot
 * list and an "n/total" counter. setData reloads the box's ready words from LightnerDataBase,
 * shuffles them and builds new adapters that read the public leitenrWordModels list. A page change
 * moves the dot and counter and can speak the word. wordRead moves a known word up one box with a
 * later ready date, removing it after box 6, or sends an unknown word back to box 1; it then
 * reloads the page or returns to the box list. box_id and title come from the constructor or,
 * after a rebuild, from the fragment's arguments.
 */
package com.rennevo.expert.form.leitner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.LeitnerDetailFragmentBinding;
import com.rennevo.expert.form.leitner.adapter.LeitnerDetailAdapter;
import com.rennevo.expert.form.leitner.adapter.LeitnerDotAdapter;
import com.rennevo.expert.form.leitner.database.LightnerDataBase;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

import java.util.Collections;
import java.util.List;

public class LeitnerDetailFragment extends Fragment implements View.OnClickListener {
    private LeitnerDetailFragmentBinding binding;
    /**
     * Public because the adapters and LeitnerAddDialog read it; every setData replaces it with a
     * newly shuffled list, so an index only holds until the next reload.
     */
    public List<LeitenrWordModel> leitenrWordModels;
    private LeitnerDetailAdapter leitnerDetailAdapter;
    private LeitnerDotAdapter leitnerDotAdapter;
    private LightnerDataBase lightnerDataBase;
    private FunctionHelper functionHelper;
    /**
     * The box id is kept as text and parsed in setData, where a non-numeric value makes
     * Integer.parseInt throw.
     */
    private String box_id, title;
    private MainActivity mainActivity;
    /**
     * Zero-based index of the current page.
     */
    private int position_select = 0;

    public LeitnerDetailFragment() {
    }

    public LeitnerDetailFragment(String box_id, String title, MainActivity mainActivity) {
        this.box_id = box_id;
        this.title = title;
        this.mainActivity = mainActivity;
        // Kept as arguments too, for a fragment that the system rebuilds through the empty constructor.
        Bundle args = new Bundle();
        args.putString("box_id", box_id);
        args.putString("title", title);
        setArguments(args);
    }

    private void setDefault() {
        // A fragment rebuilt through the empty constructor has no MainActivity, so the host
        // activity is taken when it is one.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        binding.title.setText(title);
        functionHelper.setDirection(binding.getRoot(), getContext());
        lightnerDataBase = functionHelper.getLightnerDataBase(getContext());

        binding.back.setOnClickListener(this);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    position_select = position;

                    // Every dot flag is cleared and then the selected one set, so only one dot
                    // shows; the counter is one-based, so page 2 shows "3/total".
                    for (int i = 0; i < leitenrWordModels.size(); i++) {
                        leitenrWordModels.get(i).setShowDot(false);
                    }
                    leitenrWordModels.get(position_select).setShowDot(true);

                    setCount(position_select + 1);
                    leitnerDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_select);

                    if (Setting.userModel.getIsPronunciation() == 1) {
                        // voice gets 0 when the user's IsAmerican value is 1 and 1 for any other
                        // value.
                        int isAmerican = (Setting.userModel.getIsAmerican() == 1) ? 0 : 1;
                        functionHelper.voice(getContext(), leitenrWordModels.get(position).getWord(), isAmerican);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first load runs after the listener is attached, showing page 0.
        setData(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back shows an interstitial and then the box list.
                mainActivity.advertisingInterstitialShow(Setting.AdvInterstitialUnit, false);
                mainActivity.initialPage(Setting.Pages.Leitner, null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.leitner_detail_fragment, container, false);

        // setDefault uses binding, so it must run after the layout is inflated.
        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());

        return binding.getRoot();
    }

    /**
     * Shows progress while the list is reloaded and shuffled, so the same position can show a
     * different word after each reload.
     */
    public void setData(int position) {
        mainActivity.progress(true);
        leitenrWordModels = lightnerDataBase.getWordReady(Integer.parseInt(box_id));
        Collections.shuffle(leitenrWordModels);
        position_select = position;

        if (leitenrWordModels.size() > 0) {
            // Dot and counter start at the first word; a nonzero position makes setCurrentItem
            // fire onPageSelected, which moves them.
            leitenrWordModels.get(0).setShowDot(true);

            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            leitnerDotAdapter = new LeitnerDotAdapter(getContext(), LeitnerDetailFragment.this);
            binding.list.setAdapter(leitnerDotAdapter);

            setCount(1);

            leitnerDetailAdapter = new LeitnerDetailAdapter(getContext(), LeitnerDetailFragment.this, mainActivity);
            binding.pager.setAdapter(leitnerDetailAdapter);
            binding.pager.setCurrentItem(position_select);
            // A page change speaks its word; the first page reports no change, so it is spoken here.
            if (position_select == 0 && Setting.userModel.getIsPronunciation() == 1)
                functionHelper.voice(getContext(), leitenrWordModels.get(0).getWord(), (Setting.userModel.getIsAmerican() == 1) ? 0 : 1);

        } else {
            // An empty box shows a toast and returns to the box list.
            Toast.makeText(mainActivity, functionHelper.getLabel(getContext(), "leitner_box_empty"), Toast.LENGTH_SHORT).show();
            mainActivity.initialPage(Setting.Pages.Leitner, null);
        }
        mainActivity.progress(false);
    }

    /**
     * type is a typeWordRead constant, and position is the page the word was on, used to choose
     * the page after the reload.
     */
    public void wordRead(LeitenrWordModel word_model, int type, int position) {
        String message = "";
        int to_box_id;
        int from_box_id = word_model.getBoxId();

        // Known words go up one box: boxes 1 to 4 become ready 2, 4, 8 and 16 days later, box 5
        // moves to box 6 ready now, and box 6 deletes the word; for example a box 3 word goes to
        // box 4, ready in 8 days.
        if (type == typeWordRead.know) {
            long microtime = 0;
            int box_id = word_model.getBoxId();
            String date = "";

            switch (box_id) {
                case 1:
                    date = functionHelper.getDateNextDay(2);
                    microtime = functionHelper.getMicrotimeDate(date);
                    to_box_id = 2;
                    message = functionHelper.getLabel(getContext(), "leitner_transfer_box_two");
                    break;
                case 2:
                    date = functionHelper.getDateNextDay(4);
                    microtime = functionHelper.getMicrotimeDate(date);
                    to_box_id = 3;
                    message = functionHelper.getLabel(getContext(), "leitner_transfer_box_three");
                    break;
                case 3:
                    date = functionHelper.getDateNextDay(8);
                    microtime = functionHelper.getMicrotimeDate(date);
                    to_box_id = 4;
                    message = functionHelper.getLabel(getContext(), "leitner_transfer_box_four");
                    break;
                case 4:
                    date = functionHelper.getDateNextDay(16);
                    microtime = functionHelper.getMicrotimeDate(date);
                    to_box_id = 5;
                    message = functionHelper.getLabel(getContext(), "leitner_transfer_box_five");
                    break;
                case 5:
                    date = functionHelper.getDateTimeNow();
                    microtime = functionHelper.getMicrotime();
                    to_box_id = 6;
                    message = functionHelper.getLabel(getContext(), "leitner_transfer_box_six");
                    break;
                case 6:
                    lightnerDataBase.deleteWord(word_model.getId());
                    to_box_id = 0;
                    message = functionHelper.getLabel(getContext(), "leitner_transfer_box_success");
                    break;
                // Any other box id gives target box 0 and an empty message.
                default:
                    to_box_id = 0;
                    message = "";
                    break;
            }

            // The box 6 word is already deleted, so every other word gets its new box, a start
            // time of now, the ready date from above and sync 0.
            if (word_model.getBoxId() != 6) {
                word_model.setBoxId(to_box_id);
                word_model.setDateStart(functionHelper.getDateTimeNow());
                word_model.setMicrotimeStart(functionHelper.getMicrotime());
                word_model.setDateReady(date);
                word_model.setMicrotimeReady(microtime);
                word_model.setSync(0);
                lightnerDataBase.update(word_model);
            }


            // The moved word has left this box's ready list, so from page 0 it reloads only if the
            // box still has ready words, otherwise it returns to the box list; from any later page
            // it reloads one page earlier, so leaving page 3 reloads at page 2.
            if (position == 0) {
                if (lightnerDataBase.getWordReady(from_box_id).size() > 0)
                    setData(position);
                else
                    mainActivity.initialPage(Setting.Pages.Leitner, null);
            } else {
                setData((position - 1));
            }


        } else {
            // An unknown word goes back to box 1, ready at once, with sync 0.
            to_box_id = 1;

            word_model.setBoxId(to_box_id);
            word_model.setDateStart(functionHelper.getDateTimeNow());
            word_model.setDateReady(functionHelper.getDateTimeNow());
            word_model.setMicrotimeStart(functionHelper.getMicrotime());
            word_model.setMicrotimeReady(functionHelper.getMicrotime());
            word_model.setSync(0);
            lightnerDataBase.update(word_model);

            message = functionHelper.getLabel(getContext(), "leitner_transfer_box_one");

            // A box 1 word stays ready in box 1, so no reload happens and the message becomes the
            // stay label.
            if (from_box_id == 1) {
                message = functionHelper.getLabel(getContext(), "leitner_stay");
            } else {
                if (position == 0) {
                    if (lightnerDataBase.getWordReady(from_box_id).size() > 0)
                        setData(position);
                    else
                        mainActivity.initialPage(Setting.Pages.Leitner, null);
                } else {
                    setData((position - 1));
                }
            }
        }
        // Shown in every case; the message is empty for an unknown box id.
        Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Values for wordRead's type parameter.
     */
    public class typeWordRead {
        public static final int know = 0;
        public static final int dont_know = 1;
    }

    private void setCount(int count) {
        // For example, the third of 10 words shows "3/10".
        binding.count.setText(count + "/" + leitenrWordModels.size());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            box_id = getArguments().getString("box_id");
            title = getArguments().getString("title");
        }
    }
}
