/*
 * Runs the online payment screen for the purchase in the main activity's purchaseModel. It shows
 * the price, can check a discount code with the server, then asks the server for a payment URL and
 * opens it with an ACTION_VIEW intent. setDefault sets is_r and whether the discount box is
 * visible, based on the saved language, the device MCC and the activity's isR flag. The code field
 * links the steps: a check tap stores the trimmed input, boxDiscount(false) clears it, and payment
 * sends whatever it holds at that moment. Text typed after the last check tap is therefore not
 * sent.
 */
package com.rennevo.expert.form.purchase.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.PurchaseOnlineFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.purchase.model.payment.PurchaseDiscountModel;
import com.rennevo.expert.form.purchase.model.payment.PurchasePaymentModel;
import com.marcinorlowski.fonty.Fonty;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseOnlineFragment extends Fragment implements View.OnClickListener {
    private PurchaseOnlineFragmentBinding binding;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private Context context;
    /**
     * Discount code read at the last check tap, or empty after a delete; payment sends it
     * unchanged.
     */
    private String code = "";
    /**
     * Sent to the payment endpoint. In setDefault every branch that hides the discount box sets it
     * to 1, and every branch that shows the box sets it to 0, so the two always match.
     */
    private int is_r = 0;

    public PurchaseOnlineFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * true runs after the server accepts a code: it locks the field, turns its text green and
     * swaps the accept button for delete. false undoes all of that, restores the undiscounted
     * price text and empties code.
     */
    private void boxDiscount(boolean discount) {
        if (discount) {
            binding.code.setEnabled(false);
            binding.code.setTextColor(getResources().getColor(R.color.green));
            binding.codeCheck.setVisibility(View.GONE);
            binding.codeDelete.setVisibility(View.VISIBLE);
        } else {
            // Uses the same "0" test as setDefault and the 200 handler, so the view that received
            // the discounted price is reset to its original Show text.
            if (mainActivity.purchaseModel.getPriceDiscount().equals("0")) {
                binding.price.setText(mainActivity.purchaseModel.getPriceShow());
            } else {
                binding.priceDiscount.setText(mainActivity.purchaseModel.getPriceDiscountShow());
            }
            binding.code.setText("");
            binding.code.setEnabled(true);
            binding.code.setTextColor(getResources().getColor(R.color.black));
            binding.codeCheck.setVisibility(View.VISIBLE);
            binding.codeDelete.setVisibility(View.GONE);
            code = "";
        }
    }

    private void checkCodeDiscount() {
        // Trimmed, so input made only of spaces triggers the empty-code alert instead of a
        // request.
        code = binding.code.getText().toString().trim();
        functionHelper.closeKeyboard(context, binding.getRoot());
        if (TextUtils.isEmpty(code)) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "purchase_payment_discount_empty"), context));
        } else {
            if (functionHelper.internetCheck(context)) {
                mainActivity.progress(true);
                try {
                    ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    // Sends the same credentials as payment, plus the purchase id and the entered
                    // code.
                    Call<PurchaseDiscountModel> call = apiInterface.PurchaseDiscount(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), mainActivity.purchaseModel.getId(), code);
                    call.enqueue(new Callback<PurchaseDiscountModel>() {
                        @Override
                        public void onResponse(Call<PurchaseDiscountModel> call, Response<PurchaseDiscountModel> response) {
                            mainActivity.progress(false);
                            // This local int shadows the code field only inside this callback.
                            int code = response.code();
                            switch (code) {
                                case 200:
                                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    // The server's final price replaces the payable price. With no
                                    // built-in discount ("0") that is the price view. Otherwise it
                                    // is the discount view, and the struck-through original stays
                                    // visible.
                                    if (mainActivity.purchaseModel.getPriceDiscount().equals("0")) {
                                        binding.price.setText(response.body().getPriceFinal());
                                    } else {
                                        binding.priceDiscount.setText(response.body().getPriceFinal());
                                    }
                                    // Locks the accepted code so it can only be changed by
                                    // pressing delete, which also clears it.
                                    boxDiscount(true);
                                    break;
                                case 404: {
                                    try {
                                        // For 404 the JSON error body's message is shown in an
                                        // alert. A body that cannot be read or parsed shows the
                                        // generic server dialog.
                                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, jsonObject.getString("message"), context));
                                    } catch (Exception ex) {
                                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                    }
                                    break;
                                }
                                default:
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            }
                        }

                        @Override
                        public void onFailure(Call<PurchaseDiscountModel> call, Throwable t) {
                            // A transport failure repeats the whole check, reading the field again
                            // and rechecking the connection.
                            checkCodeDiscount();
                        }
                    });
                } catch (Exception ex) {
                    // Reached when building the client or the call throws right away; the
                    // indicator is cleared and the server dialog is shown.
                    mainActivity.progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            } else {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
            }
        }
    }

    private void payment() {
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // Sends the credentials, the purchase id, the code field (empty if no code was
                // checked or after a delete) and the is_r value chosen in setDefault.
                Call<PurchasePaymentModel> call = apiInterface.PurchasePayment(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), mainActivity.purchaseModel.getId(), code, is_r);
                call.enqueue(new Callback<PurchasePaymentModel>() {
                    @Override
                    public void onResponse(Call<PurchasePaymentModel> call, Response<PurchasePaymentModel> response) {
                        mainActivity.progress(false);
                        // This local int shadows the code field only inside this callback.
                        int code = response.code();
                        switch (code) {
                            case 200:
                                try {
                                    // A 200 body carries the payment URL, which opens in whatever
                                    // app handles ACTION_VIEW for it. A missing body or URL, or no
                                    // app able to open it, brings up the server dialog.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrl())));
                                } catch (Exception ex) {
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                }
                                break;
                            case 202:
                                try {
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                    mainActivity.initialPage(Setting.Pages.Purchase, null);
                                } catch (Exception ex) {
                                }
                                break;
                            // Any other status brings up the generic server dialog.
                            default:
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchasePaymentModel> call, Throwable t) {
                        // A transport failure runs payment again with the same code and is_r,
                        // rechecking the connection first.
                        payment();
                    }
                });
            } catch (Exception ex) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    private void setDefault() {
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        // Pick the payment route (is_r) and discount box visibility from language and mobile country code
        if (functionHelper.getSettingSharedPreferences(context).getLanguage().equals("ru")) {
            // For language ru with no MCC available, the activity's isR decides: 1 hides the box
            // and sets is_r to 1, and any other value shows the box with is_r 0.
            if (TextUtils.isEmpty(functionHelper.getMcc(getContext()))) {
                if (mainActivity.isR == 1) {
                    binding.boxDiscount.setVisibility(View.GONE);
                    is_r = 1;
                } else {
                    binding.boxDiscount.setVisibility(View.VISIBLE);
                    is_r = 0;
                }
            } else {
                // With an MCC present, only "250" hides the box and sets is_r to 1; every other
                // code shows it with is_r 0.
                if (!functionHelper.getMcc(getContext()).equals("250")) {
                    binding.boxDiscount.setVisibility(View.VISIBLE);
                    is_r = 0;
                } else {
                    binding.boxDiscount.setVisibility(View.GONE);
                    is_r = 1;
                }
            }
        } else {
            // For other languages, "250" hides the box. "412" and "432" show it whatever isR is.
            // Anything else, including an empty MCC, falls back to isR. For example, language en,
            // MCC "432" and isR 1 give a visible box and is_r 0.
            switch (functionHelper.getMcc(context)) {
                case "250":
                    binding.boxDiscount.setVisibility(View.GONE);
                    is_r = 1;
                    break;
                case "412":
                case "432":
                    binding.boxDiscount.setVisibility(View.VISIBLE);
                    is_r = 0;
                    break;
                default:
                    if (mainActivity.isR == 1) {
                        binding.boxDiscount.setVisibility(View.GONE);
                        is_r = 1;
                    } else {
                        binding.boxDiscount.setVisibility(View.VISIBLE);
                        is_r = 0;
                    }
                    break;
            }
        }
        binding.title.setText(functionHelper.getLabel(context, "purchase_payment_online_title"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "purchase_payment_online_description"));
        binding.labelPayment.setText(functionHelper.getLabel(context, "purchase_payment"));
        binding.codeCheck.setText(functionHelper.getLabel(context, "default_accept"));
        binding.codeDelete.setText(functionHelper.getLabel(context, "default_delete"));
        binding.code.setHint(functionHelper.getLabel(context, "purchase_payment_code"));
        // The price caption is the price label followed by the unit label in parentheses: labels A
        // and B give "A ( B )".
        String price = functionHelper.getLabel(context, "purchase_payment_price") + " ( " + functionHelper.getLabel(context, "default_price_vahed") + " )";
        binding.labelPrice.setText(price);
        binding.labelSupport.setText(functionHelper.getLabel(context, "default_support"));
        binding.purchaseTitle.setText(mainActivity.purchaseModel.getTitle());
        // Uses the same "0" test as boxDiscount and the 200 handler, so all three agree on which
        // view holds the payable price.
        if (mainActivity.purchaseModel.getPriceDiscount().equals("0")) {
            binding.priceDiscount.setVisibility(View.GONE);
            binding.price.setText(mainActivity.purchaseModel.getPriceShow());
        } else {
            // With a discount, the original price is struck through and the discounted price is
            // shown beside it.
            binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.price.setText(mainActivity.purchaseModel.getPriceShow());
            binding.priceDiscount.setText(mainActivity.purchaseModel.getPriceDiscountShow());
            binding.priceDiscount.setVisibility(View.VISIBLE);
        }
        binding.back.setOnClickListener(this);
        binding.support.setOnClickListener(this);
        binding.codeCheck.setOnClickListener(this);
        binding.codeDelete.setOnClickListener(this);
        binding.payment.setOnClickListener(this);
        // Clears the progress indicator once the screen is filled.
        mainActivity.progress(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mainActivity.initialPage(Setting.Pages.PurchasePayment, null);
                break;
            case R.id.support:
                // This screen passes 9 to showSupport.
                mainActivity.showSupport(9);
                break;
            case R.id.code_check:
                checkCodeDiscount();
                break;
            case R.id.code_delete:
                // Delete unlocks the field, empties code and restores the original price text.
                boxDiscount(false);
                break;
            case R.id.payment:
                // Payment does not require a checked code; an empty code field is sent as it is.
                payment();
                break;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.purchase_online_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return (binding.getRoot());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
