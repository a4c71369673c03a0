/*
 * Covers the plans page (Setting.Pages.Purchase), driven through static test setters on
 * BillingClient that supply product details, owned subscriptions and the result of a billing flow.
 * Each test reads the status line, the plan rows and what the stub server received. Accounts are
 * opened as a guest or signed in, paid through the stub server, cut off the network, or put on an
 * operator starting with 432. That operator switches the rows to the server's prices and leads to
 * the payment methods. The open, text, row and purchase helpers are package-visible and used by
 * the other purchase tests.
 */
package com.rennevo.expert.form.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.purchase.payment.PurchasePaymentFragment;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The plans on page 7 with the account's status, and paying for one with Google Play. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @After
    public void emptyTheStore() {
        // All three setters are static, so clearing them after each test keeps one test's
        // products, owned purchases and flow result out of the next.
        BillingClient.setTestSkuDetails(new ArrayList<>());
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, new ArrayList<>());
        BillingClient.setTestBillingFlowPurchase(null);
    }

    /** Page 7 once the server's plans are shown, and the store's prices 4 s later. */
    static PurchaseFragment open(MainActivity main) throws Exception {
        // Backend.page opens the plans page, and the wait is for the first row from the server.
        // The looper is idled in simulated time, so the delay costs no real time, and a page
        // reopened offline is waited on the same way.
        PurchaseFragment page = Backend.page(main, Setting.Pages.Purchase, null, 1);
        RecyclerView list = page.getView().findViewById(R.id.list);
        Backend.waitFor(() -> list.getChildCount() > 0);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return page;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(PurchaseFragment page, int position) {
        return ((RecyclerView) page.getView().findViewById(R.id.list)).getChildAt(position);
    }

    private static SkuDetails product(String sku, String title, String price) throws Exception {
        // The JSON is built by concatenation, so sku, title and price must contain no quotes or
        // backslashes. The type "subs" matches the SkuType.SUBS list the tests fill.
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"title\":\"" + title + "\",\"price\":\"" + price + "\"}");
    }

    static Purchase purchase(String token, String sku) throws Exception {
        // A purchaseState of 1 with autoRenewing true describes a completed, renewing
        // subscription; the second argument is the signature, left empty.
        return new Purchase("{\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,\"productIds\":[\"" + sku
                + "\"],\"purchaseTime\":1765700000000,\"autoRenewing\":true}", "");
    }

    @Test
    public void thePlansShowWithTheStatusAndTheStoresPricesAndOwnedSubscriptionsAreReported() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        StubServer server = Backend.server();
        // The store titles never show: row 1 combines the server's title "Three months" with the
        // store's price "$6.99".
        BillingClient.setTestSkuDetails(Arrays.asList(product("expert_month_1", "A month", "$2.99"),
                product("expert_month_3", "B three months", "$6.99"), product("expert_year_1", "C year", "$19.99")));
        // An owned subscription found at start-up makes the page send its token, owned-1, to the
        // server.
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, Collections.singletonList(purchase("owned-1", "expert_year_1")));
        PurchaseFragment page = open(main);

        assertEquals("No active plan", text(page.getView(), R.id.status));
        assertEquals("0", Setting.settingModel.getPurchase_status());
        assertEquals(3, functionHelper.getDatabase(context).PurchaseDataBase().all().size());
        assertEquals("Three months", text(row(page, 1), R.id.title_purchase_adapter));
        assertEquals("$6.99", text(row(page, 1), R.id.price_purchase_adapter));
        // A row priced by the store shows no separate discount price.
        assertEquals(View.GONE, row(page, 1).findViewById(R.id.price_discount_purchase_adapter).getVisibility());
        // The owned subscription goes to the server, which refuses what it cannot verify.
        Backend.waitFor(() -> server.storePayments(Setting.settingModel.getUser_id()).contains("owned-1"));
        assertEquals("0", Setting.settingModel.getPurchase_status());
    }

    @Test
    public void aPaidAccountSeesItsDaysLeftAndOfflineTheKeptCopy() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Paying for plan 2 on the stub gives "90 days left", the three-month plan's length. The
        // second open runs offline and must show the same status from the copy the first open
        // kept.
        Backend.server().setPaid(Setting.settingModel.getUser_id(), 2);
        assertEquals("90 days left", text(open(main).getView(), R.id.status));
        assertEquals("1", Setting.settingModel.getPurchase_status());

        Backend.network(main, false);
        PurchaseFragment copy = open(main);
        assertEquals("90 days left", text(copy.getView(), R.id.status));
        assertEquals("One year", text(row(copy, 2), R.id.title_purchase_adapter));
    }

    @Test
    public void aGuestIsAskedToSignInToBuyOrSeeItsPayments() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        StubServer server = Backend.server();
        PurchaseFragment page = open(main);
        while (Backend.nextStarted() != null) ;

        // A guest tapping a plan gets OptionDialog type 1, and tapping the status gets the same
        // type instead of the payments report, so the plans page stays shown. The wait for log
        // "30" separates the two taps.
        row(page, 0).performClick();
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(1, OptionDialog.dialogModel.getType());
        Backend.waitFor(() -> server.logs(Setting.settingModel.getToken()).contains("30"));
        page.getView().findViewById(R.id.status).performClick();
        assertEquals(1, OptionDialog.dialogModel.getType());
        assertTrue(Backend.shown(main) instanceof PurchaseFragment);
    }

    @Test
    public void anErrorReplyFromTheServerGivesTheServerErrorPrompt() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Setting.settingModel.setToken("not-a-device"); // the server refuses a device it does not know (403)
        while (Backend.nextStarted() != null) ;
        // Started intents are drained first so the dialog asserted is the one caused by the
        // refused page load. The wait only peeks, leaving the intent for nextStarted.
        main.initialPage(Setting.Pages.Purchase, null);
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(121, OptionDialog.dialogModel.getType());
    }

    @Test
    public void aSignedInUserPaysWithGooglePlayAndTheServerIsTold() throws Exception {
        MainActivity main = Backend.openMainSignedIn("pu2@example.com", "09120000002");
        StubServer server = Backend.server();
        Purchase bought = purchase("bought-2", "expert_month_3");
        // The flow result is set before the page opens. Tapping row 1 then runs the flow, sends
        // bought-2 to the server, acknowledges the purchase and sets purchaseModel to plan id 2.
        BillingClient.setTestBillingFlowPurchase(bought);
        PurchaseFragment page = open(main);

        row(page, 1).performClick();
        Backend.waitFor(() -> server.storePayments(Setting.settingModel.getUser_id()).contains("bought-2"));
        assertTrue(bought.isAcknowledged());
        assertEquals(2, (int) main.purchaseModel.getId());
        // Cancelled in the store: nothing is reported.
        row(page, 0).performClick();
        String cancelled = functionHelper.getLabel(context, "purchase_cancel");
        Backend.waitFor(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.storePayments(Setting.settingModel.getUser_id()).size());
        assertEquals("0", Setting.settingModel.getPurchase_status());
    }

    @Test
    public void inIranAPlanGoesToThePaymentMethodsWithTheServersPrices() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("43211");
        MainActivity main = Backend.openMainSignedIn("pu3@example.com", "09120000003");
        PurchaseFragment page = open(main);
        // With a discount, price_discount shows the plan's full price, 300,000, and price shows
        // what is paid, 270,000.
        assertEquals("300,000", text(row(page, 1), R.id.price_discount_purchase_adapter));
        assertEquals("270,000", text(row(page, 1), R.id.price_purchase_adapter));
        assertEquals("120,000", text(row(page, 0), R.id.price_purchase_adapter)); // no discount: the price

        // On this network a plan opens the payment methods rather than the store's flow.
        row(page, 1).performClick();
        assertTrue(Backend.next(main, page) instanceof PurchasePaymentFragment);
    }
}
