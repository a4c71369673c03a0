/*
 * Hosts one lesson segment (course, exercise, word, video or one of several exam types) in a
 * single fragment container and reports how far the learner got. The static unitParamsModel must
 * be set before the activity starts, since onCreate reads its segment id first; setDefault then
 * maps that id to a view id, and displayView swaps in the matching fragment and records it in
 * lastview. Each fragment class gets a static reference back to this activity, and the layout
 * binding is also static so other classes can reach its views. timer() counts viewing seconds into
 * unitReportModel, and segmentScoreSave posts that report, updates the reward and purchase flags
 * on the main activity and settings, and closes the screen when leaving. onBackPressed uses
 * lastview to decide how to leave.
 */
package com.rennevo.expert.form.unit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.SoundPlay;
import com.rennevo.expert.config.audioPlayer.service.SongService;
import com.rennevo.expert.databinding.UnitActivityBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.course.UnitCourseFragment;
import com.rennevo.expert.form.unit.exam.UnitExamFragment;
import com.rennevo.expert.form.unit.exam.UnitExamListeningFragment;
import com.rennevo.expert.form.unit.exam.UnitExamMusicFragment;
import com.rennevo.expert.form.unit.exam.UnitExamPicture1Fragment;
import com.rennevo.expert.form.unit.exam.UnitExamPicture2Fragment;
import com.rennevo.expert.form.unit.exam.UnitExamSpeakingFragment;
import com.rennevo.expert.form.unit.exam.UnitExamSpeakingVoiceFragment;
import com.rennevo.expert.form.unit.exam.UnitExamVideoFragment;
import com.rennevo.expert.form.unit.exam.UnitExamWritingFragment;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.video.UnitVideoFragment;
import com.rennevo.expert.form.unit.word.UnitWordFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.marcinorlowski.fonty.Fonty;

import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks only for box_main; any other view passed to onClick is ignored.
 */
public class UnitActivity extends AppCompatActivity implements View.OnClickListener {

    private InterstitialAd mInterstitialAd;
    /**
     * Static, so it must be assigned before launch; getMainActivity() gives the main activity
     * whose reward flags and score refresh this class drives.
     */
    public static UnitParamsModel unitParamsModel;
    private FunctionHelper functionHelper;
    private UnitActivity unitActivity;
    private UnitVideoFragment unitVideoFragment;
    private Context context;
    private AppCompatActivity appCompatActivity;
    /**
     * Assigned in onCreate; setDefault, displayView, progress and showFrame all read it, so they
     * only work after setContentView has run.
     */
    public static UnitActivityBinding binding;
    private AdRequest adRequest;
    private UnitExamVideoFragment unitExamVideoFragment;
    private UnitExamMusicFragment unitExamMusicFragment;
    public SoundPlay soundPlay;
    private TextView message_voice;
    /**
     * Starts at 38, which no onBackPressed case names, so until a fragment is committed the back
     * key takes the default branch: save and close.
     */
    public int lastview = 38;
    /**
     * A value of 1 makes the next back press hide dialogMore instead of leaving; that press resets
     * it to -1.
     */
    public int lastview_dialog = -1;
    /**
     * In exam views, back saves and closes only when this is true; otherwise the exit dialog is
     * shown.
     */
    public boolean examStatus = false;
    public UnitReportModel unitReportModel;
    /**
     * Created by timer(); onBackPressed cancels it only when leaving the course view (79).
     */
    public CountDownTimer countDownTimer;

    /**
     * Must run after the binding exists, because the direction helper, the activity cast and every
     * displayView call use binding.getRoot().
     */
    private void setDefault() {
        context = this.getApplicationContext();
        unitActivity = this;

        //این خط برای چپ چین کردن و راست چین کردن استفاده میشود
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        appCompatActivity = (AppCompatActivity) binding.getRoot().getContext();
        soundPlay = new SoundPlay(context, appCompatActivity);

        unitReportModel = new UnitReportModel();
        // Both reward flags are cleared for the new segment; segmentScoreSave later overwrites
        // them only while isReward is not 1.
        unitParamsModel.getMainActivity().isReward = 0;
        unitParamsModel.getMainActivity().isRewardComplete = 0;

        // Segment ids become view ids: for example 1 and 9 both open 79 (course), 2 and 7 open 82
        // (exam) and 12 opens 70 (music exam). An id with no case, such as 10 or 13, finishes the
        // activity without showing anything.
        switch (unitParamsModel.getSegmentId()) {
            case 1:
            case 9: {
                //ویدئو
                displayView(79);
                break;
            }
            case 2:
            case 7: {
                //تمرین
                displayView(82);
                break;
            }
            case 3: {
                //شنیداری
                displayView(63);
                break;
            }
            case 4: {
                //گفتاری
                displayView(64);
                break;
            }
            case 5: {
                //نوشتاری
                displayView(65);
                break;
            }
            case 6: {
                //لغت
                displayView(80);
                break;
            }
            case 8: {
                //ویدئو
                displayView(81);
                break;
            }
            case 14: {
                //عکس 1
                displayView(68);
                break;
            }
            case 15: {
                //عکس 2
                displayView(69);
                break;
            }
            case 11: {
                //ویدئو شنوایی
                displayView(67);
                break;
            }
            case 12: {
                //موزیک شنوایی
                displayView(70);
                break;
            }
            default:
                finish();
                break;
        }
    }

