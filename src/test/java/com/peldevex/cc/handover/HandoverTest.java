package com.peldevex.cc.handover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.core.VisitSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.summary.SummaryActivity;
import com.peldevex.common.ui.HandoverBagsActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bags handed over to an FE (summary) or to a lab, and the rating. */
@RunWith(RobolectricTestRunner.class)
public class HandoverTest extends ServerTest {

    // region helpers

    /** Taps the rating sheet's bar on its k-th star. */
    public static void rate(View rating, int stars) {
        View bar = rating.findViewById(com.peldevex.cc.R.id.rating_bar);
        Screen.tapAt(bar, bar.getWidth() * (stars - 0.5f) / 5, bar.getHeight() / 2f);
    }

    /** Clicks the view showing the label, or else the nearest view of its card (parents, siblings) that listens. */
    static void click(View root, String label) {
        View view = Screen.find(root, label);
        assertNotNull("no " + label + " in " + Screen.texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.ViewGroup) {
            android.view.ViewGroup parent = (android.view.ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount() && !view.hasOnClickListeners(); i++) {
                if (parent.getChildAt(i).hasOnClickListeners()) {
                    view = parent.getChildAt(i);
                }
            }
            view = view.hasOnClickListeners() ? view : parent;
        }
        Screen.tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static View dialog() {
        List<Dialog> dialogs = Screen.dialogs();
        assertFalse("no dialog", dialogs.isEmpty());
        return dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
    }

    static String screen(Activity activity) {
        return Screen.describe(activity);
    }

    /** Waits for work on real threads, letting the main looper's clock run meanwhile. */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity.getClass().getSimpleName(), intent);
        return intent;
    }

    static void give(Activity activity, Intent launched, Intent result) {
        shadowOf(activity).receiveResult(launched, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** What the scanner screen hands back for a code. */
    static Intent scanned(String code) {
        return new Intent().putExtra("CAPTURE_QR", code);
    }

    static void addBag(String code) {
        JsonObject bag = server.state().find(StubState.BAGS, "barcode_id", "LP000000000001").deepCopy();
        bag.addProperty("barcode_id", code);
        bag.addProperty("_id", "00000000000000000000" + code.substring(5));
        server.state().add(StubState.BAGS, bag);
    }

    /** Home with a saved login, its config loaded, then the "Handshake with" sheet with FE or Lab picked. */
    static ActivityController<CcHomeActivity> homeSheet(String choice) {
        Logins.saveLogin("cc.north", "North@123");
        // The screen before home (login or splash) saved the session on its pause, as BaseActivity does.
        app.core.EncryptedPrefs.getInstance().putEncrypted("SAVE", VisitSession.instance);
        ActivityController<CcHomeActivity> home = Robolectric.buildActivity(CcHomeActivity.class).setup();
        waitFor("config", () -> VisitSession.instance.appConfig != null);
        click(home.get().getWindow().getDecorView(), "Handover bag");
        assertTrue(Screen.dialogTexts().contains("Handshake with"));
        click(dialog(), choice);
        click(dialog(), "Done");
        return home;
    }

    /** FE: home scans the FE's QR; returns the summary screen it opens. */
    static SummaryActivity feSummary(String qr) {
        ActivityController<CcHomeActivity> home = homeSheet("FE");
        Intent scanner = next(home.get());
        assertEquals("Handshake with FE", scanner.getStringExtra("ACTIVITY_TITLE"));
        home.pause();
        give(home.get(), scanner, scanned(qr));
        waitFor("summary", () -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent summary = next(home.get());
        assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
        return Robolectric.buildActivity(SummaryActivity.class, summary).setup().get();
    }

    /** FE handover of the centre's two bags up to the rating dialog; returns the handshake's UUID. */
    static String feHandoverToRating(SummaryActivity[] summary) {
        addBag("H10000005");
        String uuid = server.startFeHandshake(101);
        summary[0] = feSummary(uuid);
        click(summary[0].getWindow().getDecorView(), "Done");
        waitFor("rating dialog", () -> Screen.dialogTexts().contains("Pickup Successful!"));
        return uuid;
    }

    /** Lab: the handover screen that the sheet's Lab choice opens, with its pending bags loaded. */
    static HandoverBagsActivity labScreen(int pending) {
        ActivityController<CcHomeActivity> home = homeSheet("Lab");
        Intent intent = next(home.get());
        assertEquals("WH001", intent.getStringExtra("USER_ID"));
        home.pause();
        HandoverBagsActivity lab = Robolectric.buildActivity(HandoverBagsActivity.class, intent).setup().get();
        waitFor("pending bags", () -> lab.getViewModel().allBags.size() == pending);
        return lab;
    }

    /** Scans a bag id on the lab screen; returns what the screen started next (null when it refused). */
    static Intent scanBag(HandoverBagsActivity lab, String code) {
        click(lab.getWindow().getDecorView(), "Scan Bag");
        Intent scanner = next(lab);
        assertEquals("Scan Bag Id", scanner.getStringExtra("ACTIVITY_TITLE"));
        give(lab, scanner, scanned(code));
        return shadowOf(lab).getNextStartedActivity();
    }

    /** A matched bag: its read-only details are passed, then its photo is taken. */
    static void passDetailsAndPhoto(HandoverBagsActivity lab, Intent details) throws Exception {
        assertEquals(Boolean.FALSE, details.getExtras().get("IS_EDIT_MODE"));
        give(lab, details, new Intent().putExtra("BAG", details.getSerializableExtra("BAG")));
        Intent capture = next(lab);
        assertEquals("Take Bag Picture", capture.getStringExtra("ACTIVITY_TITLE"));
        File photo = File.createTempFile("bag", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        give(lab, capture, scanned(capture.getStringExtra("CAPTURE_QR")).putExtra("CAPTURED_IMAGE_FILE", photo));
    }

    /** All bags scanned: "Handshake" scans the lab's QR; the photos go up and the name sheet opens. */
    static void labHandshake(HandoverBagsActivity lab, String labQr) {
        click(lab.getWindow().getDecorView(), "Handshake");
        Intent scanner = next(lab);
        assertEquals("Handshake with Lab", scanner.getStringExtra("ACTIVITY_TITLE"));
        give(lab, scanner, scanned(labQr));
        waitFor("name sheet", () -> lab.launcherHelper != null && lab.launcherHelper.root.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void submitName(HandoverBagsActivity lab, String name) {
        Screen.type((TextView) lab.launcherHelper.inputEditText, name);
        click(lab.launcherHelper.root, "Submit");
    }

    static JsonObject bag(String code) {
        return server.state().find(StubState.BAGS, "barcode_id", code);
    }

    static long count(String request) {
        return server.requests().stream().filter(request::equals).count();
    }

    // endregion

    @Test
    public void feHandoverShowsTheTwoBagsAndHandsThemOver() {
        SummaryActivity[] summary = new SummaryActivity[1];
        addBag("H10000005");
        String uuid = server.startFeHandshake(101);
        summary[0] = feSummary(uuid);
        String shown = screen(summary[0]);
        assertTrue(shown, shown.contains("2 Bag(s) & ₹0 Cash"));
        assertTrue(shown, shown.contains("LP000000000001") && shown.contains("H10000005"));

        click(summary[0].getWindow().getDecorView(), "Done");
        waitFor("rating dialog", () -> Screen.dialogTexts().contains("Pickup Successful!"));
        JsonObject handshake = server.state().find(StubState.HANDSHAKES, "uuid", uuid);
        assertEquals("completed", handshake.get("status").getAsString());
        for (String code : new String[] {"LP000000000001", "H10000005"}) {
            assertEquals("FE", bag(code).get("current_owner_type").getAsString());
            assertEquals("FE012", bag(code).get("current_owner_id").getAsString());
        }
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("Please provide your feedback to the FE or skip"));
    }

    @Test
    public void ratingSendsTheStarsAndTheChosenOptions() {
        SummaryActivity[] summary = new SummaryActivity[1];
        String uuid = feHandoverToRating(summary);
        View rating = dialog();
        rate(rating, 4);
        click(rating, "Polite");
        click(rating, "Submit");
        waitFor("review", () -> server.state().collection(StubState.REVIEWS).size() == 1);

        JsonObject review = server.state().collection(StubState.REVIEWS).get(0);
        assertEquals(uuid, review.get("UUID").getAsString());
        assertEquals(4, review.get("rating").getAsInt());
        assertEquals("[8]", review.get("options").toString());
        assertEquals("CC", review.get("user_type").getAsString());
        assertEquals("WH001", review.get("user_id").getAsString());
        assertTrue(Screen.dialogTexts().contains("Rating submitted successfully"));
        click(dialog(), "Ok");
        assertTrue(summary[0].isFinishing());
    }

    @Test
    public void ratingOptionGroupsFollowTheStarsAndMayBeFewerThanFive() {
        JsonArray groups = server.state().config().getAsJsonArray("ratingoption");
        while (groups.size() > 2) {
            groups.remove(groups.size() - 1);
        }
        SummaryActivity[] summary = new SummaryActivity[1];
        feHandoverToRating(summary);
        View rating = dialog();
        rate(rating, 1);
        assertTrue(Screen.texts(rating).contains("FE was very late"));
        assertFalse(Screen.texts(rating).contains("FE was late"));
        rate(rating, 2);
        assertTrue(Screen.texts(rating).contains("Bags handled carelessly"));
        assertFalse(Screen.texts(rating).contains("FE was very late"));
        rate(rating, 5);
        assertFalse(Screen.texts(rating).contains("Bags handled carelessly"));

        click(rating, "Submit");
        waitFor("review", () -> server.state().collection(StubState.REVIEWS).size() == 1);
        JsonObject review = server.state().collection(StubState.REVIEWS).get(0);
        assertEquals(5, review.get("rating").getAsInt());
        assertEquals("[]", review.get("options").toString());
    }

    @Test
    public void ratingWithoutOptionGroupsInTheConfigSendsTheStarsAlone() {
        server.state().config().remove("ratingoption");
        SummaryActivity[] summary = new SummaryActivity[1];
        String uuid = feHandoverToRating(summary);
        View rating = dialog();
        rate(rating, 4);
        click(rating, "Submit");
        waitFor("review", () -> server.state().collection(StubState.REVIEWS).size() == 1);
        JsonObject review = server.state().collection(StubState.REVIEWS).get(0);
        assertEquals(uuid, review.get("UUID").getAsString());
        assertEquals(4, review.get("rating").getAsInt());
        assertEquals("[]", review.get("options").toString());
    }

    /** Home turned (recreated) with the handover sheet up: the sheet closes, and opens again for the handover. */
    @Test
    public void handoverSheetClosesOnRotationAndOpensAgain() {
        Logins.saveLogin("cc.north", "North@123");
        app.core.EncryptedPrefs.getInstance().putEncrypted("SAVE", VisitSession.instance);
        ActivityController<CcHomeActivity> home = Robolectric.buildActivity(CcHomeActivity.class).setup();
        waitFor("config", () -> VisitSession.instance.appConfig != null);
        click(home.get().getWindow().getDecorView(), "Handover bag");
        home.recreate();
        waitFor("turned", () -> true);
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().isEmpty());
        click(home.get().getWindow().getDecorView(), "Handover bag");
        click(dialog(), "FE");
        click(dialog(), "Done");
        assertEquals("Handshake with FE", next(home.get()).getStringExtra("ACTIVITY_TITLE"));
        home.pause().stop().destroy();
    }

    @Test
    public void feQrIsCheckedBeforeAndByTheServer() {
        ActivityController<CcHomeActivity> home = homeSheet("FE");
        Intent scanner = next(home.get());
        give(home.get(), scanner, scanned("FE012"));
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("Invalid QR, Please try again"));
        click(dialog(), "OK");
        assertEquals("Handshake with FE", next(home.get()).getStringExtra("ACTIVITY_TITLE"));

        give(home.get(), scanner, scanned("00000000-0000-4000-8000-000000000000"));
        waitFor("server's answer", () -> Screen.dialogTexts().contains("Invalid QR code. No handshake found"));
        assertEquals(null, shadowOf(home.get()).getNextStartedActivity());
    }

    @Test
    public void labHandoverOfThreeBagsWithPhotosAndTheAssistantsName() throws Exception {
        addBag("H10000003");
        addBag("H10000004");
        HandoverBagsActivity lab = labScreen(3);
        // The list scrolls between the heading and the buttons: the second bag is further down.
        lab.binding.feList.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = screen(lab);
        assertTrue(shown, shown.contains("H10000003") && shown.contains("Pending"));
        passDetailsAndPhoto(lab, scanBag(lab, "H10000003"));
        passDetailsAndPhoto(lab, scanBag(lab, "H10000004"));
        click(lab.getWindow().getDecorView(), "Handshake");
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains(
                "2 bag(s) were scanned out of 3 bag(s). Do you want to continue?"));
        click(dialog(), "Continue");
        Intent scanner = next(lab);
        assertEquals("Scan Bag Id", scanner.getStringExtra("ACTIVITY_TITLE"));
        give(lab, scanner, scanned("LP000000000001"));
        passDetailsAndPhoto(lab, next(lab));
        assertEquals(3, lab.getViewModel().countCompletedBags());

        labHandshake(lab, "LAB001");
        assertEquals(3, count("POST /bags/upload"));
        // The lab's QR was checked without the name: nothing is handed over yet.
        assertEquals(1, count("POST /handshake/validate-lab"));
        assertEquals("WH001", bag("LP000000000001").get("current_owner_id").getAsString());
        submitName(lab, "Ravi Kumar");
        waitFor("success", () -> Screen.dialogTexts().contains("Handover Successful!"));
        assertTrue(Screen.dialogTexts().contains("You have handed over 3 Bags"));
        JsonObject handshake = server.state().first(StubState.HANDSHAKES, h -> "LAB".equals(h.get("type").getAsString()));
        assertEquals("Ravi Kumar", handshake.get("lab_assistant_name").getAsString());
        for (String code : new String[] {"LP000000000001", "H10000003", "H10000004"}) {
            assertEquals("LAB001", bag(code).get("current_owner_id").getAsString());
            assertTrue(bag(code).getAsJsonObject("handover_image").get("url").getAsString().contains("/files/Bag/WH001/"));
        }
        click(dialog(), "DONE");
        assertTrue(lab.isFinishing());
    }

    @Test
    public void labScanMatchesOnlyPendingBagsOnce() throws Exception {
        addBag("H10000003");
        HandoverBagsActivity lab = labScreen(2);
        assertEquals(null, scanBag(lab, "LP000000000002"));
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("Bag Id not matched"));
        click(dialog(), "Ok");
        passDetailsAndPhoto(lab, scanBag(lab, "H10000003"));
        assertEquals(null, scanBag(lab, "H10000003"));
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("Bag #H10000003 already collected"));
        click(dialog(), "Ok");
        click(lab.getWindow().getDecorView(), "Handshake");
        assertTrue(Screen.dialogTexts().contains("1 bag(s) were scanned out of 2 bag(s). Do you want to continue?"));
        click(dialog(), "Cancel");
        assertEquals(null, shadowOf(lab).getNextStartedActivity());
    }

    @Test
    public void labsQrIsCheckedBeforeTheNameIsAskedAndTheNameIsRequired() throws Exception {
        HandoverBagsActivity lab = labScreen(1);
        passDetailsAndPhoto(lab, scanBag(lab, "LP000000000001"));
        click(lab.getWindow().getDecorView(), "Handshake");
        give(lab, next(lab), scanned("NOT-A-LAB"));
        waitFor("server's answer", () -> Screen.dialogTexts().contains("Invalid lab QR code"));
        assertEquals(null, lab.launcherHelper);
        assertEquals("WH001", bag("LP000000000001").get("current_owner_id").getAsString());
        for (Dialog dialog : Screen.dialogs()) dialog.dismiss();

        labHandshake(lab, "LAB001");
        submitName(lab, "");
        assertTrue(Screen.texts(lab.launcherHelper.root).contains("Please enter Lab Assistant name to proceed"));
        assertEquals(2, count("POST /handshake/validate-lab"));
        assertEquals("WH001", bag("LP000000000001").get("current_owner_id").getAsString());
    }
}
