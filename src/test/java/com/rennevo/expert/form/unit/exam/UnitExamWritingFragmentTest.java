/*
 * Runs a writing exam of unit 401 (segment 5, select 12) on a ViewPager2. The first question's
 * four words are tapped in order, which must place all four in the selected list, and checking
 * must show the sentence on the check button. After 1.2 s the count reads 2/3; the second
 * question's words are tapped in a wrong order and checked, and 1.2 s later it reads 3/3.
 * Finishing must report 1 right, 1 wrong and 1 empty. Pages are reached through the RecyclerView
 * inside the ViewPager2, and words are found by their text.
 */
package com.rennevo.expert.form.unit.exam;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitExamWritingFragmentTest {

    @Test
    public void aWritingExamChecksTheWordsPutInOrder() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = Backend.openUnit(main, 401, "My morning", 5, 12, 0);
        ViewPager2 pager = unit.findViewById(R.id.pager);
        // The count is read only once the pager has an adapter.
        Backend.waitFor(() -> pager.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertEquals("1/3", text(unit, R.id.count));

        // The word list is looked up again for each tap rather than kept across clicks.
        for (String word : new String[]{"I", "like", "green", "apples"}) tap(page(pager, 0).findViewById(R.id.list_word), word);
        // Four taps must put four words in list_word_select.
        assertEquals(4, ((RecyclerView) page(pager, 0).findViewById(R.id.list_word_select)).getAdapter().getItemCount());
        page(pager, 0).findViewById(R.id.check_answer).performClick();
        ShadowLooper.idleMainLooper();
        // After the check, the button's text is the sentence the taps built.
        assertEquals("I like green apples", ((TextView) page(pager, 0).findViewById(R.id.check_answer)).getText().toString());

        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertEquals("2/3", text(unit, R.id.count));
        for (String word : new String[]{"She", "drinks", "every", "tea", "morning"}) tap(page(pager, 1).findViewById(R.id.list_word), word);
        page(pager, 1).findViewById(R.id.check_answer).performClick(); // wrong order
        // The wrong order still advances after 1.2 s, and it counts as wrong in the result.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertEquals("3/3", text(unit, R.id.count));

        unit.findViewById(R.id.finish).performClick();
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        assertEquals("1", text(result, R.id.question_true));
        assertEquals("1", text(result, R.id.question_false));
        assertEquals("1", text(result, R.id.question_empty));
    }

    private static View page(ViewPager2 pager, int position) {
        // ViewPager2 keeps its pages in a RecyclerView as child 0; a position that is not laid out
        // gives a null holder, and this line then throws NullPointerException.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the word among the words still to place. */
    private static void tap(RecyclerView words, String word) {
        // Only the children laid out now are searched, and the first whose text matches is
        // clicked.
        for (int i = 0; i < words.getChildCount(); i++) {
            TextView text = words.getChildAt(i).findViewById(R.id.option_exam_writing_word_adapter);
            if (word.contentEquals(text.getText())) {
                words.getChildAt(i).performClick();
                // Idling lets the tap's effect land before the next word is looked up.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // No match fails the test, naming the missing word.
        throw new AssertionError("no word " + word);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
