/*
 * Bottom sheet for answering one speaking option by voice, used by both the unit exam and the goal
 * exam. The constructor used decides which host it serves, and a null unitActivity sends each of
 * the three clicks down the goal-exam path. It shows the option's value, replays the question
 * sound, and starts speech through a main activity's speak with a SpeakModel wrapping this sheet.
 * readyVoice and setVoice let callers show the listening state and a spoken text, and the close
 * button makes the host exam score the pending option through checkVoice before dismissing.
 */
package com.rennevo.expert.form.unit.exam;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.UnitExamSpeakingVoiceFragmentBinding;
import com.rennevo.expert.form.goal.exam.ExamSpeakingFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.SpeakModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.marcinorlowski.fonty.Fonty;

public class UnitExamSpeakingVoiceFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * VARIABLE
     */
    private UnitExamSpeakingVoiceFragmentBinding binding;
    private UnitActivity unitActivity;
    private UnitExamSpeakingFragment unitExamSpeakingFragment;
    private MainActivity mainActivity;
    private ExamSpeakingFragment examSpeakingFragment;
    private FunctionHelper functionHelper;
    private Context context;
    /**
     * Only option_value_item is displayed, in the answer view.
     */
    private String option_value = "", option_value_item = "";

    /**
     * With this constructor both hosts stay null, so onCreate closes the sheet.
     */
    public UnitExamSpeakingVoiceFragment() {
    }

    /**
     * This is the unit-exam constructor; the non-null unitActivity routes every click to the unit
     * path.
     */
    public UnitExamSpeakingVoiceFragment(final UnitActivity unitActivity, final UnitExamSpeakingFragment unitExamSpeakingFragment, final String option_value, final String option_value_item) {
        this.unitActivity = unitActivity;
        this.option_value = option_value;
        this.option_value_item = option_value_item;
        this.unitExamSpeakingFragment = unitExamSpeakingFragment;
    }

    /**
     * This is the goal-exam constructor; unitActivity stays null, which routes the clicks to
     * examSpeakingFragment and mainActivity.
     */
    public UnitExamSpeakingVoiceFragment(final MainActivity mainActivity, final ExamSpeakingFragment examSpeakingFragment, final String option_value, final String option_value_item) {
        this.mainActivity = mainActivity;
        this.examSpeakingFragment = examSpeakingFragment;
        this.option_value_item = option_value_item;
        this.unitExamSpeakingFragment = unitExamSpeakingFragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the DialogStyle theme to take
        // effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
        // Rebuilt by the system (after a rotation) without its exam, the sheet closes.
        if (unitExamSpeakingFragment == null && examSpeakingFragment == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_speaking_voice_fragment, container, false);
        initialData();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void initialData() {
        context = getContext();
        functionHelper = new FunctionHelper();
        initialClick();
        initialLabel();
    }

    private void initialLabel() {
        binding.answer.setText(option_value_item);
        binding.message.setText(functionHelper.getLabel(context, "exam_voice_message"));
        binding.close.setText(functionHelper.getLabel(context, "default_rejected"));
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.sound.setOnClickListener(this);
        binding.mic.setOnClickListener(this);
    }

    /**
     * Close is also where the answer gets scored: checkVoice runs before the dismiss, whatever was
     * or was not spoken.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.close:
                if (unitActivity == null){
                    examSpeakingFragment.checkVoice();
                }else {
                    unitExamSpeakingFragment.checkVoice();
                }
                dialogClose();
                break;
            case R.id.sound:
                if (unitActivity == null){
                    mainActivity.soundPlay.play(examSpeakingFragment.examSpeakingModel.getSound(), examSpeakingFragment.examSpeakingModel.getSoundName());
                }else {
                    // The unit path plays the static question held by UnitExamSpeakingFragment,
                    // which is the one last selected or shown.
                    unitActivity.soundPlay.play(UnitExamSpeakingFragment.unitExamModel.getSound(), UnitExamSpeakingFragment.unitExamModel.getSoundName());
                }
                break;
            case R.id.mic:
                if (unitActivity == null){
                    mainActivity.speak(new SpeakModel(this));
                }else {
                    // The unit path reaches speech through the main activity stored in the unit
                    // params.
                    UnitActivity.unitParamsModel.getMainActivity().speak(new SpeakModel(this));
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        // Allows state loss, since the host may have saved its state already (a rotation).
        dismissAllowingStateLoss();
        super.onDetach();
    }

    private void dialogClose() {
        this.dismiss();
    }

    /**
     * Passing true swaps the mic button for the speak animation with a repeat count of 15. Passing
     * false brings the mic back and cancels the animation.
     */
    public void readyVoice(final boolean enable) {
        if (enable) {
            binding.mic.setVisibility(View.GONE);
            binding.speak.setVisibility(View.VISIBLE);
            binding.speak.setAnimation("lottie/speak.json");
            binding.speak.setRepeatCount(15);
            binding.speak.playAnimation();
        } else {
            binding.mic.setVisibility(View.VISIBLE);
            binding.speak.setVisibility(View.GONE);
            binding.speak.cancelAnimation();
        }
    }

    /**
     * The text view is hidden when the text is null or empty and shown otherwise.
     */
    public void setVoice(final String voice) {
        binding.answerUser.setText(voice);
        if (TextUtils.isEmpty(voice)) {
            binding.answerUser.setVisibility(View.GONE);
        } else {
            binding.answerUser.setVisibility(View.VISIBLE);
        }
    }
}
