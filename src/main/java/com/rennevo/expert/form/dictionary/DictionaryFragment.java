/*
 * Runs a dictionary search screen with a language-direction selector built from cached categories,
 * a search box that queries the server, and a list of results. On view creation, setDefault wires
 * the listeners. If the local category table already has rows, it renders them at once and then
 * refreshes them quietly; otherwise it fetches them behind the progress indicator and renders
 * after the response. The type field holds the chosen direction; languageChange reads it for label
 * colours and text, and searchWord sends it with each query. Search results land in models, and
 * setDataSearch shows either the list or the empty view.
 */
package com.rennevo.expert.form.dictionary;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.DictionaryFragmentBinding;
import com.rennevo.expert.form.dictionary.adapter.DictionaryItem;
import com.rennevo.expert.form.dictionary.database.DictionaryCategoryDataBase;
import com.rennevo.expert.form.dictionary.model.Dictionary;
import com.rennevo.expert.form.dictionary.model.DictionaryModel;
import com.rennevo.expert.form.dictionary.model.category.DictionaryCategory;
import com.rennevo.expert.form.dictionary.model.category.DictionaryCategoryModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DictionaryFragment extends Fragment implements View.OnClickListener {
    private Context context;
    /**
     * Static so that the static setVoice can reach the search box; it always holds the binding
     * from the most recent onCreateView.
     */
    private static DictionaryFragmentBinding binding;
    /**
     * Category rows read from the local table. languageChange reads indexes 0 and 1 for the two
     * other-language directions, and setData reads index 2 for the English-only side.
     */
    private List<DictionaryCategoryModel> categoryModels;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private DictionaryCategoryDataBase categoryDataBase;
    /**
     * Direction code sent as the type argument of SearchDictionary; a new screen starts in
     * English-to-other mode.
     */
    private int type = languageType.typeEnToOther;
    private TextToSpeech TTS;
    private String word = "";
    /**
     * Rows of the latest search. languageChange replaces it with an empty list, so results never
     * outlive a change of direction.
     */
    private List<DictionaryModel> models;

    /**
     * These integer codes are passed unchanged to the server as the search type, so their values
     * are part of the request contract.
     */
    private class languageType {
        private static final int typeEnToEn = 2;
        private static final int typeEnToOther = 0;
        private static final int typeOtherToEn = 1;
    }

    public DictionaryFragment() {
    }

    /**
     * With load true, getData shows the progress indicator and renders after the response. With
     * load false, it only refreshes the stored categories because the screen was already drawn
     * from the cache. Offline, it renders whatever the cache holds.
     */
    private void getData(final boolean load) {
        if (functionHelper.internetCheck(context)) {
            if (load) mainActivity.progress(true);
            try {
                Call<DictionaryCategory> call = ApiClient.getRetrofitInstance().create(ApiInterface.class).CategoryDictionary(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id());
                call.enqueue(new Callback<DictionaryCategory>() {
                    @Override
                    public void onResponse(Call<DictionaryCategory> call, Response<DictionaryCategory> response) {
                        if (response.code() == 200) {
                            // Stores the rows first, so setData, which reads
                            // categoryDataBase.all(), shows the fresh data.
                            categoryDataBase.add(response.body().getData());
                            // In the background refresh (load false) nothing is redrawn, and the
                            // progress indicator was never shown.
                            if (load) setData();
                        } else {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<DictionaryCategory> call, Throwable t) {
                        // Stops here and reports the error, the same as a failed response.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception ex) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // With no connection, setData renders the cache, or shows the Wifi dialog when the
            // cache is empty.
            setData();
        }
    }

    /**
     * Makes the active side white and the inactive side gray. For example, type 1 shows the label
     * and title of categoryModels index 1 and the enabled swap icon. In English-to-English mode
     * the swap icon switches to its disabled drawable, and the other-language labels keep their
     * last text.
     */
    private void languageChange() {
        if (type != languageType.typeEnToEn) {
            binding.languageEnLabel.setTextColor(ContextCompat.getColor(context, R.color.gray));
            binding.languageEnLabelMean.setTextColor(ContextCompat.getColor(context, R.color.gray));
            binding.languageLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.languageLabelMean.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.languageChange.setImageResource(R.drawable.svg_change_language);
            if (type == languageType.typeEnToOther) {
                binding.languageLabel.setText(categoryModels.get(0).getLable());
                binding.languageLabelMean.setText(categoryModels.get(0).getTitle());
            } else {
                binding.languageLabel.setText(categoryModels.get(1).getLable());
                binding.languageLabelMean.setText(categoryModels.get(1).getTitle());
            }
        } else {
            binding.languageEnLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.languageEnLabelMean.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.languageLabel.setTextColor(ContextCompat.getColor(context, R.color.gray));
            binding.languageLabelMean.setTextColor(ContextCompat.getColor(context, R.color.gray));
            binding.languageChange.setImageResource(R.drawable.svg_change_language_disable);
        }
        // Clearing results makes setDataSearch show the empty view and hide the progress
        // indicator.
        models = new ArrayList<>();
        setDataSearch();
    }

    /**
     * Speaks the text typed in the search box, not a result row; QUEUE_FLUSH drops any utterance
     * still playing.
     */
    private void playSound() {
        String text = binding.search.getText().toString();
        TTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Sends the trimmed query with the current direction code. A non-200 reply shows the empty
     * state rather than the server dialog that a transport failure shows.
     */
    private void searchWord() {
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                Call<Dictionary> call = ApiClient.getRetrofitInstance().create(ApiInterface.class).SearchDictionary(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), binding.search.getText().toString().trim(), type);
                call.enqueue(new Callback<Dictionary>() {
                    @Override
                    public void onResponse(Call<Dictionary> call, Response<Dictionary> response) {
                        if (response.code() == 200) {
                            // setDataSearch then rebuilds the list and hides the progress
                            // indicator.
                            models = response.body().getData();
                            setDataSearch();
                        } else {
                            mainActivity.progress(false);
                            functionHelper.empty(binding.empty, true, context);
                            binding.list.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Dictionary> call, Throwable t) {
                        // Stops here and reports the error, the same as getData.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception ex) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // With no connection no request is made, and the Wifi dialog is shown instead.
            mainActivity.progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    @Override
    public void onClick(View v) {
        // Each side has three tappable views (icon, label and meaning) that map to the same
        // action.
        switch (v.getId()) {
            case R.id.language_en:
            case R.id.language_en_label:
            case R.id.language_en_label_mean:
                type = languageType.typeEnToEn;
                languageChange();
                break;
            case R.id.language:
            case R.id.language_label:
            case R.id.language_label_mean:
                // Tapping the other-language side only leaves English-to-English mode; when type
                // is already 0 or 1, it keeps that direction rather than resetting it.
                if (type == languageType.typeEnToEn) {
                    type = languageType.typeEnToOther;
                    languageChange();
                }
                break;
            case R.id.language_change:
                // The swap icon does nothing in English-to-English mode; otherwise it toggles
                // between codes 0 and 1.
                if (type != languageType.typeEnToEn) {
                    if (type == languageType.typeEnToOther) {
                        type = languageType.typeOtherToEn;
                    } else {
                        type = languageType.typeEnToOther;
                    }
                    languageChange();
                }
                break;
            case R.id.search_word:
                searchWord();
                break;
            case R.id.voice:
                // Voice input is handed to the host activity.
                mainActivity.speak(75);
                break;
            case R.id.sound:
                playSound();
                break;
        }
    }

    /**
     * Renders the stored categories. When the table has rows, it applies the current direction,
     * fills the English side from index 2 and reveals the detail box; when it is empty, it shows
     * the Wifi dialog. Both paths hide the progress indicator.
     */
    private void setData() {
        categoryModels = categoryDataBase.all();
        if (categoryModels.size() > 0) {
            languageChange();
            binding.languageEnLabel.setText(categoryModels.get(2).getLable());
            binding.languageEnLabelMean.setText(categoryModels.get(2).getTitle());
            binding.boxDetail.setVisibility(View.VISIBLE);
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
        mainActivity.progress(false);
    }

    /**
     * Builds a new adapter on each call, in a one-column grid, and hides the progress indicator in
     * both branches.
     */
    private void setDataSearch() {
        if (models.size() > 0) {
            DictionaryItem adapter = new DictionaryItem(context, models);
            binding.list.setLayoutManager(new GridLayoutManager(context, 1));
            binding.list.setAdapter(adapter);
            binding.list.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, context);
        } else {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }
        mainActivity.progress(false);
    }

    /**
     * Must run after binding is inflated, because every step here reads binding.
     */
    private void setDefault() {
        context = getContext();
        functionHelper = new FunctionHelper();
        // The empty view shows until the first search returns rows.
        functionHelper.empty(binding.empty, true, context);

        categoryDataBase = functionHelper.getDatabase(context).CategoryDictonaryDataBase();

        binding.languageEn.setOnClickListener(this);
        binding.languageEnLabel.setOnClickListener(this);
        binding.languageEnLabelMean.setOnClickListener(this);

        binding.language.setOnClickListener(this);
        binding.languageLabel.setOnClickListener(this);
        binding.languageLabelMean.setOnClickListener(this);

        binding.languageChange.setOnClickListener(this);
        binding.voice.setOnClickListener(this);
        binding.searchWord.setOnClickListener(this);
        // Searches on the layout's custom action id btn_search or on IME_NULL (a hardware Enter
        // key). Returning false leaves the editor's default handling in place.
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == R.id.btn_search || actionId == EditorInfo.IME_NULL) {
                    searchWord();
                }
                return false;
            }
        });
        // With a cache, the screen draws immediately and getData(false) refreshes it without the
        // progress indicator. With no cache, getData(true) blocks on the indicator until the first
        // response.
        if (categoryDataBase.all().size() > 0) {
            setData();
            getData(false);
        } else {
            getData(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before setDefault, which reads binding, and before the static setVoice can be
        // used.
        binding = DataBindingUtil.inflate(inflater, R.layout.dictionary_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * mainActivity is set through this constructor; an instance created with the no-argument
     * constructor (for example by the system) takes it from the host activity in onCreate.
     */
    public DictionaryFragment(MainActivity activity) {
        mainActivity = activity;
    }

    /**
     * Fills the search box of the most recently created view without starting a search; the user
     * still has to trigger searchWord.
     */
    public static void setVoice(String text) {
        binding.search.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mainActivity == null) mainActivity = (MainActivity) getActivity();
    }
}
