package com.peldevex.cc.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.Waits;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Destroy a bag and discard a master box, from home's cards through the scanner. */
@RunWith(RobolectricTestRunner.class)
public class DestroyTest extends ServerTest {
    private CcHomeActivity home;

    @Before
    public void openHome() {
        try {
            // What the camera-camera2 AAR's manifest declares (androidx.camera.core.impl.MetadataHolderService).
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig());
        } catch (IllegalStateException alreadyConfigured) {
            // configured once for the JVM
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Logins.saveLogin("cc.north", "North@123");
        home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Dialog dialog : Screen.dialogs()) {
            dialog.dismiss();
        }
    }

    /** A bag of the centre like the seed's bag, under a barcode the scanner accepts. */
    private static void addBag(String seedBag, String barcode, int status) {
        JsonObject bag = server.state().find(StubState.BAGS, "barcode_id", seedBag).deepCopy();
        bag.addProperty("_id", barcode);
        bag.addProperty("barcode_id", barcode);
        bag.addProperty("status", status);
        server.state().add(StubState.BAGS, bag);
    }

    private static int status(String collection, String barcode) {
        return server.state().find(collection, "barcode_id", barcode).get("status").getAsInt();
    }

    /** Opens the card's scanner, shows it the barcode and returns the scanner (its result not yet handed back). */
    private ScanQrOrBarcodeActivity scan(View card, String code, ShadowActivity.IntentForResult[] started) throws Exception {
        Screen.tap(card);
        started[0] = shadowOf(home).getNextStartedActivityForResult();
        ScanQrOrBarcodeActivity scanner = Robolectric.buildActivity(ScanQrOrBarcodeActivity.class, started[0].intent).setup().get();
        scanner.frameAnalyzer.analyze(FileFrameImageProxy.fromFile(png(code)));
        Waits.until("scanner dialog", () -> !Screen.dialogs().isEmpty());
        return scanner;
    }

    /** Scans and confirms the code, and hands the scanner's result back to home. */
    private void scanAndConfirm(View card, String code) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        ScanQrOrBarcodeActivity scanner = scan(card, code, started);
        press("Continue");
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(started[0].intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static void awaitDialog(String text) {
        Waits.until(text, () -> Screen.dialogTexts().contains(text));
    }

    /** Clicks the button of that label in the newest dialog. */
    private static void press(String label) {
        List<Dialog> dialogs = Screen.dialogs();
        View button = Screen.find(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), label);
        assertNotNull(label, button);
        Screen.tap(button);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void destroyABagFromHome() throws Exception {
        scanAndConfirm(home.binding.optionWeek.icon, "LP000000000001");
        awaitDialog("LP000000000001 bag contains 2 sample(s). Are you sure you want to discard the bag?");
        press("Discard");
        awaitDialog("LP000000000001 Bag Discarded Successfully");
        assertEquals(7, status(StubState.BAGS, "LP000000000001"));
    }

    @Test
    public void bagsHandedOverOrDeletedAreRefused() throws Exception {
        addBag("LP000000000002", "H12345679", 6);
        addBag("LP000000000001", "H12345680", 7);
        addBag("LP000000000002", "LP000123456789", 8);
        String[][] cases = {{"H12345679", "Bag already handed over to lab."}, {"H12345680", "Bag already discarded"},
                {"LP000123456789", "Bag already handed over to hub."}, {"H99999999", "Bag not found"}};
        for (String[] c : cases) {
            scanAndConfirm(home.binding.optionWeek.icon, c[0]);
            Waits.until(c[1], () -> String.join("|", Screen.dialogTexts()).contains(c[1]));
            for (Dialog dialog : Screen.dialogs()) {
                dialog.dismiss();
            }
        }
        assertFalse(server.requests().toString().contains("bags/delete"));
    }

    @Test
    public void discardAMasterBoxFromHome() throws Exception {
        scanAndConfirm(home.binding.optionMonth.icon, "L1000000001");
        awaitDialog("L1000000001 box contains 1 bag(s). Are you sure you want to discard the box?");
        press("Discard");
        Waits.until("discarded", () -> String.join("|", Screen.dialogTexts()).contains("Box Discarded Successfully"));
        assertEquals(5, status(StubState.MASTER_BOXES, "L1000000001"));
    }

    @Test
    public void boxCodeMustHaveElevenCharacters() throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        scan(home.binding.optionMonth.icon, "L123456789", started);
        assertTrue(String.join("|", Screen.dialogTexts()).contains("Invalid barcode, barcode should be 11 characters."));
        // The scanner lets no such code through; home checks the length of what it gets back on its own.
        shadowOf(home).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().putExtra("CAPTURE_QR", "L123456789"));
        awaitDialog("Invalid Barcode, Please try again");
        assertFalse(server.requests().toString().contains("master-box"));
    }

    /** A PNG of a CODE_128 barcode. */
    private static String png(String code) throws Exception {
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 480, 160);
        BufferedImage image = new BufferedImage(480, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 480; x++) {
            for (int y = 0; y < 160; y++) {
                image.setRGB(x, y, bars.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("barcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }
}
