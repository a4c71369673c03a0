/*
 * Runs a dictionary lookup screen that searches either a downloaded local database file or a
 * server endpoint, with direction toggles, voice input and read-aloud of the query. Startup in
 * onCreate and setDefault loads category rows from the local store and refreshes them from the
 * server through getData. setData then calls languageChange, which calls searchWord, which fills
 * the list through setDataSearch. Shared state ties these together: type is the direction sent to
 * the server, lanSearch is the mode passed to the offline query, EXTRA_LANGUAGE_SPEAK feeds the
 * speech recognizer, and Setting.isDictionary records whether the extracted database file exists.
 * The download and remove overlays change that file and then call checkFile to resync the flag and
 * buttons.
 */
package com.rennevo.expert.form.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.databinding.DictionaryActivityBinding;
import com.rennevo.expert.form.dictionary.adapter.DictionaryItem;
import com.rennevo.expert.form.dictionary.database.DictionaryCategoryDataBase;
import com.rennevo.expert.form.dictionary.model.Dictionary;
import com.rennevo.expert.form.dictionary.model.DictionaryModel;
import com.rennevo.expert.form.dictionary.model.category.DictionaryCategory;
import com.rennevo.expert.form.dictionary.model.category.DictionaryCategoryModel;
import com.rennevo.expert.form.main.model.DialogModel;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own toolbar, search and language views; onClick dispatches on
 * the view id.
 */
