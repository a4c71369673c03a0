/*
 * Activity shown as a dialog that adds a Leitner word or edits one, chosen by the type in the
 * static dialogModel, which the opener sets before starting it. Save checks that both fields are
 * filled, writes the word to the Leitner database, refreshes the fragment held in dialogModel,
 * clears dialogModel and finishes. In add mode the new word goes to box 1 and is ready at once. In
 * edit mode the fields are filled from the word at dialogModel's position in the detail fragment's
 * list, and that same object is changed and saved. Back is ignored and outside touches do not
 * close it, so only the close controls or a successful save end it.
 */
package com.rennevo.expert.form.leitner;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.LeitnerAddDialogBinding;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

public class LeitnerAddDialog extends AppCompatActivity implements View.OnClickListener {
    private LeitnerAddDialogBinding binding;
    private Context context;
    private FunctionHelper functionHelper;
    /**
     * Static hand-off from the opener: setDefault reads it in onCreate, so it must be set before
     * the activity starts, and exit sets it back to null.
     */
    public static DialogModel dialogModel;


    /**
     * Old errors are cleared first so a corrected field loses its message, and the word is checked
     * before the meaning, so only the first empty field shows an error.
     */
    private void checkData() {
        binding.word.setError(null);
        binding.mean.setError(null);

        String word = binding.word.getText().toString();
        String mean = binding.mean.getText().toString();

        if (TextUtils.isEmpty(word)) {
            binding.word.setError(functionHelper.getLabel(getApplicationContext(), "default_field_empty"));
        } else if (TextUtils.isEmpty(mean)) {
            binding.mean.setError(functionHelper.getLabel(getApplicationContext(), "default_field_empty"));
        } else {
            functionHelper.closeKeyboard(context, binding.getRoot());

            // 105: add a new word, otherwise edit the selected one
            if (dialogModel.getType() == Setting.Pages.LeitnerAdd) {
                // Start and ready times are both now, so the word is ready for review in box 1
                // straight away.
                LeitenrWordModel word_model = new LeitenrWordModel();
                word_model.setBoxId(1);
                word_model.setDateStart(functionHelper.getDateTimeNow());
                word_model.setDateReady(functionHelper.getDateTimeNow());
                word_model.setMicrotimeStart(functionHelper.getMicrotime());
                word_model.setMicrotimeReady(functionHelper.getMicrotime());
                word_model.setWord(word);
                word_model.setMean(mean);
                // An exception from the insert is ignored; the fragment is refreshed and the
                // dialog closes either way.
                try {
                    functionHelper.getLightnerDataBase(context).add(word_model);
                } catch (Exception exception) {
                }

                dialogModel.getLeitnerFragment().setData();
            } else {
                // This is the object held in the fragment's list, so setting word and meaning
                // changes the list entry before it is written back.
                LeitenrWordModel word_model = dialogModel
                        .getLeitnerDetailFragment().leitenrWordModels
                        .get(dialogModel.getPosition());
                word_model.setWord(word);
                word_model.setMean(mean);
                functionHelper.getLightnerDataBase(context).update(word_model);

                // Reloads the fragment's words, passing the edited position back as the page to
                // show.
                dialogModel
                        .getLeitnerDetailFragment()
                        .setData(dialogModel.getPosition());
            }

            exit();
        }
    }

    /**
     * Clears the static model before finishing so a later dialog cannot pick up this one's
     * fragment or position.
     */
    private void exit() {
        dialogModel = null;
        finish();
    }


    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.save.setOnClickListener(this);
    }

    private void initialLabel() {
        binding.message.setText(functionHelper.getLabel(getApplicationContext(), "leitner_add_message"));
        binding.wordLabel.setText(functionHelper.getLabel(getApplicationContext(), "leitner_add_word"));
        binding.meanLabel.setText(functionHelper.getLabel(getApplicationContext(), "leitner_add_mean"));
        binding.save.setText(functionHelper.getLabel(getApplicationContext(), "default_save"));
        binding.close.setText(functionHelper.getLabel(getApplicationContext(), "default_cancel"));
    }

    /**
     * Needs binding, so it runs only after setContentView in onCreate.
     */
    private void setDefault() {
        context = getApplicationContext();
        functionHelper = new FunctionHelper();

        // 106: edit mode, prefill the fields
        if (dialogModel.getType() == Setting.Pages.LeitnerEdit) {
            binding.word.setText(dialogModel
                    .getLeitnerDetailFragment().leitenrWordModels
                    .get(dialogModel.getPosition()).getWord());
            binding.mean.setText(dialogModel
                    .getLeitnerDetailFragment().leitenrWordModels
                    .get(dialogModel.getPosition()).getMean());
        }

        initialLabel();
        initialClick();
    }


    /**
     * Empty on purpose so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
            case R.id.close_icon:
                exit();
                break;
            case R.id.save:
                checkData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LeitnerAddDialog.this, R.layout.leitner_add_dialog);

        setFinishOnTouchOutside(false);

        setDefault();

        // Runs after setDefault, once the labels are set.
        Fonty.setFonts((ViewGroup) binding.getRoot());
    }
}
