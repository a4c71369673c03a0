/*
 * Shows an activity styled as a dialog that offers two choices: go to the purchase page or watch a
 * rewarded ad. Its state comes from the static dialogModel, whose main activity receives this
 * instance, the log data and the ad request. onCreate binds the layout, sets labels and click
 * handlers, and resumes the ad flow at once if a stored flag says it has already started.
 * showAdvertising checks the network, the MCC and flags, and VPN status before it swaps the
 * buttons for a progress view. When showReward is called, the view changes to a success state
 * where accept is the way forward.
 */
package com.rennevo.expert.form.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.PurchaseDialogBinding;
import com.rennevo.expert.form.account.model.user.UserLogModel;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

public class PurchaseDialog extends AppCompatActivity implements View.OnClickListener {

    private PurchaseDialogBinding binding;

    private Context context;
    private FunctionHelper functionHelper;
    /**
     * Static, so it is shared by every instance and must be assigned before the activity starts.
     * showAdvertising and onClick call getMainActivity() on it without a null check.
     */
    public static DialogModel dialogModel;

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.purchase.setOnClickListener(this);
        binding.advertising.setOnClickListener(this);
        binding.tryAgain.setOnClickListener(this);
        binding.accept.setOnClickListener(this);
    }

    private void initialLabel() {
        binding.title.setText(functionHelper.getLabel(context, "adv_payment_option"));
        binding.message.setText(functionHelper.getLabel(context, "adv_message_success"));
        binding.cancel.setText(functionHelper.getLabel(context, "default_cancel"));
        binding.purchaseLabel.setText(functionHelper.getLabel(context, "adv_payment"));
        binding.advertisingLabel.setText(functionHelper.getLabel(context, "adv_show"));
        binding.tryAgain.setText(functionHelper.getLabel(context, "default_try_again"));
        binding.accept.setText(functionHelper.getLabel(context, "default_accept"));
        binding.vpn.setText(functionHelper.getLabel(context, "adv_vpn"));
    }

    /**
     * context and functionHelper must be assigned before initialLabel runs, because every label
     * lookup uses both. The stored DialogPurchase flag is only set to true in this class and is
     * never cleared by it, so once the ad flow has begun, each new launch goes straight to
     * showAdvertising.
     */
    private void setDefault() {
        context = getApplicationContext();
        functionHelper = new FunctionHelper();

        initialLabel();
        initialClick();
        if (functionHelper.getSettingSharedPreferences(context).getDialogPurchase())
            showAdvertising();
    }

    /**
     * Without internet, the dialog finishes and the Wifi dialog opens instead. With internet, the
     * ad is requested either at once or, for an allowed MCC or flag, only after a VPN check.
     */
    private void showAdvertising() {
        binding.boxButton.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.VISIBLE);

        if (functionHelper.internetCheck(context)) {
            boolean AdvertisingIsAllowed = false;

            // Only the three listed MCC strings allow the ad here. For example, "250" sets the
            // flag to true, while an empty MCC or any other value leaves it false.
            switch (functionHelper.getMcc(context)) {
                case "432":
                case "412":
                case "250":
                    AdvertisingIsAllowed = true;
                    break;
            }
            // Either flag on the main activity can also allow it. isI counts only when the MCC is
            // empty. For example, isR=0, isI=1 and MCC "" give true.
            if (dialogModel.getMainActivity().isR == 1 || (dialogModel.getMainActivity().isI == 1 && TextUtils.isEmpty(functionHelper.getMcc(context))))
                AdvertisingIsAllowed = true;

            if (AdvertisingIsAllowed) {
                // On the allowed path the ad is requested only when checkVpn() returns true.
                // Otherwise the dialog closes and the main activity shows the gift_vpn alert.
                if (functionHelper.checkVpn()) {
                    binding.vpn.setVisibility(View.GONE);
                    binding.logo.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.title.setText(functionHelper.getLabel(context, "adv_loading_message"));
                    binding.title.setVisibility(View.VISIBLE);
                    binding.tryAgain.setVisibility(View.GONE);
                    // The flag is saved before the request, so if the activity is recreated,
                    // setDefault goes back into the loading state.
                    functionHelper.getSettingSharedPreferences(context).setDialogPurchase(true);
                    UserLogModel userLogModel = new UserLogModel();
                    userLogModel.setLogId(28);
                    userLogModel.setUnitId(dialogModel.getMainActivity().purchaseAdvertisingModel.getUnitId());
                    userLogModel.setSegmentId(dialogModel.getMainActivity().purchaseAdvertisingModel.getSegmentId());
                    userLogModel.setUnitType(dialogModel.getMainActivity().purchaseAdvertisingModel.getType());
                    functionHelper.setLog(context, 28, userLogModel);
                    // This instance is stored on the main activity before advertisingRewarded is
                    // called, so the main activity already holds the reference while the request
                    // runs.
                    dialogModel.getMainActivity().purchaseDialog = this;
                    dialogModel.getMainActivity().advertisingRewarded(Setting.AdvRewardedUnit, false);
                } else {
                    closeDialog();
                    dialogModel.getMainActivity().showAlert(functionHelper.getLabel(context, "gift_vpn"), R.drawable.image_vpn);
                }

            } else {
                // When the ad is not allowed, it is requested with no VPN check; the steps are
                // otherwise the same as the allowed branch.
                binding.vpn.setVisibility(View.GONE);
                binding.logo.setVisibility(View.GONE);
                binding.progress.setVisibility(View.VISIBLE);
                binding.title.setText(functionHelper.getLabel(context, "adv_loading_message"));
                binding.title.setVisibility(View.VISIBLE);
                binding.tryAgain.setVisibility(View.GONE);
                functionHelper.getSettingSharedPreferences(context).setDialogPurchase(true);
                UserLogModel userLogModel = new UserLogModel();
                userLogModel.setLogId(28);
                userLogModel.setUnitId(dialogModel.getMainActivity().purchaseAdvertisingModel.getUnitId());
                userLogModel.setSegmentId(dialogModel.getMainActivity().purchaseAdvertisingModel.getSegmentId());
                userLogModel.setUnitType(dialogModel.getMainActivity().purchaseAdvertisingModel.getType());
                functionHelper.setLog(context, 28, userLogModel);
                dialogModel.getMainActivity().purchaseDialog = this;
                dialogModel.getMainActivity().advertisingRewarded(Setting.AdvRewardedUnit, false);
            }

        } else {
            closeDialog();
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    /**
     * The empty body makes the back button do nothing. Together with
     * setFinishOnTouchOutside(false), this means the dialog only closes through its buttons or the
     * failure paths in showAdvertising.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase:
                // The purchase page is opened on the main activity before this activity finishes.
                dialogModel.getMainActivity().initialPage(Setting.Pages.Purchase, null);
                closeDialog();
                break;
            case R.id.advertising:
            // Try again goes through the same path as the first ad choice and runs every check
            // again.
            case R.id.try_again:
                showAdvertising();
                break;
            case R.id.accept:
                // advertising reward code
                dialogModel.getMainActivity().acceptAdvReward();
                // acceptAdvReward runs first, while dialogModel still points at the main activity,
                // and only then does the dialog finish.
                closeDialog();
                break;
            case R.id.cancel:
            case R.id.close:
                closeDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.purchase_dialog);
        // Stops a touch outside the dialog window from finishing the activity.
        setFinishOnTouchOutside(false);
        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
    }

    /**
     * Replaces the progress view with the success view and hides cancel. Close becomes INVISIBLE
     * rather than GONE, so it keeps its place in the layout, and accept is the only visible button
     * left.
     */
    public void showReward() {
        binding.close.setVisibility(View.INVISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.success.setVisibility(View.VISIBLE);
        binding.cancel.setVisibility(View.GONE);
        binding.accept.setVisibility(View.VISIBLE);
        binding.title.setText(functionHelper.getLabel(context, "adv_success"));
        binding.message.setVisibility(View.VISIBLE);
    }

    /**
     * This only finishes the activity; it does not reset the DialogPurchase flag or the main
     * activity's purchaseDialog reference.
     */
    public void closeDialog() {
        finish();
    }
}
