package com.peldevex.cc.notifications;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.handover.NotificationViewModel;
import com.google.gson.JsonObject;
import com.peldevex.cc.Logins;
import com.peldevex.cc.R;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.Waits;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.models.profile.NotificationDetailsResponse;
import com.peldevex.common.models.profile.NotificationList;
import com.peldevex.common.ui.NotificationActivity;
import com.peldevex.common.ui.NotificationDetailsActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification list from home's bell, its paging, and a notification's detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends ServerTest {

    /** Adds older, read notifications to the centre (WH001 has 3 in the seed), so that the list holds two pages. */
    private void seedOlder(int count) {
        for (int i = 0; i < count; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("_id", String.format("00000000000000000000b%03d", i));
            n.addProperty("warehouse_code", "WH001");
            n.addProperty("title", "Old notice " + i);
            n.addProperty("message", "Message " + i);
            n.addProperty("created_date_time", String.format("2026-01-%02dT08:00:00.000Z", i + 1));
            n.addProperty("is_read", 1);
            server.state().add(StubState.NOTIFICATIONS, n);
        }
    }

    private static NotificationActivity openFromBell(CcHomeActivity home) {
        Screen.tap(home.binding.header.btnNotification);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
    }

    private static String badge(CcHomeActivity home) {
        return home.binding.header.notificationText.getText().toString();
    }

    private static String title(NotificationActivity list, int row) {
        return list.getViewModel().notificationList.get(row).getTitle();
    }

    private long listCalls() {
        return server.requests().stream().filter(r -> r.equals("GET /super-admin/notifications")).count();
    }

    private CcHomeActivity home() {
        Logins.saveLogin("cc.north", "North@123");
        CcHomeActivity home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        Waits.until("badge", () -> "2".equals(badge(home)));
        return home;
    }

    @Test
    public void bellListsNewestFirstAndScrollingToTheEndLoadsTheNextPage() {
        seedOlder(25);
        NotificationActivity list = openFromBell(home());
        Waits.until("page 1", () -> list.adapter.getItemCount() == 20);
        assertEquals(Arrays.asList("Pickup scheduled", "Bag received", "Welcome", "Old notice 24"),
                Arrays.asList(title(list, 0), title(list, 1), title(list, 2), title(list, 3)));
        RecyclerView rows = list.getBinding().rvBagsDetails;
        rows.scrollToPosition(19);
        Waits.until("page 2", () -> list.adapter.getItemCount() == 28);
        assertEquals("Old notice 0", title(list, 27));
        // All 28 are held: scrolling on asks for no third page.
        long calls = listCalls();
        rows.scrollToPosition(0);
        rows.scrollToPosition(27);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(calls, listCalls());
        assertEquals(28, list.adapter.getItemCount());
    }

    @Test
    public void tapOpensTheDetailWhichMarksItReadAndTheBadgeDrops() {
        Logins.saveLogin("cc.north", "North@123");
        ActivityController<CcHomeActivity> homeRun = Robolectric.buildActivity(CcHomeActivity.class).setup();
        CcHomeActivity home = homeRun.get();
        Waits.until("badge", () -> "2".equals(badge(home)));
        NotificationActivity list = openFromBell(home);
        Waits.until("list", () -> list.adapter.getItemCount() == 3);
        RecyclerView rows = list.getBinding().rvBagsDetails;
        Screen.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        NotificationDetailsActivity detail = Robolectric.buildActivity(NotificationDetailsActivity.class, intent).setup().get();
        List<String> shown = Screen.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Title: Pickup scheduled") && shown.contains("Message: FE Karan Shah will arrive at 10:30."));
        JsonObject first = server.state().find(StubState.NOTIFICATIONS, "_id", "000000000000000000000a01");
        Waits.until("marked read on the server", () -> first.get("is_read").getAsInt() == 1);
        homeRun.pause().resume();
        Waits.until("badge drops", () -> "1".equals(badge(home)));
    }

    @Test
    public void noNotificationsShowTheEmptyState() {
        server.state().collection(StubState.NOTIFICATIONS).clear();
        Logins.saveLogin("cc.north", "North@123");
        CcHomeActivity home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        NotificationActivity list = openFromBell(home);
        View empty = list.getBinding().tvNoData;
        Waits.until("empty state", () -> empty.isShown());
        assertTrue(Screen.texts(list.getWindow().getDecorView()).contains("No Notifications found"));
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void eachPageIsSortedNewestFirstWithUndatedRowsLast() {
        NotificationViewModel vm = new NotificationViewModel();
        List<NotificationDetailsResponse> page = new ArrayList<>();
        for (String date : new String[] {"2026-03-01T00:00:00.000Z", null, "2026-05-01T00:00:00.000Z", "2026-04-01T00:00:00.000Z"}) {
            page.add(new NotificationDetailsResponse(date, date, 0, "m", "t", false));
        }
        new NotificationViewModel.NotificationLoadCallback(vm).onSuccess(new NotificationList(9, 1, page, 20));
        List<String> dates = new ArrayList<>();
        for (NotificationDetailsResponse n : vm.getNotifications().getValue()) {
            dates.add(n.getCreatedDateTime());
        }
        assertEquals(Arrays.asList("2026-05-01T00:00:00.000Z", "2026-04-01T00:00:00.000Z", "2026-03-01T00:00:00.000Z", null), dates);
        assertEquals(9, vm.totalCount);
    }
}
