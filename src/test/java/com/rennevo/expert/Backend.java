package com.rennevo.expert;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.form.support.SupportChatActivity;
import com.rennevo.expert.form.support.SupportMessageFragment;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.stub.server.StubBackend;
import com.squareup.picasso.PicassoProvider;
import com.rennevo.expert.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the tests share: the stand-in server, waiting for its replies, and the start's own path. */
public final class Backend {
    /** The account that the data set gives its Leitner words (other.json leitner_email), and its mobile. */
    public static final String LEITNER_EMAIL = "lee@leitner.test", LEITNER_MOBILE = "0937000555";

    private Backend() {
    }

    public static StubServer server() throws Exception {
        // Retrofit hands its callbacks to the main thread only on Android, which it knows by the VM's name.
        System.setProperty("java.vm.name", "Dalvik");
        // The system creates the manifest's providers before the app; Robolectric leaves Picasso's to us.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.expertapp.conversation.com.squareup.picasso");
        return StubBackend.start();
    }

    /** Runs the main looper until the condition holds (the server's replies arrive on it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity of that type that the app started, passing over others, or null. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        for (Intent next; (next = nextStarted()) != null; ) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** The controller of the activity that open started last: its recreate() is the system's rebuild on rotation. */
    public static ActivityController<? extends Activity> opened;

