/*
 * Lets the user redeem an activation code for the purchase held in the main activity's
 * purchaseModel. Tapping activate calls checkCode, which trims the input and hides the keyboard.
 * It then shows an alert if the code is empty, or calls sendData otherwise. sendData posts the
 * code with the stored credentials and the purchase id, and on success shows the server message
 * and returns to the purchase page. The code field carries the input from checkCode to sendData.
 * setDefault has to run first, because it sets the context and the FunctionHelper that both
 * methods use.
 */
package com.rennevo.expert.form.purchase.payment;

import android.content.Context;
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
import com.rennevo.expert.databinding.PurchaseCodeFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.marcinorlowski.fonty.Fonty;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseCodeFragment extends Fragment implements View.OnClickListener {
    private PurchaseCodeFragmentBinding binding;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private Context context;
    /**
     * Last trimmed input read by checkCode; sendData sends this value, so checkCode sets it before
     * any request is made.
     */
    private String code = "";

    public PurchaseCodeFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private void checkCode() {
        // Because the input is trimmed, text made only of spaces counts as empty and brings up the
        // alert instead of a request.
        code = binding.code.getText().toString().trim();
        functionHelper.closeKeyboard(context, binding.getRoot());
        if (TextUtils.isEmpty(code)) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "purchase_enter_code_active"), context));
        } else {
            sendData();
        }
    }

    private void sendData() {
        // With no connection, no request is made and the Wi-Fi dialog is shown instead.
        if (functionHelper.internetCheck(context)) {
            // The indicator is switched on before the call. It is switched off in onResponse or in
            // the catch below. A transport failure leaves it on while sendData runs again.
            mainActivity.progress(true);
            try {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // Sends the app token, username, password, settings token, purchase id and the
                // code field. The int named code declared later in the callback does not affect
                // this argument.
                Call<MessageModel> call = apiInterface.PurchaseCode(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), mainActivity.purchaseModel.getId(), code);
                call.enqueue(new Callback<MessageModel>() {
                    @Override
                    public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                        mainActivity.progress(false);
                        // This local int shadows the code field only inside onResponse; the field
                        // still holds the entered text.
                        int code = response.code();
                        switch (code) {
                            case 200:
                                // On 200 the body's message appears as a long toast and the app
                                // navigates back to the purchase page.
                                Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                mainActivity.initialPage(Setting.Pages.Purchase, null);
                                break;
                            case 404: {
                                try {
                                    // For 404 the error body is parsed as JSON and its message
                                    // field is shown in an alert. An unreadable or malformed body
                                    // falls back to the generic server dialog.
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, jsonObject.getString("message"), context));
                                } catch (Exception ex) {
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                }
                                break;
                            }
                            // Any other status brings up the generic server dialog.
                            default:
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageModel> call, Throwable t) {
                        // A transport failure runs sendData again with the same code, which
                        // rechecks the connection and turns the progress indicator on again.
                        sendData();
                    }
                });
            } catch (Exception ex) {
                // Reached when building the client or the call throws right away; the indicator is
                // cleared and the generic server dialog is shown.
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    private void setDefault() {
        // The cached context is used by the other methods and by the async callbacks, so all of
        // them depend on setDefault having run in onCreateView.
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        binding.title.setText(functionHelper.getLabel(context, "purchase_payment_code_title"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "purchase_payment_code_description"));
        binding.labelActive.setText(functionHelper.getLabel(context, "purchase_activate"));
        binding.labelCode.setText(functionHelper.getLabel(context, "purchase_enter_code_active"));
        binding.labelSupport.setText(functionHelper.getLabel(context, "default_support"));
        binding.purchaseTitle.setText(mainActivity.purchaseModel.getTitle());
        binding.back.setOnClickListener(this);
        binding.support.setOnClickListener(this);
        binding.activate.setOnClickListener(this);
        mainActivity.progress(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mainActivity.initialPage(Setting.Pages.PurchasePayment, null);
                break;
            case R.id.support:
                // This screen passes 10 to showSupport.
                mainActivity.showSupport(10);
                break;
            case R.id.activate:
                checkCode();
                break;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.purchase_code_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return (binding.getRoot());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
