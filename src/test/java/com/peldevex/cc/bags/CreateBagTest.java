package com.peldevex.cc.bags;

import static com.peldevex.cc.Screen.find;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.core.EncryptedPrefs;
import app.core.VisitSession;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.bags.models.CollectedSample;
import com.peldevex.common.modules.bags.ui.OtherSampleActivity;
import com.peldevex.common.modules.bags.ui.ScanSampleActivity;
import com.peldevex.common.modules.bags.ui.VerifySamplesActivity;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.ui.ImagePreviewActivity;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.peldevex.common.modules.customCamera.ImageConfirmationActivity;
import com.peldevex.common.modules.handOver.ui.CaptureBagsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.google.gson.JsonObject;
import server.StubState;
import devices.camera.FileFrameImageProxy;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a bag (samples, verification, bag details) and view it read-only, from home's "Create bag" card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FileCamera.ShadowProvider.class, FileCamera.ShadowCapture.class})
public class CreateBagTest extends ServerTest {
    private CcHomeActivity home;
    private ActivityController<CcHomeActivity> homeScreen;

    @Before
    public void openHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FileCamera.install(RuntimeEnvironment.getApplication());
        FileCamera.picture = png(null);
        VisitSession.instance = new VisitSession();
        Logins.saveLogin("cc.north", "North@123");
        EncryptedPrefs.getInstance().putEncrypted("SAVE", VisitSession.instance);
        homeScreen = Robolectric.buildActivity(CcHomeActivity.class).setup();
        home = homeScreen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Home loads the app config (which turns the ETRF scan on) before anything leaves it.
        until("config", () -> VisitSession.instance.appConfig != null);
        for (Dialog dialog : Screen.dialogs()) dialog.dismiss();
    }

    /** SampleBarcodeAnalyzer keeps 9 digits with an optional F/P, drops a ]C0/]C1 prefix and refuses the rest. */
    @Test
    public void analyzerRules() throws Exception {
        ScanSampleActivity scan = started(openScanner());
        for (String code : new String[]{"]C1123456789", "]C0987654321p", "12345678", "1234567890", "12345678AB", "ABC123456"}) {
            scan.cameraAnalyzer.analyze(FileFrameImageProxy.fromFile(png(code).getPath()));
        }
        assertEquals("[123456789, 987654321p]", scan.getViewModel().samples.toString());
    }

    /** Typed entry: a malformed and an empty barcode are refused with the code's message; a well-formed one is saved. */
    @Test
    public void typedEntry() throws Exception {
        ScanSampleActivity scan = started(openScanner());
        capture(scan, null);
        press("No barcode found");
        for (String typed : new String[]{"12AB", ""}) {
            type(typed);
            press("Confirm");
            assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().toString().contains("Invalid barcode, barcode should be 9 digits"));
            press("Ok");
        }
        assertEquals(0, VisitSession.instance.collectedSamples.size());
        type("423456789P");
        press("Confirm");
        confirmSample(0);
        assertEquals("423456789P", VisitSession.instance.collectedSamples.get(0).getBarcode());
    }

    /** The bag holds 9.5 (a container counts 2.5): at 8 containers are shut, at 9.5 others too and a capture is refused. */
    @Test
    public void volumeLimit() throws Exception {
        ScanSampleActivity scan = started(openScanner());
        click(scan.binding.bottomSheetScanSample.btnScanContainers.btnIcon);
        for (int i = 1; i <= 3; i++) capture(scan, "32345678" + i);
        click(scan.binding.bottomSheetScanSample.btnScanTubes.btnIcon);
        capture(scan, "123456781");
        scan.updateButtonStates();
        assertTrue(!scan.binding.bottomSheetScanSample.btnScanContainers.btnIcon.isEnabled());
        assertTrue(scan.binding.bottomSheetScanSample.btnScanOthers.btnIcon.isEnabled());
        capture(scan, "123456782");
        scan.updateButtonStates();
        assertTrue(!scan.binding.bottomSheetScanSample.btnScanOthers.btnIcon.isEnabled());
        click(scan.binding.viewFinder);
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains("Max capacity of the bag is reached , please create a new bag"));
        assertEquals(2, VisitSession.instance.collectedSamples.size());
    }

    /** Verification: Next hands the samples to home, which opens the verify screen; proceeding uploads the sample photos. */
    @Test
    public void verifySamples() throws Exception {
        BagDetailsActivity bag = toBagDetails(false);
        click(bag.binding.btnBagDetailsDone);
        until("bag created", () -> Screen.dialogTexts().toString().contains("Bag Created Successfully with : H22345678"));
        JsonObject created = server.state().find(StubState.BAGS, "barcode_id", "H22345678");
        // Each sample with its type, lab number and (for an other sample) its name, and its own uploaded photo.
        List<String> samples = new ArrayList<>();
        java.util.Set<String> images = new java.util.HashSet<>();
        for (com.google.gson.JsonElement each : created.getAsJsonArray("samples")) {
            JsonObject sample = each.getAsJsonObject();
            samples.add(sample.get("type").getAsString() + " " + sample.get("lab_number").getAsString()
                    + (sample.has("other_sample_name") ? " " + sample.get("other_sample_name").getAsString() : ""));
            String image = sample.getAsJsonObject("image").get("name").getAsString();
            assertTrue(image, image.startsWith("Sample/WH001/") && image.endsWith("_pixel.jpg"));
            images.add(image);
        }
        assertEquals("[TUBE 623456789, TUBE 223456789F, CONTAINER 323456789, OTHERS 523456789 CULTURE_BOTTLE]", samples.toString());
        assertEquals(4, images.size());
        assertEquals(1, created.getAsJsonArray("etrf_doc_images").size());
        // The created bag opens read-only.
        press("Ok");
        Intent readOnly = shadowOf(bag).getNextStartedActivity();
        assertTrue(!readOnly.getBooleanExtra("IS_EDIT_MODE", true));
        BagDetailsActivity view = Robolectric.buildActivity(BagDetailsActivity.class, readOnly).setup().get();
        until("bag loaded", () -> Screen.texts(view.getWindow().getDecorView()).toString().contains("H22345678"));
    }

    /** The verify screen's upload loader can't be cancelled by back; the bag-id scanner's invalid-barcode warning's Ok scans again. */
    @Test
    public void loaderAndInvalidBagId() throws Exception {
        VerifySamplesActivity verify = toVerify();
        click(verify.viewBinding.view);
        until("loader", () -> Screen.dialogTexts().contains("Please wait"));
        Dialog loader = Screen.dialogs().get(Screen.dialogs().size() - 1);
        loader.onBackPressed();
        assertTrue(loader.isShowing());
        until("scanner", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        pause(verify);
        ScanQrOrBarcodeActivity scanner = Robolectric.buildActivity(ScanQrOrBarcodeActivity.class,
                shadowOf(verify).getNextStartedActivityForResult().intent).setup().get();
        scanner.frameAnalyzer.analyze(FileFrameImageProxy.fromFile(png("H1234567").getPath()));
        until("warning", () -> Screen.dialogTexts().contains("Ok"));
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().toString().contains("Invalid barcode, barcode should be either 9 or 14 characters."));
        press("Ok");
        // Scanning runs again: with no code seen for 5 s, the scanner offers typed entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Screen.dialogTexts().toString(), "[Unable to read barcode, Retake, Continue]", Screen.dialogTexts().toString());
    }

    /** A tube's card on the verify screen takes the tube's colour: the camera reads these tubes as black tops, whose card is grey. */
    @Test
    public void tubeCardColour() throws Exception {
        VerifySamplesActivity verify = toVerify();
        assertEquals(com.peldevex.common.models.SampleColor.BLACK, VisitSession.instance.collectedSamples.get(0).getSampleColor());
        click(((app.ui.binding.SampleSectionBinding) verify.viewBinding.extraThree).clickTile);
        View card = find(verify.getWindow().getDecorView(), "623456789");
        while (!(card instanceof androidx.cardview.widget.CardView)) card = (View) card.getParent();
        assertEquals(verify.getColor(com.peldevex.cc.R.color.grey),
                ((androidx.cardview.widget.CardView) card).getCardBackgroundColor().getDefaultColor());
    }

    /** With the session ended on the server, proceeding tries each of the four photos; the loader then closes and the bag-id scanner stays shut. */
    @Test
    public void proceedWithEndedSession() throws Exception {
        VerifySamplesActivity verify = toVerify();
        server.state().session(VisitSession.instance.loginResponse.getToken()).loggedOut = true;
        int before = server.requests().size();
        click(verify.viewBinding.view);
        until("loader", () -> Screen.dialogTexts().contains("Please wait"));
        until("loader closed", () -> !Screen.dialogTexts().contains("Please wait"));
        assertEquals(4, java.util.Collections.frequency(server.requests().subList(before, server.requests().size()), "POST /bags/upload"));
        assertEquals(null, shadowOf(verify).peekNextStartedActivityForResult());
    }

    /** The session ends on the server after the photos are up: the scanned bag id's check closes the loader and the id is not given to the bag. */
    @Test
    public void bagIdWithEndedSession() throws Exception {
        VerifySamplesActivity verify = toVerify();
        click(verify.viewBinding.view);
        until("sample photos uploaded", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        server.state().session(VisitSession.instance.loginResponse.getToken()).loggedOut = true;
        int before = server.requests().size();
        scanCode(verify, "H22345678");
        until("loader closed", () -> !Screen.dialogTexts().contains("Please wait"));
        assertTrue(server.requests().subList(before, server.requests().size()).contains("GET /bags/bag"));
        assertEquals(null, VisitSession.instance.currentBag.getBagId());
    }

    /**
     * One scan screen: two tubes and a container, then an other sample, named on the others screen and scanned
     * with its own code; Next hands them to home, which opens the verify screen.
     */
    VerifySamplesActivity toVerify() throws Exception {
        ShadowActivity.IntentForResult started = openScanner();
        ScanSampleActivity scan = started(started);
        assertTrue(!scan.binding.bottomSheetScanSample.btnCapture.isShown() && !scan.binding.bottomSheetScanSample.btnNext.isShown());
        capture(scan, "623456789");
        capture(scan, "223456789F");
        click(scan.binding.bottomSheetScanSample.btnScanContainers.btnIcon);
        capture(scan, "323456789");
        click(scan.binding.bottomSheetScanSample.btnScanOthers.btnIcon);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        pause(scan);
        OtherSampleActivity others = Robolectric.buildActivity(OtherSampleActivity.class, pick.intent).setup().get();
        ShadowLooper.idleMainLooper();
        click(others.binding.appBar.btnAction);
        TextView query = others.binding.appBar.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        Screen.type(query, "sw");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("SWAB"), Screen.texts(others.binding.rvOthers));
        Screen.type(query, "cul");
        ShadowLooper.idleMainLooper();
        click(find(others.getWindow().getDecorView(), "CULTURE BOTTLE"));
        click(others.binding.btnConfirm);
        pause(others);
        shadowOf(scan).receiveResult(pick.intent, shadowOf(others).getResultCode(), shadowOf(others).getResultIntent());
        resume(scan);
        capture(scan, "523456789");
        assertEquals("1 Others", scan.binding.bottomSheetScanSample.btnScanOthers.tvTitle.getText().toString());
        click(scan.binding.bottomSheetScanSample.btnNextTop);
        pause(scan);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        shadowOf(home).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        VerifySamplesActivity verify = Robolectric.buildActivity(VerifySamplesActivity.class, next.intent).setup().get();
        ShadowLooper.idleMainLooper();
        return verify;
    }

    /**
     * Up to the edit-mode bag screen: the samples verified and their photos uploaded, bag id, bag photo and an
     * ETRF through the document scanner; with otherDoc, "Yes" to another document, which the scanner gives too.
     */
    BagDetailsActivity toBagDetails(boolean otherDoc) throws Exception {
        VerifySamplesActivity verify = toVerify();
        int before = server.requests().size();
        click(verify.viewBinding.view);
        until("sample photos uploaded", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        assertEquals(4, java.util.Collections.frequency(server.requests().subList(before, server.requests().size()), "POST /bags/upload"));
        JsonObject held = server.state().find(StubState.BAGS, "barcode_id", "LP000000000001").deepCopy();
        held.addProperty("_id", "H12345678");
        held.addProperty("barcode_id", "H12345678");
        server.state().add(StubState.BAGS, held);
        scanCode(verify, "H12345678");
        until("bag id refused", () -> Screen.dialogTexts().contains("This bag id is already used. Please scan another bag."));
        press("Scan");
        scanCode(verify, "H22345678");
        until("bag photo", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        assertEquals("H22345678", VisitSession.instance.currentBag.getBagId());
        ShadowActivity.IntentForResult photo = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(CaptureBagsActivity.class.getName(), photo.intent.getComponent().getClassName());
        pause(verify);
        CaptureBagsActivity camera = Robolectric.buildActivity(CaptureBagsActivity.class, photo.intent).setup().get();
        click(camera.getBinding().view);
        until("confirmation", () -> shadowOf(camera).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult confirm = shadowOf(camera).getNextStartedActivityForResult();
        pause(camera);
        ImageConfirmationActivity confirmation = Robolectric.buildActivity(ImageConfirmationActivity.class, confirm.intent).setup().get();
        click(find(confirmation.getWindow().getDecorView(), "Confirm"));
        pause(confirmation);
        shadowOf(camera).receiveResult(confirm.intent, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        resume(camera);
        until("bag photo taken", camera::isFinishing);
        pause(camera);
        shadowOf(verify).receiveResult(photo.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        resume(verify);
        assertTrue(VisitSession.instance.currentBag.getBagImage() != null);
        // The bag goes on: the ETRF (its lab number is a sample's barcode) through the document scanner, then Done.
        until("documents question", () -> Screen.dialogTexts().contains("Do you want to scan trf or other documents"));
        press("Yes");
        scanCode(verify, "623456789");
        until("document scanner", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scanner = shadowOf(verify).getNextStartedActivityForResult();
        ArrayList<android.net.Uri> pages = new ArrayList<>();
        pages.add(android.net.Uri.fromFile(png(null)));
        shadowOf(verify).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(GmsDocumentScanningResult.EXTRA_PAGES, pages));
        until("other document question", () -> Screen.dialogTexts().contains("Do you want to scan other document"));
        if (otherDoc) {
            press("Yes");
            until("other document scanner", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult other = shadowOf(verify).getNextStartedActivityForResult();
            ArrayList<android.net.Uri> page = new ArrayList<>();
            page.add(android.net.Uri.fromFile(png(null)));
            shadowOf(verify).receiveResult(other.intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra(GmsDocumentScanningResult.EXTRA_PAGES, page));
            until("scan more question", () -> Screen.dialogTexts().contains("Do you want scan more trf documents"));
        }
        press("No");
        until("bag details", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult details = shadowOf(verify).getNextStartedActivityForResult();
        pause(verify);
        return Robolectric.buildActivity(BagDetailsActivity.class, details.intent).setup().get();
    }

    /** Done on an unchanged (read-only) bag only hands the bag back; nothing goes to the server. */
    @Test
    public void doneOnUnchangedBag() {
        Bag seed = new Bag();
        seed.setBagId("LP000000000001");
        Intent intent = new Intent(home, BagDetailsActivity.class).putExtra("BAG", seed).putExtra("IS_EDIT_MODE", false);
        BagDetailsActivity bag = Robolectric.buildActivity(BagDetailsActivity.class, intent).setup().get();
        until("bag loaded", () -> server.requests().toString().contains("bags/bag"));
        int before = server.requests().size();
        Screen.tap(bag.binding.btnBagDetailsDone);
        assertEquals(Activity.RESULT_OK, shadowOf(bag).getResultCode());
        assertTrue(bag.isFinishing());
        assertTrue(!server.requests().subList(before, server.requests().size()).toString().contains("bags/create"));
    }

    /** The bag-id scanner that the verify screen opened sees the code; its result goes back to the verify screen. */
    private static void scanCode(Activity from, String code) throws Exception {
        until("scanner", () -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        pause(from);
        ScanQrOrBarcodeActivity scanner = Robolectric.buildActivity(ScanQrOrBarcodeActivity.class, started.intent).setup().get();
        scanner.frameAnalyzer.analyze(FileFrameImageProxy.fromFile(png(code).getPath()));
        until("scanner dialog", () -> Screen.dialogTexts().contains("Continue"));
        press("Continue");
        pause(scanner);
        shadowOf(from).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        resume(from);
    }

    // --- the screens' steps

    private ShadowActivity.IntentForResult openScanner() {
        click(find(home.getWindow().getDecorView(), "Create bag"));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScanSampleActivity.class.getName(), started.intent.getComponent().getClassName());
        homeScreen.pause();
        return started;
    }

    private static ScanSampleActivity started(ShadowActivity.IntentForResult started) {
        ScanSampleActivity scan = Robolectric.buildActivity(ScanSampleActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FileCamera.stream(scan.binding.viewFinder);
        ShadowLooper.idleMainLooper();
        return scan;
    }

    /** The camera sees the code (two frames), then the viewfinder is tapped; with a code the sample is confirmed. */
    private static void capture(ScanSampleActivity scan, String code) throws Exception {
        for (int i = 0; i < 2; i++) scan.cameraAnalyzer.analyze(FileFrameImageProxy.fromFile(png(code).getPath()));
        click(scan.binding.viewFinder);
        until("sample dialog", () -> Screen.dialogTexts().contains(code == null ? "No barcode found" : code));
        if (code != null) confirmSample(saved());
    }

    private static int saved() {
        VisitSession visit = VisitSession.instance;
        return visit.collectedSamples.size() + visit.pickedSamples.size() + visit.deliveredSamples.size();
    }

    /** Picks a colour where the camera found none, then confirms the sample. */
    private static void confirmSample(int before) {
        if (Screen.dialogTexts().contains("Click to select Color")) {
            press("Click to select Color");
            until("colours", () -> Screen.dialogTexts().contains("Red Top"));
            press("Red Top");
            until("sample dialog", () -> Screen.dialogTexts().contains("Confirm"));
        }
        press("Confirm");
        until("sample saved", () -> saved() > before);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The screen goes to the background (as when it finishes or starts another), so its session is saved. */
    private static void pause(Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        ShadowLooper.idleMainLooper();
    }

    /** The screen comes back to the front. */
    private static void resume(Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
    }

    /** Waits while the app's clock runs on (its delayed steps) and its background threads work. */
    static void until(String what, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                List<String> seen = server.requests();
                throw new AssertionError("timed out waiting for " + what + "; dialogs " + Screen.dialogTexts()
                        + "; last requests " + seen.subList(Math.max(0, seen.size() - 8), seen.size()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** A PNG of a CODE_128 barcode (a blank picture for null). */
    static File png(String code) throws Exception {
        BufferedImage image = new BufferedImage(480, 160, BufferedImage.TYPE_INT_RGB);
        BitMatrix bars = code == null ? null : new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 480, 160);
        for (int x = 0; x < 480; x++) {
            for (int y = 0; y < 160; y++) image.setRGB(x, y, bars != null && bars.get(x, y) ? 0 : 0xffffff);
        }
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest view with a click listener around it (a card's button beside its label). */
    static void click(View view) {
        if (view == null) throw new AssertionError("no such view");
        if (!view.isShown()) throw new AssertionError("not shown: " + view);
        View target = null;
        for (View v = view; target == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            target = clickable(v);
        }
        Screen.tap(target);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view of that text in the newest dialog. */
    static void press(String label) {
        List<Dialog> dialogs = Screen.dialogs();
        View found = null;
        for (int i = dialogs.size() - 1; found == null && i >= 0; i--) found = find(dialogs.get(i).getWindow().getDecorView(), label);
        if (found == null) throw new AssertionError("no " + label + " in " + Screen.dialogTexts());
        click(found);
    }

    /** Types into the edit field of the newest dialog. */
    static void type(String text) {
        List<Dialog> dialogs = Screen.dialogs();
        EditText field = first(dialogs.get(dialogs.size() - 1).getWindow().getDecorView());
        Screen.type(field, text);
    }

    private static EditText first(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
