/*
 * Shows a purchase screen that lists plans fetched from a server and cached in a local database,
 * and runs Google Play Billing purchases for them. onCreateView calls setDefault, which calls
 * getData; getData fetches plans (or uses the cache offline) and hands off to setData. setData
 * fills the list and, for mcc values other than three listed codes, connects a BillingClient,
 * queries Play prices, and applies them to the models after a delay. PurchaseSelect either opens
 * the payment page or asks the server for a SKU and launches the billing flow, whose results reach
 * purchasesUpdatedListener and are reported through mainActivity.sendData.
 */
package com.rennevo.expert.form.purchase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.rennevo.expert.databinding.PurchaseFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.purchase.adapter.PurchaseAdapter;
import com.rennevo.expert.form.purchase.database.PurchaseDataBase;
import com.rennevo.expert.form.purchase.model.PurchaseCodeMarket;
import com.rennevo.expert.form.purchase.model.PurchaseModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the back, status and support views, which setDefault
 * registers.
 */
public class PurchaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned only by the two constructors that take it; it drives navigation and the progress
     * indicator, and it is the Activity passed to the billing client and billing flow.
     */
    private MainActivity mainActivity;
    private PurchaseFragmentBinding binding;
    private FunctionHelper functionHelper;
    private PurchaseDataBase purchaseDataBase;
    private List<PurchaseModel> purchaseModels;
    /**
     * Holds this instance, set in setDefault, so it can be passed to PurchaseAdapter.
     */
    private PurchaseFragment purchaseFragment;
    private Context context;
    private PurchaseAdapter purchaseAdapter;
    /**
     * Static, so it is shared by every instance; handlePurchase sets it to the token of the latest
     * unacknowledged purchase it receives.
     */
    public static String Token = "";
    /**
     * Created only in initializeGooglePayment, which setData calls when mcc is not one of its
     * three listed codes; paymentWithGoogle and the subscription queries all use this field.
     */
    private BillingClient billingClient;
    /**
     * Product id returned by the server in getPaymentInfo; it picks the query type in
     * paymentWithGoogle and is the filter in check_Current_Subscription.
     */
    private String SKU_GAS = "";
    /**
     * Read once in setDefault and compared with fixed codes in PurchaseSelect and setData; an
     * empty value is treated separately in PurchaseSelect.
     */
    private String mcc = "";
    /**
     * Set only by the two-argument constructor; when true, billing setup also reports every owned
     * subscription, and the flag is forwarded to sendData.
     */
    private boolean fromMain = false;
    /**
     * Filled asynchronously by get_SkusAndPrices_FromGoogle with one entry per answered query,
     * then read by the delayed task in setData.
     */
    public List<SkuDetails> SkuDetailsList;

    /**
     * Chooses between the payment page and the Google Play flow. Example: with a non-"ru"
     * language, mcc "412" opens the payment page. With mcc empty, isI 0 and isR 0, it calls
     * getPaymentInfo.
     */
    public void PurchaseSelect() {
        // With the "ru" language, the payment page opens only when mcc is "250", or when mcc is
        // empty and isR is 1; every other case goes to getPaymentInfo.
        if (functionHelper.getSettingSharedPreferences(context).getLanguage().equals("ru")) {
            if (TextUtils.isEmpty(mcc)) {
                if (mainActivity.isR == 1) {
                    mainActivity.initialPage(Setting.Pages.PurchasePayment, null);
                } else {
                    getPaymentInfo();
                }
            } else {
                switch (mcc) {
                    case "250":
                        mainActivity.initialPage(Setting.Pages.PurchasePayment, null);
                        break;
                    default:
                        getPaymentInfo();
                        break;
                }
            }
        } else {
            switch (mcc) {
                case "250":
                case "412":
                case "432":
                    mainActivity.initialPage(Setting.Pages.PurchasePayment, null);
                    break;
                default:
                    // Outside the three listed codes, isR == 1 still opens the payment page; isI
                    // == 1 opens it only when mcc is empty.
                    if (mainActivity.isR == 1 || (mainActivity.isI == 1 && TextUtils.isEmpty(mcc))) {
                        mainActivity.initialPage(Setting.Pages.PurchasePayment, null);
                    } else {
                        getPaymentInfo();
                    }
                    break;
            }

        }
    }

    /**
     * Asks the server for the market code of mainActivity.purchaseModel, sending 0 as the last
     * argument. A 200 response stores the code and starts the Google purchase; the progress
     * indicator stays visible until the billing listener clears it.
     */
    private void getPaymentInfo() {
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // Credentials come from FunctionHelper's static getters, and the session token and
                // user id come from Setting.settingModel.
                api.PurchaseCodeMarket(FunctionHelper.getToken(),
                        FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(),
                        Setting.settingModel.getUser_id(),
                        mainActivity.purchaseModel.getId(),
                        0)
                        .enqueue(new Callback<PurchaseCodeMarket>() {
                            @Override
                            public void onResponse(Call<PurchaseCodeMarket> call, Response<PurchaseCodeMarket> response) {
                                if (response.code() == 200) {
                                    // SKU_GAS has to be set before paymentWithGoogle runs, because
                                    // that method reads the field rather than taking a parameter.
                                    SKU_GAS = response.body().getCode();
                                    paymentWithGoogle();
                                } else {
                                    mainActivity.progress(false);
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                }
                            }

                            @Override
                            public void onFailure(Call<PurchaseCodeMarket> call, Throwable t) {
                                // A network failure sends the same request again, and the progress
                                // indicator stays on while it does.
                                getPaymentInfo();
                            }

                        });

            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // When offline, the connection dialog is shown and no progress indicator is started.
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }


    /**
     * Receives the outcome of launchBillingFlow. An OK result with purchases handles each one; a
     * cancel shows a toast; an unavailable item shows the Play debug message. Any other code only
     * hides the progress indicator.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            // Replaces the functionHelper field with a new instance; the local context shadows the
            // field with the application context used for the toast and dialogs.
            functionHelper = new FunctionHelper();
            Context context = mainActivity.getApplicationContext();
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);

                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(context, functionHelper.getLabel(context, "purchase_cancel"), Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, billingResult.getDebugMessage(), context));
            }
            // Runs for every response code, so the indicator started in getPaymentInfo is cleared
            // here after a billing flow.
            mainActivity.progress(false);
        }
    };
    /**
     * Receives acknowledgement results; its body is empty, so the outcome has no effect.
     */
    AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        }
    };

    /**
     * Queries a single SKU of the given type and appends the first returned detail to
     * SkuDetailsList. Entries are added in whatever order the callbacks complete, not in the order
     * the requests were made.
     */
    private void get_SkusAndPrices_FromGoogle(String googleSku, String type) {
        List<String> SkuList = new ArrayList<>();
        SkuList.add(googleSku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(SkuList).setType(type.toString());
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Log.d("*****", skuDetailsList.get(0).toString());
                SkuDetailsList.add(skuDetailsList.get(0));

            }
        });
    }

    /**
     * For a PURCHASED purchase that is not yet acknowledged, stores its token, sends the
     * acknowledgement and then re-queries subscriptions.
     */
    private void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged()) {
                Token = purchase.getPurchaseToken();
                Log.d("*** Token", Token);
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                // The subscription query starts right after the acknowledge request is sent and
                // does not wait for acknowledgeListener.
                check_Current_Subscription();
            }

        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResultConsume, @NonNull String s) {
                billingResultConsume.getResponseCode();
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Lists owned subscriptions and reports each PURCHASED one to sendData: its token, auto-renew
     * as 1 or 0, purchase time, its first SKU and fromMain. Billing setup calls it only when
     * fromMain is true.
     */
    public void checkAll_Subscriptions() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchasesList) {
                        for (int i = 0; i < purchasesList.size(); i++) {
                            Log.d("purchases", purchasesList.toString());
                            Purchase purchase = purchasesList.get(i);
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                boolean isAutoRenew = purchase.isAutoRenewing();
                                mainActivity.sendData(purchase.getPurchaseToken(), isAutoRenew ? 1 : 0, purchase.getPurchaseTime(), purchase.getSkus().get(0), fromMain);

                            }
                        }
                    }
                });
    }

    /**
     * Works like checkAll_Subscriptions, but reports only purchases whose first product equals
     * SKU_GAS, and sends SKU_GAS as the product id.
     */
    public void check_Current_Subscription() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchasesList) {
                        for (int i = 0; i < purchasesList.size(); i++) {
                            Purchase purchase = purchasesList.get(i);
                            for (int j = 0; j < purchase.getProducts().size(); j++) {
                                if (purchase.getProducts().get(0).equals(SKU_GAS)) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        boolean isAutoRenew = purchase.isAutoRenewing();
                                        mainActivity.sendData(purchase.getPurchaseToken(), isAutoRenew ? 1 : 0, purchase.getPurchaseTime(), SKU_GAS, fromMain);

                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Looks up SKU_GAS and opens the Play purchase sheet for it.
     */
    private void paymentWithGoogle() {

        List<String> skuList = new ArrayList<>();
        skuList.add(SKU_GAS);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // Any code containing "sub_unlimited", such as "x_sub_unlimited", is queried as a one-time
        // INAPP product; every other code is queried as a subscription.
        if (SKU_GAS.contains("sub_unlimited")) {
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        } else {
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        }
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // When the list is null, no flow starts and the progress indicator set in
                // getPaymentInfo stays visible.
                if (skuDetailsList != null) {

                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(0))
                            .build();
                    // The response code is only logged; the purchase result itself arrives later
                    // in purchasesUpdatedListener.
                    int responseCode = billingClient.launchBillingFlow(mainActivity, flowParams).getResponseCode();
                    Log.i(Setting.TAG, String.valueOf(responseCode));
                }
            }
        });
    }

    /**
     * Fetches the plans and account purchase status. On 200 it updates the purchase date and
     * status on Setting.settingModel, persists them, stores the purchase day in shared preferences
     * and saves the plans, then calls setData. When offline it calls setData directly, which uses
     * the cached database and preferences.
     */
    public void getData() {
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                api.Purchase(FunctionHelper.getToken(),
                        FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(),
                        Setting.settingModel.getToken())
                        .enqueue(new Callback<com.rennevo.expert.form.purchase.model.Purchase>() {
                            @Override
                            public void onResponse(Call<com.rennevo.expert.form.purchase.model.Purchase> call,
                                                   Response<com.rennevo.expert.form.purchase.model.Purchase> response) {
                                if (response.code() == 200) {
                                    Setting.settingModel.setPurchase_date(response.body().getPurchaseDate());
                                    Setting.settingModel.setPurchase_status(String.valueOf(response.body().getPurchaseStatus()));
                                    functionHelper.getSettingDataBase(context).updateExist();
                                    functionHelper.getSettingSharedPreferences(context).setPurchaseDay(response.body().getPurchaseDay());
                                    purchaseModels = response.body().getInfo();
                                    // setData reloads the list from purchaseDataBase.all(), so the
                                    // screen shows what the database holds after this insert, not
                                    // the response list itself.
                                    purchaseDataBase.addAll(purchaseModels);
                                    setData();
                                } else {
                                    mainActivity.progress(false);
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                }
                            }

                            @Override
                            public void onFailure(Call<com.rennevo.expert.form.purchase.model.Purchase> call, Throwable t) {
                                // A failure repeats the whole request, with the progress indicator
                                // still shown.
                                getData();
                            }
                        });

            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            setData();
        }
    }

    /**
     * Shows the status label and detail box, loads the plans from the database and builds the
     * list.
     */
    private void setData() {
        binding.status.setText(functionHelper.getSettingSharedPreferences(context).getPurchaseDay());
        binding.status.setSelected(true);
        binding.status.setVisibility(View.VISIBLE);
        binding.boxDetail.setVisibility(View.VISIBLE);
        purchaseModels = purchaseDataBase.all();
        // For the three listed codes the stored prices stay visible. For any other mcc, prices are
        // hidden, billing starts, and Play prices replace the stored ones 4000 ms later.
        switch (mcc) {
            case "250":
            case "412":
            case "432":
                break;
            default:
                for (PurchaseModel model : purchaseModels) {
                    model.setPriceHide(true);
                }
                initializeGooglePayment();
                // The task reads purchaseAdapter, which is assigned below before this method
                // returns, so it exists when the task runs. Only SKU details that have arrived
                // within the 4 seconds are applied.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Prices are applied only when at least one detail has arrived and isR is
                        // 0. Otherwise the models keep priceHide set, but the adapter still
                        // receives the list.
                        if (SkuDetailsList.size() > 0 && mainActivity.isR == 0) {
                            // Sorts the details by title in ascending order, then gives the i-th
                            // detail's price to the i-th model.
                            Collections.sort(SkuDetailsList, new Comparator<SkuDetails>() {
                                @Override
                                public int compare(SkuDetails obj1, SkuDetails obj2) {
                                    // ## Ascending order
                                    return obj1.getTitle().compareTo(obj2.getTitle());
                                }
                            });
                            for (int i = 0; i < SkuDetailsList.size(); i++) {
                                purchaseModels.get(i).setPrice(SkuDetailsList.get(i).getPrice());
                                purchaseModels.get(i).setPriceShow(SkuDetailsList.get(i).getPrice());
                                purchaseModels.get(i).setPriceHide(false);
                                // A non-empty discount is cleared so that only the Play price is
                                // displayed.
                                if (!purchaseModels.get(i).getPriceDiscountShow().equals("")) {
                                    purchaseModels.get(i).setPriceDiscountShow("");
                                    purchaseModels.get(i).setPriceDiscount("");
                                }
                            }
                        }
                        purchaseAdapter.setList(purchaseModels);
                    }
                }, 4000);
                break;
        }
        // The adapter is built from purchaseModels right away; the delayed task later passes it
        // the priced list through setList.
        purchaseAdapter = new PurchaseAdapter(context, purchaseModels, purchaseFragment, mainActivity);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(purchaseAdapter);
        binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
        mainActivity.progress(false);
    }


    /**
     * Builds a new client on each call, with pending purchases enabled and
     * purchasesUpdatedListener attached, then connects it. A failed setup or a disconnect is only
     * logged, and no reconnect is attempted.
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
                    // The BillingClient is ready. You can query purchases here.
                    Log.d(Setting.TAG, "The BillingClient is ready.");
                    if (fromMain) {
                        checkAll_Subscriptions();
                    }
                    // Requests a price for every model loaded by setData, using the same
                    // "sub_unlimited" rule as paymentWithGoogle to pick INAPP or SUBS.
                    for (int i = 0; i < purchaseModels.size(); i++) {
                        String SKU = purchaseModels.get(i).getGoogleSku();
                        if (SKU.contains("sub_unlimited")) {
                            get_SkusAndPrices_FromGoogle(SKU, BillingClient.SkuType.INAPP);
                        } else {
                            get_SkusAndPrices_FromGoogle(SKU, BillingClient.SkuType.SUBS);
                        }
                    }
                } else {
                    Log.d(Setting.TAG, "The BillingClient is NOT ready.");
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(Setting.TAG, "The Billing Service is Disconnected");
            }

        });
    }

    /**
     * Initializes the fields and views, then calls getData last, because getData and setData need
     * context, functionHelper, purchaseDataBase and binding to be ready.
     */
    private void setDefault() {
        purchaseFragment = PurchaseFragment.this;
        context = getContext();
        functionHelper = new FunctionHelper();
        // Recreated each time the view is created, so details from an earlier view are dropped
        // before new queries fill it.
        SkuDetailsList = new ArrayList<>();
        mcc = functionHelper.getMcc(context);
        functionHelper.setDirection(binding.getRoot(), context);
        purchaseModels = new ArrayList<>();
        purchaseDataBase = functionHelper.getDatabase(context).PurchaseDataBase();
        binding.title.setText(functionHelper.getLabel(context, "title_purchase"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "purchase_message"));
        binding.labelSupport.setText(functionHelper.getLabel(context, "default_support"));
        binding.back.setOnClickListener(this);
        binding.status.setOnClickListener(this);
        binding.support.setOnClickListener(this);
        // Hides the refresh spinner at once and reopens the Purchase page through mainActivity,
        // which reloads the data.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefresh.setRefreshing(false);
                mainActivity.initialPage(Setting.Pages.Purchase, null);
            }
        });
        getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setDefault, since setDefault writes to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.purchase_fragment, container, false);
        setDefault();
        // Fonts are applied after setDefault has set the label texts.
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Assigns nothing, so mainActivity stays null and fromMain stays false.
     */
    public PurchaseFragment() {
    }

    /**
     * Stores the host activity and whether the screen was opened with fromMain set, which enables
     * the full subscription report.
     */
    public PurchaseFragment(MainActivity mainActivity, boolean fromMain) {
        this.mainActivity = mainActivity;
        this.fromMain = fromMain;
    }

    /**
     * Leaves fromMain false, so only check_Current_Subscription reports purchases.
     */
    public PurchaseFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Back opens Profile and support calls showSupport with 7. Status shows the guest prompt for
     * guest users, and the PurchaseActivate page for everyone else.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mainActivity.initialPage(Setting.Pages.Profile, null);
                break;
            case R.id.support:
                mainActivity.showSupport(7);
                break;
            case R.id.status:
                if (mainActivity.checkGuest()) {
                    mainActivity.showGuest();
                } else {
                    mainActivity.initialPage(Setting.Pages.PurchaseActivate, null);
                }
                break;
        }
    }
}
