/*
 * Checks the favorite page and the dashboard's last-lesson list for a guest whose favorite, unit
 * "101", is added through the API before each test. Rows are read after forcing a layout, because
 * list rows exist only once laid out, and compared by the text of their name, path or text views.
 * Server state is read back through the same ApiInterface the app uses, called synchronously with
 * the settings' token and user id. Backend.pay turns a locked lesson that offered the purchase
 * into one that opens UnitActivity.
 */
package com.rennevo.expert.form.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.purchase.PurchaseDialog;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.course.UnitCourseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        main = Backend.openMainAsGuest();
        // execute() runs the call synchronously, so the favorite exists on the server before any
        // test opens the page; the reply body is not checked.
        api().AddFavorite(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), "101", "0").execute(); // the unit's heart
    }

    /** The favorite unit with its skill and level, and its segments, greyed while locked (unpaid guest). */
    @Test
    public void theFavoritesShowTheirUnitsAndSegments() throws Exception {
        RecyclerView list = open();
        assertEquals("At the market", text(list.getChildAt(0), R.id.name));
        assertEquals("Reading / Beginner", text(list.getChildAt(0), R.id.path));
        // The segment list is nested in the first favorite row and needs its own layout before its
        // rows exist.
        RecyclerView segments = layout(list.getChildAt(0).findViewById(R.id.list));
        assertEquals(List.of("Reading text", "Words", "Questions", "Word quiz"), texts(segments));
        // The first segment's image is at alpha 0.4, with zero tolerance, because the guest has
        // not paid.
        assertEquals(0.4f, segments.getChildAt(0).findViewById(R.id.image).getAlpha(), 0);
        while (Backend.nextStarted() != null) ShadowLooper.idleMainLooper();
        // Intents queued while opening were drained just above, so a null here means the locked
        // segment started nothing.
        segments.getChildAt(0).performClick();
        assertNull(Backend.nextStarted());
    }

    /** The heart removes the unit from the list and, on the server, from the user's favorites. */
    @Test
    public void theHeartRemovesAFavorite() throws Exception {
        RecyclerView list = open();
        list.getChildAt(0).findViewById(R.id.favorite).performClick();
        // Removing the only favorite hides the whole list at once, without waiting for the server.
        assertEquals(View.GONE, list.getVisibility());
        // The server's status for the unit changes to 0 after the request, so it is polled.
        Backend.waitFor(() -> favorites().get(0).getStatus() == 0);
    }

    /** Offline the page shows the favorites kept from the last visit, and the empty state without them. */
    @Test
    public void offlineThePageShowsTheKeptFavorites() throws Exception {
        // The first, online visit stores the favorites that the offline visit below shows.
        open();
        Backend.network(main, false);
        assertEquals(List.of("At the market"), texts(open()));
        // With the stored copy deleted, the offline page has nothing to show and falls back to the
        // empty state.
        new FunctionHelper().getDatabase(app).FavoriteDataBase().delete();
        main.initialPage(Setting.Pages.Favorite, null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
    }

    /** An error reply (a device the server does not know) to the fetch: dialog 121. */
    @Test
    public void aServerErrorIsShown() throws Exception {
        Setting.settingModel.setToken("unknown");
        main.initialPage(Setting.Pages.Favorite, null);
        ShadowLooper.idleMainLooper();
        // Every started intent is drained and only the last class name is kept; the wait ends when
        // that is OptionDialog with type 121.
        String[] last = {null};
        Backend.waitFor(() -> {
            for (Intent next = Backend.nextStarted(); next != null; next = Backend.nextStarted()) last[0] = next.getComponent().getClassName();
            return OptionDialog.class.getName().equals(last[0]) && OptionDialog.dialogModel.getType() == 121;
        });
    }

    /** The dashboard lists the lesson opened last; locked it offers the purchase, bought it continues in UnitActivity. */
    @Test
    public void aLastActivityContinues() throws Exception {
        // Calling Unit_Detail records the lesson as opened, so the dashboard has a last activity
        // to list.
        api().Unit_Detail(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), 1, 101, 1).execute(); // the lesson opened before
        main.initialPage(Setting.Pages.Dashboard, null);
        RecyclerView list = main.findViewById(R.id.last_view);
        Backend.waitFor(() -> list.getVisibility() == View.VISIBLE);
        layout(list);
        assertEquals("At the market", text(list.getChildAt(0), R.id.title));
        assertEquals("Reading / Beginner / Reading text", text(list.getChildAt(0), R.id.path));
        while (Backend.nextStarted() != null) ShadowLooper.idleMainLooper();
        // Intents from the dashboard were drained just before, so the next started intent is this
        // click's.
        list.getChildAt(0).performClick();
        assertEquals(PurchaseDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        // After paying, the same row starts UnitActivity, which Backend.open builds from that
        // intent.
        Backend.pay(main);
        list.getChildAt(0).performClick();
        UnitActivity unit = Backend.open(UnitActivity.class, Backend.nextStarted());
        assertTrue(unit.getSupportFragmentManager().getFragments().get(0) instanceof UnitCourseFragment);
    }

    /** Opens the favorite page and gives its list once filled. */
    private RecyclerView open() throws Exception {
        // Idling runs the posted fragment transaction before the wait checks the frame's fragment.
        main.initialPage(Setting.Pages.Favorite, null);
        ShadowLooper.idleMainLooper();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof FavoriteFragment
                && main.findViewById(R.id.list).getVisibility() == View.VISIBLE);
        return layout(main.findViewById(R.id.list));
    }

    /**
     * Measures with unspecified specs (0) and lays out at 480×2000, tall enough for all four
     * segment rows to be created.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Favorite rows carry a name view and segment rows a text view, so the id is picked by
            // which one the row has.
            texts.add(text(row, row.findViewById(R.id.name) != null ? R.id.name : R.id.text));
        }
        return texts;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The user's favorites as the server keeps them (the app's Favorite call with no copy). */
    private static List<FavoriteModel> favorites() {
        // Checked exceptions become AssertionError, so this can be polled inside a waiting lambda
        // and still fail the test.
        try {
            return api().Favorite(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), null).execute().body().getFavoritemodels();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a new ApiInterface from the shared Retrofit instance each time.
     */
    private static ApiInterface api() {
        return ApiClient.getRetrofitInstance().create(ApiInterface.class);
    }
}
