/*
 * Shows a bottom sheet that translates a single word passed to newInstance. The word goes into the
 * arguments, onCreate reads it back, and setDefault uses it during onCreateView. When
 * Setting.isDictionary is set, the word is looked up synchronously in a local dictionary database
 * by a language id derived from the app language and whether the word is English; otherwise the
 * Translate endpoint is called. setData renders the rows either into the list or into the empty
 * view. Both the close button and detaching clear UnitCourseFragment.openSheet.
 */
package com.rennevo.expert.form.dictionary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.databinding.DictionaryWordFragmentBinding;
import com.rennevo.expert.form.dictionary.adapter.DictionaryWordAdapter;
import com.rennevo.expert.form.dictionary.model.Dictionary;
import com.rennevo.expert.form.dictionary.model.DictionaryModel;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.course.UnitCourseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DictionaryWordFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Translation rows from the database or the server; it stays null until a lookup assigns it.
     */
    private List<DictionaryModel> model;
    private String word;
    private Context context;
    private FunctionHelper functionHelper;
    private static final String ARG_PARAM1 = "param1";
    private DictionaryWordFragmentBinding binding;
    /**
     * Static host used for the progress indicator and handed to the adapter; getData and setData
     * call progress on it, so it must be assigned before the view is created.
     */
    public static UnitActivity mainUnitActivity;

    public DictionaryWordFragment() {
    }

    /**
     * The flag means "show the empty state"; when true, the view's title is filled with the
     * localized default_empty label.
     */
    private void empty(boolean success) {
        if (success) {
            TextView emptyTitle = binding.empty.findViewById(R.id.empty_title);
            emptyTitle.setText(functionHelper.getLabel(context, "default_empty"));
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.empty.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the word to Translate. A non-200 reply and a transport failure both show the server
     * dialog; with no connection the Wifi dialog is shown.
     */
    private void getData() {
        if (functionHelper.internetCheck(context)) {
            mainUnitActivity.progress(true);
            try {
                Call<Dictionary> call = ApiClient.getRetrofitInstance().create(ApiInterface.class).Translate(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), word);
                call.enqueue(new Callback<Dictionary>() {
                    @Override
                    public void onResponse(Call<Dictionary> call, Response<Dictionary> response) {
                        if (response.code() == 200) {
                            model = response.body().getData();
                            setData();
                        } else {
                            mainUnitActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<Dictionary> call, Throwable t) {
                        // Stops the progress and reports the failure when the request fails.
                        mainUnitActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception ex) {
                mainUnitActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            mainUnitActivity.progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    /**
     * Keeping the word in the arguments lets it survive the fragment being recreated; onCreate
     * reads it back under the same key.
     */
    public static DictionaryWordFragment newInstance(String param1) {
        DictionaryWordFragment fragment = new DictionaryWordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always hides the progress indicator, even on the local database path where it was never
     * shown.
     */
    private void setData() {
        if (model.size() > 0) {
            DictionaryWordAdapter adapter = new DictionaryWordAdapter(context, model, mainUnitActivity);
            binding.list.setLayoutManager(new GridLayoutManager(context, 1));
            binding.list.setAdapter(adapter);
            binding.list.setVisibility(View.VISIBLE);
            empty(false);
        } else {
            binding.list.setVisibility(View.GONE);
            empty(true);
        }
        mainUnitActivity.progress(false);
    }

    private void setDefault() {
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        binding.close.setOnClickListener(this);
        // Maps the app language and script of the word to a database language id. For example,
        // languageId 2 gives 3 for an English word and 4 otherwise, and any id outside 1 to 4
        // gives 9 in both cases.
        int languageId = functionHelper.getSettingSharedPreferences(context).getLanguageId();
        int language_id;
        if (functionHelper.checkValueEn(word)) {
            language_id = languageId == 1 ? 1 : languageId == 2 ? 3 : languageId == 3 ? 5 : languageId == 4 ? 7 : 9;
        } else {
            language_id = languageId == 1 ? 2 : languageId == 2 ? 4 : languageId == 3 ? 6 : languageId == 4 ? 8 : 9;
        }

        // The local lookup runs on the calling thread during onCreateView; an exception leaves the
        // list in its initial state.
        if (Setting.isDictionary) {
            try {
                // The database file is the unzipped dictionary under its configured name (getFilePath1).
                model = new DataBase(context, "." + Setting.dictionaryDatabase, functionHelper.getFilePath1(Setting.dictionaryDatabase, context)).DictonaryDataBase().all(word, language_id);
                setData();
            } catch (Exception ex) {
            }
        } else {
            getData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, word stays null and is passed as is to the lookup.
        if (getArguments() != null) {
            word = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before setDefault, which reads binding immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.dictionary_word_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        UnitCourseFragment.openSheet = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            UnitCourseFragment.openSheet = false;
            dismiss();
        }
    }
}
