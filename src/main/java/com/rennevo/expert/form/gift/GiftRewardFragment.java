/*
 * Bottom sheet shown for a gift reward. It fills the title, the accept button and a message with
 * rewardGem in place of %%, plays a sound when the user setting allows it, runs the gift Lottie
 * animation once, and after a delay asks MainActivity for the gift interstitial. The close button
 * only dismisses the sheet.
 */
package com.rennevo.expert.form.gift;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.GiftRewardFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;

public class GiftRewardFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private GiftRewardFragmentBinding binding;
    private Context context;
    private FunctionHelper functionHelper;

    private MainActivity mainActivity;


    /**
     * Substituted into the gift_adv_reward_gem label; the one-argument and no-argument
     * constructors keep this initial value.
     */
    String rewardGem = "";

    public GiftRewardFragment() {
    }

    public GiftRewardFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    public GiftRewardFragment(MainActivity mainActivity, String rewardGem) {
        this.mainActivity = mainActivity;
        this.rewardGem = rewardGem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.gift_reward_fragment, container, false);
        initialData();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because a DialogFragment applies it when it builds its
        // dialog, which happens before onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    /**
     * Called from onCreateView after binding is inflated. context and functionHelper must be set
     * before initialLabel uses them.
     */
    private void initialData() {
        context = getContext();

        functionHelper = new FunctionHelper();

        initialLabel();
        initialClick();

        // The sound plays only when isSound is exactly 1. MediaPlayer.create returns null when it
        // cannot load the resource; that exception and any other are swallowed, so the sheet still
        // opens.
        if (Setting.userModel.getIsSound() == 1) {
            try {
                MediaPlayer.create(context, R.raw.reward).start();
            } catch (Exception ignored) {
            }
        }

        // The interstitial is shown three seconds after the sheet opens, whether or not it is
        // still visible; it is skipped when no MainActivity is available.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        // The Handler is created on the thread running onCreateView, the main thread, so the
        // runnable runs there after 3000 ms.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (mainActivity != null) {
                    mainActivity.advertisingInterstitialShow(Setting.AdvInterstitialGift, true);
                }
            }
        };
        handler.postDelayed(runnable, 3000);

        // The animation is loaded from the assets path, and a repeat count of 0 makes it play once
        // without looping.
        binding.lottie.setAnimation("lottie/gift.json");
        binding.lottie.setRepeatCount(0);
        binding.lottie.playAnimation();
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
    }

    private void initialLabel() {
        binding.title.setText(functionHelper.getLabel(context, "gift_reward_title"));
        binding.close.setText(functionHelper.getLabel(context, "default_accept"));

        String message = functionHelper.getLabel(context, "gift_adv_reward_gem").replace("%%", rewardGem);
        binding.message.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
