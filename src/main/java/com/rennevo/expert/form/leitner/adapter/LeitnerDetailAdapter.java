/*
 * Builds ViewPager pages for Leitner word review, one page per entry in the fragment's
 * leitenrWordModels list, which the adapter reads directly instead of copying. Each page shows a
 * word, its HTML meaning and optional American and British phonetics, plus an answer box that
 * stays hidden until its button is pressed. The revealed state is stored on the model, so a page
 * that is rebuilt stays revealed. Buttons call back into the fragment through wordRead, into
 * FunctionHelper for the remove dialog and pronunciation, and into LeitnerAddDialog for editing,
 * which gets its data from a static dialogModel field set before the activity starts.
 */
package com.rennevo.expert.form.leitner.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.leitner.LeitnerAddDialog;
import com.rennevo.expert.form.leitner.LeitnerDetailFragment;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.TimerTask;

public class LeitnerDetailAdapter extends PagerAdapter {
    private Context context;
    private LeitnerDetailFragment leitnerDetailFragment;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private LayoutInflater inflater;
    /**
     * Assigned in instantiateItem from the inflated view's context, so it holds a value only after
     * the first page has been created.
     */
    private AppCompatActivity appCompatActivity;

    public LeitnerDetailAdapter(Context context, LeitnerDetailFragment leitnerDetailFragment, MainActivity mainActivity) {
        this.context = context;
        this.leitnerDetailFragment = leitnerDetailFragment;
        this.mainActivity = mainActivity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        functionHelper = new FunctionHelper();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // The view is inflated without attaching it, then added explicitly, because PagerAdapter
        // expects instantiateItem to add the page to the container itself and return a key object.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.leitner_detail_adapter, container, false);
        // This cast throws ClassCastException if the view's context is not an AppCompatActivity.
        appCompatActivity = (AppCompatActivity) view.getContext();
        container.addView(view);
        functionHelper.setDirection(container.getRootView(), context);

        final Button showAnswerButton = view.findViewById(R.id.show_answer_leitner_detail_adapter);
        final LinearLayout answerBox = view.findViewById(R.id.box_answer_leitner_detail_adapter);
        final ImageView removeButton = view.findViewById(R.id.remove_leitner_detail_adapter);
        final ImageView editButton = view.findViewById(R.id.edit_leitner_detail_adapter);
        final TextView word = view.findViewById(R.id.word_leitner_detail_adapter);
        final TextView mean = view.findViewById(R.id.mean_leitner_detail_adapter);
        final CircleImageView image = view.findViewById(R.id.image_leitner_detail_adapter);
        final Button knowButton = view.findViewById(R.id.know_leitner_detail_adapter);
        final Button dontKnowButton = view.findViewById(R.id.dont_know_leitner_detail_adapter);
        final ImageView british = view.findViewById(R.id.british);
        final TextView britishTitle = view.findViewById(R.id.title_sound_british);
        final ImageView american = view.findViewById(R.id.american);
        final TextView americanTitle = view.findViewById(R.id.title_sound_american);

        // The position indexes the same list that getCount measures, so it stays within range
        // while that list is unchanged.
        final LeitenrWordModel model = leitnerDetailFragment.leitenrWordModels.get(position);

        showAnswerButton.setText(functionHelper.getLabel(context, "leitner_show_answer"));
        knowButton.setText(functionHelper.getLabel(context, "leitner_know"));
        dontKnowButton.setText(functionHelper.getLabel(context, "leitner_dont_know"));

        // Visibility follows model.isShow(), so once an answer has been revealed, the page shows
        // it again when it is rebuilt after swiping away and back.
        if (model.isShow()) {
            answerBox.setVisibility(View.VISIBLE);
            showAnswerButton.setVisibility(View.GONE);
        } else {
            answerBox.setVisibility(View.GONE);
            showAnswerButton.setVisibility(View.VISIBLE);
        }


        // TextUtils.isEmpty treats null and an empty string alike, so a missing phonetic hides its
        // label. The speaker icons stay visible and clickable either way.
        if (TextUtils.isEmpty(model.getPhoneticAmerican())) {
            americanTitle.setVisibility(View.GONE);

        } else {
            americanTitle.setText(model.getPhoneticAmerican());
            americanTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(model.getPhoneticBritish())) {
            britishTitle.setVisibility(View.GONE);

        } else {
            britishTitle.setText(model.getPhoneticBritish());
            britishTitle.setVisibility(View.VISIBLE);
        }

        // TimerTask serves only as a Runnable here. runOnUiThread runs it at once when it is
        // called on the UI thread.
        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                word.setText(model.getWord());
                // FROM_HTML_MODE_COMPACT exists from API 24 (N) onward; earlier devices use the
                // one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mean.setText(Html.fromHtml(model.getMean(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mean.setText(Html.fromHtml(model.getMean()));
                }
            }
        });


        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the page position, so it acts on whatever entry is at that index
                // in the fragment's list when the button is clicked.
                functionHelper.showDialog(new DialogModel(Setting.Pages.LeitnerRemove, position, leitnerDetailFragment, mainActivity, context));
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LeitnerAddDialog takes its input from this static field, so the field must be
                // set before startActivity. FLAG_ACTIVITY_NEW_TASK allows starting the activity
                // from a context that is not an Activity.
                LeitnerAddDialog.dialogModel = new DialogModel(Setting.Pages.LeitnerEdit, position, leitnerDetailFragment, context);
                final Intent intent = new Intent(mainActivity, LeitnerAddDialog.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        american.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last argument selects the accent: 0 for the American icon, 1 for the British
                // one.
                functionHelper.voice(context, model.getWord(), 0);
            }
        });

        british.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                functionHelper.voice(context, model.getWord(), 1);
            }
        });

        showAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        answerBox.setVisibility(View.VISIBLE);
                        showAnswerButton.setVisibility(View.GONE);
                        // Setting the model's show flag, and not just the views, is what keeps the
                        // answer revealed after the page is recreated.
                        leitnerDetailFragment.leitenrWordModels.get(position).setShow(true);
                    }
                });

                // Because getItemPosition is not overridden, PagerAdapter's default keeps existing
                // pages rather than rebuilding them.
                notifyDataSetChanged();
            }
        });


        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // wordRead receives the model, an outcome code (0 here for know, 1 for don't know)
                // and the page position.
                leitnerDetailFragment.wordRead(model, 0, position);
            }
        });

        dontKnowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leitnerDetailFragment.wordRead(model, 1, position);
            }
        });


        Fonty.setFonts((ViewGroup) view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view returned by instantiateItem, so removing that object
        // removes the page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return leitnerDetailFragment.leitenrWordModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast assumes the root of leitner_detail_adapter is a LinearLayout; any other root
        // type throws here.
        return view == ((LinearLayout) object);
    }
}
