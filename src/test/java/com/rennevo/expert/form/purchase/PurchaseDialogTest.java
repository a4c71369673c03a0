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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PU-8's ad path: a locked goal exam opens for a while after a rewarded ad. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aRewardedAdUnlocksTheLockedGoalForItsTime() throws Exception {
        MainActivity main = openDashboard("kim@account.test", "0936000666");
        PurchaseDialog dialog = tapLockedGoal(main);
        dialog.findViewById(R.id.advertising).performClick();
        Backend.waitFor(() -> dialog.findViewById(R.id.accept).getVisibility() == View.VISIBLE);
        assertEquals(functionHelper.getLabel(context, "adv_success"), text(dialog, R.id.title));
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());

        dialog.findViewById(R.id.accept).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(functionHelper.getDatabase(context).PurchaseAdvertisingDataBase().checkPurchase(1, 1, 4));
        Backend.waitFor(() -> card(main) != null);
        card(main).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof ExamReadingFragment);
    }

    @Test
    public void inIranWithoutAVpnTheAdIsRefusedAndTheGoalStaysLocked() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("43211");
        MainActivity main = openDashboard("lee@account.test", "0936000777");
        PurchaseDialog dialog = tapLockedGoal(main);
        dialog.findViewById(R.id.advertising).performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(functionHelper.getLabel(context, "gift_vpn"), text(main, R.id.error_label));
        assertFalse(MainActivity.isAdvertising);
        assertFalse(functionHelper.getDatabase(context).PurchaseAdvertisingDataBase().checkPurchase(1, 1, 4));
    }

    /** A new (unpaid) account's dashboard with its goals, once the profile has brought the unlock time. */
    private static MainActivity openDashboard(String email, String mobile) throws Exception {
        ApiVariable.reset();
        MainActivity main = Backend.openMainSignedIn(email, mobile);
        Backend.waitFor(() -> Setting.userModel.getLevel() != null && card(main) != null);
        return main;
    }

    /** An unpaid account's tap on the first goal opens the purchase dialog instead of its exam. */
    private static PurchaseDialog tapLockedGoal(MainActivity main) {
        card(main).performClick();
        Intent next = Backend.nextStarted();
        assertEquals(PurchaseDialog.class.getName(), next.getComponent().getClassName());
        return Backend.open(PurchaseDialog.class, next);
    }

    private static View card(MainActivity main) {
        Fragment shown = Backend.shown(main);
        RecyclerView list = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.list);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.getWindow().getDecorView().findViewById(id)).getText().toString();
    }
}
