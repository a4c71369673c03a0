/*
 * Plays a unit's video inside the unit screen. Creating the view locks the host to landscape,
 * fetches the unit detail from the API when online and stores it in the local database, then reads
 * the record back and plays either the downloaded file or the remote URL. The fragment passes
 * itself as the PlayerController to VideoPlayer and also passes itself to Download, so the player
 * can call back into it to toggle progress, retry, mute and subtitle views. The static
 * unitActivity and UnitActivity.unitParamsModel must be set before onCreateView runs. The calls
 * run in order setDefault, getData, setVideo, startVideoPlayer, setupVideoPlayer.
 */
package com.rennevo.expert.form.unit.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.rennevo.expert.databinding.UnitVideoFragmentBinding;
import com.rennevo.expert.form.dictionary.DictionaryActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.note.NoteActivity;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.video.database.UnitVideoDatabase;
import com.rennevo.expert.form.unit.video.library.model.VideoSubtitleModel;
import com.rennevo.expert.form.unit.video.library.model.VideoUrlModel;
import com.rennevo.expert.form.unit.video.library.util.PlayerController;
import com.rennevo.expert.form.unit.video.library.util.VideoPlayer;
import com.rennevo.expert.form.unit.video.model.UnitVideo;
import com.rennevo.expert.form.unit.video.model.UnitVideoModel;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// this is Fragment for Video Unit
public class UnitVideoFragment extends Fragment implements View.OnClickListener, PlayerController {
    /**
     * Assigned in onCreateView before setDefault runs; every view lookup and visibility change in
     * this class goes through it.
     */
    public UnitVideoFragmentBinding binding;
    /**
     * Static and shared by every instance; it must be assigned before the view is created, because
     * setDefault calls setRequestedOrientation on it right away.
     */
    public static UnitActivity unitActivity;

    private Context context;

    /**
     * Only read within this class: when true, dialogMore hides the download row and the controller
     * listener shows linearProgress alongside the controls.
     */
    public boolean is_download = false;

    private FunctionHelper functionHelper;
    private UnitParamsModel unitParamsModel;
    private UnitVideoDatabase unitVideoDatabase;
    private Download download;
    private List<VideoSubtitleModel> subtitleModels;
    private VideoUrlModel videoUrlModel;
    private VideoPlayer player;
    /**
     * Starts as an empty model but setVideo replaces it with the database result, which can be
     * null; dialogMore checks for that null.
     */
    private UnitVideoModel unitVideoModel = new UnitVideoModel();

    /**
     * Assigned only in setupVideoPlayer, so showRetryBtn, setMuteMode and updateLockMode rely on
     * the player having been set up first.
     */
    ImageButton mute, unMute, setting, back, lock, unLock, retry;
    /**
     * Obtained in setupVideoPlayer and set back to null by stopVideo after focus is abandoned.
     */
    AudioManager mAudioManager;

    /**
     * Set by updateLockMode: true while the screen is locked, false after unlocking.
     */
    public boolean disableBackPress = false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public UnitVideoFragment() {
    }

    /**
     * Puts both strings in the argument bundle so onCreate can read them back, including after the
     * fragment is recreated.
     */
    public static UnitVideoFragment newInstance(String param1, String param2) {
        UnitVideoFragment fragment = new UnitVideoFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_video_fragment, container, false);

        // Runs after binding is assigned because it reads binding views; it also starts the data
        // load, so the network call begins while the view is still being created.
        setDefault();

        // Fonts are applied to the whole tree after setDefault has filled in the title and other
        // views.
        Fonty.setFonts((ViewGroup) binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // One switch serves every view registered with this listener; the player buttons only
        // reach it after setupVideoPlayer has wired them.
        switch (v.getId()) {
            case R.id.cancel:
                Toast.makeText(unitActivity, functionHelper.getLabel(context, "default_download_cancel_message"), Toast.LENGTH_SHORT).show();
                download.cancel(binding.linearProgress);
                break;
            case R.id.btn_mute:
                player.setMute(true);
                break;
            case R.id.btn_unMute:
                player.setMute(false);
                break;
            case R.id.btn_settings:
                player.setSelectedQuality(unitActivity);
                break;
            case R.id.btn_lock:
                updateLockMode(true);
                break;
            case R.id.btn_unLock:
                updateLockMode(false);
                break;
            case R.id.back:
            case R.id.btn_back:
                // Saves the segment score first, then releases focus, player and timer through
                // stopVideo.
                unitActivity.segmentScoreSave(true);
                stopVideo();
                break;
            case R.id.retry_btn:
                // Retry swaps the spinner and retry button visibility, then rebuilds the player
                // from the stored video.
                showProgressBar(true);
                showRetryBtn(false);
                // The old player is released before setVideo, which builds a new VideoPlayer
                // through startVideoPlayer; without this two players would share the same view.
                if (player != null) {
                    player.releasePlayer();
                    player = null;
                }
                setVideo();
                break;
            case R.id.more:
                dialogMore();
                break;
            case R.id.exo_rew:
                player.seekToSelectedPosition(0L, true);
                break;
        }
    }

