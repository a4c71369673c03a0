/*
 * Shows a reward bottom sheet whose animation, sound, title and message depend on whether complete
 * equals 1. If the user's sound setting is on, it plays the matching sound, and three seconds
 * later it asks MainActivity to show the unit interstitial ad. onCreateView sets the context and
 * the label helper first, then builds everything in initialData.
 */
package com.rennevo.expert.form.unit;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitRewardFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;

public class UnitRewardFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;
    private UnitRewardFragmentBinding binding;
    private Context context;
    /**
     * 1 selects the course-complete variant; any other value, including the 0 left by the no-arg
     * constructor, gives the normal reward.
     */
    private int complete = 0;

    /**
     * mainActivity is set here; with the no-arg constructor it is taken from the host activity
     * when the delayed ad call runs.
     */
    public UnitRewardFragment(MainActivity mainActivity, int complete) {
        this.mainActivity = mainActivity;
        this.complete = complete;
    }

    public UnitRewardFragment() {
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
    }

    private void initialData () {
        // The normal-reward values, replaced as a group when complete == 1.
        String animation = "lottie/reward_course.json";
        int sound = R.raw.reward_course;
        String message = functionHelper.getLabel(context,"gift_reward_message");
        String title = functionHelper.getLabel(context,"gift_reward_course_title");

        if (complete == 1) {
            animation = "lottie/reward_course_complete.json";
            sound = R.raw.reward_course_complete;
            message = functionHelper.getLabel(context,"gift_reward_complete_message");
            title = functionHelper.getLabel(context,"gift_reward_course_complete_title");
        }

        // Sound plays only when the user setting is exactly 1.
        if (Setting.userModel.getIsSound() == 1) {
            try {
                // MediaPlayer.create returns null if it cannot prepare the resource, so the start
                // call can throw; the catch makes a failed sound skip silently.
                MediaPlayer mp = MediaPlayer.create(context, sound);
                mp.start();
            } catch (Exception ignored) {
            }
        }

        binding.lottie.setAnimation(animation);
        binding.lottie.setRepeatCount(0);
        binding.lottie.playAnimation();
        binding.title.setText(title);
        binding.message.setText(message);

        /* Interstitial */
        Handler handler = new Handler();
        // Fires 3000 ms after the view is built, whether or not the sheet has been closed by then.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Falls back to the host activity only when no MainActivity was passed in; if
                // neither is available, no ad is requested.
                if (mainActivity == null && getActivity() instanceof MainActivity) {
                    mainActivity = (MainActivity) getActivity();
                }
                if (mainActivity != null) {
                    mainActivity.advertisingInterstitialShow(Setting.AdvInterstitialUnit, false);
                }
            }
        }, 3000);

        initialClick();
        initialLabel();
    }

    /**
     * The close button's text comes from a shared label key rather than a reward-specific one.
     */
    private void initialLabel() {
        binding.close.setText(functionHelper.getLabel(context, "default_accept"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_reward_fragment, container, false);
        // Both must be set before initialData, which reads labels through them.
        context = getContext();
        functionHelper = new FunctionHelper();
        initialData();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Unlike the limitation sheet, this one does not dismiss itself on detach; it only calls
        // super.
        super.onDetach();
    }
}
