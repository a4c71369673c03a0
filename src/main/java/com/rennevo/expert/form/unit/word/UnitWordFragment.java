/*
 * Shows a unit's words as a left-to-right swipe pager with a dot strip, a page counter and Leitner
 * and back buttons. onCreateView inflates the layout and calls setDefault, which wires the views
 * and starts getData. Online, getData fetches the unit from the server, writes words and examples
 * into the local tables and then calls setData. Offline, it calls setData at once. setData always
 * reads the words back from the database into the static wordModels. The page callback keeps the
 * dot flags, the counter and the activity's report in step, and saves the segment score once the
 * halfway page is reached.
 */
package com.rennevo.expert.form.unit.word;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitWordFragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.skill.model.unit.word.UnitWord;
import com.rennevo.expert.form.skill.model.unit.word.UnitWordModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.word.adapter.UnitWordAdapter;
import com.rennevo.expert.form.unit.word.database.UnitWordDatabase;
import com.rennevo.expert.form.unit.word.database.UnitWordExampleDatabase;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitWordFragment extends Fragment implements View.OnClickListener {

    /**
     * Nothing in this class assigns it. It must be set before onCreateView runs, because
     * setDefault, getData, setData and the page callback all call into it.
     */
    public static UnitActivity unitActivity;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private UnitWordFragmentBinding binding;
    private String mParam1;
    private String mParam2;
    private Context context;
    private FunctionHelper functionHelper;
    private UnitParamsModel unitParamsModel;
    private UnitWordDatabase wordDatabase;
    private UnitWordExampleDatabase wordExampleDatabase;

    /**
     * Each setData call replaces it with the database result. The pager, the dot flags and the
     * add-to-Leitner loop all read this one list, and being static it outlives any single fragment
     * instance.
     */
    public static List<UnitWordModel> wordModels = new ArrayList<>();

    /**
     * Index of the word whose show-dot flag is true. It starts at 0 to match the flag setData sets
     * on the first word.
     */
    private int position_select = 0;
    private ExamDotAdapter dotAdapter;

    public UnitWordFragment() {
    }

    /**
     * The two strings go into the arguments bundle, so they survive fragment recreation; onCreate
     * reads them back from there.
     */
    public static UnitWordFragment newInstance(String param1, String param2) {
        UnitWordFragment fragment = new UnitWordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation must come before setDefault, which reads binding for its title, buttons and
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_word_fragment, container, false);
        setDefault();
        // Fonts are applied after setDefault, so they reach the fully wired view tree.
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void getData() {
        // Offline, the unit shows whatever an earlier online load stored in the local tables.
        if (functionHelper.internetCheck(context)) {
            unitActivity.progress(true);

            try {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // The request carries the FunctionHelper credentials, the settings token and user
                // id, and the unit's segment id, unit id and selected segment id.
                apiInterface.Unit_Detail_Word(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), unitParamsModel.getSegmentId(), unitParamsModel.getUnitId(), unitParamsModel.getSegmentSelectId()).enqueue(new Callback<UnitWord>() {
                    @Override
                    public void onResponse(Call<UnitWord> call, Response<UnitWord> response) {
                        // Only a 200 response counts as success; any other code hides the progress
                        // and shows the server dialog.
                        if (response.code() == 200) {
                            // The report is stored on the activity before setData, because the
                            // page callback reads its counts.
                            unitActivity.unitReportModel = response.body().getReport();
                            // Words and examples are saved first and then read back by setData and
                            // the adapter, so both the online and the offline path display through
                            // the database.
                            wordDatabase.addAll(response.body().getData().getWord(), unitParamsModel);
                            wordExampleDatabase.addAll(response.body().getData().getExample(), unitParamsModel);
                            setData();
                        } else {
                            unitActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<UnitWord> call, Throwable t) {
                        // A failed request hides the progress and shows dialog 121, the same as
                        // an unsuccessful response.
                        unitActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception ignored) {
                // This catch covers exceptions thrown while building or enqueuing the call;
                // failures of the request itself arrive in onFailure.
                unitActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            setData();
        }
    }

    private void setData() {
        wordModels = wordDatabase.all(unitParamsModel);
        if (wordModels.size() > 0) {
            // Only the first word starts with its dot on, which matches position_select being 0.
            wordModels.get(0).setShowDot(true);

            binding.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            dotAdapter = new ExamDotAdapter(context, 7);
            binding.list.setAdapter(dotAdapter);

            UnitWordAdapter unitWordAdapter = new UnitWordAdapter(context, wordModels, unitParamsModel);
            // 0 is View.LAYOUT_DIRECTION_LTR, which fixes the pager to left to right.
            binding.pager.setLayoutDirection(0);
            binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.pager.setAdapter(unitWordAdapter);
            binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (wordModels.size() > position) {
                        // Moves the single true flag to the page being scrolled. For example,
                        // going from word 0 to word 2 clears word 0 and sets word 2.
                        wordModels.get(position_select).setShowDot(false);
                        position_select = position;
                        wordModels.get(position_select).setShowDot(true);
                        binding.list.scrollToPosition(position_select);

                        /////----------------------SHOW-COUNT-SLIDE----------------/////////////////
                        binding.count.setVisibility(View.VISIBLE);
                        // Shows the 1-based position, for example "3/10" on the third of ten
                        // words.
                        binding.count.setText((position + 1) + "/" + wordModels.size());
                        // countSee only grows, and only while the unit is not fully read. At
                        // position 4 with countSee 3 it becomes 5; at a lower position it is left
                        // alone.
                        if (!unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                            if (position >= unitActivity.unitReportModel.getCountSee()) {
                                unitActivity.unitReportModel.setCountSee(position + 1);
                            }
                        }
                    }

                    // onPageScrolled fires many times per swipe, so the dot refresh and halfway
                    // check below can repeat for the same page.
                    dotAdapter.notifyDataSetChanged();
                    // halfway through the words the segment score is saved
                    int count = wordModels.size();
                    // For 10 words count is 10/2+1 = 6, so the save fires on position 5; 7 words
                    // give 4. A single word keeps count 1, so position 0 triggers it.
                    if (wordModels.size() != 1) {
                        count = wordModels.size() / 2 + 1;
                    }
                    if (position + 1 == count) {
                        // The halfway save is skipped unless the main activity's isReward is 0. It
                        // passes false, while the back button passes true.
                        if (unitParamsModel.getMainActivity().isReward == 0) {
                            if (!unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                                unitActivity.segmentScoreSave(false);
                            }
                        }

                    }


                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    //// voice play ////
                    if (Setting.userModel.getIsPronunciation().equals(1)) {
                        int type = 0;
                        if (Setting.userModel.getIsAmerican().equals(1)) {
                            type = 0;
                        } else {
                            type = 1;
                        }
                        functionHelper.voice(context, wordModels.get(position).getWord(), type);
                    }
                }
            });

            // Pager and dot strip are shown and the empty view is hidden only when the database
            // returned at least one word.
            binding.pager.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, context);
        } else {
            binding.pager.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }
        // Progress is hidden on every path through setData, including offline loads where it was
        // never shown.
        unitActivity.progress(false);
    }

    private void setDefault() {
        // context must be captured first, because the helper, the database lookups and getData all
        // take it.
        context = getContext();
        // The word screen forces portrait on the host activity.
        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        // Reads the activity's static params; title, database queries and the request all depend
        // on them, so this must run before getData.
        unitParamsModel = UnitActivity.unitParamsModel;

        binding.title.setText(unitParamsModel.getUnitTitle());

        wordDatabase = functionHelper.getDatabase(context).UnitWordDatabase();
        wordExampleDatabase = functionHelper.getDatabase(context).UnitWordExampleDatabase();

        binding.back.setOnClickListener(this);
        binding.add.setOnClickListener(this);
        // Loading starts last, once every field the callbacks use is set.
        getData();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                try {
                    // Each word in the current list is added to Leitner one at a time. If one
                    // throws, the rest are skipped and no toast appears.
                    for (UnitWordModel unitWordModel : wordModels) {
                        LeitnerFragment.leitnerAddUnit(unitWordModel, context);
                    }
                    Toast.makeText(context, functionHelper.getLabel(context, "leitner_word_add"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                break;
            case R.id.back:
                // Back only calls segmentScoreSave(true) on the activity.
                unitActivity.segmentScoreSave(true);
                break;
        }
    }
}
