/*
 * Drives a ViewPager of spoken-answer questions, one page per entry in UnitExamMusicFragment's
 * static unitExamModels list. Each page shows the question text, the user's recorded answer when
 * there is one, a sound button that asks the fragment to play audio, and a mic button. A mic tap
 * publishes that page's views through the fragment's static fields. It then asks the main
 * activity, reached through UnitActivity's shared params, to start speech with a SpeakModel
 * wrapping the fragment. readyVoice switches a page between the idle mic icon and the playing
 * speak animation.
 */
package com.rennevo.expert.form.unit.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.model.SpeakModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.exam.UnitExamMusicFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.TimerTask;

public class UnitExamMusicAdapter extends PagerAdapter {

    private Context context;
    private FunctionHelper functionHelper;

    UnitExamMusicFragment unitExamMusicFragment;
    AppCompatActivity appCompatActivity;

    public UnitExamMusicAdapter(Context context, UnitExamMusicFragment unitExamMusicFragment) {
        this.unitExamMusicFragment=unitExamMusicFragment;
        this.context = context;
        functionHelper = new FunctionHelper();
    }

    @Override
    public int getCount() {
        // The page count follows the fragment's static list, so that list must be filled before
        // the pager asks for pages.
        return UnitExamMusicFragment.unitExamModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The cast needs the root of unit_exam_music_adapter to be a NestedScrollView.
        return view == (NestedScrollView) o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.unit_exam_music_adapter, container, false);
        // Replaced on every page creation, and the cast needs the page's context to be an
        // AppCompatActivity.
        appCompatActivity = (AppCompatActivity) view.getContext();
        container.addView(view);

        TextView answer=view.findViewById(R.id.answer);
        TextView question=view.findViewById(R.id.question);
        ImageView mic = view.findViewById(R.id.mic);
        ImageView sound = view.findViewById(R.id.sound);

        LottieAnimationView speak = view.findViewById(R.id.speak);

        UnitExamModel unitExamModel=UnitExamMusicFragment.unitExamModels.get(position);
        // The question view shows getAnswerQuestion, while the answer view shows getAnswerUser
        // through setVoice.
        question.setText(unitExamModel.getAnswerQuestion());

        TimerTask timerTask=new TimerTask() {
            @Override
            public void run() {
                setVoice(unitExamModel,answer);
                // A new page starts idle, with the mic shown and the animation hidden and stopped.
                readyVoice(false,mic,speak);
            }
        };
        appCompatActivity.runOnUiThread(timerTask);

        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerTask timerTask=new TimerTask() {
                    @Override
                    public void run() {
                        unitExamMusicFragment.playVoice();
                    }
                };
                appCompatActivity.runOnUiThread(timerTask);
            }
        });

        mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerTask timerTask=new TimerTask() {
                    @Override
                    public void run() {
                        // These static fields are overwritten on each mic tap, so they refer to
                        // the page tapped last. The question view goes into answer and the answer
                        // view into answer_user.
                        UnitExamMusicFragment.answer=question;
                        UnitExamMusicFragment.answer_user=answer;
                        UnitExamMusicFragment.mic=mic;
                        UnitExamMusicFragment.speak=speak;
                        UnitActivity.unitParamsModel.getMainActivity().speak(new SpeakModel(unitExamMusicFragment));
                    }
                };
                appCompatActivity.runOnUiThread(timerTask);
            }
        });
        Fonty.setFonts((ViewGroup) view);
        return view;
    }

    /**
     * With init true it hides the mic and plays lottie/speak.json, repeating it 15 more times
     * after the first run. With false it shows the mic again and cancels the animation.
     */
    public void readyVoice(boolean init,ImageView mic,LottieAnimationView speak) {
        if (init) {
            mic.setVisibility(View.GONE);
            speak.setVisibility(View.VISIBLE);
            speak.setAnimation("lottie/speak.json");
            speak.setRepeatCount(15);
            speak.playAnimation();

        } else {
            mic.setVisibility(View.VISIBLE);
            speak.setVisibility(View.GONE);
            speak.cancelAnimation();
        }
    }

    /**
     * The text is set even when empty, and an empty or null answer hides the view so that no blank
     * line is left.
     */
    public void setVoice(UnitExamModel unitExamModel, TextView textView) {
        textView.setText(unitExamModel.getAnswerUser());
        if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
