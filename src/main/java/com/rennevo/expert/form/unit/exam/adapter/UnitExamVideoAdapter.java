/*
 * Builds one pager page for each entry in UnitExamVideoFragment's static unitExamModels list, each
 * with a question text, the user's answer text, a video with a play icon, a mic and a speaking
 * animation. A new page shows the stored answer if there is one, in the idle mic state. The play
 * icon starts the video from the address the fragment's playVideo returns. The mic copies the
 * page's views into static fields on the fragment, then asks the main activity, reached through
 * UnitActivity's params, to speak with a SpeakModel wrapping the fragment. readyVoice switches
 * between mic and animation, and setVoice shows an answer.
 */
package com.rennevo.expert.form.unit.exam.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.model.SpeakModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.exam.UnitExamVideoFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.TimerTask;

public class UnitExamVideoAdapter extends PagerAdapter {

    UnitExamVideoFragment unitExamVideoFragment;
    AppCompatActivity appCompatActivity;

    private Context context;

    private FunctionHelper functionHelper;

    public UnitExamVideoAdapter(Context context, UnitExamVideoFragment unitExamVideoFragment) {
        this.unitExamVideoFragment = unitExamVideoFragment;
        this.context = context;

        functionHelper = new FunctionHelper();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.unit_exam_video_adapter, container, false);

        // Needs an AppCompatActivity context, or the cast throws; the field is shared by all
        // pages.
        appCompatActivity = (AppCompatActivity) view.getContext();

        container.addView(view);

        TextView answer = (TextView) view.findViewById(R.id.answer);
        TextView question = (TextView) view.findViewById(R.id.question);

        ImageView mic = (ImageView) view.findViewById(R.id.mic);
        ImageView play = (ImageView) view.findViewById(R.id.play);

        VideoView video = (VideoView) view.findViewById(R.id.video);

        LottieAnimationView speak = (LottieAnimationView) view.findViewById(R.id.speak);

        final UnitExamModel model = UnitExamVideoFragment.unitExamModels.get(position);

        // The question view shows the model's getAnswerQuestion value.
        question.setText(model.getAnswerQuestion());

        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                // The answer is hidden first, then setVoice shows it again only when a user answer
                // exists; readyVoice(false) puts the page in the idle mic state.
                answer.setVisibility(View.GONE);

                setVoice(model, answer);

                readyVoice(false, mic, speak);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video hides the play icon while the video plays and shows it
                // otherwise.
                if (video.isPlaying())
                    play.setVisibility(View.GONE);
                else
                    play.setVisibility(View.VISIBLE);
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        if (video.isPlaying()) {
                            video.resume();
                            video.pause();
                            video.stopPlayback();
                        }
                        else {
                            // The URI is set again on every start, so playback always uses the
                            // fragment's current playVideo address.
                            play.setVisibility(View.GONE);

                            video.setVideoURI(Uri.parse(unitExamVideoFragment.playVideo()));
                            video.start();
                        }
                    }
                });
            }
        });

        mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        // UnitExamVideoFragment.answer receives the question view and answer_user
                        // the answer view. All four fields are set before speak is called, so they
                        // point at the page whose mic was tapped.
                        UnitExamVideoFragment.answer = question;
                        UnitExamVideoFragment.answer_user = answer;
                        UnitExamVideoFragment.mic = mic;
                        UnitExamVideoFragment.speak = speak;

                        UnitActivity.unitParamsModel.getMainActivity().speak(new SpeakModel(unitExamVideoFragment));
                    }
                });
            }
        });

        Fonty.setFonts((ViewGroup) view);

        return view;
    }

    /**
     * true hides the mic, shows the animation, loads lottie/speak.json from assets with a repeat
     * count of 15 and plays it; false shows the mic, hides the animation and cancels it.
     */
    public void readyVoice(boolean ready, ImageView mic, LottieAnimationView speak) {
        if (ready) {
            mic.setVisibility(View.GONE);
            speak.setVisibility(View.VISIBLE);

            speak.setAnimation("lottie/speak.json");

            speak.setRepeatCount(0xf);

            speak.playAnimation();
        } else {
            mic.setVisibility(View.VISIBLE);
            speak.setVisibility(View.GONE);

            speak.cancelAnimation();
        }
    }

    /**
     * The text is set even when empty. The view is visible only for a non-empty answer, and null
     * counts as empty.
     */
    public void setVoice(UnitExamModel unitAdapterModel, TextView answer) {
        answer.setText(unitAdapterModel.getAnswerUser());

        if (TextUtils.isEmpty(unitAdapterModel.getAnswerUser()))
            answer.setVisibility(View.GONE);
        else
            answer.setVisibility(View.VISIBLE);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Read on every call, so the page count tracks the shared static list.
        return UnitExamVideoFragment.unitExamModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast needs the layout root to be a NestedScrollView; any other root type throws
        // ClassCastException here.
        return view == (NestedScrollView) object;
    }
}
