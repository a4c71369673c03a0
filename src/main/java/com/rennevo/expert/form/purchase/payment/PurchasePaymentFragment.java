/*
 * Shows a screen for choosing a payment method and runs the Google Play Billing purchase for the
 * selected plan. onCreateView calls setDefault, which fills the labels and wires the clicks.
 * setDefault also hides options based on language, the getMcc value and MainActivity flags, then
 * connects the BillingClient. Tapping google calls getPaymentInfo, which stores the server's
 * product code in SKU_GAS; paymentWithGoogle then queries that product and launches the billing
 * flow. Play reports results to purchasesUpdatedListener, which passes each purchase to
 * handlePurchase; check_Current_Subscription forwards matching subscriptions to
 * MainActivity.sendData. initializeGooglePayment must have run before the google button is usable,
 * since paymentWithGoogle relies on billingClient.
 */
package com.rennevo.expert.form.purchase.payment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.PurchasePaymentFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.purchase.model.PurchaseCodeMarket;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the single click listener for the six buttons that setDefault wires up, dispatching on
 * view id in onClick.
 */
public class PurchasePaymentFragment extends Fragment implements View.OnClickListener {

    /**
     * Set from getContext in setDefault, so it stays null until onCreateView has run.
     */
    private Context context;

    private FunctionHelper functionHelper;
    private PurchasePaymentFragmentBinding binding;
    private MainActivity mainActivity;

    /**
     * Product id returned by the server; empty until getPaymentInfo gets a 200 response, then read
     * by paymentWithGoogle and check_Current_Subscription.
     */
    private String SKU_GAS = "";
    /**
     * Static and public, so the token of the last purchase sent for acknowledgement outlives this
     * fragment instance.
     */
    public static String Token = "";
    private BillingClient billingClient;

    /**
     * Created in setDefault before the billing connection starts; each product-details query
     * started by initializeGooglePayment appends its first result here.
     */
    public List<SkuDetails> SkuDetailsList;

    /**
     * All navigation, progress display, sendData and the selected purchaseModel go through this
     * activity reference.
     */
    public PurchasePaymentFragment(MainActivity main) {
        mainActivity = main;
    }

