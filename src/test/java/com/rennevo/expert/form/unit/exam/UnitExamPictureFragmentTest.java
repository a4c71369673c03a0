/*
 * Runs both picture exams of unit 401 through UnitActivity: segment 14 with select 13, then
 * segment 15 with select 14. Each is opened by exam, which waits until the count reads 1/3. On
 * each, the zoom button must start ImageActivity with the server's image URL, as checked by
 * assertZoomed against the next started intent. The first exam's right choice must turn its border
 * green and, after 1.2 s, move on to the next word. The second exam's wrong choice must mark both
 * options, and finishing from page 3 must report 0 right, 1 wrong and 2 empty.
 */
package com.rennevo.expert.form.unit.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.other.ImageActivity;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Both picture exams: choose the picture of a word (UnitExamPicture1Fragment), the word of a picture (UnitExamPicture2Fragment). */
@RunWith(RobolectricTestRunner.class)
public class UnitExamPictureFragmentTest {

    @Test
    public void thePictureExamsMarkTheChoiceAndZoomTheirPictures() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Built from the test server's base, so both zoom intents must carry this absolute URL.
        String image = Backend.server().base() + "files/image.png";

        UnitActivity words = exam(main, 14, 13);
        assertEquals("apple", text(words, R.id.text));
        View page = Backend.pageOn(words.findViewById(R.id.pager));
        page.findViewById(R.id.option1_zoom).performClick();
        assertZoomed(image);
        page.findViewById(R.id.option1).performClick(); // right
        ShadowLooper.idleMainLooper();
        // The green border is compared as the colour int resolved from the app's resources.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.green), ((RoundedImageView) page.findViewById(R.id.option1)).getBorderColor());
        // 1.2 s of looper time lets the delayed move to the next question run, so the text shows
        // bread afterwards.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        Backend.pageOn(words.findViewById(R.id.pager));
        assertEquals("bread", text(words, R.id.text));

        UnitActivity pictures = exam(main, 15, 14);
        page = Backend.pageOn(pictures.findViewById(R.id.pager));
        page.findViewById(R.id.zoom).performClick();
        assertZoomed(image);
        page.findViewById(R.id.option2).performClick(); // wrong: bread for an apple
        ShadowLooper.idleMainLooper();
        // getCreatedFromResId gives the drawable each background came from: option 1 is marked
        // true, even though option 2 was the one chosen.
        assertEquals(R.drawable.shape_exam_answer_true, shadowOf(page.findViewById(R.id.option1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_exam_answer_false, shadowOf(page.findViewById(R.id.option2).getBackground()).getCreatedFromResId());
        ViewPager pager = pictures.findViewById(R.id.pager);
        // Jumping to the last page makes finish reachable; the two questions not answered count as
        // empty.
        pager.setCurrentItem(2);
        Backend.pageOn(pager);
        pictures.findViewById(R.id.finish).performClick();
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        assertEquals("0", text(result, R.id.question_true));
        assertEquals("1", text(result, R.id.question_false));
        assertEquals("2", text(result, R.id.question_empty));
    }

    private UnitActivity exam(MainActivity main, int segmentId, int selectId) throws Exception {
        UnitActivity unit = Backend.openUnit(main, 401, "My morning", segmentId, selectId, 0);
        // The wait ends only when the first question is shown; contentEquals compares the
        // CharSequence as it is.
        Backend.waitFor(() -> "1/3".contentEquals(((TextView) unit.findViewById(R.id.count)).getText()));
        return unit;
    }

    private static void assertZoomed(String image) {
        // Reads the intent the zoom click started; it must name ImageActivity and pass the URL
        // under image_url.
        Intent zoom = Backend.nextStarted();
        assertEquals(ImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(image, zoom.getStringExtra("image_url"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
