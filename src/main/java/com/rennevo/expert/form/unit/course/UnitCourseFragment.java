/*
 * Shows one lesson unit: it fetches the unit's details when online, or uses the stored copy when
 * offline, then makes sure the lesson HTML, the optional translation HTML and the optional audio
 * are on disk before showing the page in a WebView and handing the audio to SongService. Control
 * runs onCreateView, setDefault, getData, setData, then setDataLoad, which renders only once all
 * three load flags are true and otherwise starts downloads through Download. Playback acts on
 * SongService's static player, and the static binding, context and unitActivity let the static
 * Play and changeButton update the controls. Copying text opens a dictionary popup through a
 * clipboard listener that setHtml registers and onDestroyView removes. A More panel switches
 * between the original and translated pages, opens notes or the dictionary, and starts the audio
 * download.
 */
package com.rennevo.expert.form.unit.course;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.audioPlayer.service.SongService;
import com.rennevo.expert.config.audioPlayer.util.PlayerConstants;
import com.rennevo.expert.databinding.UnitCourseFragmentBinding;
import com.rennevo.expert.form.dictionary.DictionaryActivity;
import com.rennevo.expert.form.dictionary.DictionaryWordFragment;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.note.NoteActivity;
import com.rennevo.expert.form.skill.model.unit.SkillDataModel;
import com.rennevo.expert.form.training.model.unit.TrainingUnitModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.course.database.UnitCourseDatabase;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.model.details.UnitCourseModel;
import com.rennevo.expert.form.unit.model.details.UnitDetails;
import com.google.android.material.snackbar.Snackbar;
import com.marcinorlowski.fonty.Fonty;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitCourseFragment extends Fragment implements MediaController.MediaPlayerControl, View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Player built in setSound from the local sound file. Of the MediaPlayerControl methods, only
     * start() uses it; the rest act on SongService.mp.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Never assigned in this class, yet setDefault, getData and setData use it, so it must be set
     * before onCreateView runs.
     */
    public static UnitActivity unitActivity;
    public static boolean openSheet;
    /**
     * Last track length in milliseconds, taken from the progress messages handled in Play.
     */
    public static int duration;
    /**
     * Read only in dialogMore. When true, the download option is hidden whatever the file state.
     */
    public boolean is_download = false;

    private UnitCourseDatabase unitTextDatabase;
    private UnitCourseModel textLessonModel = new UnitCourseModel();
    private UnitParamsModel unitParamsModel;
    /**
     * Static so the static Play and changeButton can reach the views. It always points at the
     * views of the fragment that was inflated most recently.
     */
    private static UnitCourseFragmentBinding binding;
    private ClipboardManager clipBoard;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    private Download download;
    private static Context context;
    /**
     * True while the player box is expanded. Toggled by the open button.
     */
    private boolean box_player = true;
    /**
     * True while the WebView shows the translation page rather than the original. It also chooses
     * the label of the switch entry in the More panel.
     */
    private boolean html_mean = false;
    /**
     * Each load flag is only ever set to true, by checkHtml or checkSound when the file already
     * exists on disk (or, for the translation and sound, when there is nothing to load).
     * setDataLoad renders only when all three are true.
     */
    private boolean is_load_html = false;
    private boolean is_load_html_mean = false;
    private boolean is_load_sound = false;
    private FunctionHelper functionHelper;
    private CountDownTimer countDownTimer;
    private String mParam1;
    private String mParam2;

    /**
     * Stores the two strings in the arguments Bundle so they survive re-creation of the fragment.
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static UnitCourseFragment newInstance(String param1, String param2) {
        UnitCourseFragment fragment = new UnitCourseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public UnitCourseFragment() {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setDefault, because setDefault and everything it calls
        // work on its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_course_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops copied text from opening a dictionary popup after this
        // fragment's views are gone.
        if (clipBoard != null && clipListener != null) {
            clipBoard.removePrimaryClipChangedListener(clipListener);
            clipListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Wires the helpers and header, then starts loading with getData. unitParamsModel comes from
     * UnitActivity's static field, so the activity must fill it before this fragment is inflated.
     */
    private void setDefault() {
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        context = getContext();
        unitParamsModel = UnitActivity.unitParamsModel;
        unitTextDatabase = functionHelper.getDatabase(getContext()).UnitCourseDatabase();
        download = new Download(getContext(), binding.linearProgress, binding.progress, this);
        binding.progressTitle.setText(functionHelper.getLabel(getContext(), "default_loading"));
        binding.title.setText(unitParamsModel.getUnitTitle());
        DictionaryWordFragment.mainUnitActivity = unitActivity;
        // Speed control uses setPlaybackParams, which needs API 23 (M), so the button is hidden on
        // older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.btnSpeedRate.setVisibility(View.GONE);
        }

        // The copy-to-translate hint shows only while the notice preference is "0". Tapping the
        // action stores "1", so it is not shown again.
        if (functionHelper.getSettingSharedPreferences(getContext()).getNotice().equals("0")) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), functionHelper.getLabel(getContext(), "default_copy_translate"), Snackbar.LENGTH_LONG)
                    .setAction(functionHelper.getLabel(getContext(), "default_notice"), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            functionHelper.getSettingSharedPreferences(getContext()).setNotice("1");
                        }
                    })

                    .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                    .show();
        }

        getData();
    }


    /**
     * When online, fetches unit details, saves them, then renders. On a non-200 response it shows
     * dialog 121, and so does onFailure.
     */
    private void getData() {
        if (functionHelper.internetCheck(getContext())) {
            unitActivity.progress(true);
            try {
                ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                api.Unit_Detail(
                        FunctionHelper.getToken(),
                        FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(),
                        Setting.settingModel.getUser_id(),
                        unitParamsModel.getSegmentId(),
                        unitParamsModel.getUnitId(),
                        unitParamsModel.getSegmentSelectId()
                )
                        .enqueue(new Callback<UnitDetails>() {
                            @Override
                            public void onResponse(Call<UnitDetails> call, Response<UnitDetails> response) {
                                // Order matters here: the report is stored on the activity, then
                                // the lesson is written to the database, and only then does
                                // setData read it back. The online and offline paths therefore
                                // both render from the database.
                                if (response.code() == 200) {
                                    unitActivity.unitReportModel = response.body().getReport();
                                    unitTextDatabase.add(response.body().getTextLessonModel(), unitParamsModel);
                                    // The count strings are compared with equals. The activity
                                    // timer starts only when the total and read counts differ, for
                                    // example "5" against "3"; with "5" and "5" no timer starts.
                                    if (!unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead()))
                                        unitActivity.timer();
                                    setData();
                                } else {
                                    unitActivity.progress(false);
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                }
                            }

                            @Override
                            public void onFailure(Call<UnitDetails> call, Throwable t) {
                                unitActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            }
                        });
            } catch (Exception e) {
                unitActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            setData();
        }
    }

    /**
     * Reads the lesson stored for these params. When none is stored, a toast is shown and the
     * activity is finished, but the click listeners are still attached and the progress indicator
     * is still cleared afterwards.
     */
    private void setData() {
        textLessonModel = unitTextDatabase.item(unitParamsModel);
        if (textLessonModel == null) {
            Toast.makeText(unitActivity, functionHelper.getLabel(context, "default_empty"), Toast.LENGTH_SHORT).show();
            unitActivity.finish();
        } else {
            setDataLoad();
        }
        initialClick();
        unitActivity.progress(false);
    }

    /**
     * Public so it can be called again once downloads finish. On each call, files that now exist
     * set their flags, and files still missing trigger another download. Rendering waits until the
     * HTML, the translation and the sound are all present.
     */
    public void setDataLoad() {
        checkHtml();
        checkSound();
        if (is_load_html && is_load_html_mean && is_load_sound) {
            setHtml();
            setSound();
        }
    }

    /**
     * The main HTML download starts at once. The translation download is posted 1000 ms later. An
     * empty mean_html needs no translation file, so its flag is set right away.
     */
    private void checkHtml() {
        String path = functionHelper.getFilePath(textLessonModel.getHtml_name(), context);
        if (new File(path).exists()) {
            is_load_html = true;
        } else {
            download.starting(textLessonModel.getHtml(), textLessonModel.getHtml_name(), 0);
        }

        if (!TextUtils.isEmpty(textLessonModel.getMean_html())) {
            path = functionHelper.getFilePath(textLessonModel.getMean_html_name(), context);
            if (new File(path).exists()) {
                is_load_html_mean = true;
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        download.starting(textLessonModel.getMean_html(), textLessonModel.getMean_html_name(), 0);
                    }
                }, 1000);

            }
        } else {
            is_load_html_mean = true;
        }
    }

    /**
     * A null sound counts as loaded, so lessons without audio can render. A non-null sound whose
     * file is missing starts a download after 1000 ms.
     */
    private void checkSound() {
        if (textLessonModel.getSound() != null) {
            String path = functionHelper.getFilePath(textLessonModel.getSound_name(), context);
            if (new File(path).exists()) {
                is_load_sound = true;
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        download.starting(textLessonModel.getSound(), textLessonModel.getSound_name(), 1);
                    }
                }, 1000);
            }
        } else {
            is_load_sound = true;
        }
    }

    private void initialClick() {
        binding.open.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.btnPlay.setOnClickListener(this);
        binding.btnForward.setOnClickListener(this);
        binding.btnBackward.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.btnPlayBack.setOnClickListener(this);
        binding.btnSpeedRate.setOnClickListener(this);
    }

    /**
     * The page is loaded from getPath, while the existence checks use getFilePath on the same
     * name.
     */
    private void setHtml() {
        String path = functionHelper.getPath(textLessonModel.getHtml_name(), context);
        setUrlWeb(path);
        clipBoard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A listener from an earlier setHtml call is removed first, so repeated calls keep one
        // listener and never stack several.
        if (clipListener != null) {
            clipBoard.removePrimaryClipChangedListener(clipListener);
        }
        // Copied text is looked up in the dictionary popup
        clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                try {
                    // openSheet keeps a second dictionary popup from opening while one is already
                    // showing; it is set after show() and is cleared outside this class.
                    if (!openSheet) {
                        if (functionHelper.internetCheck(context)) {
                            DictionaryWordFragment
                                    .newInstance(clipBoard.getText().toString())
                                    .show(unitActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");
                            openSheet = true;
                        } else {
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                        }
                    }
                } catch (Exception exception) {
                }
            }
        };
        clipBoard.addPrimaryClipChangedListener(clipListener);
    }

    /**
     * The media controls are hidden when the sound is null or empty. Otherwise the track's title
     * and image come from the skill table when part type is 0 and from the training table for any
     * other part type. These are stored in SongService's static fields before the service is
     * started.
     */
    private void setSound() {
        if (textLessonModel.getSound() != null) {
            if (!TextUtils.isEmpty(textLessonModel.getSound())) {
                String path = functionHelper.getFilePath(textLessonModel.getSound_name(), context);
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // A failed setDataSource is only logged. setSound still goes on to start the
                    // service.
                    mediaPlayer.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("ERROR!!!", e.getMessage());
                }

                try {
                    final String pathSong = path;
                    // run() executes the Runnable on the calling thread, so the lookups, the
                    // service start and the pause icon all finish before the seek bar listener
                    // below is attached.
                    new Thread(new Runnable() {
                        public void run() {
                            String title, image;
                            if (unitParamsModel.getPartType() == 0) {
                                SkillDataModel skillUnitModel = functionHelper.getDatabase(context).SkillUnitDatabase().GetRowImage(unitParamsModel.getUnitId());
                                title = skillUnitModel.getTitle();
                                image = skillUnitModel.getImage();
                            } else {
                                TrainingUnitModel trainingUnitModel = functionHelper.getDatabase(context).TrainingUnitDatabase().GetRowImage(unitParamsModel.getUnitId());
                                title = trainingUnitModel.getTitle();
                                image = trainingUnitModel.getImage();
                            }
                            SongService.songPath = pathSong;
                            SongService.title = title;
                            SongService.imagePath = image;
                            SongService.titleText = textLessonModel.getMean_title_orginal();
                            Intent intent = new Intent(unitActivity, SongService.class);
                            unitActivity.startService(intent);
                            binding.btnPlay.setImageResource(R.drawable.svg_pause_white);
                        }
                    }).run();
                } catch (Exception e) {
                }

                // Dragging seeks the service player and shows the new position in txtTotal. Play
                // later replaces this listener with one that writes to textLeft.
                binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            SongService.mp.seekTo(progress);
                            binding.txtTotal.setText(millionConvertToTimer(SongService.mp.getCurrentPosition()));
                        }
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                binding.layoutMedia.setVisibility(View.VISIBLE);
            } else {
                binding.layoutMedia.setVisibility(View.GONE);
            }

        } else {
            binding.layoutMedia.setVisibility(View.GONE);
        }

    }

    /**
     * Installs the handler that SongService progress messages go through, replaces the seek bar
     * listener, and shows the total duration in textLeft. Failures inside it are caught and
     * logged.
     */
    @SuppressLint("HandlerLeak")
    public static void Play() {
        try {
            PlayerConstants.PROGRESSBAR_HANDLER = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        // The handler expects msg.obj to be an Integer array with the track length
                        // at index 1. That value becomes the seek bar maximum, and the current
                        // position fills the bar and txtTotal.
                        Integer[] recData = (Integer[]) msg.obj;
                        duration = recData[1];
                        binding.seekBar.setMax(duration);
                        if (SongService.mp != null) {
                            binding.seekBar.setProgress(SongService.mp.getCurrentPosition());
                            binding.txtTotal.setText(millionConvertToTimer(SongService.mp.getCurrentPosition()));
                            Log.d("AAAAAAAProgress", String.valueOf(SongService.mp.getCurrentPosition()));
                        }
                    } catch (Exception e) {

                    }
                }
            };
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && SongService.mp != null) {
                        SongService.mp.seekTo(progress);
                        // After seeking, the bar is reset to the player's actual position, which
                        // can differ from the dragged value.
                        seekBar.setProgress(SongService.mp.getCurrentPosition());
                        binding.textLeft.setText(millionConvertToTimer(SongService.mp.getCurrentPosition()));
                    }
                }

                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception e) {
            Log.d("JordanMiles", e.getMessage());
        }
        if (SongService.mp != null) {
            binding.textLeft.setText(millionConvertToTimer(SongService.mp.getDuration()));
        }
    }

    /**
     * Turns milliseconds into h:m:ss. Hours appear only when above zero, minutes are never padded,
     * and seconds are padded to two digits. For example, 3725000 gives 1 hour, 125000 % 3600000 /
     * 60000 = 2 minutes and 5 seconds, so "1:2:05"; 65000 gives "1:05".
     */
    private static String millionConvertToTimer(long milliSecond) {
        String timerString = "";
        int hours, minute, second;
        hours = (int) (milliSecond / (1000 * 60 * 60));
        minute = (int) (milliSecond % (1000 * 60 * 60) / (1000 * 60));
        second = (int) ((milliSecond % (1000 * 60 * 60) % (1000 * 60)) / 1000);
        if (hours > 0) {
            timerString = timerString + hours + ":";
        }
        timerString = timerString + minute + ":";
        if (second < 10) {
            timerString = timerString + "0" + second;
        } else {
            timerString = timerString + second;
        }
        return timerString;
    }

    /**
     * Keeps every link inside this WebView. progressWeb is shown when a link is followed and
     * hidden when a page finishes loading.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            binding.progressWeb.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressWeb.setVisibility(View.GONE);
        }

    }

    /**
     * A new client is set and JavaScript, file access, content access and DOM storage are enabled
     * on every call, so each page switch reuses the same setup.
     */
    private void setUrlWeb(String path) {
        binding.webview.setWebViewClient(new myWebClient());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setAllowContentAccess(true);
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setAppCacheEnabled(false);
        binding.webview.loadUrl(path);
    }

    /**
     * Builds the More panel each time it opens, deciding which entries show from the current
     * lesson and file state, and re-attaching their click handlers.
     */
    private void dialogMore() {
        final LinearLayout dictionary = (LinearLayout) binding.dialogMore.findViewById(R.id.dictionary);
        final LinearLayout download = (LinearLayout) binding.dialogMore.findViewById(R.id.download);
        final LinearLayout mean = (LinearLayout) binding.dialogMore.findViewById(R.id.mean);
        final LinearLayout note = (LinearLayout) binding.dialogMore.findViewById(R.id.note);

        final TextView dictionary_label = (TextView) binding.dialogMore.findViewById(R.id.dictionary_label);
        final TextView download_label = (TextView) binding.dialogMore.findViewById(R.id.download_label);
        final TextView mean_label = (TextView) binding.dialogMore.findViewById(R.id.mean_label);
        final TextView note_label = (TextView) binding.dialogMore.findViewById(R.id.note_label);

        dictionary_label.setText(functionHelper.getLabel(getContext(), "menu_dictionary"));
        download_label.setText(functionHelper.getLabel(getContext(), "default_download"));
        note_label.setText(functionHelper.getLabel(context, "menu_note"));

        dictionary.setVisibility(View.VISIBLE);
        note.setVisibility(View.VISIBLE);

        // getDir creates the app-private ".Expert" directory when it is missing, so the mkdirs
        // call only acts if that creation did not happen.
        File filemain = getContext().getDir(".Expert", Context.MODE_APPEND);
        if (!filemain.exists()) {
            filemain.mkdirs();
        }

        // The translation switch appears only when the lesson names a translation file.
        if (TextUtils.isEmpty(textLessonModel.getMean_html_name())) {
            mean.setVisibility(View.GONE);
        } else {
            mean.setVisibility(View.VISIBLE);
        }

        note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoteActivity.mainActivity = unitParamsModel.getMainActivity();
                startActivity(new Intent(unitActivity, NoteActivity.class));
                binding.dialogMore.setVisibility(View.GONE);
            }
        });

        // While the translation is shown, the entry carries the original title as the way back;
        // otherwise it carries the translation title.
        if (html_mean) {
            mean_label.setText(textLessonModel.getMean_title_orginal());
        } else {
            mean_label.setText(textLessonModel.getMean_title());
        }

        // The download entry is hidden if is_download is set, if the sound file already exists, or
        // if the sound is non-null but empty.
        if (is_download) {
            download.setVisibility(View.GONE);
        } else {
            String filePath = functionHelper.getFilePath(textLessonModel.getSound_name(), getContext());
            File file = new File(filePath);
            if (file.exists()) {
                download.setVisibility(View.GONE);
            }
            if (textLessonModel.getSound() != null) {
                if (TextUtils.isEmpty(textLessonModel.getSound())) {
                    download.setVisibility(View.GONE);
                }
            }
        }


        dictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dialogMore.setVisibility(View.GONE);
                startActivity(new Intent(unitActivity, DictionaryActivity.class));
            }
        });

        mean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path;
                // Each tap flips between the two pages. A page whose file is missing loads
                // straight from its remote address while the download for its local copy starts.
                if (html_mean) {
                    html_mean = false;
                    String filePath = functionHelper.getFilePath(textLessonModel.getHtml_name(), context);
                    File file = new File(filePath);
                    if (file.exists()) {
                        path = functionHelper.getPath(textLessonModel.getHtml_name(), context);
                    } else {
                        path = textLessonModel.getHtml();
                        UnitCourseFragment.this.download.starting(textLessonModel.getHtml(), textLessonModel.getHtml_name(), 0);
                    }
                } else {
                    html_mean = true;
                    if (!TextUtils.isEmpty(textLessonModel.getMean_html())) {
                        String filePath = functionHelper.getFilePath(textLessonModel.getMean_html_name(), context);
                        File file = new File(filePath);
                        if (!file.exists()) {
                            path = textLessonModel.getMean_html();
                            UnitCourseFragment.this.download.starting(textLessonModel.getMean_html(), textLessonModel.getMean_html_name(), 0);
                        } else {
                            path = functionHelper.getPath(textLessonModel.getMean_html_name(), context);
                        }
                    } else {
                        // An empty translation address loads an empty path into the WebView.
                        path = "";
                    }
                }
                setUrlWeb(path);
                binding.dialogMore.setVisibility(View.GONE);
            }
        });

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection the panel closes and the no-network dialog is shown instead
                // of starting the download.
                if (functionHelper.internetCheck(getContext())) {
                    UnitCourseFragment.this.download.starting(textLessonModel.getSound(), textLessonModel.getSound_name(), 1);
                    binding.dialogMore.setVisibility(View.GONE);
                } else {
                    binding.dialogMore.setVisibility(View.GONE);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
            }
        });

        // Tapping the panel's background closes it.
        binding.dialogMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        binding.dialogMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open:
                if (box_player) {
                    binding.layoutPlayer.setVisibility(View.GONE);
                    binding.open.setImageResource(R.drawable.svg_up_player);
                    box_player = false;
                } else {
                    binding.layoutPlayer.setVisibility(View.VISIBLE);
                    binding.open.setImageResource(R.drawable.svg_down_player);
                    box_player = true;
                }
                break;

            case R.id.back:
                // Saves the segment score and then stops SongService, so audio stops when leaving
                // this unit.
                unitActivity.segmentScoreSave(true);
                unitActivity.stopService(new Intent(unitActivity, SongService.class));
                break;

            case R.id.more:
                dialogMore();
                break;

            case R.id.btn_Play:
                if (SongService.mp != null) {
                    if (SongService.mp.isPlaying()) {
                        SongService.mp.pause();
                        // changeButton reads isPlaying after the pause or start, so the icon
                        // follows the player's actual state.
                        changeButton();
                    } else {
                        SongService.mp.start();
                        changeButton();
                    }
                }
                break;

            case R.id.btn_Forward:
                if (SongService.mp != null) {
                    // Skips ten seconds. Backward uses the same 10000 ms step.
                    SongService.mp.seekTo(SongService.mp.getCurrentPosition() + 10000);
                }
                break;

            case R.id.btn_backward:
                if (SongService.mp != null) {
                    SongService.mp.seekTo(SongService.mp.getCurrentPosition() - 10000);
                }
                break;

            case R.id.cancel:
                Toast.makeText(unitActivity, functionHelper.getLabel(getContext(), "default_download_cancel_message"), Toast.LENGTH_SHORT).show();
                download.cancel(binding.linearProgress);
                break;

            case R.id.btn_playBack:
                // Toggles looping on the service player and swaps the icon to match the new state.
                if (isLooping == false) {
                    isLooping = true;
                    SongService.mp.setLooping(true);
                    binding.btnPlayBack.setImageResource(R.drawable.svg_playback_enabled);
                } else {
                    isLooping = false;
                    SongService.mp.setLooping(false);
                    binding.btnPlayBack.setImageResource(R.drawable.svg_playback);
                }
                break;

            // Cycles through speedRates. Starting at index 0, taps apply 0.5, then 1.5, then 1.0,
            // and the fourth tap wraps the index back to 0. The speed and icon change only while
            // audio is playing, but the index still advances when it is not.
            case R.id.btn_SpeedRate:
                if (speedRateIndex >= speedRates.length) {
                    speedRateIndex = 0;
                }
                float speedRate = speedRates[speedRateIndex];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (SongService.mp.isPlaying()) {
                        SongService.mp.setPlaybackParams(SongService.mp.getPlaybackParams().setSpeed(speedRate));
                        binding.btnSpeedRate.setImageResource(speedRateIcons[speedRateIndex]);
                    }
                }
                speedRateIndex++;
                break;
        }
    }

    boolean isLooping = false;
    /**
     * speedRates and speedRateIcons are matched by position, so both arrays must keep the same
     * length and order.
     */
    float speedRates[] = {0.5f, 1.5f, 1f};
    int speedRateIndex = 0;
    int speedRateIcons[] = {R.drawable.x5, R.drawable.x2, R.drawable.x1};

    /**
     * Static so other code can update the play icon without a fragment instance. It relies on the
     * static binding and a non-null SongService.mp.
     */
    public static void changeButton() {
        if (SongService.mp.isPlaying()) {
            binding.btnPlay.setImageResource(R.drawable.svg_pause_white);
        } else {
            binding.btnPlay.setImageResource(R.drawable.svg_play_white);
        }
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        SongService.mp.pause();
    }

    @Override
    public int getDuration() {
        return SongService.mp.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return SongService.mp.getCurrentPosition();
    }

    @Override
    public void seekTo(int i) {
        SongService.mp.seekTo(i);
    }

    @Override
    public boolean isPlaying() {
        return SongService.mp.isPlaying();
    }

    private MediaControllerCompat.Callback mMediaControllerCompatCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
        }
    };

    /**
     * The remaining MediaPlayerControl queries return fixed values: 0 for buffer percentage and
     * audio session, and false for pause and seek abilities.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
