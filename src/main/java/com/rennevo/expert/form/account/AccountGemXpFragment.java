/*
 * Bottom sheet that explains either gems or XP, chosen by the static type field that the caller
 * sets before showing it. initialData checks once whether the package named by the
 * "default_feepay_package" label is installed. For the gem variant under the "fa" language, it
 * shows an accept button. That button either launches that package or opens the
 * "default_feepay_link" label as a URL.
 */
package com.rennevo.expert.form.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.AccountGemXpFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;

public class AccountGemXpFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Shared by all instances, so the last value set before show decides the view; anything other
     * than typeAction.gem gives the XP variant.
     */
    public static int type;
    private AccountGemXpFragmentBinding binding;
    private Context context;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    /**
     * Set once in initialData; onClick reads it to choose between launching the installed app and
     * opening the link.
     */
    private boolean isFeepay=false;

    public AccountGemXpFragment() {
    }

    public AccountGemXpFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_gem_xp_fragment, container, false);
        initialData();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // The sheet is dismissed whenever it detaches; allowing state loss, since the host may have
        // saved its state already (a rotation), and the system then shows the sheet again.
        this.dismissAllowingStateLoss();
        super.onDetach();
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.accept.setOnClickListener(this);
    }

    /**
     * The accept button starts hidden and is shown only for the gem variant under "fa"; the close
     * button carries the accept label.
     */
    private void initialData() {
        context = getContext();
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        binding.accept.setVisibility(View.GONE);
        binding.close.setText(functionHelper.getLabel(context,"default_accept"));
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // isFeepay false.
            context.getPackageManager().getPackageInfo(functionHelper.getLabel(context,"default_feepay_package"), PackageManager.GET_ACTIVITIES);
            isFeepay = true;

        } catch (PackageManager.NameNotFoundException e) {
        }
        if (type == typeAction.gem) {
            binding.image.setBackgroundDrawable(getResources().getDrawable(R.drawable.image_gem));
            binding.message.setText(functionHelper.getLabel(context,"profile_gem_description"));
            if(functionHelper.getSettingSharedPreferences(context).getLanguage().equals("fa")) {
                binding.accept.setVisibility(View.VISIBLE);
                if (isFeepay){
                    binding.accept.setText(functionHelper.getLabel(context,"profile_gem_action_open"));
                }else {
                    binding.accept.setText(functionHelper.getLabel(context,"profile_gem_action_download"));
                }
            }
        } else {
            binding.image.setBackgroundDrawable(getResources().getDrawable(R.drawable.image_xp));
            binding.message.setText(functionHelper.getLabel(context,"profile_xp_description"));
        }
        initialClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                dismiss();
                break;
            case R.id.accept:
                // The sheet is dismissed before launching; context is the field saved in
                // initialData, so it can still be used after the dismiss.
                dismiss();
                if (isFeepay){
                    try {
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable activity; the resulting exception is caught and shows the
                        // "Error" toast.
                        Intent intent = mainActivity.getPackageManager().getLaunchIntentForPackage(functionHelper.getLabel(context,"default_feepay_package"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    try {
                        // If no installed app can handle the link, startActivity throws, and the
                        // catch shows the same "Error" toast.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(functionHelper.getLabel(context,"default_feepay_link")));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Values for the static type field: gem is 0 and xp is 1.
     */
    public static class typeAction {
        public static final int gem = 0;
        public static final int xp = 1;
    }
}
