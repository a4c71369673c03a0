/*
 * Edits an existing note or creates a new one. It is built with an id, old title and old
 * description; NoteFragment passes "-1" and two empty strings for a new note. onCreateView runs
 * setDefault, which sets labels and listeners, hides delete for a new note and calls setData to
 * fill the fields and build the note used for deletion. Save and delete both write to the local
 * NoteDataBase with sync set to 1 and then return to the list through backPage.
 */
package com.rennevo.expert.form.note;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.NoteDetailFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.note.database.NoteDataBase;
import com.rennevo.expert.form.note.model.NoteModel;
import com.marcinorlowski.fonty.Fonty;

public class NoteDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Set by NoteActivity.initialPage and cleared nowhere here, so once set it keeps routing
     * backPage to that activity.
     */
    public static NoteActivity noteActivity;
    private MainActivity mainActivity;
    private NoteDetailFragmentBinding binding;
    private NoteDataBase noteDataBase;
    private Context context;
    private FunctionHelper functionHelper;
    /**
     * The no-argument constructor leaves these defaults, which describe a new note: id -1 and an
     * empty title, so delete is hidden.
     */
    private String note_id = "-1", title_old = "", description_old = "";
    private NoteModel noteModel;

    /**
     * Used when the framework recreates the fragment; this loses the note passed in, and
     * mainActivity is then found through getActivity in setData.
     */
    public NoteDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public NoteDetailFragment(String note_id, String title_old, String description_old, MainActivity mainActivity) {
        this.note_id = note_id;
        this.title_old = title_old;
        this.description_old = description_old;
        this.mainActivity = mainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.note_detail_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        // All visible text is looked up by key through FunctionHelper.getLabel.
        binding.title.setText(functionHelper.getLabel(context, "menu_note"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "note_title_insert"));
        binding.labelSave.setText(functionHelper.getLabel(context, "default_save"));
        binding.titleNote.setHint(functionHelper.getLabel(context, "note_title_input"));
        binding.descriptionNote.setHint(functionHelper.getLabel(context, "note_description_input"));

        noteDataBase = functionHelper.getDatabase(context).NoteDataBase();
        binding.back.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.delete.setOnClickListener(this);

        // a new note has no title yet and cannot be deleted
        if (TextUtils.isEmpty(title_old))
            binding.delete.setVisibility(View.INVISIBLE);
        else
            binding.delete.setVisibility(View.VISIBLE);

        setData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                backPage();
                break;
            case R.id.delete:
                delete();
                break;
            case R.id.save:
                saveData();
                break;

        }
    }

    private void saveData() {
        String title = binding.titleNote.getText().toString();
        String description = binding.descriptionNote.getText().toString();
        // Title is checked first, so when both fields are empty only the title alert appears.
        if (TextUtils.isEmpty(title)) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "note_title_empty"), context));
            return;
        }

        if (TextUtils.isEmpty(description)) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "note_description_empty"), context));
            return;
        }

        functionHelper.closeKeyboard(context, binding.getRoot());

        NoteModel noteModel = new NoteModel();
        // "-1" parses to -1 for a new note; a non-numeric id would throw NumberFormatException
        // here before anything is saved.
        noteModel.setId(Integer.parseInt(note_id));
        noteModel.setTitle(title);
        // The old title and description are stored next to the new values.
        noteModel.setTitleOld(title_old);
        noteModel.setDescription(description);
        noteModel.setDescriptionOld(description_old);
        noteModel.setSync(1);

        try {
            // Database errors are swallowed, so the success toast and return to the list happen
            // even if the write failed.
            noteDataBase.editItem(noteModel);
        } catch (Exception e) {

        }
        Toast.makeText(mainActivity, functionHelper.getLabel(context, "note_message_success"), Toast.LENGTH_SHORT).show();
        backPage();
    }

    private void delete() {
        // This deletes the model built in setData, with the original id, title and description,
        // not the text currently in the fields; status 0 marks it deleted.
        noteModel.setStatus(0);
        noteModel.setSync(1);
        noteDataBase.deleteNote(noteModel);

        backPage();

        Toast.makeText(mainActivity, functionHelper.getLabel(context, "note_message_delete"), Toast.LENGTH_SHORT).show();
    }

    private void backPage() {

        // The note is opened from NoteActivity when noteActivity is set; otherwise it runs inside
        // MainActivity, whose initialPage shows the list.
        if (noteActivity == null)
            mainActivity.initialPage(Setting.Pages.Note, null);
        else
            noteActivity.initialPage(Setting.Pages.Note, null);
    }

    private void setData() {
        binding.titleNote.setText(title_old);
        binding.descriptionNote.setText(description_old);

        noteModel = new NoteModel();
        noteModel.setTitleOld(title_old);
        noteModel.setDescriptionOld(description_old);
        // Parsed the same way as in saveData, so it throws for a non-numeric id.
        noteModel.setId(Integer.valueOf(note_id));

        // Without an activity from the constructor, the hosting activity is used if it is a
        // MainActivity; its progress indicator is then hidden.
        if (mainActivity == null && getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();
        if (mainActivity != null)
            mainActivity.progress(false);
    }

}
