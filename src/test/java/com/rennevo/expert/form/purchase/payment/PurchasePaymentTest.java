/*
 * Walks a signed-in account from a plan row to the payment methods page and on to its online, card
 * and code pages. It taps buttons through tap and reads the page Backend.next reports as shown.
 * methods sets the network operator before the account is made, which decides that the plans lead
 * here and which methods show. Each call to methods uses an account not used before. Errors are
 * read from OptionDialog's static model after draining started intents, and browser and clipboard
 * results through Robolectric's shadows.
 */
package com.rennevo.expert.form.purchase.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.purchase.PurchaseFragment;
import com.rennevo.expert.form.support.SupportMessageFragment;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The payment methods (page 8) that a plan leads to where the store is not used,
 * and the online (9), card (10) and code (11) pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasePaymentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();
    /**
     * accounts is static, so it does not restart with each test instance. The phone number is
     * "0935000000" followed by the count, for example "09350000001" for the first account.
     */
    private static int accounts;
    private MainActivity main;

    /** Page 8 for plan row (0: One month, 1: Three months) of a new account on a network of mcc. */
    private Fragment methods(String mcc, int row) throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // mcc + "11" forms the operator code, for example "43211" for "432". It is set before the
        // account opens so the plans take this network's path.
        shadowOf(telephony).setNetworkOperator(mcc + "11");
        accounts++;
        main = Backend.openMainSignedIn("payment" + accounts + "@example.com", "0935000000" + accounts);
        PurchaseFragment plans = Backend.page(main, Setting.Pages.Purchase, null, 1);
        RecyclerView list = plans.getView().findViewById(R.id.list);
        // More than one row is waited for because callers tap row 1 as well as row 0.
        Backend.waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(row).performClick();
        return Backend.next(main, plans);
    }

    /** Taps the view id on the page shown and returns the page it opens. */
    private Fragment tap(Fragment page, int id) throws Exception {
        page.getView().findViewById(id).performClick();
        return Backend.next(main, page);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static int visibility(Fragment page, int id) {
        return page.getView().findViewById(id).getVisibility();
    }

    /** Waits until the app starts an activity (a dialog, the browser). */
    private static void awaitStart() throws InterruptedException {
        // The wait only peeks, so the started intent stays on the queue for dialog or nextStarted
        // to consume.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The message of the dialog (OptionDialog 120) the app opened last. */
    private static String dialog() {
        while (Backend.nextStarted() != null) ;
        // Every started intent is consumed first; the message then comes from the static model,
        // which holds the dialog opened last.
        assertEquals(120, OptionDialog.dialogModel.getType());
        return OptionDialog.dialogModel.getMessage();
    }

    @Test
    public void thePaymentMethodsOpenTheirPagesAndTheNetworksCountryDecidesWhichShow() throws Exception {
        // On a 432 network all four methods show. back returns to page 8, so each tap(tap(page,
        // R.id.back), id) opens the next method from the methods page.
        Fragment page = methods("432", 0);
        StubServer server = Backend.server();
        for (int id : new int[]{R.id.online, R.id.card, R.id.code, R.id.google}) assertEquals(View.VISIBLE, visibility(page, id));
        page = tap(page, R.id.online);
        assertTrue(page instanceof PurchaseOnlineFragment);
        page = tap(tap(page, R.id.back), R.id.card);
        assertTrue(page instanceof PurchaseCardFragment);
        page = tap(tap(page, R.id.back), R.id.code);
        assertTrue(page instanceof PurchaseCodeFragment);
        // Waiting for logs "34" and "35" under the device token confirms the server received the
        // requests these pages send.
        Backend.waitFor(() -> server.logs(Setting.settingModel.getToken()).containsAll(Arrays.asList("34", "35")));

        // Google Play from here too: the store's flow, cancelled.
        page = tap(page, R.id.back);
        page.getView().findViewById(R.id.google).performClick();
        String cancelled = functionHelper.getLabel(context, "purchase_cancel");
        Backend.waitFor(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));

        // A second account on a 412 network hides the online method but still shows the card.
        Fragment afghanistan = methods("412", 0);
        assertEquals(View.GONE, visibility(afghanistan, R.id.online));
        assertEquals(View.VISIBLE, visibility(afghanistan, R.id.card));
    }

    @Test
    public void onlineADiscountCodeTheServerAcceptsLowersThePriceOfThePaymentPage() throws Exception {
        Fragment page = tap(methods("432", 0), R.id.online);
        StubServer server = Backend.server();
        assertEquals("One month", text(page, R.id.purchase_title));
        assertEquals("120,000", text(page, R.id.price));
        EditText code = page.getView().findViewById(R.id.code);

        // An empty code is refused without a server request, so its dialog is read at once. A
        // wrong code needs awaitStart because its dialog comes only after the server replies.
        page.getView().findViewById(R.id.code_check).performClick();
        assertEquals(functionHelper.getLabel(context, "purchase_payment_discount_empty"), dialog());
        code.setText("NOT-A-CODE");
        page.getView().findViewById(R.id.code_check).performClick();
        awaitStart();
        assertEquals("This discount code is not valid", dialog());

        // The stub accepts TAKE20 at 20 percent: 120,000 less 20% is 96,000, which is shown
        // unformatted as "96000", and the code field is then disabled.
        server.acceptDiscountCode("TAKE20", 20);
        code.setText("TAKE20");
        page.getView().findViewById(R.id.code_check).performClick();
        Backend.waitFor(() -> "96000".equals(text(page, R.id.price)));
        assertFalse(code.isEnabled());
        page.getView().findViewById(R.id.payment).performClick();
        awaitStart();
        Intent browser = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser is sent to the stub's payment page with purchase_id=1.
        assertEquals(server.base() + StubServer.FILES + "payment.html?purchase_id=1", browser.getDataString());

        // Deleting the code restores the formatted full price and empties the field. Cutting the
        // network then makes the payment button open OptionDialog 122 instead of the browser.
        page.getView().findViewById(R.id.code_delete).performClick();
        assertEquals("120,000", text(page, R.id.price));
        assertEquals("", code.getText().toString());
        Backend.network(main, false);
        page.getView().findViewById(R.id.payment).performClick();
        while (Backend.nextStarted() != null) ;
        assertEquals(122, OptionDialog.dialogModel.getType());
    }

    @Test
    public void theCardPageShowsThePriceAndCopiesTheCardNumber() throws Exception {
        Fragment page = tap(methods("432", 1), R.id.card);
        assertEquals("Three months", text(page, R.id.purchase_title));
        // The card page shows plan row 1's prices unformatted, 300000 and 270000, unlike the plans
        // list.
        assertEquals("300000", text(page, R.id.price));
        assertEquals("270000", text(page, R.id.price_discount));

        // copy puts the shown card number on the clipboard. The support button then opens a
        // support message page and leaves ticket_page_open at 11.
        page.getView().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(page, R.id.card_number), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(tap(page, R.id.support) instanceof SupportMessageFragment);
        assertEquals(11, main.ticket_page_open);
    }

    @Test
    public void aCodeTheServerAcceptsActivatesThePlanOnce() throws Exception {
        Fragment page = tap(methods("432", 0), R.id.code);
        StubServer server = Backend.server();
        assertEquals("One month", text(page, R.id.purchase_title));
        EditText code = page.getView().findViewById(R.id.code);

        // A code of spaces counts as empty: its dialog comes without a server call, so no
        // awaitStart is needed.
        code.setText("  ");
        page.getView().findViewById(R.id.activate).performClick();
        assertEquals(functionHelper.getLabel(context, "purchase_enter_code_active"), dialog());
        code.setText("NOT-A-CODE");
        page.getView().findViewById(R.id.activate).performClick();
        awaitStart();
        assertEquals("This code is not valid", dialog());

        // Once the stub accepts CODE-1M, activating returns to the plans page, shows a toast
        // naming the plan, and the status becomes "30 days left" for One month.
        server.acceptPurchaseCode("CODE-1M");
        code.setText("CODE-1M");
        page.getView().findViewById(R.id.activate).performClick();
        PurchaseFragment plans = (PurchaseFragment) Backend.next(main, page);
        assertEquals("One month is active", ShadowToast.getTextOfLatestToast());
        Backend.waitFor(() -> "30 days left".equals(text(plans, R.id.status)));
        assertEquals("1", Setting.settingModel.getPurchase_status());

        // Used once: the same code is refused.
        page = tap(methods("432", 0), R.id.code);
        ((EditText) page.getView().findViewById(R.id.code)).setText("CODE-1M");
        // The refusal comes for a fresh account too, so the code is spent on the server, not per
        // account.
        page.getView().findViewById(R.id.activate).performClick();
        awaitStart();
        assertEquals("This code is not valid", dialog());
    }
}
