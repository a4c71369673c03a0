/*
 * Hosts every page of the app in one frame and provides the services the pages share. showPage
 * builds a page from a Setting.Pages id and a list of string arguments, and keeps that list in
 * strings so the back helpers can rebuild the parent page's arguments. Every server call goes
 * through api() with the same credentials and runs asynchronously. A reply that arrives after the
 * user has moved on is dropped: the code compares the fragment that asked with fragment, a request
 * number with downloadRequest, or lastview with the dashboard. The static mainActivity lets
 * notifications and other screens reach the live instance.
 */
package com.rennevo.expert.form.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.marcinorlowski.fonty.Fonty;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.SoundPlay;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.databinding.MainActivityBinding;
import com.rennevo.expert.form.account.AccountFragment;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.account.AccountProfileFragment;
import com.rennevo.expert.form.account.model.user.User;
import com.rennevo.expert.form.account.model.user.UserModel;
import com.rennevo.expert.form.account.model.user.UserReportModel;
import com.rennevo.expert.form.account.model.user.UserSettingModel;
import com.rennevo.expert.form.alert.AlertFragment;
import com.rennevo.expert.form.alert.MessageDetailFragment;
import com.rennevo.expert.form.dictionary.DictionaryFragment;
import com.rennevo.expert.form.favorite.FavoriteFragment;
import com.rennevo.expert.form.favorite.adapter.LastViewAdapter;
import com.rennevo.expert.form.favorite.database.LastViewDataBase;
import com.rennevo.expert.form.favorite.model.lastview.LastView;
import com.rennevo.expert.form.favorite.model.lastview.LastViewModel;
import com.rennevo.expert.form.gift.GiftFragment;
import com.rennevo.expert.form.gift.GiftRewardFragment;
import com.rennevo.expert.form.goal.GoalFragment;
import com.rennevo.expert.form.goal.exam.ExamListeningFragment;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.goal.exam.ExamSpeakingFragment;
import com.rennevo.expert.form.goal.exam.ExamWritingFragment;
import com.rennevo.expert.form.help.HelpFragment;
import com.rennevo.expert.form.invite.InviteFragment;
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.leitner.LeitnerDetailFragment;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.leitner.LeitnerRestoreFragment;
import com.rennevo.expert.form.leitner.database.LightnerDataBase;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.leitner.model.Leitner;
import com.rennevo.expert.form.main.dialog.RattingDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.main.model.SpeakModel;
import com.rennevo.expert.form.note.NoteDetailFragment;
import com.rennevo.expert.form.note.NoteFragment;
import com.rennevo.expert.form.other.model.download.DownloadCourse;
import com.rennevo.expert.form.other.model.download.DownloadExam;
import com.rennevo.expert.form.other.model.download.DownloadFile;
import com.rennevo.expert.form.other.model.download.DownloadForm;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.rennevo.expert.form.purchase.PurchaseDialog;
import com.rennevo.expert.form.purchase.PurchaseFragment;
import com.rennevo.expert.form.purchase.PurchaseReportFragment;
import com.rennevo.expert.form.purchase.model.PurchaseAdvertisingModel;
import com.rennevo.expert.form.purchase.model.PurchaseModel;
import com.rennevo.expert.form.purchase.payment.PurchaseCardFragment;
import com.rennevo.expert.form.purchase.payment.PurchaseCodeFragment;
import com.rennevo.expert.form.purchase.payment.PurchaseOnlineFragment;
import com.rennevo.expert.form.purchase.payment.PurchasePaymentFragment;
import com.rennevo.expert.form.setting.SettingFragment;
import com.rennevo.expert.form.skill.SkillFragment;
import com.rennevo.expert.form.skill.SkillLevelFragment;
import com.rennevo.expert.form.skill.SkillUnitFragment;
import com.rennevo.expert.form.skill.model.SkillLevelModel;
import com.rennevo.expert.form.skill.model.SkillModel;
import com.rennevo.expert.form.skill.model.unit.SkillDataModel;
import com.rennevo.expert.form.support.SupportFaqFragment;
import com.rennevo.expert.form.support.SupportFragment;
import com.rennevo.expert.form.support.SupportMessageFragment;
import com.rennevo.expert.form.training.TrainingFragment;
import com.rennevo.expert.form.training.TrainingLevelFragment;
import com.rennevo.expert.form.training.TrainingMovieFragment;
import com.rennevo.expert.form.training.TrainingUnitFragment;
import com.rennevo.expert.form.training.model.TrainingLevelModel;
import com.rennevo.expert.form.training.model.TrainingModel;
import com.rennevo.expert.form.training.model.unit.TrainingUnitModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitLimitationsFragment;
import com.rennevo.expert.form.unit.UnitRewardFragment;
import com.rennevo.expert.form.unit.exam.UnitExamSpeakingVoiceFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.model.details.UnitCourseModel;
import com.rennevo.expert.form.unit.model.score.SegmentScore;
import com.rennevo.expert.form.unit.model.score.SegmentScoreModel;
import com.rennevo.expert.form.unit.video.model.UnitVideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: the bottom menu and the page router (pages of Setting.Pages shown in R.id.frame),
 * and the services the pages share: profile, scores, level downloads, ads, billing, speech, images
 * and Leitner data.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at that instance; static
     * callers must check it for null.
     */
    public static MainActivity mainActivity;
    public static Context context;
    /**
     * Read and reset in onResume together with isRewarded: when either is set while the gift page
     * is on screen, the page reloads on return.
     */
    public static boolean isAdvertising = false;
    /**
     * When set, the next onResume clears it and opens RattingDialog, so the dialog opens once per
     * setting.
     */
    public static boolean isRate = false;
    /**
     * Id of the page showPage showed last; showLastView checks it so that a late server reply does
     * not fill the strip after the dashboard has been left.
     */
    public static int lastview = 130;
    public static int unit_id_open = -1;
    /**
     * backTrainingMovie reads index 1 as the movie title and falls back to an empty string when
     * the list has fewer than two entries.
     */
    public static List<String> titles_movie = new ArrayList<>();

    // Section page (130, 38, 41, 100, 3) that pages return to.
    public int default_last_page = 130;
    /**
     * Filled from the profile reply in setProfile; when the reply leaves a flag out, or maps it to
     * 0.
     */
    public int isI = 0, isR = 0;
    /**
     * isRewardComplete is read by showReward at the moment the reward sheet is created.
     */
    public int isReward = 0, isRewardComplete = 0;
    public int level_position = 0;
    /**
     * The page showSupport opened the ticket list from; until then it is 38, the skill page in
     * menu()'s pairing of ids.
     */
    public int ticket_page_open = 38;
    public int unitOpen = -1;
    /**
     * examStatus is cleared by every showPage; while it is true the back key goes straight to the
     * dashboard. showInterstitial blocks repeated gift-sheet interstitials.
     */
    public boolean examStatus = false, isRewarded = false, showInterstitial = false;
    // The list the current page was opened with.
    public List<String> strings;
    /**
     * Arguments of the page the ticket list was opened from, saved with ticket_page_open so that
     * page can be rebuilt.
     */
    public List<String> ticket_page_open_string;
    /**
     * Files of the level being downloaded or removed. listFiles replaces the list on each server
     * reply, and closing a dialog or finishing a removal clears it.
     */
    public List<DownloadFile> downloadFiles = new ArrayList<>();
    public SoundPlay soundPlay;
    /**
     * Its id goes into sendData as the plan id, or null when no plan has been set.
     */
    public PurchaseModel purchaseModel;
    /**
     * The locked item an ad unlocks; advertisingRewardedComplete and acceptAdvReward both read it,
     * so it must be set before the ad is shown.
     */
    public PurchaseAdvertisingModel purchaseAdvertisingModel;
    public PurchaseDialog purchaseDialog;
    /**
     * showPage sets each of these to the last instance of its page it created; they are not
     * cleared when another page replaces that one.
     */
    public GoalFragment goalFragment;
    public LeitnerFragment leitnerFragment;
    public SkillUnitFragment skillUnitFragment;
    public TrainingUnitFragment trainingUnitFragment;
    /**
     * onResume compares it with fragment to tell whether the gift page is still on screen.
     */
    GiftFragment giftFragment;
    RewardedAd mRewardedAd;
    FunctionHelper functionHelper;

    private MainActivityBinding binding;
    private Fragment fragment;
    /**
     * The running level download, kept so that the close buttons can cancel it.
     */
    private Download download;
    /**
     * Receiver of speech results; null sends them to the dictionary.
     */
    private SpeakModel speakModel;
    /**
     * Created on the first listen, reused afterwards and destroyed in onDestroy.
     */
    private SpeechRecognizer speechRecognizer;
    // Minutes an ad unlock lasts (profile adv_time).
    private int advTime = 0;
    /**
     * Time of the last back press that reached the exit check; starting at 0 means the first press
     * never exits.
     */
    private long backTime = 0;
    // The level file request whose reply may still start a download.
    private int downloadRequest = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar takes the app's base color before the layout is set.
        getWindow().setStatusBarColor(getResources().getColor(R.color.base_color));
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        mainActivity = this;
        context = getApplicationContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        functionHelper.setting(context);
        // Loads the stored user before the profile call, so pages built now see the last known
        // values; setProfile replaces it when the reply comes.
        Setting.userModel = functionHelper.getUserDatabase(context).info();
        soundPlay = new SoundPlay(context, this);
        binding.title.setText(functionHelper.getLabel(context, "default_title"));
        // All menu buttons and the two header boxes share onClick, which tells them apart by view
        // id.
        for (View view : new View[]{binding.dashboard, binding.skill, binding.training, binding.leitner, binding.menu,
                binding.dashboardMini, binding.skillMini, binding.leitnerMini, binding.noteMini, binding.menuMini,
                binding.more, binding.boxNotification, binding.boxGift}) {
            view.setOnClickListener(this);
        }
        // Sent before the first page is shown; the reply arrives asynchronously and may land after
        // the dashboard has been built.
        getProfile();
        // Opened from a notification: the inbox.
        initialPage(getIntent().getIntExtra("notification_action", 0) == 1 ? Setting.Pages.Alert : Setting.Pages.Dashboard, null);
        // Runs after initialPage, but that page's fragment transaction is committed
        // asynchronously, so this pass covers the activity's own layout.
        Fonty.setFonts((ViewGroup) binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the gift ad: the reward sheet, then the gift page reloads its limits.
        if ((isRewarded || isAdvertising) && giftFragment != null && fragment == giftFragment) {
            // The reward sheet needs both the reward flag and the gift page's ad info; after a
            // plain ad with only isAdvertising set, the page just reloads.
            if (isRewarded && giftFragment.advertisingInfoModel != null) {
                new GiftRewardFragment(this, giftFragment.advertisingInfoModel.getPrice()).show(getSupportFragmentManager(), "gift_reward");
            }
            // Both flags are cleared before the reload, so a later resume does not show the sheet
            // again.
            isRewarded = false;
            isAdvertising = false;
            giftFragment.getData(false);
        }
        if (isRate) {
            isRate = false;
            startActivity(new Intent(this, RattingDialog.class));
        }
    }

    @Override
    protected void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        // A newer MainActivity may already have stored itself in mainActivity before this one's
        // onDestroy runs; clearing it unconditionally would cut the static callers off from the
        // live screen.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dashboard:
            case R.id.dashboard_mini:
                initialPage(Setting.Pages.Dashboard, null);
                break;
            case R.id.skill:
            case R.id.skill_mini:
                initialPage(Setting.Pages.Skill, null);
                break;
            case R.id.training:
                initialPage(Setting.Pages.Training, null);
                break;
            case R.id.leitner:
            case R.id.leitner_mini:
                initialPage(Setting.Pages.Leitner, null);
                break;
            case R.id.note_mini:
                initialPage(Setting.Pages.Note, null);
                break;
            case R.id.menu:
            case R.id.menu_mini:
                initialPage(Setting.Pages.Profile, null);
                break;
            case R.id.box_notification:
                // The new-message dot is hidden as soon as the inbox is opened.
                binding.notificationNew.setVisibility(View.GONE);
                initialPage(Setting.Pages.Alert, null);
                break;
            case R.id.box_gift:
                initialPage(Setting.Pages.Gift, null);
                break;
            case R.id.more:
                // The pages that have no place in the bottom menu.
                PopupMenu menu = new PopupMenu(this, view);
                // Each item id doubles as a page id (favorite 39, note 48, dictionary 75, help
                // 47), so the listener passes getItemId straight to initialPage; if a
                // Setting.Pages value changes, it must change here too.
                menu.getMenu().add(0, 39, 0, functionHelper.getLabel(context, "title_favorite"));
                menu.getMenu().add(0, 48, 0, functionHelper.getLabel(context, "menu_note"));
                menu.getMenu().add(0, 75, 0, functionHelper.getLabel(context, "menu_dictionary"));
                menu.getMenu().add(0, 47, 0, functionHelper.getLabel(context, "menu_help"));
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        initialPage(item.getItemId(), null);
                        return true;
                    }
                });
                menu.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // During an exam the page's own back button is skipped: the back key always leaves for the
        // dashboard.
        if (examStatus) {
            initialPage(Setting.Pages.Dashboard, null);
            return;
        }
        // A page with a back button goes where that button goes.
        View back = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.back);
        // hasOnClickListeners lets a page whose back view does nothing fall through to the exit
        // check instead of swallowing the press.
        if (back != null && back.hasOnClickListeners()) {
            back.performClick();
            return;
        }
        // On a section page two presses within 2 s close the app.
        if (backTime + 2000 > System.currentTimeMillis()) {
            finish();
        } else {
            Toast.makeText(context, functionHelper.getLabel(context, "default_exit_app"), Toast.LENGTH_SHORT).show();
        }
        // Every press restarts the 2 s window, the first one included: presses at 10000 and 11500
        // ms close the app, while presses at 10000 and 12500 ms only show the toast again.
        backTime = System.currentTimeMillis();
    }

    //page router------------------------------------------------------------------------------------

    /**
     * Shows page id (Setting.Pages) with the full menu; strings carries the page's arguments.
     */
    public void initialPage(int page, List<String> strings) {
        showPage(page, strings, 1);
    }

    /**
     * Level, movie and unit pages; mode 2 shows the small menu, other modes none.
     */
    public void initialPage1(int page, List<String> strings, int mode) {
        showPage(page, strings, mode);
    }

    /**
     * Builds the fragment for page and, only when one was built, records it as the current page
     * and swaps it into R.id.frame. Pages with arguments read them from s by position, so s must
     * hold as many entries as the case reads: two for the exam, message and level pages, three for
     * a note, four for the movie and skill unit pages, five for a training unit. Otherwise get
     * throws.
     */
    private void showPage(int page, List<String> s, int mode) {
        Fragment next = null;
        switch (page) {
            case Setting.Pages.Profile:
                next = new AccountFragment(this);
                break;
            case Setting.Pages.ProfileEdit:
                next = new AccountProfileFragment(this);
                break;
            case Setting.Pages.Purchase:
                next = new PurchaseFragment(this, true);
                break;
            case Setting.Pages.PurchasePayment:
                next = new PurchasePaymentFragment(this);
                break;
            case Setting.Pages.PurchaseOnline:
                next = new PurchaseOnlineFragment(this);
                break;
            case Setting.Pages.PurchaseCode:
                next = new PurchaseCodeFragment(this);
                break;
            case Setting.Pages.PurchaseCard:
                next = new PurchaseCardFragment(this);
                break;
            case Setting.Pages.PurchaseActivate:
                next = new PurchaseReportFragment(this);
                break;
            case Setting.Pages.ExamListening:
                next = new ExamListeningFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.ExamSpeaking:
                next = new ExamSpeakingFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.ExamReading:
                next = new ExamReadingFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.ExamWriting:
                next = new ExamWritingFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.MessageDetail:
                next = new MessageDetailFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.Skill:
                next = new SkillFragment(this);
                break;
            case Setting.Pages.Favorite:
                next = new FavoriteFragment(this);
                break;
            case Setting.Pages.Training:
                next = new TrainingFragment(this);
                break;
            case Setting.Pages.Notification:
                next = new AlertFragment(this, AlertFragment.typeTab.notification);
                break;
            case Setting.Pages.TrainingMovie:
                next = new TrainingMovieFragment(s.get(0), s.get(1), s.get(2), s.get(3), this);
                break;
            case Setting.Pages.Help:
                next = new HelpFragment(this);
                break;
            case Setting.Pages.Note:
                NoteFragment.noteActivity = null;
                next = new NoteFragment(this);
                break;
            case Setting.Pages.NoteDetail:
                NoteDetailFragment.noteActivity = null;
                next = new NoteDetailFragment(s.get(0), s.get(1), s.get(2), this);
                break;
            case Setting.Pages.Language:
                // The language screen restarts the app in the new language.
                LanguageActivity.show_all = true;
                // finish is called first and the intent still starts, so this activity is not kept
                // beneath the language screen.
                finish();
                startActivity(new Intent(this, LanguageActivity.class));
                return;
            case Setting.Pages.Dictionary:
                next = new DictionaryFragment(this);
                break;
            case Setting.Pages.SkillLevel:
                next = new SkillLevelFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.SkillUnit:
                next = skillUnitFragment = new SkillUnitFragment(s.get(0), s.get(1), s.get(2), s.get(3), this);
                break;
            case Setting.Pages.TrainingLevel:
                next = new TrainingLevelFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.TrainingUnit:
                next = trainingUnitFragment = new TrainingUnitFragment(s.get(0), s.get(1), s.get(2), s.get(3), s.get(4), this);
                break;
            case Setting.Pages.Support:
                next = new SupportFragment(this);
                break;
            case Setting.Pages.SupportFaq:
                next = new SupportFaqFragment(this);
                break;
            case Setting.Pages.SupportMessage:
                next = new SupportMessageFragment(this);
                break;
            case Setting.Pages.Alert:
                // Without arguments the inbox opens on its notification tab; otherwise s.get(0)
                // must be a number string or parseInt throws.
                next = new AlertFragment(this, s == null ? AlertFragment.typeTab.notification : Integer.parseInt(s.get(0)));
                break;
            // Example: after the training tab (41) and one of its level lists, SectionMini reopens
            // 41 with the full menu and no arguments, because only section pages change
            // default_last_page.
            case Setting.Pages.SectionMini:
                // Back from a level list or the gift page: the section it was opened from.
                showPage(default_last_page, null, 1);
                return;
            case Setting.Pages.Leitner:
                next = leitnerFragment = new LeitnerFragment(this);
                break;
            case Setting.Pages.LeitnerDetail:
                next = new LeitnerDetailFragment(s.get(0), s.get(1), this);
                break;
            case Setting.Pages.LeitnerRestore:
                next = new LeitnerRestoreFragment(this);
                break;
            case Setting.Pages.Setting:
                next = new SettingFragment(this);
                break;
            case Setting.Pages.SettingClearData:
                // Clearing data is only a dialog: no fragment is built, so the current page, its
                // arguments and the menu stay as they were.
                functionHelper.showDialog(new DialogModel(Setting.Pages.SettingClearData, context));
                return;
            case Setting.Pages.Dashboard:
                next = goalFragment = new GoalFragment(this);
                break;
            case Setting.Pages.Gift:
                next = giftFragment = new GiftFragment(this);
                break;
            case Setting.Pages.InviteGift:
            case Setting.Pages.InviteProfile:
                next = new InviteFragment(this);
                break;
        }
        // An id that matches no case also ends here, so an unknown page leaves the screen
        // unchanged.
        if (next == null) {
            return;
        }
        // Only the five section pages move the return point; sub-pages keep pointing at the
        // section they came from, and menu() and SectionMini rely on that.
        if (page == Setting.Pages.Dashboard || page == Setting.Pages.Skill || page == Setting.Pages.Training || page == Setting.Pages.Leitner || page == Setting.Pages.Profile) {
            default_last_page = page;
        }
        // Recorded before the transaction, so any reply that checks lastview or fragment already
        // sees the new page.
        lastview = page;
        // Kept so that backSkillUnit, backTrainingUnit, backTrainingMovie and showSupport can read
        // the current page's arguments.
        this.strings = s;
        // Every page change ends exam mode for the back key.
        examStatus = false;
        fragment = next;
        menu(mode);
        // Only the dashboard gets the strip of segments opened last; every other page hides it.
        lastView(page == Setting.Pages.Dashboard);
        // Allowing state loss: a dialog activity on top may open a page.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, next, String.valueOf(page)).commitAllowingStateLoss();
    }

    // The bar for the mode (1 full, 2 small), its item for the current section marked.
    private void menu(int mode) {
        // Mode 1 shows the full bar, mode 2 the small bar, and any other value hides the whole
        // box.
        binding.bottomMenuActive.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.bottomMenuMiniActive.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        binding.bottomMenuBox.setVisibility(mode == 1 || mode == 2 ? View.VISIBLE : View.GONE);
        View[] active = {binding.dashboardActive, binding.skillActive, binding.trainingActive, binding.leitnerActive, binding.menuActive,
                binding.dashboardMiniActive, binding.skillMiniActive, binding.leitnerMiniActive, binding.menuMiniActive};
        // Page ids in the same order as the markers above; the small bar has no training item, so
        // its part is 130, 38, 100, 3. A marker shows when its id equals default_last_page, so a
        // training page shown with the small bar marks nothing.
        int[] pages = {130, 38, 41, 100, 3, 130, 38, 100, 3};
        for (int i = 0; i < active.length; i++) {
            active[i].setVisibility(pages[i] == default_last_page ? View.VISIBLE : View.GONE);
        }
    }

    // The dashboard's strip of the segments opened last (LastView, kept in last_view); other pages hide it.
    private void lastView(boolean show) {
        final RecyclerView list = findViewById(R.id.last_view);
        // Hidden first so that every page change clears it; only showLastView shows it again.
        list.setVisibility(View.GONE);
        if (!show) {
            return;
        }
        final LastViewDataBase dataBase = functionHelper.getDatabase(context).LastViewDataBase();
        // Stored rows are shown at once, before the network call, so the strip also appears
        // offline.
        showLastView(list, dataBase);
        if (!functionHelper.internetCheck(context)) {
            return;
        }
        try {
            api().LastView(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), Setting.settingModel.getUser_id()).enqueue(new Callback<LastView>() {
                @Override
                public void onResponse(Call<LastView> call, Response<LastView> response) {
                    // A reply without lastActivity leaves the stored rows as they are.
                    if (response.code() == 200 && response.body() != null && response.body().getLastActivity() != null) {
                        // Rows are added and then reread through showLastView, which also checks
                        // lastview, so a reply that comes after the dashboard was left updates the
                        // table but not the screen.
                        dataBase.add(response.body().getLastActivity());
                        showLastView(list, dataBase);
                    }
                }

                @Override
                public void onFailure(Call<LastView> call, Throwable t) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the strip only while lastview is the dashboard and the table has at least one row;
     * otherwise the list keeps the GONE that lastView set.
     */
    private void showLastView(RecyclerView list, LastViewDataBase dataBase) {
        List<LastViewModel> rows = dataBase.all();
        if (lastview == Setting.Pages.Dashboard && rows.size() > 0) {
            // A new layout manager and adapter are set on every call, so the second call after a
            // server reply replaces the first list.
            list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(new LastViewAdapter(this, rows, this));
            list.setVisibility(View.VISIBLE);
        }
    }

    // Unit list of a skill level → the skill's levels.
    public void backSkillUnit() {
        List<String> list = new ArrayList<>();
        // Entries 2 and 0 of the unit page's list become entries 0 and 1 of the level page's list:
        // [a, b, c, d] gives [c, a]. This needs strings to still be the unit page's list.
        list.add(strings.get(2));
        list.add(strings.get(0));
        initialPage(Setting.Pages.SkillLevel, list);
    }

    // Movie list or unit list of a training → the training's levels.
    public void backTrainingUnit() {
        List<String> list = new ArrayList<>();
        // Same reordering as backSkillUnit: [a, b, c, d, e] gives [c, a] for the training level
        // page.
        list.add(strings.get(2));
        list.add(strings.get(0));
        initialPage(Setting.Pages.TrainingLevel, list);
    }

    // Unit list of a movie → the level's movies (its title kept in titles_movie).
    public void backTrainingMovie() {
        List<String> list = new ArrayList<>();
        // Example: strings [t0, t1, t2, t3] and titles_movie [x, y] give the movie page [t0, y,
        // t2, t3], shown with the small menu (mode 2).
        list.add(strings.get(0));
        list.add(titles_movie.size() > 1 ? titles_movie.get(1) : "");
        list.add(strings.get(2));
        list.add(strings.get(3));
        initialPage1(Setting.Pages.TrainingMovie, list, 2);
    }

    //screen state-----------------------------------------------------------------------------------

    public void progress(final boolean show) {
        // The visibility change is posted with runOnUiThread, so callers on any thread may use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    // A message card at the bottom for a few seconds.
    public void showAlert(String message, int image) {
        // new Handler() binds to the calling thread's Looper and the views are touched directly,
        // so this must be called on the UI thread.
        binding.errorLabel.setText(message);
        binding.errorImage.setImageResource(image);
        binding.error.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.error.setVisibility(View.GONE);
            }
        }, 4000);
    }

    // The first time a unit list shows its gem and XP boxes, they are pointed out.
    public void spotLightUnit(View boxXp, View boxGem) {
        if (functionHelper.getSettingSharedPreferences(context).getSpotLightUnit()) {
            return;
        }
        // The flag is saved before the animations and the dialog run, so the hint shows only once
        // even if the page is left midway.
        functionHelper.getSettingSharedPreferences(context).setSpotLightUnit(true);
        YoYo.with(Techniques.Tada).duration(1000).playOn(boxXp);
        YoYo.with(Techniques.Tada).duration(1000).playOn(boxGem);
        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "spotlight_unit_xp_description")
                + "<br>" + functionHelper.getLabel(context, "spotlight_unit_gem_description"), context));
    }

    //access-----------------------------------------------------------------------------------------

    /**
     * Paid and trial accounts open everything; others only what a rewarded ad has unlocked and is
     * still within its time (purchase_advertising).
     */
    public boolean checkStatusSegment(int id, int subId, int type) {
        // Compared against the string "1" with the constant first, so a null status counts as
        // unpaid instead of throwing.
        if ("1".equals(Setting.settingModel.getPurchase_status()) || "1".equals(Setting.settingModel.getIs_trial())) {
            return true;
        }
        return functionHelper.getDatabase(context).PurchaseAdvertisingDataBase().checkPurchase(id, subId, type);
    }

    // The login screen records how the account signed in.
    public boolean checkGuest() {
        // Constant first in equals, so an unset login type reads as not a guest.
        return Setting.TypeValue.Guest.equals(functionHelper.getSettingSharedPreferences(context).getUserTypeLogin());
    }

    public void showGuest() {
        functionHelper.showDialog(new DialogModel(Setting.Pages.Guest, this, context));
    }

    public void showLimitations() {
        new UnitLimitationsFragment(this).show(getSupportFragmentManager(), "limitations");
    }

    // Called by UnitActivity while it closes, so this activity may be stopped.
    public void showReward() {
        // Added with commitAllowingStateLoss because this activity may already have saved its
        // state; isRewardComplete is read at this moment.
        getSupportFragmentManager().beginTransaction().add(new UnitRewardFragment(this, isRewardComplete), "reward").commitAllowingStateLoss();
    }

    // The ticket list; its back button returns to page (and its list).
    public void showSupport(int page) {
        ticket_page_open = page;
        // The list is kept by reference; the next line's showPage sets strings to null, but this
        // saved reference still holds the old page's list.
        ticket_page_open_string = strings;
        initialPage(Setting.Pages.SupportMessage, null);
    }

    //scores-----------------------------------------------------------------------------------------

    /**
     * Scores of type (0 skill, 1 training) for the page on screen, merged into its rows and handed
     * to its setData, or updateData when a unit was just left (fromUnit). Ids are -1 when unset.
     */
    public void getSegmentScore(final int type, final int skillId, final int trainingId, final int levelId, final int movieId, final boolean fromUnit) {
        // Offline, an empty SegmentScore still goes through showScore, so the page shows its
        // stored rows without scores.
        if (!functionHelper.internetCheck(context)) {
            showScore(new SegmentScore(), skillId, trainingId, levelId, movieId, fromUnit);
            return;
        }
        // Scores for a page that was left meanwhile are dropped (the page now shown may have no view yet).
        final Fragment asker = fragment;
        try {
            api().Score(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), skillId, trainingId, levelId, movieId, type).enqueue(new Callback<SegmentScore>() {
                @Override
                public void onResponse(Call<SegmentScore> call, Response<SegmentScore> response) {
                    // An identity check, not a type check: a new page of the same kind is a
                    // different object, so it never receives the old request's ids.
                    if (asker != fragment) {
                        return;
                    }
                    if (response.code() == 200 && response.body() != null) {
                        showScore(response.body(), skillId, trainingId, levelId, movieId, fromUnit);
                    } else {
                        progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                }

                @Override
                public void onFailure(Call<SegmentScore> call, Throwable t) {
                    if (asker == fragment) {
                        progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                }
            });
        } catch (Exception e) {
            // If api() or building the call throws, the result is the same as a failed reply, with
            // no page check.
            progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
        }
    }

    /**
     * Picks a branch by the type of the page now on screen, not by any argument. The page's stored
     * rows are reread from the database, each row is merged with the score whose id matches, and
     * the merged list goes to the page. Only the unit pages also receive the totals from score and
     * the setData or updateData choice; any other page just has the spinner hidden.
     */
    private void showScore(SegmentScore score, int skillId, int trainingId, int levelId, int movieId, boolean fromUnit) {
        DataBase db = functionHelper.getDatabase(context);
        if (fragment instanceof SkillFragment) {
            List<SkillModel> list = db.SkillDataBase().all();
            for (SkillModel model : list) {
                // Gem and XP are overwritten even when the score holds null for them; only
                // percentage keeps its stored value when the score has none.
                SegmentScoreModel row = row(score, 0, model.getId());
                if (row != null) {
                    if (row.getPercentage() != null) model.setPercentage(row.getPercentage());
                    model.setGem(row.getGem());
                    model.setGemUser(row.getGemUser());
                    model.setXp(row.getXp());
                    model.setXpUser(row.getXpUser());
                }
            }
            ((SkillFragment) fragment).setData(list);
        } else if (fragment instanceof TrainingFragment) {
            List<TrainingModel> list = db.TrainingDataBase().all();
            for (TrainingModel model : list) {
                SegmentScoreModel row = row(score, 1, model.getId());
                // Training rows take only the percentage from their score.
                if (row != null && row.getPercentage() != null) model.setPercentage(row.getPercentage());
            }
            ((TrainingFragment) fragment).setData(list);
        } else if (fragment instanceof SkillLevelFragment) {
            List<SkillLevelModel> list = db.SkillLevelDatabase().all(String.valueOf(skillId));
            // Level rows are matched on the score row's level id (key 2).
            for (SkillLevelModel model : list) level(model, row(score, 2, model.getId()));
            ((SkillLevelFragment) fragment).setData(list);
        } else if (fragment instanceof TrainingLevelFragment) {
            List<TrainingLevelModel> list = db.TrainingLevelDatabase().all(String.valueOf(trainingId));
            for (TrainingLevelModel model : list) level(model, row(score, 2, model.getId()));
            ((TrainingLevelFragment) fragment).setData(list);
        } else if (fragment instanceof TrainingMovieFragment) {
            // Movies come back as TrainingLevelModel rows and are matched on the movie id (key 3).
            List<TrainingLevelModel> list = db.TrainingMovieDatabase().allWhitLevelId(String.valueOf(levelId));
            for (TrainingLevelModel model : list) level(model, row(score, 3, model.getId()));
            ((TrainingMovieFragment) fragment).setData(list);
        } else if (fragment instanceof SkillUnitFragment) {
            // Unit rows are read by skill id and level id, so both must be set for this page.
            List<SkillDataModel> list = db.SkillUnitDatabase().allWhitSkillIdAndLevelId(String.valueOf(skillId), String.valueOf(levelId));
            for (SkillDataModel model : list) unit(model, row(score, 4, model.getId()));
            // fromUnit chooses updateData over setData; both receive the same list and totals.
            if (fromUnit) {
                ((SkillUnitFragment) fragment).updateData(list, score.getGem(), score.getXp(), score.getGemUser(), score.getXpUser());
            } else {
                ((SkillUnitFragment) fragment).setData(list, score.getGem(), score.getXp(), score.getGemUser(), score.getXpUser());
            }
        } else if (fragment instanceof TrainingUnitFragment) {
            // A movie's units are stored under the movie id.
            List<TrainingUnitModel> list = db.TrainingUnitDatabase().allWhitSkillIdAndLevelId(String.valueOf(trainingId), String.valueOf(movieId == -1 ? levelId : movieId));
            // Example: movieId 12 with levelId 3 reads the units stored under 12; movieId -1 reads
            // those stored under 3.
            for (TrainingUnitModel model : list) unit(model, row(score, 4, model.getId()));
            if (fromUnit) {
                ((TrainingUnitFragment) fragment).updateData(list, score.getGem(), score.getXp(), score.getGemUser(), score.getXpUser());
            } else {
                ((TrainingUnitFragment) fragment).setData(list, score.getGem(), score.getXp(), score.getGemUser(), score.getXpUser());
            }
        } else {
            progress(false);
        }
    }

    // The score row of an item; key 0 skill, 1 training, 2 level, 3 movie, 4 unit id.
    private SegmentScoreModel row(SegmentScore score, int key, Integer id) {
        // With no data or a null id the result is null, which every caller treats as no score.
        if (score.getData() != null && id != null) {
            for (SegmentScoreModel row : score.getData()) {
                // key indexes this array, so its order must match the key list: key 2 compares
                // levelId and key 4 unitId. When several rows share an id, the first one wins.
                Integer[] ids = {row.getSkillId(), row.getTrainingId(), row.getLevelId(), row.getMovieId(), row.getUnitId()};
                if (id.equals(ids[key])) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * showScore also passes TrainingLevelModel rows here, so that type must be a SkillLevelModel;
     * a null row leaves the item unchanged.
     */
    private void level(SkillLevelModel model, SegmentScoreModel row) {
        if (row != null) {
            if (row.getPercentage() != null) model.setPercentage(row.getPercentage());
            model.setGem(row.getGem());
            model.setGemUser(row.getGemUser());
            model.setXp(row.getXp());
            model.setXpUser(row.getXpUser());
        }
    }

    /**
     * Also takes TrainingUnitModel rows, which must therefore be SkillDataModel; unlike level it
     * also copies the per-item scores.
     */
    private void unit(SkillDataModel model, SegmentScoreModel row) {
        if (row != null) {
            if (row.getPercentage() != null) model.setPercentage(row.getPercentage());
            model.setGem(row.getGem());
            model.setGemUser(row.getGemUser());
            model.setXp(row.getXp());
            model.setXpUser(row.getXpUser());
            model.setSegmentScoreItemModels(row.getSegmentScoreItemModels());
        }
    }

    //level downloads--------------------------------------------------------------------------------

    /**
     * Downloads the files of a level (form: part id, level id, type 0 skill / 1 training) that are
     * not on the device yet, one after another with progress.
     */
    public void dialogDownload(final DownloadForm form) {
        final View dialog = binding.dialogDownload;
        final Button start = dialog.findViewById(R.id.start_download_dialog);
        final Button cancel = dialog.findViewById(R.id.cancel_download_dialog);
        final Button exit = dialog.findViewById(R.id.exit_download_dialog);
        final TextView message = dialog.findViewById(R.id.message_dialog_download);
        final TextView value = dialog.findViewById(R.id.progress_value_download_file);
        final CircleProgressbar circle = dialog.findViewById(R.id.progress_download_file);
        start.setText(functionHelper.getLabel(context, "download_start"));
        cancel.setText(functionHelper.getLabel(context, "download_cancel"));
        exit.setText(functionHelper.getLabel(context, "default_close"));
        // The dialog view is shared and keeps whatever the previous run left, so it is reset to
        // its waiting state first.
        progressDownload(false, functionHelper.getLabel(context, "download_message"));
        dialog.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn).duration(250).playOn(dialog);
        // Every way out bumps downloadRequest before anything else, so a server reply still in
        // flight finds its number outdated and starts nothing; a running download is cancelled and
        // the file list is emptied.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadRequest++;
                if (download != null) {
                    download.cancel(null);
                }
                downloadFiles.clear();
                dialog.setVisibility(View.GONE);
            }
        };
        cancel.setOnClickListener(close);
        exit.setOnClickListener(close);
        dialog.findViewById(R.id.close_dialog_download).setOnClickListener(close);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start.setVisibility(View.GONE);
                exit.setVisibility(View.GONE);
                cancel.setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.image_logo).setVisibility(View.GONE);
                dialog.findViewById(R.id.progress_download).setVisibility(View.VISIBLE);
                message.setText(functionHelper.getLabel(context, "download_waitting"));
                // Pre-increment: this click's number is the new counter value, so only the reply
                // to the latest click may start a download.
                final int request = ++downloadRequest;
                levelFiles(form, true, new Runnable() {
                    @Override
                    public void run() {
                        // Example: a start click takes request 1 and closing moves the counter to
                        // 2, so the reply for 1 then returns here without starting.
                        if (request != downloadRequest) {
                            return;
                        }
                        dialog.findViewById(R.id.progress_download).setVisibility(View.GONE);
                        dialog.findViewById(R.id.box_progress_download_file).setVisibility(View.VISIBLE);
                        download = new Download(MainActivity.this);
                        // Download is given this activity, whose downloadFiles was just refilled
                        // for this level, and the number of those files.
                        download.startingFile(MainActivity.this, circle, value, message, downloadFiles.size());
                    }
                });
            }
        });
    }

    // The download dialog: finished (with message) or waiting to start.
    public void progressDownload(boolean finish, String message) {
        View dialog = binding.dialogDownload;
        ((TextView) dialog.findViewById(R.id.message_dialog_download)).setText(message);
        dialog.findViewById(R.id.progress_download).setVisibility(View.GONE);
        dialog.findViewById(R.id.box_progress_download_file).setVisibility(View.GONE);
        dialog.findViewById(R.id.cancel_download_dialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.exit_download_dialog).setVisibility(View.VISIBLE);
        // finish swaps the logo for the done image and hides start; false shows start for a new
        // run. Both leave only the exit button.
        dialog.findViewById(R.id.image_complete).setVisibility(finish ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.image_logo).setVisibility(finish ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.start_download_dialog).setVisibility(finish ? View.GONE : View.VISIBLE);
    }

    // Deletes the downloaded files of a level.
    public void dialogDownloadRemove(final DownloadForm form) {
        final View dialog = binding.dialogDownloadRemove;
        final Button delete = dialog.findViewById(R.id.delete);
        final Button cancel = dialog.findViewById(R.id.cancel);
        final TextView message = dialog.findViewById(R.id.message);
        final ProgressBar progress = dialog.findViewById(R.id.progress);
        final ImageView complete = dialog.findViewById(R.id.complete);
        message.setText(functionHelper.getLabel(context, "download_message_remove"));
        delete.setText(functionHelper.getLabel(context, "download_start_remove"));
        cancel.setText(functionHelper.getLabel(context, "default_close"));
        // Reset like the download dialog, because the shared view keeps the state of the previous
        // removal.
        delete.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        complete.setVisibility(View.GONE);
        dialog.findViewById(R.id.logo).setVisibility(View.VISIBLE);
        dialog.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn).duration(250).playOn(dialog);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setVisibility(View.GONE);
            }
        };
        cancel.setOnClickListener(close);
        dialog.findViewById(R.id.close).setOnClickListener(close);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                // missing is false, so every file of the level is listed whether it exists or not;
                // File.delete on a file that was never downloaded just returns false.
                levelFiles(form, false, new Runnable() {
                    @Override
                    public void run() {
                        for (DownloadFile file : downloadFiles) {
                            new File(functionHelper.getFilePath(file.getFile_name(), context)).delete();
                        }
                        downloadFiles.clear();
                        progress.setVisibility(View.GONE);
                        dialog.findViewById(R.id.logo).setVisibility(View.GONE);
                        complete.setVisibility(View.VISIBLE);
                        message.setText(functionHelper.getLabel(context, "download_success_remove"));
                    }
                });
            }
        });
    }

    // Asks the server for the level's content and lists its files (only missing ones when missing).
    private void levelFiles(DownloadForm form, final boolean missing, final Runnable then) {
        // One callback serves both request kinds; on success the list is built before then runs,
        // so then always sees this reply's files.
        Callback<com.rennevo.expert.form.other.model.download.Download> callback = new Callback<com.rennevo.expert.form.other.model.download.Download>() {
            @Override
            public void onResponse(Call<com.rennevo.expert.form.other.model.download.Download> call, Response<com.rennevo.expert.form.other.model.download.Download> response) {
                if (response.code() == 200 && response.body() != null) {
                    listFiles(response.body(), missing);
                    then.run();
                } else {
                    levelFilesFailed();
                }
            }

            @Override
            public void onFailure(Call<com.rennevo.expert.form.other.model.download.Download> call, Throwable t) {
                levelFilesFailed();
            }
        };
        try {
            // Type 0 asks the skill endpoint; any other value asks the training endpoint.
            if (form.getType() == 0) {
                api().SkillDownload(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), form.getPart_id(), form.getLevel_id()).enqueue(callback);
            } else {
                api().TrainingDownload(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), form.getPart_id(), form.getLevel_id()).enqueue(callback);
            }
        } catch (Exception e) {
            levelFilesFailed();
        }
    }

    /**
     * Hides both dialogs, because it is not told which one asked, then shows the server dialog.
     */
    private void levelFilesFailed() {
        binding.dialogDownload.setVisibility(View.GONE);
        binding.dialogDownloadRemove.setVisibility(View.GONE);
        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
    }

    private void listFiles(com.rennevo.expert.form.other.model.download.Download body, boolean missing) {
        // A new list is started for each reply instead of appending, so files of an earlier level
        // never carry over.
        downloadFiles = new ArrayList<>();
        // Course and question parts share the DownloadCourse shape, so one loop covers both; each
        // row adds up to three files (page, meaning page, sound), and a null part or info list is
        // skipped.
        for (DownloadCourse course : new DownloadCourse[]{body.getCourse(), body.getQuestion()}) {
            if (course != null && course.getInfo() != null) {
                for (UnitCourseModel model : course.getInfo()) {
                    addFile(model.getHtml(), model.getHtml_name(), missing);
                    addFile(model.getMean_html(), model.getMean_html_name(), missing);
                    addFile(model.getSound(), model.getSound_name(), missing);
                }
            }
        }
        // Each movie adds its video and both subtitle files, each only when its url or srt model
        // is present.
        if (body.getMovie() != null && body.getMovie().getInfo() != null) {
            for (UnitVideoModel model : body.getMovie().getInfo()) {
                if (model.getUnitVideoUrlModel() != null) {
                    addFile(model.getUnitVideoUrlModel().getMovieUrl(), model.getUnitVideoUrlModel().getMovieName(), missing);
                }
                if (model.getUnitVideoSrtModel() != null) {
                    addFile(model.getUnitVideoSrtModel().getSrtUrl(), model.getUnitVideoSrtModel().getSrtName(), missing);
                    addFile(model.getUnitVideoSrtModel().getSrtUrlEn(), model.getUnitVideoSrtModel().getSrtNameEn(), missing);
                }
            }
        }
        // Nine exam kinds, any of which may be null; each adds only its rows' sound files.
        for (DownloadExam exam : new DownloadExam[]{body.getWordExam(), body.getMovieExam(), body.getPic1Exam(), body.getPic2Exam(),
                body.getMusicExam(), body.getReadingExam(), body.getListeningExam(), body.getWritingExam(), body.getSpeakingExam()}) {
            if (exam != null && exam.getInfo() != null) {
                for (UnitExamModel model : exam.getInfo()) {
                    addFile(model.getSound(), model.getSoundName(), missing);
                }
            }
        }
    }

    /**
     * A file is listed only when both url and name are non-empty; with missing set it is also
     * skipped when a file of that name already exists at its path. Example: a sound already on the
     * device stays out of the download list but remains in the removal list.
     */
    private void addFile(String url, String name, boolean missing) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)
                && !(missing && new File(functionHelper.getFilePath(name, context)).exists())) {
            downloadFiles.add(new DownloadFile(url, name));
        }
    }

    //account----------------------------------------------------------------------------------------

    // Profile, progress, settings and account flags from the server (account/profile).
    public void getProfile() {
        // Offline nothing is fetched, and the user loaded from the database in onCreate stays in
        // place.
        if (!functionHelper.internetCheck(context)) {
            return;
        }
        try {
            api().Profile(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), functionHelper.getMcc(context)).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response.code() == 200 && response.body() != null) {
                        setProfile(response.body());
                    } else if (response.code() == 401) {
                        logout(true);
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Merges the reply's three parts into one UserModel: data is the base (a blank model when it
     * is absent), report values go on top, and settings apply only where the server sent them. The
     * merged model then replaces the stored user, and the account status, invite values and gift
     * dot are updated from the top-level fields.
     */
    private void setProfile(User user) {
        UserModel model = user.getData() == null ? new UserModel() : user.getData();
        UserReportModel report = user.getReport();
        if (report != null) {
            model.setGemTotal(report.getGemTotal());
            model.setGemUser(report.getGemUser());
            model.setXpTotal(report.getXpTotal());
            model.setXpUser(report.getXpUser());
            model.setLevel(report.getLevel());
            // Star and percentage default to 0 when they are absent; the other report values are
            // copied as they are, null included.
            model.setStar(or(report.getStar(), 0));
            model.setPercentage(or(report.getPercentage(), 0));
            model.setLevelXpTotal(report.getLevelXpTotal());
            model.setLevelXpUser(report.getLevelXpUser());
        }
        UserSettingModel setting = user.getUserSettingModel();
        if (setting != null) {
            // A setting the reply leaves out keeps the value data already had.
            model.setIsAmerican(or(setting.getAmerican(), model.getIsAmerican()));
            model.setIsPronunciation(or(setting.getPronunciation(), model.getIsPronunciation()));
            model.setIsNotification(or(setting.getNotification(), model.getIsNotification()));
            model.setIsSound(or(setting.getSound(), model.getIsSound()));
            model.setIsVibrate(or(setting.getVibrate(), model.getIsVibrate()));
        }
        // Delete then add, so the stored user is replaced by this model rather than a second row
        // being written.
        functionHelper.getUserDatabase(context).delete();
        functionHelper.getUserDatabase(context).add(model);
        Setting.userModel = model;

        // Each status changes only when the reply carries it; the whole setting row is then
        // written back by updateExist.
        if (user.getIsFree() != null) Setting.settingModel.setIs_free(user.getIsFree());
        if (user.getIsTrial() != null) Setting.settingModel.setIs_trial(user.getIsTrial());
        if (user.getPurchaseStatus() != null) Setting.settingModel.setPurchase_status(String.valueOf(user.getPurchaseStatus()));
        if (user.getPurchaseDate() != null) Setting.settingModel.setPurchase_date(user.getPurchaseDate());
        functionHelper.getSettingDataBase(context).updateExist();

        isI = or(user.getIsI(), 0);
        isR = or(user.getIsR(), 0);
        advTime = or(user.getAdvTime(), 0);
        functionHelper.getSettingSharedPreferences(context).setIsInvite(or(user.getIsInvite(), 0));
        functionHelper.getSettingSharedPreferences(context).setInviteGem(user.getInviteGem());
        functionHelper.getSettingSharedPreferences(context).setPurchaseDay(user.getPurchaseDay());
        functionHelper.getSettingSharedPreferences(context).setLeitnerFile(model.getLeitnerFile());
        // The gift dot shows only when isGift is exactly 1; absent counts as 0.
        giftNotification(or(user.getIsGift(), 0) == 1);
    }

    /**
     * Unboxes without risk of a NullPointerException: or(null, 0) gives 0 and or(5, 0) gives 5.
     */
    private static int or(Integer value, int other) {
        return value == null ? other : value;
    }

    // Keeps the settings page's choices and sends them (account/setting).
    public void settingSave() {
        // The local copy is always written first, so the choices hold offline; the server copy is
        // sent only with a connection, and its reply is ignored.
        functionHelper.getUserDatabase(context).delete();
        functionHelper.getUserDatabase(context).add(Setting.userModel);
        if (functionHelper.internetCheck(context)) {
            try {
                api().ProfileSetting(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(),
                        Setting.userModel.getIsAmerican(), Setting.userModel.getIsPronunciation(), Setting.userModel.getIsNotification(),
                        Setting.userModel.getIsSound(), Setting.userModel.getIsVibrate()).enqueue(noAnswer());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Clears the account's data and opens the login; expired: the server no longer knows the
     * account (profile 401).
     */
    public void logout(boolean expired) {
        // Microtimes are reset so the next account's first requests do not send this account's
        // values.
        functionHelper.getUpdateSharedPreferences(context).resetMicrotime();
        functionHelper.getDatabase(context).reset();
        functionHelper.getSettingSharedPreferences(context).setIsLogin(0);
        functionHelper.getSettingSharedPreferences(context).setIsImportLeitner(false);
        Setting.userModel = new UserModel();
        // No purchase, trial or free status passes to the next account: it is unpaid until its own profile comes.
        Setting.settingModel.setPurchase_status("0");
        Setting.settingModel.setIs_trial("0");
        Setting.settingModel.setIs_free("0");
        Setting.settingModel.setPurchase_date("");
        // The cleared statuses are written to the setting table before the login opens.
        functionHelper.getSettingDataBase(context).updateExist();
        if (expired) {
            Toast.makeText(context, functionHelper.getLabel(context, "login_message"), Toast.LENGTH_LONG).show();
        }
        // finish comes before startActivity, so this screen is not left beneath the login.
        finish();
        startActivity(new Intent(this, AccountLoginActivity.class));
    }

    //purchases--------------------------------------------------------------------------------------

    /**
     * Reports a store purchase (purchase/payment-market); the server decides the account's status,
     * which the profile then brings. fromMain: the plans page's own check, so it is not reopened.
     */
    public void sendData(String purchaseToken, int autoRenew, long purchaseTime, String sku, final boolean fromMain) {
        try {
            // The plan id is null when purchaseModel has not been set.
            api().PurchasePaymentMarket(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), purchaseModel == null ? null : purchaseModel.getId(),
                    purchaseToken, Setting.Market, autoRenew, purchaseTime, sku).enqueue(new Callback<MessageModel>() {
                @Override
                public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                    if (response.code() == 200 && response.body() != null) {
                        // The profile is reloaded on success either way; only a purchase made
                        // outside the plans page's own check shows the message and reopens the
                        // plans page.
                        getProfile();
                        if (!fromMain) {
                            showAlert(response.body().getMessage(), R.drawable.svg_tick_success);
                            initialPage(Setting.Pages.Purchase, null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    //ads--------------------------------------------------------------------------------------------

    // Loads a rewarded ad and shows it (MainActivityRewardedAdCallback); isGift: for gems.
    public void advertisingRewarded(String adUnit, boolean isGift) {
        RewardedAd.load(this, adUnit, new AdRequest.Builder().build(), new MainActivityRewardedAdCallback(this, isGift));
    }

    // The ad was watched: the locked item opens for adv_time minutes.
    public void advertisingRewardedComplete() {
        long now = functionHelper.getMicrotime();
        purchaseAdvertisingModel.setDateStart(functionHelper.getDateTimeNow());
        purchaseAdvertisingModel.setMicrotimeStart(now);
        // advTime minutes become milliseconds through a long multiplication: advTime 30 with now
        // 1,000,000 gives an end of 2,800,000. With advTime still 0 (no profile yet), the end
        // equals the start.
        purchaseAdvertisingModel.setMicrotimeEnd(now + advTime * 60000L);
        // Stores the unlock window for the item in purchaseAdvertisingModel, which must have been
        // set before the ad ran.
        functionHelper.getDatabase(context).PurchaseAdvertisingDataBase().updateExist(purchaseAdvertisingModel);
        if (purchaseDialog != null) {
            purchaseDialog.showReward();
        }
    }

    // After the reward: on to what was locked.
    public void acceptAdvReward() {
        PurchaseAdvertisingModel model = purchaseAdvertisingModel;
        switch (model.getType()) {
            case 4:
                initialPage(Setting.Pages.Dashboard, null);
                break;
            case 5:
                // leitnerFragment must have been shown in this activity at least once, or this
                // throws.
                initialPage(Setting.Pages.LeitnerDetail, leitnerFragment.strings);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                // For types 6 to 9 the page on screen must be one of the two unit pages; any other
                // page reaches the TrainingUnitFragment cast and throws.
                DownloadForm form = fragment instanceof SkillUnitFragment ? ((SkillUnitFragment) fragment).downloadForm : ((TrainingUnitFragment) fragment).downloadForm;
                // Action 1 downloads; any other value removes.
                if (form.getAction() == 1) {
                    dialogDownload(form);
                } else {
                    dialogDownloadRemove(form);
                }
                break;
            default:
                // A unit segment (type = part type), opened as its list would.
                UnitParamsModel params = new UnitParamsModel();
                params.setUnitId(model.getUnitId());
                params.setUnitTitle(model.getTitle());
                params.setSegmentSelectId(model.getSegmentSelectId());
                params.setSegmentId(model.getSegmentId());
                params.setSegmentUnitId(model.getSegmentUnitId());
                params.setPartType(model.getType());
                params.setMainActivity(this);
                // UnitActivity reads its parameters from this static field, so the field is set
                // before the activity starts.
                UnitActivity.unitParamsModel = params;
                startActivity(new Intent(this, UnitActivity.class));
                break;
        }
    }

    // No ads for paid or trial accounts; the gift sheet's ad once per reward.
    public void advertisingInterstitialShow(String adUnit, boolean isGift) {
        // The ad shows only when both statuses are exactly "0"; a null status also skips it.
        if (!"0".equals(Setting.settingModel.getPurchase_status()) || !"0".equals(Setting.settingModel.getIs_trial())) {
            return;
        }
        if (isGift) {
            if (showInterstitial) {
                return;
            }
            // Set before loading, so a second gift call made while the first ad is still loading
            // is also skipped.
            showInterstitial = true;
        }
        InterstitialAd.load(this, adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Shown as soon as it loads; a failed load shows nothing.
                interstitialAd.show(MainActivity.this);
            }
        });
    }

    //notifications (from MyFirebaseMessagingService)------------------------------------------------

    public static MainActivity checkNotif() {
        // Gives the notification service the live instance, or null when there is none.
        return mainActivity;
    }

    public static void giftNotification(final boolean show) {
        // Read once into a local so the check and the use see the same instance, even if onDestroy
        // clears the field in between.
        final MainActivity activity = mainActivity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted through runOnUiThread, so callers need not be on the UI thread.
                    activity.binding.giftNew.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    public static void notificationPage() {
        final MainActivity activity = mainActivity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.binding.notificationNew.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    //voice and images-------------------------------------------------------------------------------

    // Speech input for an exam; the text goes to the SpeakModel's fragment.
    public void speak(SpeakModel speakModel) {
        this.speakModel = speakModel;
        listen();
    }

    // Speech input for a page: the dictionary (75).
    public void speak(int page) {
        speakModel = null;
        // Any other page only clears speakModel and does not listen.
        if (page == Setting.Pages.Dictionary) {
            listen();
        }
    }

    public void showVoice(String questionId, String examId, ExamSpeakingFragment examSpeakingFragment) {
        new UnitExamSpeakingVoiceFragment(this, examSpeakingFragment, questionId, examId).show(getSupportFragmentManager(), "voice");
    }

    private void listen() {
        // The recognizer and its listener are made once and reused; the listener reports through
        // voice, which routes by the speakModel current when each event arrives, not when
        // listening began.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {
                    voice(true, null);
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                    voice(false, null);
                }

                @Override
                public void onError(int error) {
                    // Any recognizer error ends the listening state and shows a toast; no text is
                    // passed, so the receiver keeps its previous text.
                    voice(false, null);
                    Toast.makeText(context, functionHelper.getLabel(context, "exam_voice_error"), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    // Only the first hypothesis is used, trimmed; an empty or missing list gives
                    // an empty string, so the receiver still gets a result.
                    voice(false, texts == null || texts.isEmpty() ? "" : texts.get(0).trim());
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition is fixed to US English whatever the app's language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        speechRecognizer.startListening(intent);
    }

    // Listening state and, with text, the result, to whoever asked.
    private void voice(boolean ready, String text) {
        // No speakModel means the dictionary, which gets the text lowercased but is not told the
        // listening state.
        if (speakModel == null) {
            if (text != null) DictionaryFragment.setVoice(text.toLowerCase());
        } else if (speakModel.getUnitExamSpeakingVoiceFragment() != null) {
            speakModel.getUnitExamSpeakingVoiceFragment().readyVoice(ready);
            if (text != null) speakModel.getUnitExamSpeakingVoiceFragment().setVoice(text);
        } else if (speakModel.getUnitExamMusicFragment() != null) {
            speakModel.getUnitExamMusicFragment().readyVoice(ready);
            if (text != null) speakModel.getUnitExamMusicFragment().setVoice(text);
        } else if (speakModel.getUnitExamVideoFragment() != null) {
            speakModel.getUnitExamVideoFragment().readyVoice(ready);
            if (text != null) speakModel.getUnitExamVideoFragment().setVoice(text);
        }
    }

    // Picks an image from the gallery for page (90: a new ticket).
    public void imageUpload(int page) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // page becomes the request code, so onActivityResult can tell which page asked.
            startActivityForResult(intent, page);
        } else {
            // Without the permission only the request is made; this call does not open the picker.
            EasyPermissions.requestPermissions(this, functionHelper.getLabel(context, "default_access_file"), page, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for the support request code and only while the support page is on screen;
        // a cancelled pick or an empty result clears the chosen image.
        if (requestCode == Setting.Pages.Support && fragment instanceof SupportFragment) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                SupportFragment.imageSet(data.getData());
            } else {
                SupportFragment.imageDelete();
            }
        }
    }

    //Leitner----------------------------------------------------------------------------------------

    /**
     * The words live in their own file: missing, it comes from the account's last backup once
     * (type 7 marks it imported) or else empty (Setting.lightnerUrl); present, words waiting in
     * the leitner table move into it.
     */
    public void leitnerFile() {
        if (!new File(functionHelper.getFilePath1(Setting.lightnerDatabase, context)).exists()) {
            String backup = functionHelper.getSettingSharedPreferences(context).getLeitnerFile();
            // The backup is restored only while the import flag is unset (logout clears it) and
            // the profile gave a backup address; otherwise the empty file is fetched.
            if (!functionHelper.getSettingSharedPreferences(context).getIsImportLeitner() && !TextUtils.isEmpty(backup)) {
                new Download(this).starting(backup, Setting.lightnerDatabase, Download.type.lightner_file_restore_auto);
            } else {
                new Download(this).starting(Setting.lightnerUrl, Setting.lightnerDatabase, Download.type.lightner_file);
            }
        } else {
            // With the file present, words that an earlier copy could not move in are moved in
            // now.
            List<LeitenrWordModel> waiting = functionHelper.getDatabase(context).LeitnerDataBase().all();
            if (waiting.size() > 0) {
                leitnerDataCopy(waiting);
            }
        }
    }

    // The account's words from the server (leitner) into the leitner table, then leitnerDataCopy;
    // the page has asked for the file (leitnerFile): a second download would replace the copied words.
    public void leitnerData() {
        if (!functionHelper.internetCheck(context)) {
            return;
        }
        try {
            api().Leitner(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(),
                    Setting.settingModel.getUser_id(), functionHelper.getUpdateSharedPreferences(context).getMicrotimeLeitner()).enqueue(new Callback<Leitner>() {
                @Override
                public void onResponse(Call<Leitner> call, Response<Leitner> response) {
                    if (response.code() == 200 && response.body() != null) {
                        // The new microtime is stored even when the reply carries no words.
                        functionHelper.getUpdateSharedPreferences(context).setMicrotimeLeitner(response.body().getMicrotime());
                        if (response.body().getData() != null) {
                            // addAll receives this activity, through which the table's thread
                            // reaches leitnerDataCopy.
                            functionHelper.getDatabase(context).LeitnerDataBase().addAll(response.body().getData(), MainActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Leitner> call, Throwable t) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Moves words into the Leitner file (those it lacks), then backs it up; runs on the table's
     * thread. One at a time, so that checkWord sees those just added: the table may hold a word
     * twice, and two replies may come at once.
     */
    public synchronized void leitnerDataCopy(List<LeitenrWordModel> words) {
        try {
            LightnerDataBase lightner = functionHelper.getLightnerDataBase(context);
            for (LeitenrWordModel word : words) {
                // A word the file already holds is skipped, so running again with the same list
                // adds nothing.
                if (!lightner.checkWord(word.getWord())) {
                    lightner.add(word);
                }
            }
            // The whole table is cleared after the loop, skipped duplicates included; if anything
            // in the loop throws, nothing is cleared.
            functionHelper.getDatabase(context).LeitnerDataBase().delete();
            leitnerBackup();
        } catch (Exception ignored) {
            // No file yet: the words wait in the leitner table.
        }
    }

    // Uploads the Leitner file as the account's backup (leitner/backup).
    public void leitnerBackup() {
        File file = new File(functionHelper.getFilePath1(Setting.lightnerDatabase, context));
        // Guests, a missing file and no connection all skip the upload without notice.
        if (checkGuest() || !file.exists() || !functionHelper.internetCheck(context)) {
            return;
        }
        try {
            // Each credential goes as its own text/plain part of a multipart request; the word
            // count is the file's row count read at this moment.
            MediaType text = MediaType.parse("text/plain");
            api().LeitnerBackup(RequestBody.create(text, FunctionHelper.getToken()), RequestBody.create(text, FunctionHelper.getUsername()),
                    RequestBody.create(text, FunctionHelper.getPassword()), RequestBody.create(text, Setting.settingModel.getToken()),
                    RequestBody.create(text, Setting.settingModel.getUser_id()),
                    RequestBody.create(text, String.valueOf(functionHelper.getLightnerDataBase(context).all().size())),
                    MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("*"), file))).enqueue(noAnswer());
        } catch (Exception ignored) {
        }
    }

    //server-----------------------------------------------------------------------------------------

    private ApiInterface api() {
        // Builds an ApiInterface from ApiClient's Retrofit instance on every call.
        return ApiClient.getRetrofitInstance().create(ApiInterface.class);
    }

    private Callback<MessageModel> noAnswer() {
        // For calls whose reply does not matter: success and failure are both ignored, so such a
        // call is never retried.
        return new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
            }
        };
    }
}