    /** Starts the activity an intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened = controller;
        return controller.get();
    }

    /**
     * The start behind its device checks (the certificate check refuses every build but the
     * release one): SplashActivity runs, then its own getData() — Url, labels, version, languages —
     * until it leaves for the next screen (returned) or shows a dialog.
     */
    public static SplashActivity startBehindChecks() throws Exception {
        return startBehindChecks(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** The same, with the start's intent (a notification's carries the page to go on to). */
    public static SplashActivity startBehindChecks(Intent start) throws Exception {
        server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        while (nextStarted() != null) ShadowLooper.idleMainLooper(); // the refusal dialog (126)
        Method getData = SplashActivity.class.getDeclaredMethod("getData");
        getData.setAccessible(true);
        getData.invoke(splash);
        waitFor(() -> splash.isFinishing() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return splash;
    }

    /**
     * The main screen as a guest reaches it: the language already picked, the start behind
     * its checks, then the login screen's guest button (LoginGuest).
     */
    public static MainActivity openMainAsGuest() throws Exception {
        FunctionHelper functionHelper = new FunctionHelper();
        functionHelper.getDatabase(RuntimeEnvironment.getApplication()); // a new database clears the flag
        functionHelper.getSettingSharedPreferences(RuntimeEnvironment.getApplication()).setIsLanguage(1);
        startBehindChecks();
        AccountLoginActivity login = open(AccountLoginActivity.class, nextStarted());
        login.findViewById(R.id.guest).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return open(MainActivity.class, nextStarted());
    }

    /** Shows a page through the router (mode as in initialPage1) and returns its fragment once its view is made. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(MainActivity main, int page, List<String> strings, int mode) throws InterruptedException {
        Fragment before = shown(main);
        main.initialPage1(page, strings, mode);
        return (T) next(main, before);
    }

    /** The page that replaced before (the app opened it), once its view is made. */
    public static Fragment next(MainActivity main, Fragment before) throws InterruptedException {
        waitFor(() -> shown(main) != before && shown(main) != null && shown(main).getView() != null);
        return shown(main);
    }

    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** The device's network from now on (FunctionHelper.internetCheck asks the activity's and the app's connectivity manager). */
    public static void network(Activity activity, boolean connected) {
        NetworkInfo info = connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        for (Context context : new Context[]{activity, RuntimeEnvironment.getApplication()}) {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        }
    }

    /** The signed-in account buys plan 1 (the test's own call at the server); the app learns it from its profile call. */
    public static void pay(MainActivity main) throws Exception {
        server().setPaid(Setting.settingModel.getUser_id(), 1);
        main.getProfile();
        waitFor(() -> "1".equals(Setting.settingModel.getPurchase_status()));
    }

    /** A TextView under root with this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the app to start an OptionDialog (FunctionHelper.showDialog), passing over other activities it starts, and gives its type. */
    public static int dialogShown() throws InterruptedException {
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && !OptionDialog.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                nextStarted();
            }
            return next != null;
        });
        nextStarted();
        return OptionDialog.dialogModel.getType();
    }

    /** The row at position of a list, laid out on a 1080x1920 screen, or null when the list has no such row. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * A support ticket as the user opens one (the ticket list's send button, then the new
     * ticket page's fields); returns its id, which the app opens its chat with, once the ticket
     * list that the app then shows has loaded.
     */
    public static String openTicket(MainActivity main, String subject, String message) throws InterruptedException {
        main.initialPage(92, null);
        waitFor(() -> main.findViewById(R.id.faq_label) != null);
        main.findViewById(R.id.send).performClick();
        waitFor(() -> main.findViewById(R.id.ticket_title) != null);
        ((TextView) main.findViewById(R.id.ticket_title)).setText(subject);
        ((TextView) main.findViewById(R.id.ticket_message)).setText(message);
        main.findViewById(R.id.send).performClick();
        waitFor(() -> shown(main) instanceof SupportMessageFragment);
        waitFor(() -> main.findViewById(R.id.progress).getVisibility() == View.GONE);
        return String.valueOf(nextStarted(SupportChatActivity.class).getIntExtra("notification_id", -1));
    }

    /**
     * The main screen as a user reaches it who signs in on the login screen with an email and a
     * mobile and the codes the server sent to them (LoginEmail, then LoginCode). New values make
     * a new account; those of an account make this device sign in to it.
     */
    public static MainActivity openMainSignedIn(String email, String mobile) throws Exception {
        FunctionHelper functionHelper = new FunctionHelper();
        functionHelper.getDatabase(RuntimeEnvironment.getApplication());
        functionHelper.getSettingSharedPreferences(RuntimeEnvironment.getApplication()).setIsLanguage(1);
        StubServer server = server();
        startBehindChecks();
        AccountLoginActivity login = open(AccountLoginActivity.class, nextStarted());
        login.findViewById(R.id.login).performClick();
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("login_fragment") != null
                && login.getSupportFragmentManager().findFragmentByTag("login_fragment").getView() != null);
        View sheet = login.getSupportFragmentManager().findFragmentByTag("login_fragment").getView();
        for (String[] step : new String[][]{{"email", email}, {"mobile", mobile}}) {
            EditText field = sheet.findViewById(step[0].equals("email") ? R.id.email : R.id.mobile);
            waitFor(() -> login.isFinishing() || field.getVisibility() == View.VISIBLE);
            if (login.isFinishing()) break; // the account has its mobile already
            field.setText(step[1]);
            sheet.findViewById(R.id.accept).performClick();
            waitFor(() -> sheet.findViewById(R.id.code).getVisibility() == View.VISIBLE && server.lastCode(step[1]) != null);
            ((EditText) sheet.findViewById(R.id.code)).setText(server.lastCode(step[1]));
        }
        waitFor(login::isFinishing);
        return open(MainActivity.class, nextStarted());
    }

    /**
     * The Leitner words of the data set's account (LEITNER_EMAIL) on this device, as MainActivity
     * brings an account's words: it signs in, gets the file (leitnerFile), then its words
     * into it (leitnerData), which it backs up, and signs out; the file stays for the next account.
     */
    public static void leitnerWords() throws Exception {
        MainActivity owner = openMainSignedIn(LEITNER_EMAIL, LEITNER_MOBILE);
        StubServer server = server();
        String id = Setting.settingModel.getUser_id();
        int backups = server.sent(id, "leitner").size();
        owner.leitnerFile();
        waitFor(() -> new File(new FunctionHelper().getFilePath1(Setting.lightnerDatabase, owner)).exists());
        owner.leitnerData();
        waitFor(() -> server.sent(id, "leitner").size() > backups);
        owner.logout(false);
    }

    /**
     * A unit's segment (segmentId its kind, selectId its row; partType 0 skill, 1 training) as a tap
     * on its row opens it when checkStatusSegment lets it (UnitSegmentAdapter): the parameters in
     * UnitActivity.unitParamsModel, then the activity.
     */
    public static UnitActivity openUnit(MainActivity main, int unitId, String title, int segmentId, int selectId, int partType) {
        UnitParamsModel params = new UnitParamsModel();
        params.setUnitId(unitId);
        params.setUnitTitle(title);
        params.setSegmentSelectId(selectId);
        params.setSegmentId(segmentId);
        params.setSegmentUnitId(selectId);
        params.setPartType(partType);
        params.setMainActivity(main);
        UnitActivity.unitParamsModel = params;
        return open(UnitActivity.class, new Intent(main, UnitActivity.class));
    }

    /** The page a ViewPager shows, once the scroll to it has run its frames (as drawing would run them). */
    public static View pageOn(ViewPager pager) {
        for (int frame = 0; frame < 60; frame++) {
            pager.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page on screen");
    }

    /**
     * Media that MediaPlayer can play under Robolectric (a path or address as the app gives it, a
     * minute long each); returns the players that the app makes from now on, newest last.
     */
    public static List<ShadowMediaPlayer> playable(String... sources) {
        for (String source : sources) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        List<ShadowMediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        return made;
    }
}
