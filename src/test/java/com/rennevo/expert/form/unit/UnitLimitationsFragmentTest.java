/*
 * Checks that a free account tapping a locked segment in the level's unit list gets the
 * limitations dialog instead of the lesson. The dialog's purchase button must lead to the plans
 * page. After paying, the same segment must open the unit screen with its unit and segment ids.
 * The static UnitActivity.unitParamsModel tells whether a unit was opened, and segment unfolds a
 * unit row and returns its first segment's view.
 */
package com.rennevo.expert.form.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.purchase.PurchaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnitLimitationsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aLockedSegmentOfAFreeAccountLeadsToThePlansUntilBought() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView units = unitList(main);
        Backend.waitFor(() -> units.findViewHolderForAdapterPosition(0) != null);

        // The field is static and outlives earlier tests, so it is cleared; a leftover value would
        // hide whether this tap opened anything.
        UnitActivity.unitParamsModel = null;
        segment(units).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(UnitActivity.unitParamsModel); // the lesson stays shut
        DialogFragment limit = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("limitations");
        // The title is compared with the label FunctionHelper returns for its key, not with a
        // fixed string.
        assertEquals(functionHelper.getLabel(app, "forbidden_use_title"), ((TextView) limit.getView().findViewById(R.id.title)).getText().toString());
        limit.getView().findViewById(R.id.purchase).performClick();
        ShadowLooper.idleMainLooper();
        // The plans page must replace the main frame's fragment after the purchase tap.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PurchaseFragment);

        // Bought (a test's own call), the account's status comes back with the profile and the segment opens.
        Backend.pay(main);
        // unitList opens the level page again, so the new list is looked up rather than reusing
        // the one from before paying.
        RecyclerView again = unitList(main);
        Backend.waitFor(() -> again.findViewHolderForAdapterPosition(0) != null);
        segment(again).performClick();
        Intent opened;
        // Earlier starts, such as the plans page, are skipped until the unit screen's intent; if
        // none matches, nextStarted gives null and the getComponent call throws.
        do opened = Backend.nextStarted(); while (!UnitActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertEquals(101, UnitActivity.unitParamsModel.getUnitId());
        assertEquals(1, UnitActivity.unitParamsModel.getSegmentId());
    }

    /** The first unit's first segment, its row unfolded. */
    private View segment(RecyclerView units) {
        // Clicking the row unfolds it; the idle lets the inner segment list bind, and the holder
        // is looked up again because the row may have been rebound.
        units.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView segments = units.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        return segments.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The units of reading's level 1, as the level page opens them. */
    private static RecyclerView unitList(MainActivity main) throws InterruptedException {
        return Backend.page(main, Setting.Pages.SkillUnit, Arrays.asList("1", "Level 1", "Reading", "11"), 2).getView().findViewById(R.id.list);
    }
}
