/*
 * Shows a bottom sheet telling the user that a feature is unavailable, with a one-shot animation,
 * four localized texts and two buttons. Close only dismisses the sheet; purchase asks MainActivity
 * to open the Purchase page and then dismisses. All view setup happens in onCreateView through
 * initialData, which needs the inflated binding.
 */
package com.rennevo.expert.form.unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitLimitationsFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;

/**
 * Handles clicks itself, telling its two buttons apart by view id.
 */
public class UnitLimitationsFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;
    private UnitLimitationsFragmentBinding binding;
    private Context context;

    /**
     * mainActivity is needed for the purchase button; a sheet that the system rebuilds through the
     * no-arg constructor takes it from its host in initialData.
     */
    public UnitLimitationsFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public UnitLimitationsFragment() {
    }

    /**
     * Both buttons share this sheet as their listener; onClick separates them by id.
     */
    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.purchase.setOnClickListener(this);
    }

    /**
     * Must run after the binding is inflated, because every step after the host lookup touches
     * binding views.
     */
    private void initialData () {
        context = getContext();
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();

        // A repeat count of 0 plays the animation exactly once.
        binding.lottie.setAnimation("lottie/limitation.json");
        binding.lottie.setRepeatCount(0);
        binding.lottie.playAnimation();

        initialClick();
        initialLabel();
    }

    /**
     * Every text comes from FunctionHelper label keys, so the context must already be set in
     * initialData.
     */
    private void initialLabel() {
        binding.close.setText(functionHelper.getLabel(context, "forbidden_use_accept"));
        binding.purchase.setText(functionHelper.getLabel(context, "forbidden_use_purchase"));
        binding.title.setText(functionHelper.getLabel(context, "forbidden_use_title"));
        binding.message.setText(functionHelper.getLabel(context, "forbidden_use_message"));
    }

    @Override
    public void onClick(View view) {
        // The ids are R.id constants, so each case must match a view id in
        // unit_limitations_fragment.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;

            case R.id.purchase:
                // The page opens before dismiss, while this sheet is still attached to its host.
                mainActivity.initialPage(Setting.Pages.Purchase, null);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's DialogStyle theme to the sheet; this must happen in onCreate, before
        // the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_limitations_fragment, container, false);
        initialData();
        // Fonts are applied after initialData, so the labels it set are restyled too.
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Dismisses on detach so the sheet does not outlive its host; allowing state loss, since the
     * host may have saved its state already (a rotation).
     */
    @Override
    public void onDetach() {
        dismissAllowingStateLoss();
        super.onDetach();
    }
}
