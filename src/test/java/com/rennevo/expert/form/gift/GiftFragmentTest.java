/*
 * Exercises the gift page opened by the title bar's gift button: a watched ad that earns gems, the
 * case with a set network operator where no ad shows, an unknown device, and a missing connection.
 * The ad flow is followed through MainActivity's isRewarded flag, the OkHttp dispatcher going
 * idle, a pause and resume of the main screen, the fragment tagged gift_reward, and finally the
 * profile's gem count. Texts are compared with FunctionHelper.getLabel with its %% placeholder
 * replaced, so the checks follow the app's own labels.
 */
package com.rennevo.expert.form.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class GiftFragmentTest {
    /**
     * The Robolectric application, used for system services, the package name and label lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aWatchedAdEarnsItsGemsShowsTheRewardAndStartsTheWait() throws Exception {
        // The reward sound's android.resource URI is registered with a 1000 ms duration, so the
        // shadow player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.reward),
                new ShadowMediaPlayer.MediaInfo(1000, 0)); // the reward's sound
        MainActivity main = Backend.openMainSignedIn("gus@account.test", "0936000555"); // a new account: no ads watched
        View page = openGift(main);
        // The title's %% becomes 10, the same gem count the reward message and profile are checked
        // against.
        assertEquals(functionHelper.getLabel(context, "gift_advertising_title").replace("%%", "10"), text(page, R.id.advertising_title));

        page.findViewById(R.id.advertising).performClick();
        Backend.waitFor(() -> main.isRewarded);
        OkHttpClient client = (OkHttpClient) ApiClient.getRetrofitInstance().callFactory();
        // Waiting for no running calls on the shared client means the reward request has finished
        // before the screen resumes.
        Backend.waitFor(() -> client.dispatcher().runningCallsCount() == 0); // the reward was sent
        // The ad's own screen closes and the main screen comes back.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        // The reward fragment is expected only after this pause and resume, so both calls are
        // needed before the wait below.
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);

        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("gift_reward") != null
                && main.getSupportFragmentManager().findFragmentByTag("gift_reward").getView() != null);
        View reward = main.getSupportFragmentManager().findFragmentByTag("gift_reward").getView();
        assertEquals(functionHelper.getLabel(context, "gift_adv_reward_gem").replace("%%", "10"), text(reward, R.id.message));
        // The server counted the ad: the next one waits out its delay.
        Backend.waitFor(() -> page.findViewById(R.id.timer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.advertising).getVisibility());
        // The timer must read under two minutes, for example "00 : 01 : 00" just after the reward
        // or "00 : 00 : 59" a second later.
        assertTrue(text(page, R.id.timer).matches("00 : 0[01] : \\d\\d"));
        // The gems are the account's: its profile has them.
        main.getProfile();
        // getProfile fetches the account again, and the gem count is polled until the reply has
        // set it to the string "10".
        Backend.waitFor(() -> "10".equals(Setting.userModel.getGemUser()));
    }

    @Test
    public void inIranWithoutAVpnNoAdIsShown() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator code is set before the main screen opens, so the gift page sees it from the
        // start.
        shadowOf(telephony).setNetworkOperator("43211");
        MainActivity main = Backend.openMainAsGuest();
        View page = openGift(main);

        page.findViewById(R.id.advertising).performClick();
        // The error label is searched in the whole window's decor view, not just the gift page's
        // view.
        assertEquals(functionHelper.getLabel(context, "gift_vpn"), text(main.getWindow().getDecorView(), R.id.error_label));
        assertEquals(View.VISIBLE, main.findViewById(R.id.error).getVisibility());
        // Neither the static advertising flag nor the reward flag may be set when no ad was shown.
        assertFalse(MainActivity.isAdvertising || main.isRewarded);
    }

    @Test
    public void anUnknownDeviceIsRefusedAndNoConnectionAsksToConnect() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The real token is kept so it can be restored for the offline half of the test.
        String token = Setting.settingModel.getToken();
        Setting.settingModel.setToken("not-a-device");
        main.findViewById(R.id.box_gift).performClick();
        // The wait only peeks at the started activity; nextStarted then takes it.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OptionDialog refused = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "gift_forbidden_access"), text(refused.getWindow().getDecorView(), R.id.message));

        // With the real token back, the next refusal can only come from the missing connection.
        Setting.settingModel.setToken(token);
        Backend.network(main, false);
        // Page 130 is shown so the gift page is replaced, and openGift below opens a new one while
        // offline.
        main.initialPage(130, null);
        Backend.waitFor(() -> !(Backend.shown(main) instanceof GiftFragment));
        View page = openGift(main);
        page.findViewById(R.id.advertising).performClick();
        // Offline, tapping the ad starts an OptionDialog whose message is the default_wifi label.
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "default_wifi"), text(dialog.getWindow().getDecorView(), R.id.message));
        assertFalse(MainActivity.isAdvertising || main.isRewarded);
    }

    /** The gift button of the title bar opens the gift page, which asks the server for its ads. */
    private static View openGift(MainActivity main) throws InterruptedException {
        // Opens the gift page and returns its view once the progress view is gone, that is, once
        // its ad request has ended.
        main.findViewById(R.id.box_gift).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof GiftFragment && Backend.shown(main).getView() != null
                && Backend.shown(main).getView().findViewById(R.id.progress).getVisibility() == View.GONE);
        return Backend.shown(main).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
