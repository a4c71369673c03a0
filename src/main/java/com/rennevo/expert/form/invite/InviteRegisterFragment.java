/*
 * Bottom sheet where the user enters an invite code and sends it to the server. Accept runs
 * checkData, which trims the text and shows a shaken error on empty input; otherwise sendData
 * posts the code. Success hides the invite row on the given AccountFragment, shows a toast and
 * dismisses the sheet. Failures restore the buttons and show an error under the field; with no
 * connection, the sheet closes and a network dialog opens.
 */
package com.rennevo.expert.form.invite;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.appolica.flubber.Flubber;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.InviteRegisterFragmentBinding;
import com.rennevo.expert.form.account.AccountFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteRegisterFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private FunctionHelper functionHelper;
    private Context context;

    private InviteRegisterFragmentBinding binding;
    /**
     * Set by checkData just before sendData, which reads it for the request.
     */
    private String code = "";

    private MainActivity mainActivity;
    private AccountFragment accountFragment;

    private void checkData() {
        // Any earlier error is hidden before the new input is checked.
        error(false, "");

        boolean status = true;

        // Trimmed, so input made only of spaces counts as empty.
        code = binding.code.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            status = false;
            error(true, functionHelper.getLabel(context, "login_invite_empty"));
        }

        if (status) {
            functionHelper.closeKeyboard(context , binding.getRoot());
            sendData();
        }
    }

    /**
     * Showing an error shakes the input field for 300 ms and puts the text under it; hiding only
     * hides the text.
     */
    private void error(boolean show, String text) {
        if (show) {
            Flubber.with()
                    .animation(Flubber.AnimationPreset.SHAKE)
                    .interpolator(Flubber.Curve.BZR_EASE_IN)
                    .duration(300)
                    .autoStart(true)
                    .createFor(binding.code);

            binding.error.setText(text);
            binding.error.setVisibility(View.VISIBLE);
        } else {
            binding.error.setVisibility(View.GONE);
        }
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.accept.setOnClickListener(this);
    }

    private void initialData() {
        context = getContext();
        functionHelper = new FunctionHelper();

        binding.message.setText(functionHelper.getLabel(context, "invite_register_message"));
        binding.accept.setText(functionHelper.getLabel(context, "default_accept"));
        binding.close.setText(functionHelper.getLabel(context, "default_close"));

        initialClick();
    }

    /**
     * The buttons and the spinner swap places, so accept cannot be pressed again while a request
     * is running.
     */
    private void progress(boolean show) {
        if (show) {
            binding.boxButton.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.boxButton.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);
        }
    }

    private void sendData() {
        if (functionHelper.internetCheck(context)) {

            progress(true);

            try {
                ApiInterface anInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                anInterface.LoginInvite(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), code).enqueue(new Callback<MessageModel>() {
                    @Override
                    public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {

                        switch (response.code()) {
                            case 200:
                                // accountFragment is null when the no-argument constructor was
                                // used, so the row is hidden only when a fragment was passed in.
                                if (accountFragment != null) {
                                    accountFragment.binding.inviteCode.setVisibility(View.GONE);
                                }
                                Toast.makeText(context , functionHelper.getLabel(context , "login_invite_success") , Toast.LENGTH_SHORT).show();
                                // Progress is not reset here because the sheet closes.
                                dismiss();
                                break;
                            case 404:
                                progress(false);
                                // This fallback is kept when the error body is missing, is not
                                // JSON or has no message key.
                                String e = functionHelper.getLabel(context, "default_server");

                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    e = jObjError.getString("message");
                                } catch (Exception ignored) {

                                }

                                error(true, e);
                                break;

                            default:
                                progress(false);
                                // Any code other than 200 and 404 gets the generic server message.
                                error(true, functionHelper.getLabel(context, "default_server"));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageModel> call, Throwable t) {
                        // The buttons come back and the server error is shown.
                        progress(false);
                        error(true, functionHelper.getLabel(context, "default_server"));
                    }
                });
            } catch (Exception e) {
                progress(false);
                error(true, functionHelper.getLabel(context, "default_server"));
            }
        } else {
            // Offline, no request is made; the sheet closes and the network dialog takes its
            // place.
            dismiss();
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                checkData();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * Needed by the system to recreate the sheet. In that case accountFragment stays null, so a
     * success only shows the toast and dismisses.
     */
    public InviteRegisterFragment() {

    }

    public InviteRegisterFragment(MainActivity mainActivity, AccountFragment accountFragment) {
        this.mainActivity = mainActivity;
        this.accountFragment = accountFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be chosen before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.invite_register_fragment, container, false);

        // initialData uses the binding, so it runs after inflation.
        initialData();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Dismissed on detach so the sheet is not left showing after its host goes away; allowing
        // state loss, since the host may have saved its state already (a rotation).
        dismissAllowingStateLoss();
        super.onDetach();
    }
}
