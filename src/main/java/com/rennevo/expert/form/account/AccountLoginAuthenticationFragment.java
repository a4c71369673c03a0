/*
 * Runs a step-by-step login inside a bottom sheet. The type field holds the current step,
 * changeForm sets the views for that step, checkData validates the input of that step, and
 * sendData posts the fields to the login API. On a 200 reply the sheet moves to the next step. The
 * email path either finishes right after its code or goes on to a mobile step, depending on the
 * reply; the last step hands the returned user id to the host activity and closes the sheet. The
 * email, mobile and code fields are read again on each submit and shared with the async callback.
 */
package com.rennevo.expert.form.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.appolica.flubber.Flubber;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.AccountLoginAuthenticationFragmentBinding;
import com.rennevo.expert.form.account.model.login.LoginEmail;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;
import com.mukesh.OnOtpCompletionListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Bottom sheet that steps a login through email, email code, mobile and mobile code, advancing one
 * step per 200 response. The host activity is passed in the second constructor or taken from the
 * attached activity, since success calls back into it.
 */
public class AccountLoginAuthenticationFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Step numbers held in type, which starts at 0, so a new sheet opens at the email step; steps
     * advance email, email code, mobile, mobile code, and checkData, error and the reply callback
     * all branch on them.
     */
    private class typeAction {
        public static final int email = 0;
        public static final int emailCode = 1;
        public static final int mobile = 2;
        public static final int mobileCode = 3;
    }

    /**
     * Taken from getContext in initialData; labels, the keyboard service and toasts all use it.
     */
    private Context context;
    private FunctionHelper functionHelper;
    /**
     * Filled from the inputs by checkData just before each request; the field of the other path is
     * then blanked, so only one of email or mobile is sent.
     */
    private String email = "", mobile = "", code = "";
    private int type = 0;
    /**
     * Gets emailLogin with the user id on success; set by the second constructor or, failing that,
     * in initialData.
     */
    private AccountLoginActivity accountLoginActivity;

    private AccountLoginAuthenticationFragmentBinding binding;

    public AccountLoginAuthenticationFragment() {
    }

    public AccountLoginAuthenticationFragment(AccountLoginActivity accountLoginActivity) {
        this.accountLoginActivity = accountLoginActivity;
    }

    /**
     * Records the step and applies it to the views. The code steps keep the email or mobile input
     * visible but disabled, so checkData still reads the value entered earlier and resends it with
     * the code. Moving to the mobile step clears, hides and unfocuses the code input, so the email
     * code is not carried over.
     */
    private void changeForm(int type) {
        this.type = type;
        switch (type) {
            case typeAction.email:
                binding.email.setVisibility(View.VISIBLE);
                binding.mobile.setVisibility(View.GONE);
                binding.email.setEnabled(true);
                binding.message.setText(functionHelper.getLabel(context, "profile_email_enter"));
                binding.image.setBackgroundDrawable(getResources().getDrawable(R.drawable.svg_email));
                break;
            case typeAction.emailCode:
                binding.message.setText(functionHelper.getLabel(context, "profile_email_enter"));
                binding.image.setBackgroundDrawable(getResources().getDrawable(R.drawable.svg_email));
                binding.email.setEnabled(false);
                focusCode();
                break;
            case typeAction.mobile:
                binding.code.setText("");
                binding.code.setFocusable(false);
                binding.code.setFocusableInTouchMode(false);
                binding.email.setVisibility(View.GONE);
                binding.mobile.setVisibility(View.VISIBLE);
                binding.code.setVisibility(View.GONE);
                binding.mobile.setEnabled(true);
                binding.message.setText(functionHelper.getLabel(context, "profile_mobile_enter"));
                binding.image.setBackgroundDrawable(getResources().getDrawable(R.drawable.svg_mobile));
                break;
            case typeAction.mobileCode:
                binding.message.setText(functionHelper.getLabel(context, "profile_mobile_enter"));
                binding.image.setBackgroundDrawable(getResources().getDrawable(R.drawable.svg_mobile));
                binding.mobile.setEnabled(false);
                focusCode();
                break;
        }
    }

    private void checkData() {
        error(false, "");
        email = binding.email.getText().toString().trim();
        mobile = binding.mobile.getText().toString().trim();
        code = binding.code.getText().toString().trim();
        String error = "";

        if (TextUtils.isEmpty(email) && type == typeAction.email) {
            error = functionHelper.getLabel(context, "login_email_empty");
            error(true, error);
        } else if (TextUtils.isEmpty(mobile) && type == typeAction.mobile) {
            error = functionHelper.getLabel(context, "login_mobile_empty");
            error(true, error);
        } else if (TextUtils.isEmpty(code) && (type == typeAction.emailCode || type == typeAction.mobileCode)) {
            error = functionHelper.getLabel(context, "login_code_empty");
            error(true, error);
        } else {
            // Mobile steps send no email and email steps send no mobile, even if the other input
            // still holds text.
            if (type == typeAction.mobile || type == typeAction.mobileCode) {
                email = "";
            } else {
                mobile = "";
            }
            functionHelper.closeKeyboard(context, binding.getRoot());
            sendData();
        }
    }

    /**
     * When showing, shakes the input of the current step; both code steps fall to the code input.
     */
    private void error(boolean active, String message) {
        if (active) {
            EditText editText;
            switch (type) {
                case typeAction.email:
                    editText = binding.email;
                    break;
                case typeAction.mobile:
                    editText = binding.mobile;
                    break;
                default:
                    editText = binding.code;
                    break;
            }
            Flubber.with().animation(Flubber.AnimationPreset.SHAKE) // Shake animation
                    .interpolator(Flubber.Curve.BZR_EASE_IN)
                    .duration(300) // Last for 300 milliseconds
                    .autoStart(true) // Auto start the animation after create
                    .createFor(editText) // Will animate the active input
            ;
            binding.error.setText(message);
            binding.error.setVisibility(View.VISIBLE);
        } else {
            binding.error.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the code input, focuses it and opens the keyboard. The completion listener submits
     * through checkData as soon as the code is fully typed, so accept need not be pressed.
     */
    private void focusCode() {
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

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.accept.setOnClickListener(this);
    }

    /**
     * Must run after the binding exists. A host passed to the constructor takes precedence;
     * otherwise the attached activity is used when it is an AccountLoginActivity. changeForm(type)
     * then shows the current step, the email step on a new sheet.
     */
    private void initialData() {
        context = getContext();
        if (accountLoginActivity == null && getActivity() instanceof AccountLoginActivity) {
            accountLoginActivity = (AccountLoginActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        changeForm(type);
        binding.accept.setText(functionHelper.getLabel(context, "default_accept"));
        binding.close.setText(functionHelper.getLabel(context, "default_close"));
        initialClick();
    }

    /**
     * Swaps the button row for the spinner while a request runs, so accept cannot be pressed again
     * before the reply.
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

    /**
     * On network failure the progress is cleared and a server error is shown, so the user can
     * send again.
     */
    private void sendData() {
        // internet connection
        if (functionHelper.internetCheck(context)) {
            progress(true);
            try {
                //define APIs and service
                Retrofit retrofit = ApiClient.getRetrofitInstance();
                ApiInterface api = retrofit.create(ApiInterface.class);

                //send login request
                Call<LoginEmail> apiCall = api.LoginEmail(FunctionHelper.getToken(), FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(), Setting.settingModel.getToken(), email, mobile, code, 0);

                // This flow passes 0 as the last argument, where the profile sheet passes 1. Every
                // callback path clears the progress first.
                apiCall.enqueue(new Callback<LoginEmail>() {
                    @Override
                    public void onResponse(Call<LoginEmail> call, Response<LoginEmail> response) {
                        progress(false);
                        //status code equal to 200
                        if (response.code() == 200) {
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Moves one step on: email to email code and mobile to mobile code,
                            // while the code steps finish or branch.
                            switch (type) {
                                case typeAction.email:
                                    changeForm(typeAction.emailCode);
                                    break;
                                case typeAction.emailCode:
                                    // An is-mobile value of 1 ends the login after the email code;
                                    // any other value leads to the mobile step.
                                    if (response.body().getIsMobile() == 1) {
                                        accountLoginActivity.emailLogin(response.body().getUserId());
                                        dismiss();
                                    } else {
                                        changeForm(typeAction.mobile);
                                    }
                                    break;
                                case typeAction.mobile:
                                    changeForm(typeAction.mobileCode);
                                    break;
                                case typeAction.mobileCode:
                                    accountLoginActivity.emailLogin(response.body().getUserId());
                                    dismiss();
                                    break;
                            }
                        } else {
                            // The label is a fallback, replaced by the message field of a JSON
                            // error body; a body that cannot be read or parsed keeps the label.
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
                        error(true, functionHelper.getLabel(context, "default_server"));
                    }
                });
            } catch (Exception e) {
                // Reached if building the API or the call throws before enqueue.
                progress(false);
                String error = functionHelper.getLabel(context, "default_server");
                error(true, error);
            }
        } else {
            progress(false);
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
        // setStyle takes effect only before the dialog is built, hence here in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initialData writes into the binding, so it must follow the inflate; fonts are applied
        // after the labels are set.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_login_authentication_fragment, container, false);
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