    /**
     * Asks the server which product code belongs to the chosen plan, then hands over to
     * paymentWithGoogle, which uses SKU_GAS.
     */
    private void getPaymentInfo() {
        // Without a connection, only the wifi dialog is shown and the progress state is left
        // untouched.
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                // Sends the helper credentials, the session token and user id from Setting, the
                // plan id from purchaseModel, and the literal 0.
                Call<PurchaseCodeMarket> call = ApiClient.getRetrofitInstance().create(ApiInterface.class)
                        .PurchaseCodeMarket(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword()
                                , Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), mainActivity.purchaseModel.getId(), 0);
                call.enqueue(new Callback<PurchaseCodeMarket>() {
                    @Override
                    public void onResponse(Call<PurchaseCodeMarket> call, Response<PurchaseCodeMarket> response) {
                        // Only status 200 continues; on success the progress indicator stays
                        // visible until purchasesUpdatedListener hides it.
                        if (response.code() == 200) {
                            SKU_GAS = response.body().getCode();
                            paymentWithGoogle();
                        } else {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseCodeMarket> call, Throwable t) {
                        // Calls getPaymentInfo again, which rechecks connectivity and re-sends the
                        // request; this repeats for as long as calls keep failing, with no delay
                        // or limit.
                        getPaymentInfo();
                    }
                });
            } catch (Exception e) {
                // Reached only for exceptions thrown while building or enqueuing the call, not for
                // errors inside the callbacks.
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    /**
     * Queries details for one product of the given type and appends the first returned entry to
     * SkuDetailsList after logging it.
     */
    private void get_SkusAndPrices_FromGoogle(String SKU_GAS, String Type) {
        List<String> skuList = new ArrayList<>();
        skuList.add(SKU_GAS);
        SkuDetailsParams.Builder params1 = SkuDetailsParams.newBuilder();
        params1.setSkusList(skuList).setType(Type.toString());
        billingClient.querySkuDetailsAsync(params1.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                        Log.d("*****", skuDetailsList.get(0).toString());
                        SkuDetailsList.add(skuDetailsList.get(0));

                    }
                });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                mainActivity.initialPage(Setting.Pages.Purchase, null);
                break;
            }
            case R.id.support: {
                mainActivity.showSupport(8);
                break;
            }
            case R.id.online: {
                functionHelper.setLog(getContext(), 34, null);
                mainActivity.initialPage(Setting.Pages.PurchaseOnline, null);
                break;
            }
            // Unlike the other buttons this does not navigate; it starts the server lookup that
            // leads to the billing flow.
            case R.id.google: {
                getPaymentInfo();
                break;
            }
            case R.id.card: {
                functionHelper.setLog(getContext(), 35, null);
                mainActivity.initialPage(Setting.Pages.PurchaseCard, null);
                break;
            }
            case R.id.code: {
                mainActivity.initialPage(Setting.Pages.PurchaseCode, null);
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding must exist before setDefault runs, because setDefault writes into its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.purchase_payment_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


    }

    /**
     * Purchases in the PURCHASED state that are not yet acknowledged get their token stored, are
     * acknowledged, and trigger a subscription query. The consume step below runs for every
     * purchase passed in, whatever its state.
     */
    private void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                Token = purchase.getPurchaseToken();
                Log.d("*** Token", Token);
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseAcknowledgeListener);
                // Runs right after the acknowledge request is sent rather than in its callback, so
                // both requests are in flight at once.
                check_Current_Subscription();
            }
        }
        final ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {

            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String outToken) {


                // The consume result code is read but not used.
                billingResult.getResponseCode();

            }
        };
        billingClient.consumeAsync(consumeParams, listener);

    }

    /**
     * Registered on the client in initializeGooglePayment; Play calls it with the outcome of the
     * flow launched by paymentWithGoogle.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                       @Nullable List<Purchase> purchases) {
            // Builds a fresh helper and uses the activity's application context, so this callback
            // does not read the fragment's context field.
            functionHelper = new FunctionHelper();
            Context context = mainActivity.getApplicationContext();
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(context,
                        functionHelper.getLabel(context, "purchase_cancel"),
                        Toast.LENGTH_SHORT).show();

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, billingResult.getDebugMessage(), context));
            }
            // Progress is hidden for every response code, including codes that none of the
            // branches above handle.
            mainActivity.progress(false);
        }
    };

    /**
     * Queries the user's SUBS purchases. Each purchase whose first product equals SKU_GAS and is
     * PURCHASED is sent to MainActivity.sendData with its token, renewal flag, purchase time,
     * SKU_GAS and false.
     */
    public void check_Current_Subscription() {

        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                for (int i = 0; i < list.size(); i++) {
                    for (; i < list.get(i).getProducts().size(); i++) {
                        if (list.get(i).getProducts().get(0).equals(SKU_GAS) && list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Converts the renewal flag to an int, e.g. true becomes 1 and false
                            // becomes 0.
                            int autoRenewing = list.get(i).isAutoRenewing() ? 1 : 0;
                            mainActivity.sendData(list.get(i).getPurchaseToken(), autoRenewing,
                                    list.get(i).getPurchaseTime(), SKU_GAS, false);
                        }
                    }
                }
            }
        };
        billingClient.queryPurchasesAsync(queryPurchasesParams, purchasesResponseListener);
    }


    /**
     * Empty callback, so the acknowledgement result is ignored.
     */
    AcknowledgePurchaseResponseListener purchaseAcknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        }
    };

    /**
     * Builds a client with pending purchases enabled and purchasesUpdatedListener attached, then
     * on a successful setup requests details for purchaseModel's Google product id.
     */
    public void initializeGooglePayment() {
        billingClient = BillingClient.newBuilder(mainActivity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(Setting.TAG, "The BillingClient is ready.");
                    // This local variable hides the field, so the SKU_GAS field is not changed
                    // here.
                    String SKU_GAS = mainActivity.purchaseModel.getGoogleSku();
                    // Ids containing "sub_unlimited" are queried as INAPP and all other ids as
                    // SUBS; paymentWithGoogle applies the same rule. For example,
                    // "plan_sub_unlimited" is queried as INAPP.
                    if (SKU_GAS.contains("sub_unlimited")) {
                        get_SkusAndPrices_FromGoogle(SKU_GAS, BillingClient.SkuType.INAPP);
                    } else {
                        get_SkusAndPrices_FromGoogle(SKU_GAS, BillingClient.SkuType.SUBS);
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The disconnect is only logged; nothing here reconnects the client.
                Log.d(Setting.TAG, "The Billing Service is Disconnected");
            }
        });
    }

    /**
     * Looks up SKU_GAS with the same type rule as initializeGooglePayment and opens Play's
     * purchase sheet for the first matching product.
     */
    private void paymentWithGoogle() {
        List<String> skuList;
        SkuDetailsParams.Builder params;
        skuList = new ArrayList<>();
        skuList.add(SKU_GAS);
        params = SkuDetailsParams.newBuilder();
        if (SKU_GAS.contains("sub_unlimited")) {
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        } else {
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        }
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // With a null list, nothing is launched and progress stays visible, since
                        // only purchasesUpdatedListener hides it on this path.
                        if (skuDetailsList != null) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();
                            // The launch code is only logged; the actual purchase outcome arrives
                            // later through purchasesUpdatedListener.
                            int responseCode = billingClient.launchBillingFlow(mainActivity, flowParams).getResponseCode();
                            Log.i(Setting.TAG, String.valueOf(responseCode));
                        }
                    }
                });


    }

    /**
     * Fills the texts, wires clicks, picks which payment options are visible, then starts the
     * billing connection.
     */
    private void setDefault() {
        context = getContext();

        functionHelper = new FunctionHelper();
        // Created here, before initializeGooglePayment below starts the connection whose callback
        // appends to it.
        SkuDetailsList = new ArrayList<>();

        binding.labelSupport.setText(functionHelper.getLabel(getContext(), "default_support"));
        binding.title.setText(functionHelper.getLabel(getContext(), "purchase_payment_title"));
        binding.labelMessage.setText(functionHelper.getLabel(getContext(), "purchase_payment_message"));
        binding.labelOnline.setText(functionHelper.getLabel(getContext(), "purchase_payment_online_title"));
        binding.labelOnlineMessage.setText(functionHelper.getLabel(getContext(), "purchase_payment_online_message"));
        binding.labelCard.setText(functionHelper.getLabel(getContext(), "purchase_payment_card_title"));
        binding.labelCardMessage.setText(functionHelper.getLabel(getContext(), "purchase_payment_card_message"));
        binding.labelCode.setText(functionHelper.getLabel(getContext(), "purchase_payment_code_title"));
        binding.labelCodeMessage.setText(functionHelper.getLabel(getContext(), "purchase_payment_code_message"));
        binding.labelGoogle.setText(functionHelper.getLabel(getContext(), "purchase_payment_google_title"));
        binding.labelGoogleMessage.setText(functionHelper.getLabel(getContext(), "purchase_payment_google_message"));

        binding.labelSupport.setText(functionHelper.getLabel(getContext(), "default_support"));

        functionHelper.setDirection(binding.getRoot(), getContext());


        // Selection is what lets a TextView using marquee ellipsizing scroll; whether these labels
        // scroll depends on the layout.
        binding.labelOnline.setSelected(true);
        binding.labelOnlineMessage.setSelected(true);
        binding.labelCard.setSelected(true);
        binding.labelCardMessage.setSelected(true);
        binding.labelCode.setSelected(true);
        binding.labelCodeMessage.setSelected(true);
        binding.labelGoogle.setSelected(true);
        binding.labelGoogleMessage.setSelected(true);

        binding.online.setOnClickListener(this);
        binding.card.setOnClickListener(this);
        binding.code.setOnClickListener(this);
        binding.google.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.support.setOnClickListener(this);

        // All four options start visible; the rules below only ever hide online or card, so google
        // and code always remain.
        binding.online.setVisibility(View.VISIBLE);
        binding.card.setVisibility(View.VISIBLE);
        binding.code.setVisibility(View.VISIBLE);
        binding.google.setVisibility(View.VISIBLE);
        // For "ru" with no getMcc value, isR equal to 1 hides card only; otherwise online and card
        // are both hidden. A value of "250" hides card, and any other value hides both.
        if (functionHelper.getSettingSharedPreferences(context).getLanguage().equals("ru")) {
            if (TextUtils.isEmpty(functionHelper.getMcc(getContext()))) {
              if (mainActivity.isR==1){
                  binding.card.setVisibility(View.GONE);
              }else {
                  binding.online.setVisibility(View.GONE);
                  binding.card.setVisibility(View.GONE);
              }
            } else {
                if (functionHelper.getMcc(getContext()).equals("250")) {
                    binding.card.setVisibility(View.GONE);
                } else {
                    binding.online.setVisibility(View.GONE);
                    binding.card.setVisibility(View.GONE);
                }

            }

        } else {

            // For other languages, "250" hides card, "412" hides online and "432" keeps all
            // options. Any other value falls to the isR and isI checks.
            switch (functionHelper.getMcc(getContext())) {
                case "250":
                    binding.card.setVisibility(View.GONE);
                    break;
                case "412":
                    binding.online.setVisibility(View.GONE);
                    break;
                case "432":
                    break;
                default:
                    // For example, with isR 0 and isI 0, only the code and google options remain
                    // visible.
                    if (mainActivity.isR ==1){
                        binding.card.setVisibility(View.GONE);
                    }else if(mainActivity.isI ==1){
                      // This break leaves the switch, keeping all four options visible when isI is
                      // 1.
                      break;
                  } else{
                        binding.online.setVisibility(View.GONE);
                        binding.card.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        // Runs on every view creation, so each recreation builds a new BillingClient and replaces
        // the field.
        initializeGooglePayment();
        // Hides any progress indicator left showing when this page opens.
        mainActivity.progress(false);
    }
}
