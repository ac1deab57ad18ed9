package com.peldevex.cc.home;

import static com.peldevex.cc.Screen.find;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.core.AppHelpers;
import app.core.EncryptedPrefs;
import app.core.VisitSession;
import com.google.gson.JsonObject;
import com.peldevex.cc.Logins;
import com.peldevex.cc.R;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.FeTrackingActivity;
import com.peldevex.common.models.AppConfig;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home (dashboard, FE tracking, config, version check, notification badge, push token), begun with a saved login
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(CcHomeActivity home) {
        return Screen.texts(home.getWindow().getDecorView());
    }

    /** Home begun with a saved login, once its visits are shown. */
    static CcHomeActivity openHome() {
        Logins.saveLogin("cc.north", "North@123");
        CcHomeActivity home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        waitUntil("visit chips", () -> home.binding.chipGroup.getChildCount() > 0 || home.binding.footerText.isShown());
        return home;
    }

    static void clickCard(CcHomeActivity home, String label) {
        View title = find(home.getWindow().getDecorView(), label);
        assertNotNull("no card " + label, title);
        Screen.tap(((View) title.getParent()).findViewById(R.id.btn_icon));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int spanColour(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        return spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    static String str(JsonObject o, String field) {
        return o.get(field) == null || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    static JsonObject visit(int id) {
        return server.state().find(StubState.VISITS, "visit_id", id);
    }

    @Test
    public void dashboardShowsGreetingWarehouseOneChipPerVisitAndTheFesStatus() {
        CcHomeActivity home = openHome();
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.contains("Hello Asha Verma"));
        assertTrue(texts.contains("WH001"));
        long visits = server.state().filter(StubState.VISITS, v -> "WH001".equals(str(v, "warehouse_code"))
                && java.time.LocalDate.now().toString().equals(str(v, "visit_date"))).size();
        assertEquals(visits, home.binding.chipGroup.getChildCount());
        // Visit 101 (FE 12, in progress) is the active one: its FE, id, slot and status fill the card.
        assertTrue(texts.contains("Karan Shah"));
        assertTrue(texts.contains("| #FE012"));
        assertTrue(texts.contains("FE is on the way, please prepare a bag for your samples to be picked up."));
        assertTrue(home.binding.applyButton.isEnabled());
        assertTrue(server.requests().contains("POST /handshake/visits"));
        // The version check answered "up to date" (1.0.23 against 1.0.20): no update dialog.
        assertTrue(server.requests().contains("GET /handshake/version-check"));
        assertTrue(Screen.dialogs().isEmpty());
    }

    @Test
    public void visitChoiceOrderAndStatusColours() {
        // No active visit: the first pending one in pick-up order is shown, in the error colour; Track stays off.
        visit(101).addProperty("visit_status", 0);
        visit(101).addProperty("scheduled_start_time", "16:00");
        CcHomeActivity home = openHome();
        TextView chip0 = (TextView) home.binding.chipGroup.getChildAt(0);
        assertEquals("15:00", chip0.getText().toString());
        assertTrue(texts(home).contains("Meena Iyer"));
        assertTrue(home.binding.errorText.getText().toString().startsWith("FE not yet started"));
        assertEquals(ContextCompat.getColor(home, R.color.error_800), spanColour(home.binding.errorText));
        assertFalse(home.binding.applyButton.isEnabled());

        // A reached visit wins over an earlier pending one and shows in the success colour; the FE's
        // visit-status event on the socket makes home reload.
        visit(101).addProperty("visit_status", 3);
        JsonObject status = new JsonObject();
        status.addProperty("visit_id", 101);
        status.addProperty("visit_status", 3);
        server.socket().emit("fe_12_visit_status", status);
        waitUntil("reached", () -> texts(home).contains("Karan Shah"));
        assertTrue(home.binding.errorText.getText().toString().startsWith("FE reached the location"));
        assertEquals(ContextCompat.getColor(home, R.color.success_800), spanColour(home.binding.errorText));
        assertTrue(home.binding.applyButton.isEnabled());

        // Completed visits only: no FE is chosen.
        visit(101).addProperty("visit_status", 4);
        visit(102).addProperty("visit_status", 4);
        home.getViewModel().reload();
        waitUntil("no FE", () -> "FE Not Yet Assigned".contentEquals(home.binding.summaryText.getText()));
        assertFalse(home.binding.chipGroup.getChildAt(0).isEnabled());
    }

    @Test
    public void aLocationFromTheSocketUpdatesDistanceAndEta() throws Exception {
        CcHomeActivity home = openHome();
        assertNotNull(server.socket().awaitReceived("get-fe-location", 5000));
        waitUntil("first distance", () -> home.binding.titleText.getText().toString().endsWith(" KM"));
        String before = home.binding.titleText.getText().toString();
        server.moveFe(12, 19.02, 72.80);
        waitUntil("new distance", () -> !before.contentEquals(home.binding.titleText.getText()));
        assertTrue(home.binding.titleText.getText().toString().matches("\\d+\\.\\d+ KM"));
        assertTrue(home.binding.subtitleText.getText().toString().matches("\\d+ mins"));
    }

    @Test
    public void trackOpensTheMapWithTheFeMarker() throws Exception {
        CcHomeActivity home = openHome();
        Screen.tap(home.binding.applyButton);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FeTrackingActivity.class.getName(), next.getComponent().getClassName());
        FeTrackingActivity map = Robolectric.buildActivity(FeTrackingActivity.class, next).setup().get();
        server.moveFe(12, 19.05, 72.85);
        waitUntil("FE marker", () -> map.driverMarker != null && map.driverMarker.getCoordinates().latitude == 19.05);
        assertEquals(19.05, map.driverMarker.getCoordinates().latitude, 1e-6);
        assertEquals(72.85, map.driverMarker.getCoordinates().longitude, 1e-6);
    }

    @Test
    public void badgeShowsTheServersUnreadCountCappedAt100() {
        CcHomeActivity home = openHome();
        long unread = server.state().filter(StubState.NOTIFICATIONS,
                n -> "WH001".equals(str(n, "warehouse_code")) && n.get("is_read").getAsInt() == 0).size();
        waitUntil("badge", () -> String.valueOf(unread).contentEquals(home.binding.header.notificationText.getText()));

        for (int i = 0; i < 100 - unread; i++) {
            addUnread(i);
        }
        home.getViewModel().loadCcWarehouse();
        waitUntil("100", () -> "100".contentEquals(home.binding.header.notificationText.getText()));
        addUnread(1000);
        home.getViewModel().loadCcWarehouse();
        waitUntil("100+", () -> "100+".contentEquals(home.binding.header.notificationText.getText()));
    }

    private static void addUnread(int i) {
        JsonObject n = new JsonObject();
        n.addProperty("_id", String.format("%024x", 0xf000 + i));
        n.addProperty("warehouse_code", "WH001");
        n.addProperty("title", "Note " + i);
        n.addProperty("message", "m");
        n.addProperty("created_date_time", "2026-01-01T00:00:00.000Z");
        n.addProperty("is_read", 0);
        server.state().add(StubState.NOTIFICATIONS, n);
    }

    @Test
    public void anOutdatedVersionGetsTheUpdateDialog() {
        server.state().appVersion().addProperty("min_version", "1.0.30");
        // No store app on the device: Update opens the build URL from the server's answer.
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browserApp = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browserApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browserApp, browser);

        CcHomeActivity home = openHome();
        waitUntil("update dialog", () -> Screen.dialogTexts().contains("Update Example Courier FE"));
        Screen.tap(find(Screen.dialogs().get(0).getWindow().getDecorView(), "Update"));
        Intent update = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(str(server.state().appVersion(), "build_url"), update.getDataString());
    }

    @Test
    public void theConfigIsSavedUnderConfig() {
        CcHomeActivity home = openHome();
        waitUntil("config", () -> VisitSession.instance.appConfig != null);
        AppConfig saved = (AppConfig) EncryptedPrefs.getInstance().getEncrypted("config", AppConfig.class);
        assertEquals(server.state().config().getAsJsonArray("ratingoption").size(), saved.getRatingoption().size());
        assertTrue(server.requests().contains("GET /handshake/config"));
    }

    @Test
    public void theFcmTokenReachesTheServer() {
        System.setProperty("fcm.token", "device-token-k2");
        try {
            openHome();
            waitUntil("token", () -> !server.state().all(StubState.FCM_TOKENS).isEmpty());
            JsonObject record = server.state().all(StubState.FCM_TOKENS).get(0);
            assertEquals("device-token-k2", str(record, "device_token"));
            assertEquals("cc.north", str(record, "username"));
            assertEquals("WH001", str(record, "warehouse_code"));
        } finally {
            System.clearProperty("fcm.token");
        }
    }

    @Test
    public void eachCardOpensItsFlow() {
        CcHomeActivity home = openHome();
        clickCard(home, "Create bag");
        assertEquals(ScanSampleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        clickCard(home, "Create master box");
        assertEquals(CreateCyveRiaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        clickCard(home, "Destroy bag");
        Intent destroy = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanQrOrBarcodeActivity.class.getName(), destroy.getComponent().getClassName());
        assertEquals("Scan Bag Id", destroy.getStringExtra("ACTIVITY_TITLE"));
        clickCard(home, "Discard Master Box");
        Intent discard = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanQrOrBarcodeActivity.class.getName(), discard.getComponent().getClassName());
        assertEquals("Scan Master Box Id", discard.getStringExtra("ACTIVITY_TITLE"));

        clickCard(home, "Handover bag");
        waitUntil("bag sheet", () -> Screen.dialogTexts().contains("Handshake with"));
        assertTrue(Screen.dialogTexts().containsAll(List.of("FE", "Lab")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the sheet's backdrop is set 200 ms after it opens
        Screen.dialogs().get(0).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        clickCard(home, "Handover master box");
        waitUntil("box sheet", () -> Screen.dialogTexts().contains("Handover CyveRia to"));
        assertTrue(Screen.dialogTexts().containsAll(List.of("FE", "Intercity")));
    }

    @Test
    public void withoutInternetTheNoInternetDialogShows() {
        Logins.saveLogin("cc.north", "North@123");
        AppHelpers.enabled = false;
        CcHomeActivity home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().containsAll(List.of("Warning", "No Internet Connection")));
        assertFalse(server.requests().contains("POST /handshake/visits"));
        Screen.tap(find(Screen.dialogs().get(0).getWindow().getDecorView(), "OK"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("No Internet Connection"));
        assertNull(home.visitModel);
    }
}
