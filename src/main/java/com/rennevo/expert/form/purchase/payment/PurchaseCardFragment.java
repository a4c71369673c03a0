/*
 * Shows the card-transfer payment screen for the purchase held in the main activity's shared
 * purchaseModel. It fills in localized labels, a card number and the price, then lets the user
 * copy the card number, contact support or go back to the payment choice. onCreateView inflates
 * the binding before setDefault runs, because setDefault writes into that binding and creates the
 * FunctionHelper that onClick uses later.
 */
package com.rennevo.expert.form.purchase.payment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.PurchaseCardFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

public class PurchaseCardFragment extends Fragment implements View.OnClickListener {
    private PurchaseCardFragmentBinding binding;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;

    /**
     * The activity is passed in directly because the screen reads its purchaseModel and calls its
     * navigation, progress and support methods.
     */
    public PurchaseCardFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private void setDefault() {
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        binding.title.setText(functionHelper.getLabel(getContext(), "purchase_payment_card_title"));
        binding.labelMessage.setText(functionHelper.getLabel(getContext(), "purchase_payment_card_description"));
        binding.labelCard.setText(functionHelper.getLabel(getContext(), "purchase_payment_card"));
        binding.labelSupport.setText(functionHelper.getLabel(getContext(), "default_support"));
        binding.cardNumber.setText(functionHelper.getLabel(getContext(), "default_card_number"));
        binding.cardNumberInfo.setText(functionHelper.getLabel(getContext(), "default_card_number_title"));
        // The price caption is the price label followed by the unit label in parentheses: labels A
        // and B give "A ( B )".
        String price = functionHelper.getLabel(getContext(), "purchase_payment_price") + " ( " + functionHelper.getLabel(getContext(), "default_price_vahed") + " )";
        binding.labelPrice.setText(price);
        binding.purchaseTitle.setText(mainActivity.purchaseModel.getTitle());
        // A discount equal to exactly the string "0" means no discount, so the discount view is
        // hidden and the plain price is shown. Any other string, even "0.0", strikes through the
        // original price and shows the discount value beside it.
        if (mainActivity.purchaseModel.getPriceDiscount().equals("0")) {
            binding.priceDiscount.setVisibility(View.GONE);
            binding.price.setText(mainActivity.purchaseModel.getPrice());
        } else {
            binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.price.setText(mainActivity.purchaseModel.getPrice());
            binding.priceDiscount.setText(mainActivity.purchaseModel.getPriceDiscount());
        }
        binding.back.setOnClickListener(this);
        binding.copy.setOnClickListener(this);
        binding.support.setOnClickListener(this);
        // Turns the activity's progress indicator off once the screen has been filled.
        mainActivity.progress(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mainActivity.initialPage(Setting.Pages.PurchasePayment, null);
                break;
            case R.id.copy:
                // Copies the text of the default_card_number_copy label, not the text read back
                // from the card number view, so the clipboard gets whatever that label holds.
                functionHelper.clipboard(getContext(), functionHelper.getLabel(getContext(), "default_card_number_copy"));
                break;
            case R.id.support:
                // Each payment screen passes its own number to showSupport; this one passes 11.
                mainActivity.showSupport(11);
                break;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.purchase_card_fragment, container, false);
        setDefault();
        // Applies the app's custom fonts across the inflated view tree after the texts are set.
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return (binding.getRoot());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