    /**
     * Show Dialog More
     */
    private void dialogMore() {
        // The rows are looked up again each time the menu opens, and every click listener below is
        // assigned again, replacing the one set on the previous opening.
        final LinearLayout dictionaryLayout = binding.dialogMore.findViewById(R.id.dictionary);
        final LinearLayout downloadLayout = binding.dialogMore.findViewById(R.id.download);
        final LinearLayout subtitleLayout = binding.dialogMore.findViewById(R.id.subtitle);
        final LinearLayout subtitleEnLayout = binding.dialogMore.findViewById(R.id.subtitle_en);
        final LinearLayout noteLayout = binding.dialogMore.findViewById(R.id.note);
        final TextView dictionaryLabel = binding.dialogMore.findViewById(R.id.dictionary_label);
        final TextView downloadLabel = binding.dialogMore.findViewById(R.id.download_label);
        final TextView subtitleLabel = binding.dialogMore.findViewById(R.id.subtitle_label);
        final TextView noteLabel = binding.dialogMore.findViewById(R.id.note_label);
        final TextView subtitleEnLabel = binding.dialogMore.findViewById(R.id.subtitle_en_label);
        CheckBox subtitleEnOption = binding.dialogMore.findViewById(R.id.subtitle_en_option);
        CheckBox subtitleOption = binding.dialogMore.findViewById(R.id.subtitle_option);

        dictionaryLabel.setText(functionHelper.getLabel(getContext(), "menu_dictionary"));
        downloadLabel.setText(functionHelper.getLabel(getContext(), "default_download"));
        noteLabel.setText(functionHelper.getLabel(context, "menu_note"));
        // The subtitle labels are set below, inside the null check on unitVideoModel.

        // Set Default Visible For Toggle Layouts
        downloadLayout.setVisibility(View.VISIBLE);
        dictionaryLayout.setVisibility(View.VISIBLE);
        noteLayout.setVisibility(View.VISIBLE);

        // if Video Exists On File Storage Hide Download bar; show only downloaded subtitles
        if (unitVideoModel != null && unitVideoModel.getUnitVideoUrlModel() != null) {
            subtitleLabel.setText(unitVideoModel.getUnitVideoSrtModel().getSrtLabel());
            subtitleEnLabel.setText(unitVideoModel.getUnitVideoSrtModel().getSrtLabelEn());
            if (download.checkFile(unitVideoModel.getUnitVideoUrlModel().getMovieName())) {
                downloadLayout.setVisibility(View.GONE);
            }
            if (download.checkFile(unitVideoModel.getUnitVideoSrtModel().getSrtName())) {
                subtitleLayout.setVisibility(View.VISIBLE);
            } else {
                subtitleLayout.setVisibility(View.GONE);
            }
            if (download.checkFile(unitVideoModel.getUnitVideoSrtModel().getSrtNameEn())) {
                subtitleEnLayout.setVisibility(View.VISIBLE);
            } else {
                subtitleEnLayout.setVisibility(View.GONE);
            }
        } else {
            // With no URL model there is nothing to download, so the row is hidden.
            downloadLayout.setVisibility(View.GONE);
        }

        // is_download hides the download row whatever the file checks found.
        if (is_download) {
            downloadLayout.setVisibility(View.GONE);
        }

        dictionaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dialogMore.setVisibility(View.GONE);
                startActivity(new Intent(unitActivity, DictionaryActivity.class));
            }
        });

        noteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static mainActivity on NoteActivity is set before launching it, so the note
                // screen finds it when it starts.
                NoteActivity.mainActivity = unitParamsModel.getMainActivity();
                startActivity(new Intent(unitActivity, NoteActivity.class));
                binding.dialogMore.setVisibility(View.GONE);
            }
        });

        subtitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subtitle row and its checkbox use index 1, the entry built from getSrtLabel;
                // the English row and checkbox use index 0. This matches the list order set in
                // startVideoPlayer.
                loadSubtitle(1);
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        subtitleOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSubtitle(1);
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        subtitleEnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSubtitle(0);
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        subtitleEnOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSubtitle(0);
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        // Tapping the backdrop outside the rows closes the menu.
        binding.dialogMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online, the movie download starts with type 2; offline, the Wi-Fi dialog opens
                // instead. The menu closes in both cases because of the final line.
                if (functionHelper.internetCheck(context)) { // check internet connection
                    download.starting(unitVideoModel.getUnitVideoUrlModel().getMovieUrl(), unitVideoModel.getUnitVideoUrlModel().getMovieName(), 2);
                    binding.dialogMore.setVisibility(View.GONE);
                } else { // if connection == false
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
                binding.dialogMore.setVisibility(View.GONE);
            }
        });
        // The menu becomes visible only after every row and listener has been set.
        binding.dialogMore.setVisibility(View.VISIBLE);
    }

    /**
     * Set Default Values
     */
    private void setDefault() {
        // Cached here for the many helper calls below; getContext returns a value while the
        // fragment is attached.
        context = getContext();

        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        // Download receives both progress views and this fragment.
        download = new Download(context, binding.linearProgress, binding.progress, this);

        binding.more.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);

        // Read from the static field on UnitActivity; the title line below fails if it has not
        // been set.
        unitParamsModel = UnitActivity.unitParamsModel;

        unitVideoDatabase = functionHelper.getDatabase(context).UnitVideoDatabase();

        binding.title.setText(unitParamsModel.getUnitTitle());

        // Called last because it needs functionHelper, download and the database to be ready.
        getData();
    }

    /**
     * Get Data From Api
     */
    private void getData() {
        // Offline, the API is skipped and setVideo plays from whatever the database already holds.
        if (functionHelper.internetCheck(context)) {
            unitActivity.progress(true);
            try {
                ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                api.UnitDetailVideo(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), unitParamsModel.getSegmentId(), unitParamsModel.getUnitId(), unitParamsModel.getSegmentSelectId()).enqueue(new Callback<UnitVideo>() {
                    @Override
                    public void onResponse(Call<UnitVideo> call, Response<UnitVideo> response) {
                        // Only status 200 counts as success; any other code clears the loader and
                        // shows the server dialog.
                        if (response.code() == 200) {
                            unitActivity.unitReportModel = response.body().getReport();

                            // The response is stored first and setVideo reads the video back from
                            // the database, so the online and offline paths use the same source.
                            unitVideoDatabase.add(response.body().getData(), unitParamsModel);

                            // The unit timer starts only when the total and read counts differ.
                            // Example: total 5 and read 3 starts it; 5 and 5 does not.
                            if (!unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                                unitActivity.timer();
                            }

                            setVideo();
                        } else {
                            unitActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<UnitVideo> call, Throwable t) {
                        // On failure the loader is cleared and the error dialog is shown.
                        unitActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                // This catches exceptions thrown while building or enqueuing the call; errors
                // after that arrive in onFailure.
                unitActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            setVideo();
        }
    }

    /**
     * Load the video from the database and start playing it
     */
    private void setVideo() {
        // There are three no-video cases below: a null model, a null URL model, and an empty movie
        // URL. Each shows the empty view and hides the details box.
        unitVideoModel = unitVideoDatabase.item(unitParamsModel);

        if (unitVideoModel != null) {
            if (unitVideoModel.getUnitVideoUrlModel() == null) {
                // Not Video
                functionHelper.empty(binding.empty, true, context);
                binding.boxDetail.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(unitVideoModel.getUnitVideoUrlModel().getMovieUrl())) {
                // Missing subtitle files are requested before playback starts.
                checkFilesSubtitle();
                // Video Exist
                binding.title.setText(unitVideoModel.getTitle());
                binding.title.setSelected(true);

                binding.boxDetail.setVisibility(View.VISIBLE);

                // A stored file takes priority over streaming. When neither the file nor a
                // connection is available, only the Wi-Fi dialog appears and no player is created.
                if (download.checkFile(unitVideoModel.getUnitVideoUrlModel().getMovieName())) { // if Video Exist On File Storage
                    String path = download.getDirPath(unitVideoModel.getUnitVideoUrlModel().getMovieName());

                    startVideoPlayer(path);
                } else if (functionHelper.internetCheck(context)) { // if connection == true
                    startVideoPlayer(unitVideoModel.getUnitVideoUrlModel().getMovieUrl());
                } else {
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                }
            } else {
                // Not Video
                functionHelper.empty(binding.empty, true, context);
                binding.boxDetail.setVisibility(View.GONE);
            }
        } else {
            // Not Video
            functionHelper.empty(binding.empty, true, context);
            binding.boxDetail.setVisibility(View.GONE);
        }
        // The loader is cleared on every path, because getData turns it on before the request.
        unitActivity.progress(false);
    }

    /**
     * Download Subtitles If They Do Not Exist
     */
    private void checkFilesSubtitle() {
        // Each subtitle is downloaded with type 3 only when its file is not already on storage.
        String path = functionHelper.getFilePath(unitVideoModel.getUnitVideoSrtModel().getSrtName(), context);
        if (!download.checkFile(path)) {
            download.starting(unitVideoModel.getUnitVideoSrtModel().getSrtUrl(), unitVideoModel.getUnitVideoSrtModel().getSrtName(), 3);
        }

        path = functionHelper.getFilePath(unitVideoModel.getUnitVideoSrtModel().getSrtNameEn(), context);
        if (!download.checkFile(path)) {
            // The English download is posted one second later on the current thread's looper, so
            // the two downloads do not start at the same moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after the delay, reading unitVideoModel as it is at that time.
                    download.starting(unitVideoModel.getUnitVideoSrtModel().getSrtUrlEn(), unitVideoModel.getUnitVideoSrtModel().getSrtNameEn(), 3);
                }
            }, 1000);
        }
    }

    @Override
    public void showSubtitle(boolean visible) {
        // Does nothing before a player exists or when the player view has no subtitle view.
        if (player != null && binding.playerView.getSubtitleView() != null) {
            if (visible) {
                binding.playerView.getSubtitleView().setVisibility(View.VISIBLE);
            } else {
                binding.playerView.getSubtitleView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void changeSubtitleBackground() {
        // White text, transparent window and a black drop-shadow edge, using the font from
        // functionHelper.
        CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat(
                Color.WHITE,
                R.color.black,
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                Color.BLACK,
                functionHelper.getFont(context));
        binding.playerView.getSubtitleView().setStyle(captionStyleCompat);
    }

    @Override
    public void audioFocus() {
        // Requests lasting focus on the music stream; the listener below reacts when it is lost.
        mAudioManager.requestAudioFocus(
                mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * AUDIOFOCUS
     */
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Every kind of loss, including the duckable one, pauses playback. Focus gain has no
            // case, so playback does not resume on its own.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                    if (player != null)
                        player.getPlayer().setPlayWhenReady(false);
                    break;
                }
            }
        }
    };

    /**
     * Stop Video And Audio
     */
    public void stopVideo() {

        // Each resource is set to null after release, so calling stopVideo twice does nothing the
        // second time.
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
            mAudioManager = null;
        }

        if (player != null) {
            player.releasePlayer();
            player = null;
        }

        // Cancels the activity's countdown, which getData may have started.
        if (unitActivity.countDownTimer != null) {
            unitActivity.countDownTimer.cancel();
            unitActivity.countDownTimer = null;
        }
    }

    @Override
    public void showProgressBar(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRetryBtn(boolean visible) {
        retry.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void videoEnded() {
    }

    @Override
    public void setMuteMode(boolean mute) {
        // Shows the button that reverses the current state: when muted, the unMute button is
        // visible and mute is hidden.
        if (player != null && binding.playerView != null) {
            if (mute) {
                this.mute.setVisibility(View.GONE);
                unMute.setVisibility(View.VISIBLE);
            } else {
                unMute.setVisibility(View.GONE);
                this.mute.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setVideoWatchedLength() {
    }

    @Override
    public void disableNextButtonOnLastVideo(boolean b) {
    }

    /**
     * InitializePlayer
     */
    private void setupVideoPlayer() {
        // instance buttons
        mute = binding.getRoot().findViewById(R.id.btn_mute);
        // These buttons are looked up again and their listeners wired again each time a player is
        // set up, including after a retry.
        unMute = binding.getRoot().findViewById(R.id.btn_unMute);
        setting = binding.getRoot().findViewById(R.id.btn_settings);
        lock = binding.getRoot().findViewById(R.id.btn_lock);
        unLock = binding.getRoot().findViewById(R.id.btn_unLock);
        retry = binding.getRoot().findViewById(R.id.retry_btn);
        back = binding.getRoot().findViewById(R.id.btn_back);

        // controls buttons click
        mute.setOnClickListener(this);
        unMute.setOnClickListener(this);
        setting.setOnClickListener(this);
        lock.setOnClickListener(this);
        unLock.setOnClickListener(this);
        retry.setOnClickListener(this);
        back.setOnClickListener(this);

        // Built from the videoUrlModel that startVideoPlayer prepared just before this call.
        player = new VideoPlayer(binding.playerView, context, videoUrlModel, this);

        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Throws if the player view has no subtitle view; subtitles start hidden until
        // loadSubtitle turns one on.
        final SubtitleView subtitleWidget = Objects.requireNonNull(binding.playerView.getSubtitleView());
        subtitleWidget.setVisibility(View.GONE);

        // initialize player config
        player.seekToOnDoubleTap();

        // On each controller visibility change, lock mode hides the controller again at once. The
        // top bar shows only when the controller is visible and unlocked. Example: a tap while
        // locked shows the controller, which is hidden immediately, and the top bar stays gone.
        binding.playerView.setControllerVisibilityListener(visibility -> {
            if (player.isLock()) {
                binding.playerView.hideController();
            }

            binding.boxVideoTop.setVisibility(visibility == View.VISIBLE && !player.isLock() ? View.VISIBLE : View.GONE);

            if (is_download) {
                // The download progress bar follows the same visible-and-unlocked rule, but only
                // while is_download is true.
                binding.linearProgress.setVisibility(visibility == View.VISIBLE && !player.isLock() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * lock/unlock the screen
     *
     * @param isLockMode is screen locked
     */
    private void updateLockMode(boolean isLockMode) {
        // Does nothing before a player exists.
        if (player != null && binding.playerView != null) {
            player.lockScreen(isLockMode);

            // Locking disables back press, hides the controls and leaves only the unlock button;
            // unlocking reverses all three.
            if (isLockMode) {
                disableBackPress = true;
                binding.playerView.hideController();
                unLock.setVisibility(View.VISIBLE);
            } else {
                disableBackPress = false;
                binding.playerView.showController();
                unLock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prepare subtitles and start the player with the given path
     */
    private void startVideoPlayer(String path) {
        // The list order is fixed: index 0 is the English subtitle and index 1 is the other one,
        // and loadSubtitle depends on this. Both start not shown, and their paths come from
        // getDirPath even if the file has not finished downloading.
        subtitleModels = new ArrayList<>();
        subtitleModels.add(new VideoSubtitleModel(unitVideoModel.getUnitVideoSrtModel().getSrtLabelEn(), download.getDirPath(unitVideoModel.getUnitVideoSrtModel().getSrtNameEn()), false));
        subtitleModels.add(new VideoSubtitleModel(unitVideoModel.getUnitVideoSrtModel().getSrtLabel(), download.getDirPath(unitVideoModel.getUnitVideoSrtModel().getSrtName()), false));
        videoUrlModel = new VideoUrlModel(path, subtitleModels);

        // setupVideoPlayer reads videoUrlModel, so it must follow the assignment above.
        setupVideoPlayer();

        binding.playerView.setVisibility(View.VISIBLE);

        // When an English subtitle URL exists, index 1 is switched on at start, that is the entry
        // built from getSrtLabel.
        if (!TextUtils.isEmpty(unitVideoModel.getUnitVideoSrtModel().getSrtUrlEn())) {
            loadSubtitle(1);
        }
    }

    /**
     * Enable And Close Subtitle
     */
    private void loadSubtitle(int index) {
        // index must be 0 or 1, the two entries built in startVideoPlayer.
        if (player != null && binding.playerView.getSubtitleView() != null) {
            final CheckBox en = binding.dialogMore.findViewById(R.id.subtitle_en_option);
            final CheckBox fa = binding.dialogMore.findViewById(R.id.subtitle_option);

            // Choosing the subtitle that is already shown turns both off, unchecks both boxes and
            // hides the view. Otherwise the chosen one is selected and the other is cleared.
            // Example: index 1 is shown and 0 is chosen; entry 0 is not shown, so it is selected,
            // its box is checked, and entry 1 is set to not shown.
            if (subtitleModels.get(index).isShow()) {
                subtitleModels.get(0).setShow(false);
                subtitleModels.get(1).setShow(false);
                en.setChecked(false);
                fa.setChecked(false);

                binding.playerView.getSubtitleView().setVisibility(View.GONE);
            } else {
                player.setSelectedSubtitle(subtitleModels.get(index));

                binding.playerView.getSubtitleView().setVisibility(View.VISIBLE);

                if (index == 0) {
                    en.setChecked(true);
                    fa.setChecked(false);
                    subtitleModels.get(0).setShow(true);
                    subtitleModels.get(1).setShow(false);
                } else {
                    en.setChecked(false);
                    fa.setChecked(true);
                    subtitleModels.get(0).setShow(false);
                    subtitleModels.get(1).setShow(true);
                }
            }
        }
    }
}
