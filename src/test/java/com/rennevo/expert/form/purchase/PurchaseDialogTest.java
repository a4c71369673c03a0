/*
 * Opens the main screen as a guest, waits for the profile and the goal list, then taps locked
 * goals and checks the PurchaseDialog they start. The dialog's plan button leads to the purchase
 * page, and a rewarded ad unlocks the goal and is recorded in the purchase-advertising table. A
 * paid account skips the dialog, and the ad is refused when offline or without a VPN. Each test
 * begins with openGoals, which drains started intents so that the next intent read belongs to the
 * tap under test. goal and tapLocked read the list on whatever page the main screen currently
 * shows.
 */
package com.rennevo.expert.form.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Locked content (here a goal's placement exam on the first page, 130) offers to buy or to
 * watch a rewarded ad (the ads stand-in) that opens it for the profile's adv_time minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    /** The guest's goals, once the profile (the account's status, adv_time) has come. */
    private static MainActivity openGoals() throws Exception {
        ApiVariable.reset();
        MainActivity main = Backend.openMainAsGuest();
        // The wait needs both the user's level and a second goal row, because the lock checks use
        // the profile and the tests tap rows 0 and 1. The drain afterwards clears intents started
        // during loading.
        Backend.waitFor(() -> Setting.userModel.getLevel() != null && goal(main, 1) != null);
        while (Backend.nextStarted() != null) ;
        return main;
    }

    private static View goal(MainActivity main, int position) {
        // Each step yields null while the page, its view or the list is not ready, so goal can be
        // polled inside waitFor without throwing.
        View page = Backend.shown(main) == null ? null : Backend.shown(main).getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.list);
        // getChildAt returns null for a position the RecyclerView has not laid out, which keeps
        // the polling going.
        return list == null ? null : list.getChildAt(position);
    }

    /** Taps a goal that is locked: the purchase dialog opens, for goal type 4. */
    private static PurchaseDialog tapLocked(MainActivity main, int position) {
        goal(main, position).performClick();
        Intent next = Backend.nextStarted();
        assertEquals(PurchaseDialog.class.getName(), next.getComponent().getClassName());
        // The main screen records the tapped item in purchaseAdvertisingModel before the dialog
        // starts, with type 4 for a goal.
        assertEquals(4, main.purchaseAdvertisingModel.getType());
        return Backend.open(PurchaseDialog.class, next);
    }

    @Test
    public void anUnpaidAccountIsOfferedThePlans() throws Exception {
        MainActivity main = openGoals();
        PurchaseDialog dialog = tapLocked(main, 0);
        // box_button is visible on a first offer; the rewarded-ad test expects it hidden on the
        // offer that follows an earned ad.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.box_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.message).getVisibility()); // no reward before an ad

        // The purchase button finishes the dialog, and the main screen then switches to
        // PurchaseFragment, which is waited for.
        dialog.findViewById(R.id.purchase).performClick();
        assertTrue(dialog.isFinishing());
        Backend.waitFor(() -> Backend.shown(main) instanceof PurchaseFragment);
    }

    @Test
    public void aRewardedAdOpensTheGoalForItsTimeAndTheNextOfferGoesStraightToTheAd() throws Exception {
        MainActivity main = openGoals();
        StubServer server = Backend.server();
        PurchaseDialog dialog = tapLocked(main, 0);
        dialog.findViewById(R.id.advertising).performClick();
        // The accept button turning visible is the sign that the reward came back, so the title is
        // read only after it.
        Backend.waitFor(() -> dialog.findViewById(R.id.accept).getVisibility() == View.VISIBLE);
        assertEquals(functionHelper.getLabel(context, "adv_success"), PurchaseFragmentTest.text(dialog.getWindow().getDecorView(), R.id.title));
        // Waiting for log entry "28" under the device token keeps the test from accepting before
        // the server has recorded the request.
        Backend.waitFor(() -> server.logs(Setting.settingModel.getToken()).contains("28"));

        dialog.findViewById(R.id.accept).performClick();
        assertTrue(dialog.isFinishing());
        // checkPurchase(1, 1, 4) finds the unlock that accept stored; the 4 matches the goal type
        // asserted in tapLocked. The offline and no-VPN tests assert the same call is false.
        assertTrue(functionHelper.getDatabase(context).PurchaseAdvertisingDataBase().checkPurchase(1, 1, 4));
        Backend.waitFor(() -> goal(main, 0) != null);
        goal(main, 0).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof ExamReadingFragment);

        // Another goal stays locked; its offer loads the ad at once.
        main.initialPage(Setting.Pages.Dashboard, null);
        Backend.waitFor(() -> goal(main, 1) != null);
        PurchaseDialog again = tapLocked(main, 1);
        // After an earned ad, the next offer hides the buttons and loads the ad on its own, so
        // accept appears without pressing advertising.
        assertEquals(View.GONE, again.findViewById(R.id.box_button).getVisibility());
        Backend.waitFor(() -> again.findViewById(R.id.accept).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPaidAccountOpensTheGoalWithoutAnOffer() throws Exception {
        MainActivity main = openGoals();
        // Backend.pay marks the account paid, so the first goal opens its exam directly. The loop
        // then drains every started intent and fails if any of them was a PurchaseDialog.
        Backend.pay(main);
        goal(main, 0).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof ExamReadingFragment);
        for (Intent started = Backend.nextStarted(); started != null; started = Backend.nextStarted()) {
            assertFalse(PurchaseDialog.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void offlineTheAdIsNotLoaded() throws Exception {
        MainActivity main = openGoals();
        PurchaseDialog dialog = tapLocked(main, 0);
        // The network is cut after the dialog is open, so it is the ad button's own check that
        // fails: the dialog finishes and OptionDialog type 122 opens.
        Backend.network(main, false);
        dialog.findViewById(R.id.advertising).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(122, OptionDialog.dialogModel.getType());
        assertFalse(functionHelper.getDatabase(context).PurchaseAdvertisingDataBase().checkPurchase(1, 1, 4));
    }

    @Test
    public void inIranWithoutAVpnTheAdIsRefusedAndTheGoalStaysLocked() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator code starts with 432, the network the test name calls Iran. isAdvertising
        // is set false beforehand because it is static and would otherwise carry an earlier test's
        // value.
        shadowOf(telephony).setNetworkOperator("43211");
        MainActivity.isAdvertising = false;
        MainActivity main = openGoals();
        PurchaseDialog dialog = tapLocked(main, 0);
        dialog.findViewById(R.id.advertising).performClick();

        assertTrue(dialog.isFinishing());
        // The refusal shows the gift_vpn label in the main screen's error_label rather than a
        // dialog, and no unlock is stored.
        assertEquals(functionHelper.getLabel(context, "gift_vpn"),
                ((TextView) main.findViewById(R.id.error_label)).getText().toString());
        assertFalse(MainActivity.isAdvertising);
        assertFalse(functionHelper.getDatabase(context).PurchaseAdvertisingDataBase().checkPurchase(1, 1, 4));
    }
}