    /**
     * Sets both the JVM default locale and the base context's resource configuration to English;
     * onCreate calls it before setContentView so the layout is inflated with that configuration.
     */
    void setEnglishLocale() {
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext()
                .getResources()
                .updateConfiguration(
                        config,
                        getBaseContext().getResources().getDisplayMetrics()
                );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, so segment 8's full-screen mode
        // is applied here, ahead of the binding.
        if (unitParamsModel.getSegmentId() == 8) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setEnglishLocale();
        Window window = this.getWindow();

        // Clearing translucent status and enabling system bar backgrounds are both needed for the
        // status and navigation bar colours below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setStatusBarColor(getResources().getColor(R.color.base_color));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.base_color));

        // The binding is stored in the static field here; setDefault and the font pass come after
        // because both read it.
        binding = DataBindingUtil.setContentView(UnitActivity.this, R.layout.unit_activity);

        adRequest = new AdRequest.Builder().build();

        // The initialisation callback only logs each adapter's name, description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
    }

    @Override
    public void
    onClick(View v) {
        if (v.getId() == R.id.box_main) {
            binding.boxMain.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the spinner on before choosing the fragment; this method never turns it off. Each case
     * hands the fragment class a static reference to this activity before creating the instance.
     */
    public void displayView(int id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        progress(true);
        Fragment fragment = null;
        switch (id) {
            //-----------------------------------تست ها
            case 82: {
                showFrame(true);
                UnitExamFragment.unitActivity = this;
                fragment = UnitExamFragment.newInstance("", "");
                break;
            }
            case 81: {
                showFrame(true);
                UnitVideoFragment.unitActivity = this;
                // The reference is kept so onBackPressed can call stopVideo() when leaving view
                // 81.
                fragment = unitVideoFragment = UnitVideoFragment.newInstance("", "");
                break;
            }
            case 79: {
                showFrame(true);
                UnitCourseFragment.unitActivity = this;
                fragment = UnitCourseFragment.newInstance("", "");
                break;
            }
            case 80: {
                showFrame(true);
                UnitWordFragment.unitActivity = this;
                fragment = UnitWordFragment.newInstance("", "");
                break;
            }
            case 63: {
                showFrame(true);
                UnitExamListeningFragment.unitActivity = this;
                fragment = UnitExamListeningFragment.newInstance("", "");
                break;
            }
            case 64: {
                showFrame(true);
                UnitExamSpeakingFragment.unitActivity = this;
                fragment = UnitExamSpeakingFragment.newInstance("", "");
                break;
            }
            case 65: {
                showFrame(true);
                UnitExamWritingFragment.unitActivity = this;
                fragment = UnitExamWritingFragment.newInstance("", "");
                break;
            }
            case 68: {
                showFrame(true);
                UnitExamPicture1Fragment.unitActivity = this;
                fragment = UnitExamPicture1Fragment.newInstance("", "");
                break;
            }
            case 69: {
                showFrame(true);
                UnitExamPicture2Fragment.unitActivity = this;
                fragment = UnitExamPicture2Fragment.newInstance("", "");
                break;
            }
            case 67: {
                showFrame(true);
                UnitExamVideoFragment.unitActivity = this;
                fragment = unitExamVideoFragment = UnitExamVideoFragment.newInstance("", "");
                break;
            }
            case 70: {
                showFrame(true);
                UnitExamMusicFragment.unitActivity = this;
                fragment = unitExamMusicFragment = UnitExamMusicFragment.newInstance("", "");
                break;
            }
        }

        // An id with no case leaves fragment null, so nothing is replaced and lastview keeps its
        // previous value.
        if (fragment != null) {
            try {
                // lastview is updated before commit; if replace or commit throws, for instance
                // after state has been saved, the exception is swallowed and lastview already
                // holds the new id.
                lastview = id;
                ft.replace(R.id.frame_container, fragment, String.valueOf(id));
                // onBackPressed never calls super, so the back key does not pop this back stack
                // entry.
                ft.addToBackStack(null);
                ft.commit();
            } catch (Exception e) {

            }
        }
    }

    /**
     * The activity leaves through segmentScoreSave(true), whose finish() closes it; an exam left
     * unfinished stays open until the exit dialog acts.
     */
    @Override
    public void onBackPressed() {
        if (lastview_dialog == 1) {
            // The Handler uses the main looper here, so dialogMore is hidden 250 ms later on the
            // UI thread, while the flag resets at once; a second back press within that time goes
            // on to the view switch.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    binding.dialogMore.setVisibility(View.GONE);
                }
            }, 250);
            lastview_dialog = -1;
        } else {
            switch (lastview) {
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 82:
                    // exam pages only leave after the exam is finished or the user confirms
                    if (examStatus) {
                        segmentScoreSave(true);
                    } else {
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogExamExit, context, this));
                    }
                    break;
                // finish() inside segmentScoreSave does not stop this method, so stopVideo() still
                // runs after the save call.
                case 81:
                    segmentScoreSave(true);
                    unitVideoFragment.stopVideo();
                    break;
                case 79: {
                    segmentScoreSave(true);
                    // Stopping the course audio and cancelling the timer keeps onTick from
                    // updating countSee or starting a half-way save after leaving.
                    if (UnitCourseFragment.mediaPlayer != null) {
                        UnitCourseFragment.mediaPlayer.stop();
                    }

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    break;
                }
                default: {
                    segmentScoreSave(true);
                    break;
                }
            }
        }
        // Runs on every back press, including one that only closes dialogMore or opens the exam
        // exit dialog.
        soundPlay.stop();
        Intent svc = new Intent(this, SongService.class);
        stopService(svc);

        if (functionHelper.getSettingSharedPreferences(context).getIsRate() == 0) {
            MainActivity.isRate = true;
        }
    }

    // Sends the segment progress to the server; when leaving, shows a reward or an ad and closes
    public void segmentScoreSave(boolean seen) {

        if (functionHelper.internetCheck(context)) {
            if (unitReportModel.getCountTotal().equals(unitReportModel.getCountRead())) {

            } else {
                try {
                    ApiInterface apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    // Sends the user credentials, the settings token, the segment's ids and
                    // countTotal with the seconds seen so far.
                    Call<UnitReportSaveModel> call = apiService.ScoreSave(FunctionHelper.getToken(),
                            FunctionHelper.getUsername(),
                            FunctionHelper.getPassword(),
                            Setting.settingModel.getToken(),
                            unitReportModel.getSkillId(),
                            unitReportModel.getTrainingId(),
                            unitReportModel.getLevelId(),
                            unitReportModel.getMovieId(),
                            unitReportModel.getUnitId(),
                            unitReportModel.getSegmentId(),
                            unitReportModel.getSegmentSelectId(),
                            unitReportModel.getCountTotal(),
                            unitReportModel.getCountSee());

                    // The request runs asynchronously, so when seen is true the reward check and
                    // finish() below run before this callback. The reward flag used then is
                    // whatever an earlier call, such as the timer's half-way save, has already
                    // set.
                    call.enqueue(new Callback<UnitReportSaveModel>() {
                        @Override
                        public void onResponse(Call<UnitReportSaveModel> call, Response<UnitReportSaveModel> response) {
                            // Only a 200 response is handled; other codes leave all flags
                            // unchanged.
                            if (response.code() == 200) {
                                // Once isReward is 1 it is not overwritten, so a later response
                                // cannot clear a reward already earned.
                                if (unitParamsModel.getMainActivity().isReward != 1) {
                                    unitParamsModel.getMainActivity().isReward = response.body().getStatus();
                                    unitParamsModel.getMainActivity().isRewardComplete = response.body().getStatusComplete();
                                }

                                // These stored flags decide later whether showAdvInterstitial
                                // shows an ad; updateExist persists them through the settings
                                // database.
                                Setting.settingModel.setIs_trial(response.body().getIsTrial());
                                Setting.settingModel.setIs_free(response.body().getIsFree());
                                Setting.settingModel.setPurchase_status(response.body().getIsPurchase());
                                functionHelper.getSettingDataBase(context).updateExist();

                                // Asks the main activity to reload scores: by skill when skillId
                                // is not -1, otherwise by training and movie with first argument
                                // 1.
                                if (seen) {
                                    MainActivity.unit_id_open = unitReportModel.getUnitId();
                                    if (unitReportModel.getSkillId() != -1) {
                                        unitParamsModel.getMainActivity().getSegmentScore(0, unitReportModel.getSkillId(), -1, unitReportModel.getLevelId(), -1, true);
                                    } else {
                                        unitParamsModel.getMainActivity().getSegmentScore(1, -1, unitReportModel.getTrainingId(), unitReportModel.getLevelId(), unitReportModel.getMovieId(), true);
                                    }
                                }
                            }
                        }

                        // Belongs to this callback object; because the same object is enqueued
                        // again, a second failure finds it true and stops.
                        private boolean retried = false;

                        @Override
                        public void onFailure(Call<UnitReportSaveModel> call, Throwable t) {
                            // A failed request is sent again once with the same data, without
                            // repeating the ad, reward or close steps of this method.
                            if (!retried) {
                                retried = true;
                                call.clone().enqueue(this);
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        }
        // Runs without waiting for the request and even when nothing was sent.
        if (seen) {
            if (unitParamsModel.getMainActivity().isReward == 1) {
                unitParamsModel.getMainActivity().showReward();
            } else {
                showAdvInterstitial();
            }
            finish();
        }
    }

    //advertising if it is necessary to put it in the page
    public void showAdvInterstitial() {
        // An ad is shown only when purchase status and trial are both "0"; a purchase status of
        // "1" skips it.
        if (Setting.settingModel.getPurchase_status().equals("0") && Setting.settingModel.getIs_trial().equals("0")) {
            unitParamsModel.getMainActivity().advertisingInterstitialShow(Setting.AdvInterstitialUnit, false);
        }
    }

    /**
     * Every displayView case calls this with true before creating its fragment.
     */
    public void showFrame(boolean show) {
        if (show) {
            binding.frameContainer.setVisibility(View.VISIBLE);
        } else {
            binding.frameContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The countdown lasts countTotal seconds and ticks each second; for "30" it runs 30000 ms. A
     * countTotal that does not parse throws, which is caught, so no timer starts.
     */
    public void timer() {

        try {
            int timeInterval = Integer.parseInt(unitReportModel.getCountTotal()) * 1000;
            countDownTimer = new CountDownTimer(timeInterval, 1000) {
                public void onTick(long millisUntilFinished) {
                    int seconds;
                    try {
                        // Elapsed seconds: with total 30 and 20000 ms left this gives 30 - 20 =
                        // 10; a parse failure counts as 0.
                        seconds = Integer.parseInt(unitReportModel.getCountTotal()) - (int) (millisUntilFinished / 1000);
                    } catch (Exception e) {
                        seconds = 0;
                    }

                    // This running count is the value segmentScoreSave sends as countSee.
                    unitReportModel.setCountSee(seconds);

                    try {
                        // Integer division puts the half-way mark just past the middle: 30 / 2 + 1
                        // = 16, and 31 / 2 + 1 = 16 as well.
                        int countHalf = (Integer.parseInt(unitReportModel.getCountTotal()) / 2) + 1;
                        Log.i(Setting.TAG, "onTick: " + countHalf);
                        Log.i(Setting.TAG, "onTick: " + seconds);
                        if (seconds == countHalf) {
                            if (unitParamsModel.getMainActivity().isReward == 0){
                                // unitActivity is this same activity, so this reads the same
                                // unitReportModel; the save is skipped when the segment is already
                                // fully read.
                                if (!unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                                    // seen is false, so the report and reward flags are updated
                                    // while the segment keeps playing.
                                    segmentScoreSave(false);
                                    Log.i(Setting.TAG, "onTick: " + "send reward" + seconds);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.i(Setting.TAG, "onTick: " + "Error");
                    }
                }

                // The last tick comes with time still remaining (about 29 of 30 seconds), so
                // onFinish records the full count.
                public void onFinish() {
                    unitReportModel.setCountSee(Integer.parseInt(unitReportModel.getCountTotal()));
                }
            }.start();
        }
        catch (Exception ignored){

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    //Displays the loading performance
    public void progress(boolean show) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so callers from
        // background callbacks can toggle the spinner.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    binding.progress.setVisibility(View.VISIBLE);
                } else {
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the voice recording dialog for one question, passing the speaking fragment so the
     * dialog can report back to it.
     */
    public void showVoice(String questionId, String examId, UnitExamSpeakingFragment unitExamSpeakingFragment) {
        FragmentManager fm = getSupportFragmentManager();
        UnitExamSpeakingVoiceFragment dialogFragment = new UnitExamSpeakingVoiceFragment(this, unitExamSpeakingFragment, questionId, examId);
        dialogFragment.show(fm, "add_photo_dialog_fragment");
    }
}
