/*
 * Renders one row per exam item in the fragment's unitExamModels, each with two flex-wrapped word
 * lists and a check button. The upper list shows the item's optionTemp words and the lower one its
 * answerTemp words. Tapping a word in either list calls back moveWord, which shifts that word
 * between the two lists of the item at the fragment's position_select and then rebinds every row.
 * The check button passes its row position to the fragment's selectOption, and after the refresh
 * its label and background follow the item's answer status.
 */
package com.rennevo.expert.form.unit.exam.adapter.writing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.unit.exam.UnitExamWritingFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.marcinorlowski.fonty.Fonty;

public class UnitExamWritingAdapter extends RecyclerView.Adapter<UnitExamWritingAdapter.MyViewHolder> {
    /**
     * Holds the two word lists and the check button of one row; the views are looked up once here
     * and reused on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView wordList, selectList;
        Button checkButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            wordList = itemView.findViewById(R.id.list_word);
            selectList = itemView.findViewById(R.id.list_word_select);
            checkButton = itemView.findViewById(R.id.check_answer);
        }
    }

    private Context context;
    private FunctionHelper functionHelper;
    private UnitExamWritingFragment unitExamWritingFragment;
    /**
     * Same object as this; it is handed to the inner word adapters so their taps reach moveWord.
     */
    private UnitExamWritingAdapter unitExamWritingAdapter;


    public UnitExamWritingAdapter(Context context, UnitExamWritingFragment unitExamWritingFragment) {
        this.context = context;
        this.unitExamWritingFragment = unitExamWritingFragment;
        this.functionHelper = new FunctionHelper();
        this.unitExamWritingAdapter = this;
    }

    /**
     * Type 1 moves the word at position from optionTemp to answerTemp, and type 0 moves it back;
     * any other type changes nothing. The word is appended before it is removed, so the index
     * still points at it. Example: optionTemp [a, b, c] with moveWord(1, 1) gives answerTemp [b]
     * and optionTemp [a, c].
     */
    void moveWord(int position, int type) {
        // Once answerUser holds text the arrangement is locked, and taps only trigger the refresh
        // below.
        if (TextUtils.isEmpty(unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select).getAnswerUser())) {
            switch (type) {
                case 0:
                    unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select).getOptionTemp().add(unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select).getAnswerTemp().get(position));
                    unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select).getAnswerTemp().remove(position);
                    break;
                case 1:
                    unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select).getAnswerTemp().add(unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select).getOptionTemp().get(position));
                    unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select).getOptionTemp().remove(position);
                    break;
            }
            // Points the fragment's current model at the item just edited.
            unitExamWritingFragment.unitExamModel = unitExamWritingFragment.unitExamModels.get(unitExamWritingFragment.position_select);
        }
        // Rebinding all rows rebuilds the inner adapters, so both word lists show the move.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView, context);
        UnitExamModel unitExamModel = unitExamWritingFragment.unitExamModels.get(position);

        holder.checkButton.setText(functionHelper.getLabel(context, "default_check"));

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // New inner adapters are built on every bind over the lists the model returns, so the
        // words shown follow the model at bind time.
        UnitExamWritingWordAdapter unitExamWritingWordAdapter = new UnitExamWritingWordAdapter(context, unitExamModel.getOptionTemp(), unitExamWritingAdapter);
        holder.wordList.setLayoutManager(layoutManager);
        holder.wordList.setAdapter(unitExamWritingWordAdapter);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(context);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        UnitExamWritingWordSelectAdapter unitExamWritingWordAdapter2 = new UnitExamWritingWordSelectAdapter(context, unitExamModel.getAnswerTemp(), unitExamWritingAdapter);
        holder.selectList.setLayoutManager(layoutManager2);
        holder.selectList.setAdapter(unitExamWritingWordAdapter2);

        String label;
        int background;
        // Status 1 shows the expected answer on the correct-answer shape, and 0 shows it on the
        // wrong-answer shape. Any other status keeps the default check label and button shape.
        switch (unitExamModel.getAnswerUserStatus()) {
            case 1:
                label = unitExamModel.getAnswerQuestion();
                background = R.drawable.shape_exam_answer_true;
                break;
            case 0:
                label = unitExamModel.getAnswerQuestion();
                background = R.drawable.shape_exam_answer_false;
                break;
            default:
                label = functionHelper.getLabel(context, "default_check");
                background = R.drawable.shape_button2;
                break;
        }

        holder.checkButton.setBackgroundResource(background);
        holder.checkButton.setText(label);
        holder.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; the full refresh that follows rebinds the
                // rows, so the captured index stays current.
                unitExamWritingFragment.selectOption(position);
                notifyDataSetChanged();
            }
        });

        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.unit_exam_writing_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return unitExamWritingFragment.unitExamModels.size();
    }
}
