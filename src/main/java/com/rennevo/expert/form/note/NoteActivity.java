/*
 * Hosts the note screens in their own activity. onCreate inflates the layout and calls
 * initialData, which sets the layout direction and reopens the page named in lastview. initialPage
 * swaps a NoteFragment or NoteDetailFragment into R.id.frame. Before doing so it stores this
 * activity in that fragment's static noteActivity field, so the fragment's navigation comes back
 * here rather than to MainActivity. The static mainActivity is passed into every fragment built
 * here.
 */
package com.rennevo.expert.form.note;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.NoteActivityBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class NoteActivity extends AppCompatActivity {
    private Context context;
    /**
     * Nothing in this class assigns it; whatever value it holds when a page is built is passed to
     * that fragment's constructor.
     */
    public static MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private NoteActivityBinding binding;
    /**
     * Static so the screen last shown survives a new instance of this activity; onCreate reopens
     * it (the detail page, whose data is not kept, falls back to the list), and onBackPressed uses
     * it to decide between finishing and returning to the list.
     */
    public static int lastview = 48;

    public List<String> strings;

    private void initialData() {
        // The application context is used for layout direction; the fragments get their own
        // context from getContext.
        context = getApplicationContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        initialPage(lastview == Setting.Pages.NoteDetail ? Setting.Pages.Note : lastview, null);
    }

    // 48: note list, 49: note detail (strings holds id, title, description)
    public void initialPage(int view, List<String> strings) {
        this.strings = strings;
        Fragment fragment = null;
        switch (view) {
            case Setting.Pages.Note:
                NoteFragment.noteActivity = this;
                fragment = new NoteFragment(mainActivity);
                break;
            case Setting.Pages.NoteDetail:
                NoteDetailFragment.noteActivity = this;
                // strings must hold at least three entries in the order id, title, description; a
                // null or shorter list makes these get calls throw before any transaction starts.
                fragment = new NoteDetailFragment(strings.get(0), strings.get(1), strings.get(2), mainActivity);
                break;
        }

        if (fragment != null) {
            try {
                // lastview changes only when a fragment was built, so an unknown view number
                // leaves the current page and lastview as they were.
                lastview = view;
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The fragment is tagged with its page number as a string, for example "48" for
                // the list.
                fragmentTransaction.replace(R.id.frame, fragment, String.valueOf(view));
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From the list (48) back closes the activity; from the detail page (49) it returns to the
        // list instead of popping the back stack.
        if (lastview == Setting.Pages.Note)
            finish();
        else
            initialPage(Setting.Pages.Note, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialData, because setDirection reads binding.getRoot().
        binding = DataBindingUtil.setContentView(this, R.layout.note_activity);

        initialData();

        Fonty.setFonts(this);
    }
}
