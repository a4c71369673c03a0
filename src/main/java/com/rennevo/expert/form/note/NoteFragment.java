/*
 * Shows the list of notes from the local database and keeps it in sync with the server. setDefault
 * resolves mainActivity, labels and listeners, then either shows cached notes at once and syncs
 * quietly, or syncs with progress when the database is empty. getData hands this fragment to
 * NoteApi, which calls setData back once the sync finishes, or calls setData directly when
 * offline. setData rebuilds the adapter from NoteDataBase.all(). Navigation goes through the
 * static noteActivity when it is set and through mainActivity otherwise.
 */
package com.rennevo.expert.form.note;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.NoteFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.note.adapter.NoteAdapter;
import com.rennevo.expert.form.note.database.NoteDataBase;
import com.rennevo.expert.form.note.model.NoteModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class NoteFragment extends Fragment implements View.OnClickListener {
    private MainActivity mainActivity;
    public static NoteActivity noteActivity;
    private NoteFragmentBinding binding;
    private Context context;
    private FunctionHelper functionHelper;
    private NoteDataBase noteDataBase;
    private List<NoteModel> noteModels;
    /**
     * A reference to this fragment, kept for passing to NoteApi so its callbacks can call setData.
     */
    private NoteFragment noteFragment;

    public NoteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public NoteFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.note_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {
        functionHelper = new FunctionHelper();
        noteFragment = this;
        context = getContext();
        // When built without an activity, the fragment uses the host if it is a MainActivity;
        // otherwise mainActivity stays null.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper.setDirection(binding.getRoot(), getContext());

        noteModels = new ArrayList<>();
        noteDataBase = functionHelper.getDatabase(getContext()).NoteDataBase();
        // Only the main box is shown; the views setData fills are listMain and emptyMain inside
        // it.
        changeDesign();

        binding.title.setText(functionHelper.getLabel(getContext(), "menu_note"));
        binding.labelMessage.setText(functionHelper.getLabel(getContext(), "note_title"));
        binding.labelMessageMain.setText(functionHelper.getLabel(getContext(), "note_title"));

        binding.back.setOnClickListener(this);
        binding.add.setOnClickListener(this);
        binding.addMain.setOnClickListener(this);

        // show cached notes at once and sync quietly; otherwise sync with progress shown
        if (noteDataBase.all().size() > 0) {
            setData();
            getData(false);
        } else {
            getData(true);
        }
    }

    private void changeDesign() {
        binding.boxDetail.setVisibility(View.GONE);
        binding.boxDetailMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Inside MainActivity back returns to its default_last_page; inside NoteActivity
                // it finishes that activity.
                if (noteActivity == null)
                    mainActivity.initialPage(mainActivity.default_last_page, null);
                else
                    noteActivity.finish();

                break;
            case R.id.add:
            case R.id.add_main:
                // The entries follow NoteDetailFragment's constructor order (id, title,
                // description); "-1" with an empty title opens a new note with delete hidden.
                List<String> list = new ArrayList<>();
                list.add("-1");
                list.add("");
                list.add("");
                if (noteActivity == null)
                    mainActivity.initialPage(Setting.Pages.NoteDetail, list);
                else
                    noteActivity.initialPage(Setting.Pages.NoteDetail, list);

                break;
        }
    }

    private void getData(boolean pro) {
        // The connection is checked here and again inside NoteApi.getNote; offline, either check
        // ends in setData.
        if (functionHelper.internetCheck(context)) {
            NoteApi noteApi = new NoteApi(context, mainActivity);
            noteApi.getNote(noteFragment, pro);
        } else {
            setData();
        }
    }

    public void setData() {
        // The list is reloaded from the database on every call, so it reflects whatever the last
        // sync stored.
        noteModels = noteDataBase.all();
        if (noteModels.size() > 0) {
            // A new adapter and layout manager are created on each call instead of updating the
            // old adapter.
            NoteAdapter noteAdapter = new NoteAdapter(getContext(), noteModels, mainActivity);
            binding.listMain.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.listMain.setAdapter(noteAdapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation));
            binding.listMain.setVisibility(View.VISIBLE);
            // FunctionHelper.empty gets false when there are notes and true when there are none.
            functionHelper.empty(binding.emptyMain, false, getContext());
        } else {
            binding.listMain.setVisibility(View.GONE);
            functionHelper.empty(binding.emptyMain, true, getContext());
        }

        // Progress is hidden whether the list or the empty view is shown, which also ends the
        // indicator NoteApi showed for a sync with progress.
        if (mainActivity != null)
            mainActivity.progress(false);
    }
}
