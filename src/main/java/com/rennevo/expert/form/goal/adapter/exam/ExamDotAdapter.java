/*
 * Draws a strip of dot indicators, one per item of an exam or unit screen, as active or disabled.
 * The integer type picks which fragment's static model list to read. getItemCount uses it for the
 * dot count, and onBindViewHolder uses it for each dot's isShowDot state. Both methods switch on
 * the same codes, so a new screen needs a matching case in each, or positions and lists fall out
 * of step. The lists are read live from static fields, so the dots follow whatever the owning
 * fragment has stored there when the RecyclerView next queries the adapter.
 */
package com.rennevo.expert.form.goal.adapter.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.form.goal.exam.ExamListeningFragment;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.goal.exam.ExamSpeakingFragment;
import com.rennevo.expert.form.goal.exam.ExamWritingFragment;
import com.rennevo.expert.form.unit.exam.UnitExamFragment;
import com.rennevo.expert.form.unit.exam.UnitExamListeningFragment;
import com.rennevo.expert.form.unit.exam.UnitExamMusicFragment;
import com.rennevo.expert.form.unit.exam.UnitExamPicture1Fragment;
import com.rennevo.expert.form.unit.exam.UnitExamPicture2Fragment;
import com.rennevo.expert.form.unit.exam.UnitExamSpeakingFragment;
import com.rennevo.expert.form.unit.exam.UnitExamVideoFragment;
import com.rennevo.expert.form.unit.exam.UnitExamWritingFragment;
import com.rennevo.expert.form.unit.word.UnitWordFragment;
import com.marcinorlowski.fonty.Fonty;

public class ExamDotAdapter extends RecyclerView.Adapter<ExamDotAdapter.BannerViewHolder> {

    private Context context ;
    /**
     * Recognized codes are 2 to 7 and 63 to 70. Any other value gives a count of zero and an empty
     * strip.
     */
    private int type;
    /**
     * Shared across all binds and overwritten by each one. For an unknown type getItemCount
     * returns 0, so onBindViewHolder never runs and never reads a stale value.
     */
    private boolean showDot = false;

    public ExamDotAdapter(Context context , int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Stays 0 when no case matches.
        int itemCount = 0;
        switch (type){
            case 2:
                itemCount = ExamListeningFragment.examListeningModels.size();
                break;
            case 3:
                itemCount = ExamSpeakingFragment.examSpeakingModels.size();
                break;
            case 4:
                itemCount = ExamWritingFragment.examWritingModels.size();
                break;
            case 5:
                // Codes 5 and 6 both read ExamReadingFragment: 5 counts its text models and 6 its
                // question models.
                itemCount = ExamReadingFragment.examTextModels.size();
                break;
            case 6:
                itemCount = ExamReadingFragment.examQuestionModels.size();
                break;
            case 7:
                // Code 7 counts the unit word list rather than an exam list.
                itemCount = UnitWordFragment.wordModels.size();
                break;

            // Codes 63 to 70 each read the unitExamModels list of a different unit exam fragment.
            case 63:
                itemCount = UnitExamListeningFragment.unitExamModels.size();
                break;
            case 64:
                itemCount = UnitExamSpeakingFragment.unitExamModels.size();
                break;
            case 65:
                itemCount = UnitExamWritingFragment.unitExamModels.size();
                break;
            case 66:
                itemCount = UnitExamFragment.unitExamModels.size();
                break;
            case 67:
                itemCount = UnitExamVideoFragment.unitExamModels.size();
                break;
            case 68:
                itemCount = UnitExamPicture1Fragment.unitExamModels.size();
                break;
            case 69:
                itemCount = UnitExamPicture2Fragment.unitExamModels.size();
                break;
            case 70:
                itemCount = UnitExamMusicFragment.unitExamModels.size();
                break;
        }

        return itemCount;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {

        // Must read the same list getItemCount used for this type, or position may be out of range
        // for the list read here.
        switch (type){
            case 2:
                showDot = ExamListeningFragment.examListeningModels.get(position).isShowDot();
                break;
            case 3:
                showDot = ExamSpeakingFragment.examSpeakingModels.get(position).isShowDot();
                break;
            case 4:
                showDot = ExamWritingFragment.examWritingModels.get(position).isShowDot();
                break;
            case 5:
                showDot = ExamReadingFragment.examTextModels.get(position).isShowDot();
                break;
            case 6:
                showDot = ExamReadingFragment.examQuestionModels.get(position).isShowDot();
                break;
            case 7:
                showDot = UnitWordFragment.wordModels.get(position).isShowDot();
                break;

            case 63:
                showDot = UnitExamListeningFragment.unitExamModels.get(position).isShowDot();
                break;
            case 64:
                showDot = UnitExamSpeakingFragment.unitExamModels.get(position).isShowDot();
                break;
            case 65:
                showDot = UnitExamWritingFragment.unitExamModels.get(position).isShowDot();
                break;
            case 66:
                showDot = UnitExamFragment.unitExamModels.get(position).isShowDot();
                break;
            case 67:
                showDot = UnitExamVideoFragment.unitExamModels.get(position).isShowDot();
                break;
            case 68:
                showDot = UnitExamPicture1Fragment.unitExamModels.get(position).isShowDot();
                break;
            case 69:
                showDot = UnitExamPicture2Fragment.unitExamModels.get(position).isShowDot();
                break;
            case 70:
                showDot = UnitExamMusicFragment.unitExamModels.get(position).isShowDot();
                break;
        }

        // The background is set on both branches, so a recycled dot never keeps the state of a
        // previous position.
        if (showDot){
            holder.image.setBackground(context.getResources().getDrawable(R.drawable.svg_dot_active));
        } else {
            holder.image.setBackground(context.getResources().getDrawable(R.drawable.svg_dot_disable));
        }

        // The cast requires the root of default_dot_adapter to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);

    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.default_dot_adapter, parent, false));
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder{

        private ImageView image;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            // The only view in the dot row; its background is the indicator.
            image = itemView.findViewById(R.id.dot_adapter);
        }
    }

}