public class DictionaryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate before setDefault runs; every method reaches its views through it, so none
     * of them may run earlier.
     */
    private DictionaryActivityBinding binding;

    private FunctionHelper functionHelper;
    /**
     * Holds the application context rather than the activity, and is used for labels, file paths,
     * dialogs and toasts; the adapter and layout manager get the activity itself.
     */
    private Context context;
    /**
     * One of the languageType constants, sent unchanged to SearchDictionary as the direction; in
     * the shown code it is only ever set to typeEnToOther or typeEnToEn.
     */
    private int type = languageType.typeEnToOther;
    /**
     * Holds the latest search result, replaced on each search from either the offline query or the
     * server response, and read by setDataSearch.
     */
    private List<DictionaryModel> models;
    /**
     * Null until dialogDownload first runs, and replaced with a new instance each time the dialog
     * opens.
     */
    private Download download;

    private DictionaryCategoryDataBase categoryDataBase;
    private List<DictionaryCategoryModel> categoryModels;
    /**
     * Mode number for the offline query: 9 means English to English and is kept by searchWord,
     * while other values are recomputed there by changeLangType into the range 1 to 8.
     */
    private int lanSearch;

    /**
     * Request code that onActivityResult matches to recognise the speech recognizer's reply.
     */
    private static final int REQUEST_CODE_SPEACH_INPUT = 1000;
    /**
     * Language tag handed to the speech recognizer; changeLanguageSpeck derives it from the app
     * language, and languageChange resets it to en-US whenever the query side is English.
     */
    private String EXTRA_LANGUAGE_SPEAK = "en-US";
    private TextToSpeech TTS;

    /**
     * Set to this in setDefault and passed into each Download built by dialogDownload.
     */
    private DictionaryActivity dictionaryActivity;

    /**
     * Treats the existence of the extracted database file as the only source of truth for
     * Setting.isDictionary, and shows either the delete or the download button to match. It runs
     * at startup, after extraction, after deletion and when the download dialog closes.
     */
    private void checkFile() {
        String path = functionHelper.getFilePath1(Setting.dictionaryDatabase, context);
        File file = new File(path);
        if (file.exists()) {
            Setting.isDictionary = true;
            binding.delete.setVisibility(View.VISIBLE);
            binding.download.setVisibility(View.GONE);
        } else {
            Setting.isDictionary = false;
            binding.delete.setVisibility(View.GONE);
            binding.download.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Extracts the downloaded archive, located by getFilePath, into the app's root directory on a
     * new thread so the UI is not blocked. The database file checked elsewhere is located by
     * getFilePath1. On success it calls checkFile; a false result or an exception leaves the flag
     * and buttons unchanged without any message.
     */
    private void unzipFile() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String path1 = functionHelper.getFilePath(Setting.dictionaryName, context);
                    String path2 = functionHelper.getRootDirPath(context);
                    boolean unZip = functionHelper.unzip(path1, path2);
                    if (unZip) {
                        File zip = new File(path1);
                        if (zip.exists()) {
                        }
                        checkFile();
                    }
                } catch (Exception ignored) {
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Removes the extracted database file if present and refreshes state; the success toast is
     * shown after the try block, so it appears even if an exception was swallowed.
     */
    private void dictionaryDelete() {
        try {
            String path = functionHelper.getFilePath1(Setting.dictionaryDatabase, context);
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            // Cleared even when the file was already absent, so searchWord switches to the online
            // path.
            Setting.isDictionary = false;
            checkFile();
        } catch (Exception ignored) {

        }
        Toast.makeText(context, functionHelper.getLabel(context, "dictionary_remove_success"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the reusable remove-confirmation overlay, localizing its texts through getLabel. The
     * button with id delete is held in the local named download. Confirming deletes the file and
     * then closes the overlay, while close and cancel only close it.
     */
    public void dialogRemove() {
        Button cancel = binding.dialogRemove.findViewById(R.id.cancel);
        Button download = binding.dialogRemove.findViewById(R.id.delete);
        TextView message = binding.dialogRemove.findViewById(R.id.message);
        ImageView close = binding.dialogRemove.findViewById(R.id.close);
        ImageView logo = binding.dialogRemove.findViewById(R.id.logo);
        ImageView complete = binding.dialogRemove.findViewById(R.id.complete);
        ProgressBar progress = binding.dialogRemove.findViewById(R.id.progress);

        message.setText(functionHelper.getLabel(context, "dictionary_remove_title"));
        download.setText(functionHelper.getLabel(context, "download_start_remove"));
        cancel.setText(functionHelper.getLabel(context, "default_close"));

        // The overlay views are reused between openings, so their visibility is reset each time it
        // is shown.
        logo.setVisibility(View.VISIBLE);
        download.setVisibility(View.VISIBLE);
        complete.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);

        binding.dialogRemove.setVisibility(View.VISIBLE);

        // The 250 ms fade-in matches the 250 ms delay used when the overlay is closed.
        YoYo.with(Techniques.FadeIn).duration(250).repeat(0).playOn(binding.dialogRemove);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRemoveClose();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRemoveClose();
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dictionaryDelete();
                dialogRemoveClose();
            }
        });
    }

    private void dialogRemoveClose() {
        YoYo.with(Techniques.FadeOut).duration(250).repeat(0).playOn(binding.dialogRemove);

        // Hides the overlay only after the 250 ms fade-out has had time to play; setting GONE at
        // once would cut the animation short.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.dialogRemove.setVisibility(View.GONE);
            }
        }, 250);
    }

    /**
     * Builds a new Download bound to the dialog's progress views, resets the dialog to its idle
     * state and wires the buttons. Pressing start switches to the in-progress layout and begins
     * fetching Setting.dictionaryUrl under Setting.dictionaryName.
     */
    public void dialogDownload() {
        Button close = binding.dialogDownload.findViewById(R.id.exit_download_dialog);
        Button cancel = binding.dialogDownload.findViewById(R.id.cancel_download_dialog);
        Button download = binding.dialogDownload.findViewById(R.id.start_download_dialog);
        TextView message = binding.dialogDownload.findViewById(R.id.message_dialog_download);
        TextView progresValue = binding.dialogDownload.findViewById(R.id.progress_value_download_file);
        ImageView imageClose = binding.dialogDownload.findViewById(R.id.close_dialog_download);
        ImageView imageFile = binding.dialogDownload.findViewById(R.id.image_logo);
        ProgressBar progress = binding.dialogDownload.findViewById(R.id.progress_download);

        RelativeLayout progressText = binding.dialogDownload.findViewById(R.id.box_progress_download_file);
        CircleProgressbar circleProgress = binding.dialogDownload.findViewById(R.id.progress_download_file);

        // The field is replaced here, so the cancel call in dialogCloseDownload always targets the
        // most recently opened dialog's download.
        this.download = new Download(context, progressText, circleProgress, progress, progresValue, message, dictionaryActivity);

        // Called before the labels are set so the idle layout, logo and title are in place even if
        // the previous session ended mid-download.
        progressDownload(false);

        message.setText(functionHelper.getLabel(context, "dictionary_download_title"));
        download.setText(functionHelper.getLabel(context, "download_start"));
        cancel.setText(functionHelper.getLabel(context, "download_cancel"));
        close.setText(functionHelper.getLabel(context, "default_close"));

        download.setVisibility(View.VISIBLE);
        binding.dialogDownload.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.FadeIn).duration(250).repeat(0).playOn(binding.dialogDownload);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCloseDownload();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCloseDownload();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCloseDownload();
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While downloading, cancel is visible and the close button is hidden, so the
                // dialog can only be left through cancel or the close icon, and both of those
                // cancel the download.
                cancel.setVisibility(View.VISIBLE);
                download.setVisibility(View.GONE);
                close.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                imageFile.setVisibility(View.GONE);
                message.setText(functionHelper.getLabel(context, "dictionary_download_waitting"));
                // The qualified field name is needed because the local Button named download
                // shadows the field.
                DictionaryActivity.this.download.starting(Setting.dictionaryUrl, Setting.dictionaryName, 4);
            }
        });
    }

    /**
     * Cancels any running download, fades the dialog out and, after 250 ms, resets it and hides
     * it. Exceptions from cancel are ignored, including the NullPointerException thrown when no
     * Download has been created yet. checkFile runs immediately rather than after the delay, so
     * the buttons reflect the file as it exists at the moment of closing.
     */
    private void dialogCloseDownload() {
        try {
            download.cancel(null);
        } catch (Exception ignored) {
        }
        YoYo.with(Techniques.FadeOut).duration(250).repeat(0).playOn(binding.dialogDownload);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDownload(false);
                binding.dialogDownload.setVisibility(View.GONE);
            }
        }, 250);
        checkFile();
    }

    /**
     * Switches the download dialog between two layouts. With true, the download is treated as
     * finished: it shows the extraction message and spinner and starts unzipFile. With false, it
     * restores the idle layout with the start button and logo. Both branches first hide the
     * spinner and the percentage box.
     */
    public void progressDownload(boolean isFinish) {
        ProgressBar progress = binding.dialogDownload.findViewById(R.id.progress_download);
        RelativeLayout progressText = binding.dialogDownload.findViewById(R.id.box_progress_download_file);
        ImageView imageFile = binding.dialogDownload.findViewById(R.id.image_logo);
        ImageView complete = binding.dialogDownload.findViewById(R.id.image_complete);

        Button download = binding.dialogDownload.findViewById(R.id.start_download_dialog);
        Button close = binding.dialogDownload.findViewById(R.id.exit_download_dialog);
        Button cancel = binding.dialogDownload.findViewById(R.id.cancel_download_dialog);
        TextView message = binding.dialogDownload.findViewById(R.id.message_dialog_download);

        progress.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
        if (isFinish) {
            message.setText(functionHelper.getLabel(context, "dictionary_download_extract"));
            progress.setVisibility(View.VISIBLE);
            imageFile.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
            unzipFile();
            // The success text and check mark appear after a fixed 5000 ms delay rather than on
            // any signal from unzipFile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    message.setText(functionHelper.getLabel(context, "dictionary_download_success"));
                    progress.setVisibility(View.GONE);
                    complete.setVisibility(View.VISIBLE);
                }
            }, 5000);
        } else {
            download.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
            imageFile.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
            message.setText(functionHelper.getLabel(context, "dictionary_download_title"));
            Picasso.get().load(R.drawable.image_logo).into(imageFile);
        }
    }

    /**
     * Maps the saved app language code to the recognizer tag: ar, fa and afg pass through
     * unchanged, and any other code falls back to en-US. A null language would throw a
     * NullPointerException, because a switch on a String throws for null.
     */
    private void changeLanguageSpeck() {
        String language = (functionHelper.getSettingSharedPreferences(context).getLanguage());
        switch (language) {
            case "ar":
                EXTRA_LANGUAGE_SPEAK = "ar";
                break;
            case "fa":
                EXTRA_LANGUAGE_SPEAK = "fa";
                break;
            case "afg":
                EXTRA_LANGUAGE_SPEAK = "afg";
                break;
            default:
                EXTRA_LANGUAGE_SPEAK = "en-US";
                break;
        }
    }

    /**
     * Launches the system speech recognizer in free-form mode using the current
     * EXTRA_LANGUAGE_SPEAK, with the reply arriving in onActivityResult. If no recognizer activity
     * exists, the thrown exception is swallowed and the button does nothing.
     */
    private void speak() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH
        );
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, EXTRA_LANGUAGE_SPEAK);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak something");

        try {
            startActivityForResult(intent, REQUEST_CODE_SPEACH_INPUT);
        } catch (Exception ignored) {
        }
    }

    // Picks the offline search mode from the app language id and whether the query is English
    private void changeLangType(boolean isEn) {
        // Worked example: with language id 2, an English query sets lanSearch to 3 and any other
        // query sets it to 4. In general, English gives 2 × id − 1 and non-English gives 2 × id.
        // An id outside 1 to 4 leaves lanSearch as it was.
        int langId = functionHelper.getSettingSharedPreferences(context).getLanguageId();
        if (isEn) {
            switch (langId) {
                case 1:
                    lanSearch = 1;
                    break;
                case 2:
                    lanSearch = 3;
                    break;
                case 3:
                    lanSearch = 5;
                    break;
                case 4:
                    lanSearch = 7;
                    break;
            }
        } else {
            switch (langId) {
                case 1:
                    lanSearch = 2;
                    break;
                case 2:
                    lanSearch = 4;
                    break;
                case 3:
                    lanSearch = 6;
                    break;
                case 4:
                    lanSearch = 8;
                    break;
            }
        }
    }

    /**
     * Reads aloud the current search text, not a result; QUEUE_FLUSH drops any utterance still
     * playing.
     */
    private void playSound() {
        String mean = binding.search.getText().toString();
        TTS.speak(mean, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the speech request is handled here; any other request code goes straight to the
        // superclass call.
        switch (requestCode) {
            case REQUEST_CODE_SPEACH_INPUT: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS
                    );
                    // Takes the recognizer's first candidate, trimmed and lowercased. setText
                    // fires the TextWatcher, so with the offline file present the search runs at
                    // once; otherwise the user still has to trigger it.
                    binding.search.setText(result.get(0).toString().trim().toLowerCase());
                }
            }
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Any of the three English-to-English views always switches to mode 9 and re-runs the
        // search. The other group acts only when the current type is typeEnToEn, so tapping it
        // again in the other direction does nothing.
        switch (v.getId()) {
            case R.id.delete:
                dialogRemove();
                break;
            case R.id.download:
                dialogDownload();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.voice:
                speak();
                break;
            case R.id.sound:
                playSound();
                break;
            case R.id.search_word:
                searchWord();
                break;
            case R.id.language_en:
            case R.id.language_en_label:
            case R.id.language_en_label_mean:
                type = languageType.typeEnToEn;
                lanSearch = 9;
                languageChange();
                break;
            case R.id.language:
            case R.id.language_label:
            case R.id.language_label_mean:
                if (type == languageType.typeEnToEn) {
                    type = languageType.typeEnToOther;
                    // Set to 1 here, but searchWord recomputes lanSearch from the query whenever
                    // it is not 9.
                    lanSearch = 1;
                    languageChange();
                }
                break;
        }
    }

    /**
     * Integer codes for type; whichever value is current is sent to the server as the search
     * direction.
     */
    private class languageType {
        private static final int typeEnToOther = 0;
        private static final int typeOtherToEn = 1;
        private static final int typeEnToEn = 2;
    }


    /**
     * Fetches category rows at most once per process while it keeps succeeding: the static
     * ApiVariable.dictionary flag is set only after a 200 response, and once set this method does
     * nothing. With load true the spinner is shown and setData runs after success; with load false
     * the refresh is silent, because cached rows are already on screen. Without a connection it
     * falls back to setData on whatever rows are stored locally.
     */
    private void getData(boolean load) {
        if (!ApiVariable.dictionary) {
            boolean connection = functionHelper.internetCheck(context);
            if (connection) {
                if (load) {
                    progress(true);
                }
                try {
                    ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    apiInterface.CategoryDictionary(
                            FunctionHelper.getToken(),
                            FunctionHelper.getUsername(),
                            FunctionHelper.getPassword(),
                            Setting.settingModel.getToken(),
                            Setting.settingModel.getUser_id()
                    ).enqueue(new Callback<DictionaryCategory>() {
                        @Override
                        public void onResponse(Call<DictionaryCategory> call, Response<DictionaryCategory> response) {
                            // Any status other than 200 is treated as a server error and shown
                            // through the server dialog.
                            if (response.code() != 200) {
                                progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            } else {
                                // The rows are stored before the flag is set, so the flag only
                                // goes true once the data is saved.
                                categoryDataBase.add(response.body().getData());
                                ApiVariable.dictionary = true;
                                if (load) {
                                    setData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<DictionaryCategory> call, Throwable t) {
                            // A failed request is reported like a server error and not re-issued.
                            progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    });
                } catch (Exception ignored) {
                    progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            } else {
                setData();
            }
        }
    }

    /**
     * Loads all stored category rows. Row 0 labels the English-to-other direction, row 1 labels
     * the reverse direction and row 2 labels English to English. languageChange runs first and
     * ends in searchWord, so the current search text is queried as soon as categories load. An
     * empty table shows the connection dialog, since rows only arrive from the network.
     */
    private void setData() {
        categoryModels = categoryDataBase.all();
        if (categoryModels.size() > 0) {
            languageChange();
            binding.languageEnLabel.setText(categoryModels.get(2).getLable());
            binding.languageEnLabelMean.setText(categoryModels.get(2).getTitle());
            binding.boxCategory.setVisibility(View.VISIBLE);
            binding.boxSearch.setVisibility(View.VISIBLE);
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
        progress(false);
    }

    /**
     * With the offline file present, it recomputes lanSearch (unless it is 9) and queries the
     * local file synchronously with the trimmed text. Any exception leaves the previous list on
     * screen. Otherwise it posts the text and type to the server, shows an empty state for a
     * non-200 response, a server dialog on failure, and a connection dialog when offline. The
     * offline path uses only lanSearch and the online path uses only type.
     */
    private void searchWord() {
        if (Setting.isDictionary) {
            try {
                if (lanSearch != 9) {
                    // The result from checkValueEn selects which of changeLangType's two tables
                    // applies.
                    boolean isEn = functionHelper.checkValueEn(binding.search.getText().toString().trim());
                    if (isEn) {
                        changeLangType(true);
                    } else {
                        changeLangType(false);
                    }
                }
                // A new DataBase object is opened on the extracted file for every search.
                DataBase dataBase = new DataBase(context, Setting.dictionaryDatabase, functionHelper.getFilePath1(Setting.dictionaryDatabase, context));
                models = dataBase.DictonaryDataBase().all(binding.search.getText().toString().trim(), lanSearch);
                setDataSearch();
            } catch (Exception ignored) {
            }
        } else {
            boolean connection = functionHelper.internetCheck(context);
            if (connection) {
                progress(true);
                try {
                    ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    apiInterface.SearchDictionary(
                            FunctionHelper.getToken(),
                            FunctionHelper.getUsername(),
                            FunctionHelper.getPassword(),
                            Setting.settingModel.getToken(),
                            Setting.settingModel.getUser_id(),
                            binding.search.getText().toString().trim(),
                            type
                    ).enqueue(new Callback<Dictionary>() {
                        @Override
                        public void onResponse(Call<Dictionary> call, Response<Dictionary> response) {
                            if (response.code() != 200) {
                                progress(false);
                                // A non-200 status is shown as "no results" rather than as a
                                // server error.
                                functionHelper.empty(binding.empty, true, context);
                                binding.list.setVisibility(View.GONE);
                            } else {
                                models = response.body().getData();
                                setDataSearch();
                            }
                        }

                        @Override
                        public void onFailure(Call<Dictionary> call, Throwable t) {
                            // A failed request is reported and not repeated; the user can
                            // search again.
                            progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    });
                } catch (Exception ignored) {
                    progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            } else {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
            }
        }
    }

    /**
     * A non-empty result gets a new adapter in a one-column grid, which lays out as a plain list.
     * An empty result hides the list and shows the empty view. The screen spinner is turned off in
     * both cases.
     */
    private void setDataSearch() {
        if (models.size() > 0) {
            DictionaryItem adapter = new DictionaryItem(DictionaryActivity.this, models);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(DictionaryActivity.this, 1);
            binding.list.setLayoutManager(gridLayoutManager);
            binding.list.setAdapter(adapter);
            binding.list.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, context);
        } else {
            binding.list.setVisibility(View.GONE);
            functionHelper.empty(binding.empty, true, context);
        }
        progress(false);
    }


    /**
     * Highlights the chosen direction group in white and greys the other. It fills the second
     * group's labels from category row 0 or 1 and sets the recognizer language: en-US when the
     * query side is English, otherwise the app language. It ends with searchWord, so changing
     * direction reruns the current query, and without the offline file that sends a server request
     * each time.
     */
    private void languageChange() {
        if (type == languageType.typeEnToEn) {
            EXTRA_LANGUAGE_SPEAK = "en-US";
            binding.languageEnLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.languageEnLabelMean.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.languageLabel.setTextColor(ContextCompat.getColor(this, R.color.gray));
            binding.languageLabelMean.setTextColor(ContextCompat.getColor(this, R.color.gray));
        } else {
            binding.languageEnLabel.setTextColor(ContextCompat.getColor(this, R.color.gray));
            binding.languageEnLabelMean.setTextColor(ContextCompat.getColor(this, R.color.gray));
            binding.languageLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.languageLabelMean.setTextColor(ContextCompat.getColor(this, R.color.white));
            if (type == languageType.typeEnToOther) {
                binding.languageLabel.setText(categoryModels.get(0).getLable());
                binding.languageLabelMean.setText(categoryModels.get(0).getTitle());
                EXTRA_LANGUAGE_SPEAK = "en-US";
            } else {
                binding.languageLabel.setText(categoryModels.get(1).getLable());
                binding.languageLabelMean.setText(categoryModels.get(1).getTitle());
                changeLanguageSpeck();
            }
        }
        searchWord();
    }

    /**
     * The order matters: context and functionHelper must exist before any label or file lookup,
     * checkFile sets Setting.isDictionary before any search can run, and categoryDataBase must be
     * assigned before setData reads it. If local category rows exist, they are shown at once and
     * then refreshed silently; if not, getData(true) loads them with the spinner.
     */
    private void setDefault() {
        context = this.getApplicationContext();
        dictionaryActivity = this;
        functionHelper = new FunctionHelper();


        binding.title.setText(functionHelper.getLabel(context, "menu_dictionary"));

        functionHelper.empty(binding.empty, true, context);

        categoryDataBase = functionHelper.getDatabase(context).CategoryDictonaryDataBase();

        changeLanguageSpeck();
        checkFile();

        binding.languageEn.setOnClickListener(this);
        binding.languageEnLabel.setOnClickListener(this);
        binding.languageEnLabelMean.setOnClickListener(this);
        binding.language.setOnClickListener(this);
        binding.languageLabel.setOnClickListener(this);
        binding.languageLabelMean.setOnClickListener(this);

        binding.voice.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.searchWord.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.download.setOnClickListener(this);

        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the layout's btn_search action id or on IME_NULL, which covers a
                // hardware Enter. Returning false lets default editor handling continue.
                if (actionId == R.id.btn_search || actionId == EditorInfo.IME_NULL) {
                    searchWord();
                }
                return false;
            }
        });

        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live search while typing happens only against the offline file, so typing never
                // sends one server request per keystroke.
                if (Setting.isDictionary) {
                    searchWord();
                }
            }
        });
        if (categoryDataBase.all().size() > 0) {
            setData();
            getData(false);
        } else {
            getData(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(getResources().getColor(R.color.base_color));
        binding = DataBindingUtil.setContentView(this, R.layout.dictionary_activity);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
    }

    /**
     * Toggles the screen-level spinner, which is separate from the download dialog's own progress
     * bar.
     */
    public void progress(boolean isProgress) {
        if (isProgress) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }
}
