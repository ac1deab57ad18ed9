package com.peldevex.cc.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.GridView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.SearchHeaderBinding;
import app.viewbinding.DetailBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.Waits;
import com.peldevex.cc.dashboard.ui.CcCyveriaHistoryActivity;
import com.peldevex.cc.dashboard.ui.CcHistoryActivity;
import com.peldevex.cc.dashboard.ui.HistoryCyveRiaActivity;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.CcProfileActivity;
import com.peldevex.common.modules.bags.ui.BagListActivity;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bag and master-box history from the profile's History popup. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends ServerTest {

    /** Home (saved login) → avatar → profile → History → popup choice → apply: the activity that opens. */
    private Activity openHistory(String choice, Class<? extends Activity> screen) {
        Logins.saveLogin("cc.north", "North@123");
        CcHomeActivity home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        Screen.tap(home.binding.header.btnAction);
        CcProfileActivity profile = Robolectric.buildActivity(CcProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.tap(profile.binding.btnHistory);
        ShadowLooper.idleMainLooper();
        List<android.app.Dialog> shown = Screen.dialogs();
        Screen.tap(Screen.find(shown.get(shown.size() - 1).getWindow().getDecorView(), choice));
        Screen.tap(profile.applyButton);
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A completed FE hand-over of bag LP000000000002 logged for the warehouse on the given day. */
    private void logHandover(String warehouse, LocalDate day, int visitId, String feId) {
        JsonObject log = new JsonObject();
        log.addProperty("kind", "bag");
        log.addProperty("warehouse_code", warehouse);
        log.addProperty("date", day + " 09:" + String.format("%02d", visitId % 60));
        log.addProperty("visit_id", visitId);
        log.addProperty("fe_id", feId);
        log.addProperty("first_name", "Ravi");
        log.addProperty("last_name", "Verma");
        log.addProperty("handshake_type", "FE");
        JsonArray bags = new JsonArray();
        JsonObject bag = new JsonObject();
        bag.addProperty("barcode_id", "LP000000000002");
        bags.add(bag);
        log.add("bags_list", bags);
        server.state().add(StubState.HISTORY, log);
    }

    private static int rows(CcHistoryActivity history) {
        return history.adapter.getItemCount();
    }

    private static void search(CcHistoryActivity history, String query) {
        ((SearchHeaderBinding) history.binding.appBar).searchView.setQuery(query, false);
        ShadowLooper.idleMainLooper();
    }

    /** In the open date picker, taps the day's cell and confirms. */
    private static void pick(AppCompatActivity screen, LocalDate day) {
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MATERIAL_DATE_PICKER");
        View root = picker.getDialog().getWindow().getDecorView();
        long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        if (!tapDay(root, millis)) {
            // A day of the month before: the picker opens at this month.
            Screen.tap(root.findViewById(com.google.android.material.R.id.month_navigation_previous));
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no cell for " + day, tapDay(root, millis));
        Screen.tap(root.findViewById(com.google.android.material.R.id.confirm_button));
        ShadowLooper.idleMainLooper();
    }

    private static boolean tapDay(View view, long millis) {
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (Long.valueOf(millis).equals(grid.getAdapter().getItem(i))) {
                    View cell = grid.getChildAt(i - grid.getFirstVisiblePosition());
                    Screen.tapAt(grid, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapDay(((ViewGroup) view).getChildAt(i), millis)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the filter sheet, picks the given days (null: leave empty) and applies. */
    private static void applyRange(CcHistoryActivity history, LocalDate start, LocalDate end) {
        applyRange(history, ((SearchHeaderBinding) history.binding.appBar).btnFilter, () -> history.bottomSheet, start, end);
    }

    /** The same on any history screen: its filter button, then From, then To (each only if given), then Apply. */
    private static void applyRange(AppCompatActivity screen, View filter, Supplier<DetailBinding> sheet, LocalDate start, LocalDate end) {
        Screen.tap(filter);
        ShadowLooper.idleMainLooper();
        if (start != null) {
            Screen.tap(sheet.get().barrier);
            pick(screen, start);
        }
        if (end != null) {
            Screen.tap(sheet.get().sixthView);
            pick(screen, end);
        }
        Screen.tap(sheet.get().firstView);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bagHistoryPagesSearchesAndOpensARowsBags() {
        for (int i = 0; i < 24; i++) {
            logHandover("WH001", LocalDate.now().minusDays(i % 5), 200 + i, "FE1" + i);
        }
        logHandover("WH002", LocalDate.now(), 300, "FE900");
        logHandover("WH001", LocalDate.now().minusDays(20), 301, "FE901");
        CcHistoryActivity history = (CcHistoryActivity) openHistory("Bag(s)", CcHistoryActivity.class);
        Waits.until("first page", () -> rows(history) == 20);
        RecyclerView list = (RecyclerView) history.binding.history;
        list.scrollToPosition(19);
        Waits.until("second page", () -> rows(history) == 25);
        assertEquals(2, Collections.frequency(server.requests(), "POST /handshake/history/bags"));
        // All 25 held: scrolling to the end asks for no third page.
        list.scrollToPosition(24);
        ShadowLooper.idleMainLooper();
        assertEquals(2, Collections.frequency(server.requests(), "POST /handshake/history/bags"));
        // The search narrows all pages' rows to the seed's hand-over by Karan Shah (on page 1); its row opens its bags.
        search(history, "karan");
        assertEquals(1, rows(history));
        firstRow(list);
        // Its afternoon time (14:00) is shown on the 24-hour clock.
        assertEquals(LocalDate.now(ZoneOffset.UTC).minusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " 14:00",
                ((TextView) ((app.history.CcHistoryAdapter.CcItemHolder) list.findViewHolderForAdapterPosition(0)).binding.sixthView).getText().toString());
        Screen.tap(((app.history.CcHistoryAdapter.CcItemHolder) list.findViewHolderForAdapterPosition(0)).binding.firstView);
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(BagListActivity.class.getName(), intent.getComponent().getClassName());
        BagListActivity bags = Robolectric.buildActivity(BagListActivity.class, intent).setup().get();
        Waits.until("the row's bags", () -> Screen.texts(bags.getWindow().getDecorView()).contains("LP000000000002"));
        assertTrue(server.requests().contains("POST /handshake/visit-assets"));
    }

    @Test
    public void searchMatchesNamesFeIdsAndDatesAndAnEmptyQueryBringsAllBack() {
        for (int i = 0; i < 12; i++) {
            logHandover("WH001", LocalDate.now().minusDays(i % 3), 200 + i, "FE1" + i);
        }
        CcHistoryActivity history = (CcHistoryActivity) openHistory("Bag(s)", CcHistoryActivity.class);
        Waits.until("rows", () -> rows(history) == 13);
        search(history, "fe15");           // FE id: FE15 only (FE1 + 5)
        assertEquals(1, rows(history));
        search(history, "viver");          // first and last name joined: RaviVerma
        assertEquals(12, rows(history));
        search(history, LocalDate.now().minusDays(2).toString());
        assertEquals(4 + 1, rows(history)); // 4 logged that day, and the seed's Karan Shah
        search(history, "nobody");
        assertEquals(0, rows(history));
        assertEquals(View.VISIBLE, history.binding.tvNoData.getVisibility());
        assertEquals("No Data found", history.binding.tvNoData.getText().toString());
        search(history, "   ");
        assertEquals(13, rows(history));
    }

    @Test
    public void dateRangeNeedsBothDaysInOrderAndThenReloadsThatRange() {
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 3; i++) {
            logHandover("WH001", today, 200 + i, "FE1" + i);
        }
        CcHistoryActivity history = (CcHistoryActivity) openHistory("Bag(s)", CcHistoryActivity.class);
        Waits.until("rows", () -> rows(history) == 4);
        applyRange(history, null, null);
        assertTrue(Screen.dialogTexts().contains("Start date can't be empty"));
        Screen.tap(history.bottomSheet.secondView);
        applyRange(history, today, null);
        assertTrue(Screen.dialogTexts().contains("End date can't be empty"));
        Screen.tap(history.bottomSheet.secondView);
        // The end before the start is refused; nothing is asked of the server.
        applyRange(history, today, today.minusDays(1));
        assertTrue(Screen.dialogTexts().contains("End date should not be greater than Start date."));
        assertEquals(1, Collections.frequency(server.requests(), "POST /handshake/history/bags"));
        Screen.tap(history.bottomSheet.secondView);
        // A one-day range is taken: the list holds only that day's hand-overs, not the seed's of two days ago.
        applyRange(history, today, today);
        Waits.until("today's rows", () -> Collections.frequency(server.requests(), "POST /handshake/history/bags") == 2 && rows(history) == 3);
        assertTrue(history.binding.tvDate.getText().toString().startsWith("History from "));
    }

    /** A master-box hand-over logged for WH001 on the given day, of these boxes (each handed over by the FE named, if any). */
    private void logBox(LocalDate day, String feName, String... boxIds) {
        JsonArray boxes = new JsonArray();
        for (String boxId : boxIds) {
            JsonObject box = new JsonObject();
            box.addProperty("barcode_id", boxId);
            box.addProperty("date", day + "T06:30:00.000Z");
            if (feName != null) {
                box.addProperty("fe_name", feName);
            }
            box.add("bags", new JsonArray());
            boxes.add(box);
        }
        JsonObject log = new JsonObject();
        log.addProperty("kind", "master_box");
        log.addProperty("warehouse_code", "WH001");
        log.addProperty("date", day + "T06:30:00.000Z");
        log.add("master_box_data", boxes);
        server.state().add(StubState.HISTORY, log);
    }

    @Test
    public void masterBoxRangeIsPickedFromThenToAndLoadsThoseDays() {
        LocalDate today = LocalDate.now();
        for (int i = 1; i <= 4; i++) {
            logBox(today.minusDays(i), null, "MB0000007" + i);
        }
        CcCyveriaHistoryActivity history = (CcCyveriaHistoryActivity) openHistory("Master Box(s)", CcCyveriaHistoryActivity.class);
        Waits.until("the week's boxes", () -> history.adapter.getItemCount() == 4);
        View filter = history.getBinding().appBar.btnFilter;
        // To before From is refused, and nothing is asked of the server.
        applyRange(history, filter, () -> history.bottomSheet, today.minusDays(2), today.minusDays(3));
        assertTrue(Screen.dialogTexts().contains("End date should not be greater than Start date."));
        assertEquals(1, Collections.frequency(server.requests(), "POST /handshake/history/master-boxes"));
        Screen.tap(history.bottomSheet.secondView);
        // From three days ago to two days ago: the list holds those days' boxes, and the title names the range.
        applyRange(history, filter, () -> history.bottomSheet, today.minusDays(3), today.minusDays(2));
        Waits.until("the range's boxes", () -> Collections.frequency(server.requests(), "POST /handshake/history/master-boxes") == 2
                && history.adapter.getItemCount() == 2);
        assertEquals("History from " + history.reformatDate(today.minusDays(3).toString()) + " to "
                + history.reformatDate(today.minusDays(2).toString()), history.getBinding().tvDate.getText().toString());
    }

    @Test
    public void masterBoxSearchListsAHandOverOnceWhenTwoOfItsBoxesMatch() {
        logBox(LocalDate.now(), "Karan Shah", "MB00000077", "MB00000078");
        CcCyveriaHistoryActivity history = (CcCyveriaHistoryActivity) openHistory("Master Box(s)", CcCyveriaHistoryActivity.class);
        Waits.until("the hand-over's row", () -> history.adapter.getItemCount() == 1);
        history.getBinding().appBar.searchView.setQuery("karan", false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, history.adapter.getItemCount());
        assertEquals(View.GONE, history.getBinding().tvNoData.getVisibility());
    }

    /** The first row of a screen's list, laid out so that its views exist. */
    private static View firstRow(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void masterBoxHistoryDrillsDownToABag() {
        JsonObject bag = server.state().find(StubState.BAGS, "barcode_id", "LP000000000002");
        JsonObject historyBag = new JsonObject();
        historyBag.addProperty("barcode_id", "LP000000000002");
        historyBag.add("_id", bag.get("_id"));
        historyBag.addProperty("image", "https://files.example/bags/LP000000000002.jpg");
        historyBag.addProperty("no_of_samples", 1);
        historyBag.add("etrf_images", new JsonArray());
        historyBag.add("other_doc_images", new JsonArray());
        historyBag.add("samples", new JsonArray());
        historyBag.addProperty("status", "RECEIVED_AT_LAB");
        JsonObject box = new JsonObject();
        box.addProperty("barcode_id", "MB00000077");
        box.addProperty("date", LocalDate.now() + "T06:30:00.000Z");
        box.addProperty("fe_id", "FE012");
        box.addProperty("fe_name", "Karan Shah");
        box.addProperty("handshake_type", "FE");
        JsonArray bags = new JsonArray();
        bags.add(historyBag);
        box.add("bags", bags);
        JsonArray boxes = new JsonArray();
        boxes.add(box);
        JsonObject log = new JsonObject();
        log.addProperty("kind", "master_box");
        log.addProperty("warehouse_code", "WH001");
        log.addProperty("date", LocalDate.now() + "T06:30:00.000Z");
        log.addProperty("handshake_uuid", "6a5b4c3d-2e1f-4a0b-9c8d-7e6f5a4b3c2d");
        log.add("master_box_data", boxes);
        server.state().add(StubState.HISTORY, log);

        CcCyveriaHistoryActivity history = (CcCyveriaHistoryActivity) openHistory("Master Box(s)", CcCyveriaHistoryActivity.class);
        Waits.until("box row", () -> history.adapter.getItemCount() == 1);
        assertTrue(server.requests().contains("POST /handshake/history/master-boxes"));
        RecyclerView list = (RecyclerView) history.getBinding().history;
        firstRow(list);
        Screen.tap(((app.history.CyveriaHistoryAdapter.CyveriaItemHolder) list.findViewHolderForAdapterPosition(0)).getBinding().firstView);
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(HistoryCyveRiaActivity.class.getName(), intent.getComponent().getClassName());
        HistoryCyveRiaActivity summary = Robolectric.buildActivity(HistoryCyveRiaActivity.class, intent).setup().get();
        Screen.tap(firstRow(summary.binding.feList));
        intent = shadowOf(summary).getNextStartedActivity();
        assertEquals(CyveRiaBagDetailsActivity.class.getName(), intent.getComponent().getClassName());
        CyveRiaBagDetailsActivity boxBags = Robolectric.buildActivity(CyveRiaBagDetailsActivity.class, intent).setup().get();
        assertTrue(Screen.texts(boxBags.getWindow().getDecorView()).contains("MB00000077"));
        assertEquals("Master Box Summary", boxBags.binding.pickupsSummaryText.getText().toString());
        Screen.tap(firstRow(boxBags.binding.feList));
        intent = shadowOf(boxBags).getNextStartedActivity();
        assertEquals(BagDetailsActivity.class.getName(), intent.getComponent().getClassName());
        BagDetailsActivity details = Robolectric.buildActivity(BagDetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(details.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("LP000000000002")));
    }

    /** A master box logged with no FE name opens its summary, which, turned (recreated), still lists the box once. */
    @Test
    public void masterBoxSummaryListsItsBoxOnceAfterRotation() {
        logBox(LocalDate.now(), null, "MB00000071");
        CcCyveriaHistoryActivity history = (CcCyveriaHistoryActivity) openHistory("Master Box(s)", CcCyveriaHistoryActivity.class);
        Waits.until("box row", () -> history.adapter.getItemCount() == 1);
        RecyclerView list = (RecyclerView) history.getBinding().history;
        firstRow(list);
        Screen.tap(((app.history.CyveriaHistoryAdapter.CyveriaItemHolder) list.findViewHolderForAdapterPosition(0)).getBinding().firstView);
        ActivityController<HistoryCyveRiaActivity> summary =
                Robolectric.buildActivity(HistoryCyveRiaActivity.class, shadowOf(history).getNextStartedActivity()).setup();
        summary.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, summary.get().bagListAdapter.getItemCount());
    }
}
