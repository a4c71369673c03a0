/*
 * Reaches the payments report by tapping the status on the plans page, then waits until it shows
 * rows or its empty box. The tests check the row title and days left, the kept history and the
 * activate button. For an account without payments they check the empty case and the account
 * button.
 */
package com.rennevo.expert.form.purchase;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payments of the account (page 13, from the status on page 7) and activating this device. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReportFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    /** Page 13 as the status on page 7 opens it, once its rows (or its empty box) show. */
    private static PurchaseReportFragment open(MainActivity main) throws Exception {
        PurchaseFragment plans = PurchaseFragmentTest.open(main);
        plans.getView().findViewById(R.id.status).performClick();
        // Backend.next returns the page shown after the plans page; the cast holds because the
        // status tap opens the report.
        PurchaseReportFragment report = (PurchaseReportFragment) Backend.next(main, plans);
        RecyclerView list = report.getView().findViewById(R.id.list);
        // The wait ends on either outcome, so the same helper serves the paid case with rows and
        // the case with no payments.
        Backend.waitFor(() -> list.getChildCount() > 0 || report.getView().findViewById(R.id.box_empty).getVisibility() == View.VISIBLE);
        return report;
    }

    private static View row(PurchaseReportFragment report) {
        return ((RecyclerView) report.getView().findViewById(R.id.list)).getChildAt(0);
    }

    @Test
    public void thePaymentsShowAndThisDeviceIsActivatedForThePlan() throws Exception {
        MainActivity main = Backend.openMainSignedIn("report1@example.com", "09360000001");
        // Paying for plan 2 on the stub gives one "Three months" payment with 90 days left and one
        // row in the kept history table.
        Backend.server().setPaid(Setting.settingModel.getUser_id(), 2);
        PurchaseReportFragment report = open(main);
        assertEquals("Three months", PurchaseFragmentTest.text(row(report), R.id.title));
        assertEquals("90 days left", PurchaseFragmentTest.text(row(report), R.id.status));
        assertEquals(1, functionHelper.getDatabase(context).PurchaseHistoryDataBase().all().size());

        // Activating reports its result in the main screen's error_label, and the activate button
        // stays visible afterwards.
        report.getView().findViewById(R.id.activate).performClick();
        Backend.waitFor(() -> "This device now uses Three months".equals(PurchaseFragmentTest.text(main.getWindow().getDecorView(), R.id.error_label)));
        assertEquals(View.VISIBLE, report.getView().findViewById(R.id.activate).getVisibility());

        // Offline: the kept copy.
        Backend.network(main, false);
        // The report is reopened through the plans page, so both pages must work from their kept
        // copies while offline.
        report = open(main);
        assertEquals("Three months", PurchaseFragmentTest.text(row(report), R.id.title));
    }

    @Test
    public void withoutPaymentsThereIsNothingToActivateAndTheAccountButtonOffersToSignOut() throws Exception {
        MainActivity main = Backend.openMainSignedIn("report2@example.com", "09360000002");
        PurchaseReportFragment report = open(main);
        // With no payments the list is hidden; activate then shows purchase_empty_message instead
        // of calling for a plan.
        assertEquals(View.GONE, report.getView().findViewById(R.id.list).getVisibility());

        report.getView().findViewById(R.id.activate).performClick();
        assertEquals(functionHelper.getLabel(context, "purchase_empty_message"),
                PurchaseFragmentTest.text(main.getWindow().getDecorView(), R.id.error_label));
        while (Backend.nextStarted() != null) ;
        report.getView().findViewById(R.id.account).performClick();
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(2, OptionDialog.dialogModel.getType());
    }
}
