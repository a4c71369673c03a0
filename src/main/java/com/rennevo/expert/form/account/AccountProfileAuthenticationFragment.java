/*
 * Verifies a new email address for the profile in a bottom sheet, in two steps. The email is sent
 * first; after a 200 reply a code input appears and the email is sent again with the code. type
 * holds the step, changeForm switches it, checkData validates and sendData posts to the login API.
 * On the second 200 reply the address is stored in Setting.userModel and written into the static
 * binding of AccountProfileFragment before the sheet closes.
 */
package com.rennevo.expert.form.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.appolica.flubber.Flubber;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.AccountProfileAuthenticationFragmentBinding;
import com.rennevo.expert.form.account.model.login.LoginEmail;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;
import com.mukesh.OnOtpCompletionListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AccountProfileAuthenticationFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Step numbers held in type; 0 is the email step, which a new sheet starts in.
     */
    private class typeAction {
        public static final int email = 0;
        public static final int code = 1;
    }

    private Context context;
    private FunctionHelper functionHelper;
    /**
     * Read from the inputs by checkData before each request; the callback reuses email to store
     * the verified address.
     */
    private String email = "", code = "";
    private int type = 0;
    private AccountProfileFragment accountProfileFragment;

    private AccountProfileAuthenticationFragmentBinding binding;

    public AccountProfileAuthenticationFragment() {
    }

    public AccountProfileAuthenticationFragment(AccountProfileFragment accountProfileFragment) {
        this.accountProfileFragment = accountProfileFragment;
    }

    /**
     * The email step only re-enables the email input and hides the code input. The code step
     * clears and focuses the code input and opens the keyboard. Its completion listener submits
     * through checkData as soon as the code is full. The email input stays visible but disabled,
     * so the same address goes out with the code.
     */
    private void changeForm(int type) {
        this.type = type;
        if (type == typeAction.email) {
            binding.email.setEnabled(true);
            binding.code.setVisibility(View.GONE);
        } else {
            binding.email.setEnabled(false);
            binding.code.setVisibility(View.VISIBLE);
            binding.code.setText("");
            binding.code.setFocusable(true);
            binding.code.setFocusableInTouchMode(true);
            binding.code.requestFocus();
            //show keyboard
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.code, InputMethodManager.SHOW_IMPLICIT);


            //login code completion event
            binding.code.setOtpCompletionListener(new OnOtpCompletionListener() {
                @Override
                public void onOtpCompleted(String CodeList) {
                    checkData();
                }
            });
        }
    }

    /**
     * Unlike the login sheet, email is required at both steps and the code only at the code step.
     * At the email step an empty code passes and is sent as it is.
     */
    private void checkData() {
        error(false, "");
        email = binding.email.getText().toString().trim();
        code = binding.code.getText().toString().trim();
        String error = "";

        if (TextUtils.isEmpty(email)) {
            error = functionHelper.getLabel(context, "login_email_empty");
            error(true, error);
        } else if (TextUtils.isEmpty(code) && type == typeAction.code) {
            error = functionHelper.getLabel(context, "login_code_empty");
            error(true, error);
        } else {
            functionHelper.closeKeyboard(context, binding.getRoot());
            sendData();
        }
    }

    /**
     * When showing, shakes the email input at the email step and the code input at the code step.
     */
    private void error(boolean active, String message) {
        if (active) {
            if (type == typeAction.email) {
                Flubber.with().animation(Flubber.AnimationPreset.SHAKE) // Shake animation
                        .interpolator(Flubber.Curve.BZR_EASE_IN)
                        .duration(300) // Last for 300 milliseconds
                        .autoStart(true) // Auto start the animation after create
                        .createFor(binding.email) // Will animate the email input
                ;
            } else {
                Flubber.with().animation(Flubber.AnimationPreset.SHAKE) // Shake animation
                        .interpolator(Flubber.Curve.BZR_EASE_IN)
                        .duration(300) // Last for 300 milliseconds
                        .autoStart(true) // Auto start the animation after create
                        .createFor(binding.code) // Will animate the code input
                ;
            }

            binding.error.setText(message);
            binding.error.setVisibility(View.VISIBLE);
        } else {
            binding.error.setVisibility(View.GONE);
        }
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.accept.setOnClickListener(this);
    }

    /**
     * Sets labels and click handlers only; changeForm is not called here, so the code step is
     * reached only through a 200 reply at the email step.
     */
    private void initialData() {
        context = getContext();
        functionHelper = new FunctionHelper();
        binding.accept.setText(functionHelper.getLabel(context, "default_accept"));
        binding.close.setText(functionHelper.getLabel(context, "default_close"));
        binding.message.setText(functionHelper.getLabel(context, "profile_email_enter"));
        initialClick();
    }

    /**
     * Hides the button row while a request runs, so accept cannot be pressed again before the
     * reply.
     */
    private void progress(boolean active) {
        if (active) {
            binding.boxButton.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.boxButton.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);
        }
    }

    private void sendData() {
        // internet connection
        if (functionHelper.internetCheck(context)) {
            progress(true);
            try {
                //define APIs and service
                Retrofit retrofit = ApiClient.getRetrofitInstance();
                ApiInterface api = retrofit.create(ApiInterface.class);

                //send email verification request
                Call<LoginEmail> apiCall = api.LoginEmail(FunctionHelper.getToken(), FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(), Setting.settingModel.getToken(), email, "", code, 1);

                // The call passes an empty mobile and 1 as its last argument.
                apiCall.enqueue(new Callback<LoginEmail>() {
                    @Override
                    public void onResponse(Call<LoginEmail> call, Response<LoginEmail> response) {
                        progress(false);
                        //status code equal to 200
                        if (response.code() == 200) {
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            // At the email step a 200 reply only opens the code step; the address
                            // is stored only after the code step succeeds.
                            if (type == typeAction.email) {
                                changeForm(typeAction.code);
                            } else {
                                // email holds the value checkData read for this request, the
                                // address the server accepted with the code.
                                Setting.userModel.setEmail(email);
                                AccountProfileFragment.binding.email.setText(email);
                                dismiss();
                            }
                        } else {
                            // Fallback label, replaced by the message field of a JSON error body;
                            // a body that cannot be read or parsed keeps the label.
                            String error = functionHelper.getLabel(context, "default_server");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                error = jObjError.getString("message");
                            } catch (Exception e) {
                            }
                            error(true, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginEmail> call, Throwable t) {
                        progress(false);
                        String error = functionHelper.getLabel(context, "default_server");
                        error(true, error);
                    }
                });
            } catch (Exception e) {
                // Reached if building the API or the call throws before enqueue.
                progress(false);
                String error = functionHelper.getLabel(context, "default_server");
                error(true, error);
            }
        } else {
            // The spinner has not been shown on this path, so only the error is set.
            String error = functionHelper.getLabel(context, "default_wifi");
            error(true, error);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                this.dismiss();
                break;
            case R.id.accept:
                checkData();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initialData writes into the binding, so it must follow the inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_profile_authentication_fragment, container, false);
        initialData();

        //change font
        Fonty.setFonts((ViewGroup) binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Allows state loss, since the host may have saved its state already (a rotation).
        this.dismissAllowingStateLoss();
        super.onDetach();
    }

}
