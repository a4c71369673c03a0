package com.rennevo.expert.form.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.AccountFragment;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.alert.AlertFragment;
import com.rennevo.expert.form.gift.GiftFragment;
import com.rennevo.expert.form.goal.GoalFragment;
import com.rennevo.expert.form.help.HelpFragment;
import com.rennevo.expert.form.leitner.LeitnerDetailFragment;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.purchase.PurchaseDialog;
import com.rennevo.expert.form.skill.SkillFragment;
import com.rennevo.expert.form.training.TrainingFragment;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Until the page's replies have come (the progress hidden), at most 2 s.
    private static void settle(MainActivity main) throws InterruptedException {
        View progress = main.findViewById(R.id.progress);
        for (int i = 0; i < 80 && (i < 4 || progress.getVisibility() == View.VISIBLE); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    // The goal exams play their downloaded sounds.
    private static void goalSounds(MainActivity main) {
        for (String sound : new String[]{"goal_listening_1.wav", "goal_listening_2.wav", "goal_speaking_1.wav", "goal_speaking_2.wav"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main.functionHelper.getPath(sound, main)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    private static List<LeitenrWordModel> inFile(MainActivity main) {
        try {
            return main.functionHelper.getLightnerDataBase(main).all();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** The option dialog the app started last, open. */
    private static OptionDialog prompt() {
        Intent next = Backend.nextStarted();
        assertEquals(OptionDialog.class.getName(), next.getComponent().getClassName());
        return Backend.open(OptionDialog.class, next);
    }

    @Test
    public void theMainScreenShowsItsFirstPageAndItsMenu() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.shown(main) instanceof GoalFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_menu_active).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dashboard_active).getVisibility());

        int[][] menu = {{R.id.skill, R.id.skill_active}, {R.id.training, R.id.training_active}, {R.id.leitner, R.id.leitner_active},
                {R.id.menu, R.id.menu_active}, {R.id.dashboard, R.id.dashboard_active}};
        Class<?>[] pages = {SkillFragment.class, TrainingFragment.class, LeitnerFragment.class, AccountFragment.class, GoalFragment.class};
        for (int i = 0; i < menu.length; i++) {
            main.findViewById(menu[i][0]).performClick();
            settle(main);
            assertEquals(pages[i], Backend.shown(main).getClass());
            for (int[] item : menu) {
                assertEquals(item == menu[i] ? View.VISIBLE : View.GONE, main.findViewById(item[1]).getVisibility());
            }
        }
        main.findViewById(R.id.box_notification).performClick();
        settle(main);
        assertTrue(Backend.shown(main) instanceof AlertFragment);
        main.findViewById(R.id.box_gift).performClick();
        settle(main);
        assertTrue(Backend.shown(main) instanceof GiftFragment);

        // The pages with no place in the bar.
        main.findViewById(R.id.more).performClick();
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(4, more.getMenu().size());
        assertEquals(main.functionHelper.getLabel(main, "menu_help"), more.getMenu().findItem(Setting.Pages.Help).getTitle().toString());
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(Setting.Pages.Help));
        settle(main);
        assertTrue(Backend.shown(main) instanceof HelpFragment);

        // Level pages have the small bar.
        main.initialPage1(Setting.Pages.SkillUnit, Arrays.asList("1", "Beginner", "Reading", "11"), 2);
        settle(main);
        assertEquals(View.GONE, main.findViewById(R.id.bottom_menu_active).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_menu_mini_active).getVisibility());
    }

    @Test
    public void theRouterOpensEachPage() throws Exception {
        Backend.leitnerWords(); // for the box page (101)
        MainActivity main = Backend.openMainAsGuest();
        // The store offers the data set's plans; the payment pages show the plan chosen on page 7.
        List<SkuDetails> products = new ArrayList<>();
        for (String sku : new String[]{"expert_month_1", "expert_month_3", "expert_year_1"}) {
            products.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"price\":\"1\"}"));
        }
        BillingClient.setTestSkuDetails(products);
        goalSounds(main);
        Object[][] pages = {
                {3, "AccountFragment"}, {4, "AccountProfileFragment"}, {7, "PurchaseFragment"}, {8, "PurchasePaymentFragment"},
                {9, "PurchaseOnlineFragment"}, {10, "PurchaseCodeFragment"}, {11, "PurchaseCardFragment"}, {13, "PurchaseReportFragment"},
                {21, "ExamListeningFragment", "2", "Listening"}, {24, "ExamSpeakingFragment", "3", "Speaking"},
                {27, "ExamReadingFragment", "1", "Reading"}, {30, "ExamWritingFragment", "4", "Writing"},
                {33, "MessageDetailFragment", "1", "Five phrasal verbs"}, {38, "SkillFragment"}, {39, "FavoriteFragment"},
                {41, "TrainingFragment"}, {42, "AlertFragment"}, {47, "HelpFragment"}, {48, "NoteFragment"},
                {49, "NoteDetailFragment", "-1", "", ""}, {75, "DictionaryFragment"},
                {76, "SkillLevelFragment", "Reading", "1"}, {77, "SkillUnitFragment", "1", "Beginner", "Reading", "11"},
                {78, "TrainingLevelFragment", "Movies", "1"}, {44, "TrainingMovieFragment", "1", "Movies", "Beginner", "11"},
                {83, "TrainingUnitFragment", "1", "Movies", "Beginner", "11", "71"},
                {90, "SupportFragment"}, {91, "SupportFaqFragment"}, {92, "SupportMessageFragment"}, {96, "AlertFragment", "1"},
                {100, "LeitnerFragment"}, {101, "LeitnerDetailFragment", "1", "Box"}, {103, "LeitnerRestoreFragment"},
                {110, "SettingFragment"}, {130, "GoalFragment"}, {140, "GiftFragment"}, {150, "InviteFragment"},
                {151, "InviteFragment"}, {97, "GoalFragment"}};
        List<String> failed = new ArrayList<>();
        for (Object[] page : pages) {
            List<String> list = new ArrayList<>();
            for (int i = 2; i < page.length; i++) list.add((String) page[i]);
            try {
                main.initialPage((Integer) page[0], page.length > 2 ? list : null);
                settle(main);
                String name = Backend.shown(main).getClass().getSimpleName();
                if (!name.equals(page[1])) failed.add(page[0] + " shows " + name);
                if (main.purchaseModel == null && (Integer) page[0] == 7) {
                    main.purchaseModel = main.functionHelper.getDatabase(main).PurchaseDataBase().all().get(0);
                }
            } catch (Throwable t) {
                failed.add(page[0] + " " + t);
            }
        }
        assertEquals("", String.join("\n", failed));
    }

    @Test
    public void theGuestAndLogoutPromptsLeadToTheLogin() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        StubServer server = Backend.server();
        String device = Setting.settingModel.getToken();
        Backend.waitFor(() -> !main.functionHelper.getSettingSharedPreferences(main).getInviteGem().isEmpty());

        // A guest may not restore Leitner words: the guest prompt (1), "No" keeps the main screen.
        main.initialPage(Setting.Pages.Leitner, null);
        settle(main);
        Backend.shown(main).requireView().findViewById(R.id.restore).performClick();
        OptionDialog guest = prompt();
        assertEquals(main.functionHelper.getLabel(main, "account_guest_message"), text(guest, R.id.message));
        guest.findViewById(R.id.close).performClick();
        assertTrue(guest.isFinishing());
        assertFalse(main.isFinishing());
        // "Sign in" opens the login screen.
        Backend.shown(main).requireView().findViewById(R.id.restore).performClick();
        guest = prompt();
        guest.findViewById(R.id.action1).performClick();
        assertTrue(main.isFinishing());
        assertEquals(AccountLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());

        // Logout (2) from the account page: the server lets the device go and the login comes back.
        MainActivity again = Backend.open(MainActivity.class, new Intent(main, MainActivity.class));
        again.initialPage(Setting.Pages.Profile, null);
        settle(again);
        assertTrue(server.keptDevice(device).has("user_id"));
        Backend.shown(again).requireView().findViewById(R.id.logout).performClick();
        OptionDialog logout = prompt();
        assertEquals(again.functionHelper.getLabel(again, "default_exit"), text(logout, R.id.message));
        logout.findViewById(R.id.action1).performClick();
        assertTrue(again.isFinishing());
        assertEquals(0, again.functionHelper.getSettingSharedPreferences(again).getIsLogin());
        assertEquals(AccountLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        Backend.waitFor(() -> !server.keptDevice(device).has("user_id"));
    }

    @Test
    public void theLeitnerPromptsAct() throws Exception {
        Backend.leitnerWords();
        MainActivity main = Backend.openMainAsGuest();
        assertEquals(3, inFile(main).size());
        main.initialPage(Setting.Pages.Leitner, null);
        settle(main);
        RecyclerView boxes = Backend.shown(main).requireView().findViewById(R.id.list);

        // An unpaid account opens no box: the plans instead.
        boxes.getChildAt(0).performClick();
        assertEquals(PurchaseDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        Backend.pay(main);

        // Delete one word (104) from its card.
        boxes.getChildAt(0).performClick();
        settle(main);
        LeitnerDetailFragment detail = (LeitnerDetailFragment) Backend.shown(main);
        String word = detail.leitenrWordModels.get(0).getWord();
        detail.requireView().findViewById(R.id.remove_leitner_detail_adapter).performClick();
        OptionDialog delete = prompt();
        assertEquals(main.functionHelper.getLabel(main, "leitner_word_delete"), text(delete, R.id.message));
        delete.findViewById(R.id.action1).performClick();
        assertEquals(2, inFile(main).size());
        for (LeitenrWordModel left : inFile(main)) assertFalse(left.getWord().equals(word));

        // Known, the box-2 word waits four days in box 3; that box tells how long (102).
        main.initialPage(Setting.Pages.Leitner, null);
        settle(main);
        ((RecyclerView) Backend.shown(main).requireView().findViewById(R.id.list)).getChildAt(1).performClick();
        settle(main);
        Backend.shown(main).requireView().findViewById(R.id.know_leitner_detail_adapter).performClick();
        settle(main);
        assertTrue(Backend.shown(main) instanceof LeitnerFragment);
        ((RecyclerView) Backend.shown(main).requireView().findViewById(R.id.list)).getChildAt(2).performClick();
        OptionDialog wait = prompt();
        ShadowLooper.idleMainLooper();
        String left = text(wait, R.id.message);
        assertTrue(left, left.startsWith(main.functionHelper.getLabel(main, "leitner_time_left")));
        // Four days less the moments since (to the second).
        assertTrue(left, Pattern.compile("[34] " + main.functionHelper.getLabel(main, "default_day")).matcher(left).find());
        wait.findViewById(R.id.close).performClick();
        assertTrue(wait.isFinishing());

        // Delete every word (107).
        Backend.shown(main).requireView().findViewById(R.id.delete).performClick();
        OptionDialog all = prompt();
        assertEquals(main.functionHelper.getLabel(main, "leitner_delete_all"), text(all, R.id.message));
        all.findViewById(R.id.action1).performClick();
        assertEquals(0, inFile(main).size());
    }

    @Test
    public void theExamResultDialogShowsItsCounts() throws Exception {
        ApiVariable.reset();
        MainActivity main = Backend.openMainAsGuest();
        goalSounds(main);
        main.initialPage(Setting.Pages.ExamListening, Arrays.asList("2", "Listening"));
        settle(main);
        View exam = Backend.shown(main).requireView();
        // The first question right ("To the airport"), the second left empty.
        exam.findViewById(R.id.option2_exam_listening_adapter).performClick();
        exam.findViewById(R.id.finish).performClick();
        Backend.waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent next = Backend.nextStarted();
        assertEquals(ExamResultDialog.class.getName(), next.getComponent().getClassName());
        ExamResultDialog result = Backend.open(ExamResultDialog.class, next);

        assertEquals("2", text(result, R.id.question_count));
        assertEquals("1", text(result, R.id.question_true));
        assertEquals("0", text(result, R.id.question_false));
        assertEquals("1", text(result, R.id.question_empty));
        assertEquals(main.functionHelper.getLevelScore(1), text(result, R.id.score));
        assertEquals(main.functionHelper.getLabel(main, "exam_result_question_count"), text(result, R.id.label_question_count));

        // Closed: back to the dashboard.
        result.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(result.isFinishing());
        assertTrue(Backend.shown(main) instanceof GoalFragment);
    }
}
