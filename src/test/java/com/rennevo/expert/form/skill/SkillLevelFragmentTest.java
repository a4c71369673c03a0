/*
 * Opens the skills page and taps the first skill to reach its levels page. It checks the totals on
 * the Beginner card, then taps that level to reach its units page, checking the ids each page
 * receives. Backend.next returns the fragment shown after the one given, so each step follows the
 * tap before it.
 */
package com.rennevo.expert.form.skill;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A skill's levels (page 76) with their gems and XP (Score), opened from the skills page. */
@RunWith(RobolectricTestRunner.class)
public class SkillLevelFragmentTest {

    @Test
    public void aSkillShowsItsLevelsWithTheirScoresAndALevelOpensItsUnits() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ApiVariable.reset();
        SkillFragment skills = Backend.page(main, 38, null, 1);
        RecyclerView list = skills.getView().findViewById(R.id.list);
        Backend.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        SkillLevelFragment levels = (SkillLevelFragment) Backend.next(main, skills);
        assertEquals("1", levels.skill_id);
        // Waiting for the Elementary text means the level list has loaded before the Beginner card
        // is read.
        Backend.waitFor(() -> Backend.withText(levels.getView(), "Elementary") != null);

        // A level's units each have segments worth 2+2+3+3 gems and 10+10+15+15 XP; Beginner has two units.
        View card = (View) Backend.withText(levels.getView(), "Beginner").getParent();
        // Each unit is 2+2+3+3 = 10 gems and 10+10+15+15 = 50 XP, so two units give 20 and 100.
        assertEquals("20", ((TextView) card.findViewById(R.id.gem_total)).getText().toString());
        assertEquals("100", ((TextView) card.findViewById(R.id.xp_total)).getText().toString());
        assertEquals("0 %", ((TextView) card.findViewById(R.id.percentage_value)).getText().toString());

        ((View) card.getParent()).performClick();
        // The click goes to the card's parent, and the page after the levels must be the units
        // page for level 11.
        SkillUnitFragment units = (SkillUnitFragment) Backend.next(main, levels);
        assertEquals("11", SkillUnitFragment.level_id);
        assertEquals("Beginner", ((TextView) units.getView().findViewById(R.id.title)).getText().toString());
    }
}
