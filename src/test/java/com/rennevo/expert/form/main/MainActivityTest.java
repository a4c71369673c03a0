/*
 * Robolectric tests of the main screen's navigation. Each test opens the screen as a guest through
 * Backend, clicks bar buttons, box views, menu items or router calls, and checks which fragment
 * Backend.shown reports and which bar markers are visible. settle drives the main looper until the
 * page's progress view is hidden, so every assertion after a click waits for it. The second test
 * opens several routed pages in turn and recreates the activity after each one. It then checks
 * that a sheet that was shown survives a recreation and still navigates.
 */
package com.rennevo.expert.form.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.AccountFragment;
import com.rennevo.expert.form.alert.AlertFragment;
import com.rennevo.expert.form.gift.GiftFragment;
import com.rennevo.expert.form.goal.GoalFragment;
import com.rennevo.expert.form.help.HelpFragment;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.purchase.PurchaseFragment;
import com.rennevo.expert.form.skill.SkillFragment;
import com.rennevo.expert.form.training.TrainingFragment;
import com.rennevo.expert.form.unit.UnitLimitationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Until the page's replies have come (the progress hidden), at most 2 s.
    private static void settle(MainActivity main) throws InterruptedException {
        View progress = main.findViewById(R.id.progress);
        // The first 4 rounds run whatever the progress view shows, so work posted after the click
        // still gets idled. After that the loop ends once progress is no longer VISIBLE, capped at
        // 80 rounds × 25 ms = 2 s.
        for (int i = 0; i < 80 && (i < 4 || progress.getVisibility() == View.VISIBLE); i++) {
            ShadowLooper.idleMainLooper();
            // The real sleep gives background work time to post its replies to the main looper
            // before the next idle.
            Thread.sleep(25);
        }
    }

    @Test
    public void theMainScreenShowsItsFirstPageAndItsMenu() throws Exception {
        // A guest starts on GoalFragment with the full bar, and the dashboard's marker is active.
        MainActivity main = Backend.openMainAsGuest();
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.shown(main) instanceof GoalFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_menu_active).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dashboard_active).getVisibility());

        // Each row pairs a bar button with its active marker, and pages[i] is the fragment
        // expected after clicking menu[i][0], so both arrays must keep the same order.
        int[][] menu = {{R.id.skill, R.id.skill_active}, {R.id.training, R.id.training_active}, {R.id.leitner, R.id.leitner_active},
                {R.id.menu, R.id.menu_active}, {R.id.dashboard, R.id.dashboard_active}};
        Class<?>[] pages = {SkillFragment.class, TrainingFragment.class, LeitnerFragment.class, AccountFragment.class, GoalFragment.class};
        for (int i = 0; i < menu.length; i++) {
            main.findViewById(menu[i][0]).performClick();
            settle(main);
            assertEquals(pages[i], Backend.shown(main).getClass());
            for (int[] item : menu) {
                // Only the clicked row's marker is VISIBLE and the other four are GONE. The
                // identity check item == menu[i] works because the inner loop walks the same row
                // arrays.
                assertEquals(item == menu[i] ? View.VISIBLE : View.GONE, main.findViewById(item[1]).getVisibility());
            }
        }
        // The notification and gift boxes open their pages outside the bar's marker rows.
        main.findViewById(R.id.box_notification).performClick();
        settle(main);
        assertTrue(Backend.shown(main) instanceof AlertFragment);
        main.findViewById(R.id.box_gift).performClick();
        settle(main);
        assertTrue(Backend.shown(main) instanceof GiftFragment);

        // The pages with no place in the bar.
        main.findViewById(R.id.more).performClick();
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        // The popup holds 4 items, and the help item's title must equal the "menu_help" label.
        assertEquals(4, more.getMenu().size());
        assertEquals(main.functionHelper.getLabel(main, "menu_help"), more.getMenu().findItem(Setting.Pages.Help).getTitle().toString());
        // The listener is called directly through the shadow, since no popup is drawn on screen.
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(Setting.Pages.Help));
        settle(main);
        assertTrue(Backend.shown(main) instanceof HelpFragment);

        // Level pages have the small bar.
        main.initialPage1(Setting.Pages.SkillUnit, Arrays.asList("1", "Beginner", "Reading", "11"), 2);
        settle(main);
        // Opening SkillUnit through initialPage1 swaps the full bar for the mini bar.
        assertEquals(View.GONE, main.findViewById(R.id.bottom_menu_active).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_menu_mini_active).getVisibility());
    }

    /**
     * The system rebuilds the screen on a rotation: the pages that the router opened with their ids
     * come back through their empty constructors, and the sheets shown over the screen with it.
     */
    @Test
    public void aRotationRebuildsThePagesAndTheSheets() throws Exception {
        Backend.leitnerWords();
        Backend.openMainAsGuest();
        // Each row holds a page id and its argument list (null for Note). Each one is opened
        // through Backend.page, then the activity is recreated, so every page goes through a
        // rebuild.
        Object[][] pages = {{Setting.Pages.SkillLevel, Arrays.asList("Listening", "1")},
                {Setting.Pages.TrainingLevel, Arrays.asList("Movies and animation", "6")}, {Setting.Pages.LeitnerDetail, Arrays.asList("1", "Box one")},
                {Setting.Pages.Note, null}, {Setting.Pages.MessageDetail, Arrays.asList("1", "Five phrasal verbs")}};
        for (Object[] page : pages) {
            // The activity is fetched again each round because recreate replaces the instance.
            MainActivity main = (MainActivity) Backend.opened.get();
            Backend.page(main, (int) page[0], (List<String>) page[1], 2);
            Backend.opened.recreate();
        }

        MainActivity main = (MainActivity) Backend.opened.get();
        // The menu button shows AccountFragment (as in the first test), whose gem box is clicked
        // before the limitations sheet is shown.
        main.findViewById(R.id.menu).performClick();
        settle(main);
        Backend.shown(main).requireView().findViewById(R.id.gem_box).performClick();
        main.showLimitations();
        ShadowLooper.idleMainLooper();
        Backend.opened.recreate();
        MainActivity rebuilt = (MainActivity) Backend.opened.get();
        ShadowLooper.idleMainLooper();
        // The rebuilt sheet is found under its "limitations" tag, and its purchase button must
        // still reach PurchaseFragment on the rebuilt activity.
        UnitLimitationsFragment limitations = (UnitLimitationsFragment) rebuilt.getSupportFragmentManager().findFragmentByTag("limitations");
        limitations.requireView().findViewById(R.id.purchase).performClick();
        settle(rebuilt);
        assertTrue(Backend.shown(rebuilt) instanceof PurchaseFragment);
    }
}
