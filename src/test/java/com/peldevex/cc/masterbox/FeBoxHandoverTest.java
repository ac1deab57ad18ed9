package com.peldevex.cc.masterbox;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBagListActivity;
import com.peldevex.cc.dashboard.ui.HandoverFeBoxListActivity;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import devices.camera.FileFrameImageProxy;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import server.StubState;

import static com.peldevex.cc.Screen.find;
import static com.peldevex.cc.masterbox.MasterBoxTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Master boxes handed over to an FE (FE's QR, boxes, bags, handshake, rating). */
@RunWith(RobolectricTestRunner.class)
public class FeBoxHandoverTest extends ServerTest {
    private CcHomeActivity home;

    @Before
    public void openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Logins.saveLogin("cc.north", "North@123");
        app.core.EncryptedPrefs.getInstance().putEncrypted("SAVE", app.core.VisitSession.instance);
        home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Dialog dialog : Screen.dialogs()) dialog.dismiss();
        until("config", () -> app.core.VisitSession.instance.appConfig != null);
    }

    /** Home goes to the background behind the screen it started, which stores the session (with the config). */
    private void leaveHome() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
    }

    /** Home's "Handover Master Box" card, FE in the sheet, Done; the FE's QR shown to the scanner's camera. */
    private void scanFeQr(String qr) throws Exception {
        Screen.tap(home.binding.optionYear.icon);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sheet = Screen.dialogs().get(Screen.dialogs().size() - 1).getWindow().getDecorView();
        Screen.tap(find(sheet, "FE"));
        Screen.tap(find(sheet, "Done"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IntentForResult started = next(home);
        assertEquals("Handshake with FE", started.intent.getStringExtra("ACTIVITY_TITLE"));
        leaveHome();
        ScanQrOrBarcodeActivity scanner = Robolectric.buildActivity(ScanQrOrBarcodeActivity.class, started.intent).setup().get();
        scanner.frameAnalyzer.analyze(FileFrameImageProxy.fromFile(png(qr)));
        until("scanned", () -> scanner.isFinishing() || Screen.dialogTexts().contains("Continue"));
        if (!scanner.isFinishing()) press("Continue");
        shadowOf(home).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void seedBoxIsHandedToAnFeAndRated() throws Exception {
        String uuid = server.startFeHandshake(101);
        scanFeQr(uuid);
        until("box list", () -> shadowOf(home).peekNextStartedActivity() != null);
        HandoverFeBoxListActivity boxes = open(shadowOf(home).getNextStartedActivity(), HandoverFeBoxListActivity.class);
        until("boxes", () -> boxes.binding.feList.getChildCount() == 1);
        assertFalse(boxes.binding.btnDone.isShown());
        Screen.tap(boxes.binding.feList.getChildAt(0));
        HandoverFeBagListActivity bags = open(shadowOf(boxes).getNextStartedActivity(), HandoverFeBagListActivity.class);
        until("bags", () -> bags.binding.feList.getChildCount() == 1);
        Screen.tap(bags.binding.feList.getChildAt(0));
        Intent bag = shadowOf(bags).getNextStartedActivity();
        assertEquals(BagDetailsActivity.class.getName(), bag.getComponent().getClassName());
        open(bag, BagDetailsActivity.class);

        click(boxes, "DONE");
        until("rating", () -> Screen.dialogTexts().contains("Rate your pickup experience"));
        JsonObject box = server.state().find(StubState.MASTER_BOXES, "barcode_id", "L1000000001");
        assertEquals(2, box.get("status").getAsInt());
        assertEquals("completed", server.state().find(StubState.HANDSHAKES, "uuid", uuid).get("status").getAsString());
        View rating = dialog();
        com.peldevex.cc.handover.HandoverTest.rate(rating, 4);
        Screen.tap(find(rating, "Submit"));
        until("review", () -> server.state().collection(StubState.REVIEWS).size() == 1);
        JsonObject review = server.state().collection(StubState.REVIEWS).get(0);
        assertEquals(uuid, review.get("UUID").getAsString());
        assertEquals(4, review.get("rating").getAsInt());
        until("submitted", () -> Screen.dialogTexts().contains("Rating submitted successfully"));
        press("Ok");
        assertTrue(boxes.isFinishing());
    }

    /** An FE's handshake scanned from home: its box list, opened with its one box listed. */
    private ActivityController<HandoverFeBoxListActivity> feBoxList() throws Exception {
        scanFeQr(server.startFeHandshake(101));
        until("box list", () -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<HandoverFeBoxListActivity> boxes =
                Robolectric.buildActivity(HandoverFeBoxListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        until("boxes", () -> boxes.get().binding.feList.getChildCount() == 1);
        return boxes;
    }

    /** The box list turned (recreated) while the rating dialog is up: the rating is still given and ends the screen. */
    @Test
    public void ratingDialogOutlivesARotation() throws Exception {
        ActivityController<HandoverFeBoxListActivity> boxes = feBoxList();
        click(boxes.get(), "DONE");
        until("rating", () -> Screen.dialogTexts().contains("Rate your pickup experience"));
        boxes.recreate();
        until("rating again", () -> Screen.dialogTexts().contains("Rate your pickup experience"));
        View rating = dialog();
        com.peldevex.cc.handover.HandoverTest.rate(rating, 5);
        Screen.tap(find(rating, "Submit"));
        until("submitted", () -> Screen.dialogTexts().contains("Rating submitted successfully"));
        assertEquals(5, server.state().collection(StubState.REVIEWS).get(0).get("rating").getAsInt());
        press("Ok");
        assertTrue(boxes.get().isFinishing());
    }

    /** The box list turned (recreated) still sums up the FE's one master box in one row. */
    @Test
    public void boxSummaryShowsOneRowAfterRotation() throws Exception {
        ActivityController<HandoverFeBoxListActivity> boxes = feBoxList();
        boxes.recreate();
        until("boxes again", () -> boxes.get().binding.feList.getChildCount() == 1);
        assertEquals(List.of("1", "Master Box"), Screen.texts(boxes.get().binding.bagDetailsList));
    }

    @Test
    public void invalidOrUnknownFeQrIsRefused() throws Exception {
        int before = server.requests().size();
        scanFeQr("NOT-A-HANDSHAKE-QR");
        until("warning", () -> Screen.dialogTexts().contains("Invalid QR, Please try again"));
        assertFalse(server.requests().subList(before, server.requests().size()).toString().contains("master-box/assets"));
        press("OK");
        assertEquals("Scan Master Box Id", next(home).intent.getStringExtra("ACTIVITY_TITLE"));
        scanFeQr(java.util.UUID.randomUUID().toString());
        until("server's refusal", () -> Screen.dialogTexts().contains("Invalid QR code. No handshake found"));
        assertTrue(shadowOf(home).peekNextStartedActivity() == null);
    }

    private static View dialog() {
        List<Dialog> dialogs = Screen.dialogs();
        return dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
    }

    /** Clicks the button of that label in the newest dialog. */
    private static void press(String label) {
        Screen.tap(find(dialog(), label));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String png(String code) throws Exception {
        BitMatrix bits = new MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) image.setRGB(x, y, bits.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = File.createTempFile("feqr", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }
}
