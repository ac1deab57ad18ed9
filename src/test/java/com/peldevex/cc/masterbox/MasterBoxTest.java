package com.peldevex.cc.masterbox;

import static com.peldevex.cc.Screen.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.intercity.cyveria.CreateCyveRiaActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Master boxes created, handed to an FE, to intercity transport and to a lab. */
@RunWith(RobolectricTestRunner.class)
public class MasterBoxTest extends ServerTest {
    private CcHomeActivity home;

    @Before
    public void openHome() {
        Logins.saveLogin("cc.north", "North@123");
        // The login screen's onPause stores the session (with the login) under "SAVE", which every screen reads back.
        app.core.EncryptedPrefs.getInstance().putEncrypted("SAVE", app.core.VisitSession.instance);
        home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Dialog dialog : Screen.dialogs()) dialog.dismiss();
    }

    /** A second bag of the centre in status Created, like the seed's. */
    private static void addBag(String barcode) {
        JsonObject bag = server.state().find(StubState.BAGS, "barcode_id", "LP000000000001").deepCopy();
        bag.addProperty("_id", "b" + barcode);
        bag.addProperty("barcode_id", barcode);
        server.state().add(StubState.BAGS, bag);
    }

    /** Waits for work on real threads, running the main looper and its clock (the screens post delayed steps). */
    static void until(String what, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the icon of home's card with that label. */
    private void card(String label) {
        View text = find(home.getWindow().getDecorView(), label);
        assertNotNull(label, text);
        ViewGroup card = (ViewGroup) text.getParent();
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof ImageButton) Screen.tap(card.getChildAt(i));
        }
    }

    static void click(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        assertNotNull(label + " in " + Screen.describe(activity), view);
        tap(view);
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        until("screen", () -> true);
        return activity;
    }

    static File photo() throws Exception {
        File file = File.createTempFile("box", ".jpg");
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        file.deleteOnExit();
        return file;
    }

    /** The next screen started (Robolectric records each start in two lists: both are taken). */
    static IntentForResult next(Activity activity) {
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Feeds a scan or a capture result back to the screen that launched it. */
    static IntentForResult answer(Activity activity, String title, Intent data) {
        IntentForResult started = next(activity);
        assertNotNull("nothing launched for " + title, started);
        assertEquals(title, started.intent.getStringExtra("ACTIVITY_TITLE"));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        until("result", () -> true);
        return started;
    }

    /** From home's card to the create screen with the centre's bags listed. */
    private CreateCyveRiaActivity openCreate() {
        card(home.getString(com.peldevex.cc.R.string.create_master_box_txt));
        CreateCyveRiaActivity create = open(next(home).intent, CreateCyveRiaActivity.class);
        until("bags", () -> create.getViewModel().getScanBuffer().size() >= 2);
        return create;
    }

    /** Scans a listed bag, accepts its details and photographs it. */
    private static void photograph(CreateCyveRiaActivity create, String bag) throws Exception {
        click(create, "Scan Bag");
        answer(create, "Scan Bag Id", new Intent().putExtra("CAPTURE_QR", bag));
        IntentForResult details = next(create);
        assertEquals(BagDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        shadowOf(create).receiveResult(details.intent, Activity.RESULT_OK, new Intent().putExtra("BAG", details.intent.getSerializableExtra("BAG")));
        answer(create, "Take Bag Picture", new Intent().putExtra("CAPTURE_QR", bag).putExtra("CAPTURED_IMAGE_FILE", photo()));
    }

    /** Clicks a button that must be on screen. */
    static void tap(View button) {
        Screen.tap(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The box's id scanned and verified, its picture taken: the box is created. */
    private static JsonObject boxCreated(CreateCyveRiaActivity create, String code) throws Exception {
        until("box scan", () -> shadowOf(create).peekNextStartedActivityForResult() != null);
        answer(create, "Scan Master Box ID", new Intent().putExtra("CAPTURE_QR", code));
        until("box verified", () -> shadowOf(create).peekNextStartedActivityForResult() != null);
        answer(create, "Take Master Box Picture", new Intent().putExtra("CAPTURE_QR", code).putExtra("CAPTURED_IMAGE_FILE", photo()));
        until("created", () -> Screen.dialogTexts().contains("Master Box created Successfully"));
        return server.state().find(StubState.MASTER_BOXES, "barcode_id", code);
    }

    private static View dialog() {
        java.util.List<Dialog> dialogs = Screen.dialogs();
        return dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
    }

    @Test
    public void createAMasterBoxWithTwoBags() throws Exception {
        addBag("H10000003");
        CreateCyveRiaActivity create = openCreate();
        for (String bag : new String[] {"LP000000000001", "H10000003"}) photograph(create, bag);
        // All bags photographed: the row with the partial box's Done hides, and the screen's own button reads Done.
        until("done", () -> "Done".contentEquals(create.binding.doneButton.getText()));
        assertFalse(create.binding.scanBagLayout.isShown());
        tap(create.binding.doneButton);
        JsonObject box = boxCreated(create, "L1234567890");
        assertEquals(new java.util.HashSet<>(java.util.List.of("LP000000000001", "H10000003")), bags(box));
        assertTrue(box.toString(), box.getAsJsonObject("image").size() == 2);
        assertTrue(server.requests().contains("GET /bags/master-box/verify"));
        tap(find(dialog(), "Done"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void aRejectedBoxPictureShowsWhyAndIsNotSentAgain() throws Exception {
        addBag("H10000003");
        CreateCyveRiaActivity create = openCreate();
        for (String bag : new String[] {"LP000000000001", "H10000003"}) photograph(create, bag);
        until("done", () -> "Done".contentEquals(create.binding.doneButton.getText()));
        tap(create.binding.doneButton);
        until("box scan", () -> shadowOf(create).peekNextStartedActivityForResult() != null);
        answer(create, "Scan Master Box ID", new Intent().putExtra("CAPTURE_QR", "L1234567892"));
        until("box verified", () -> shadowOf(create).peekNextStartedActivityForResult() != null);
        int uploads = java.util.Collections.frequency(server.requests(), "POST /bags/upload");
        server.failNext("POST bags/upload", 400, "{\"statusCode\":400,\"data\":null,\"message\":\"Image is not readable\"}");
        answer(create, "Take Master Box Picture", new Intent().putExtra("CAPTURE_QR", "L1234567892").putExtra("CAPTURED_IMAGE_FILE", photo()));
        until("message", () -> Screen.dialogTexts().contains("Image is not readable")
                || "Image is not readable".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            until("a retry's time", () -> true);
        }
        assertEquals(uploads + 1, java.util.Collections.frequency(server.requests(), "POST /bags/upload"));
        assertEquals(null, server.state().find(StubState.MASTER_BOXES, "barcode_id", "L1234567892"));
        assertFalse(create.progressDialog.isShowing());
    }

    @Test
    public void anUnknownBagWarnsAndSomeBagsMakeABoxOnceConfirmed() throws Exception {
        addBag("H10000003");
        CreateCyveRiaActivity create = openCreate();
        click(create, "Scan Bag");
        answer(create, "Scan Bag Id", new Intent().putExtra("CAPTURE_QR", "H10000099"));
        until("warning", () -> Screen.dialogTexts().contains("Bag Id not found"));
        assertEquals(null, shadowOf(create).peekNextStartedActivityForResult());
        tap(find(dialog(), "Ok"));
        photograph(create, "LP000000000001");
        // Some bags photographed: the screen's button hides and the row offers Done for a box of those bags.
        until("row", () -> create.binding.scanBagLayout.isShown());
        assertFalse(create.binding.doneButton.isShown());
        assertEquals("Done", create.binding.handshakeButton.getText().toString());
        tap(create.binding.handshakeButton);
        until("confirmation", () -> Screen.dialogTexts().contains("1 bag(s) were scanned out of 2 bag(s). Do you want to continue?"));
        tap(find(dialog(), "Continue"));
        assertEquals(java.util.Set.of("LP000000000001"), bags(boxCreated(create, "L1234567891")));
    }

    private static java.util.Set<String> bags(JsonObject box) {
        java.util.Set<String> codes = new java.util.HashSet<>();
        box.getAsJsonArray("bags").forEach(code -> codes.add(code.getAsString()));
        return codes;
    }
}
