package com.peldevex.cc.masterbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.modules.handOver.ui.ScanQrOrBarcodeActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityBagSummaryActivity;
import com.peldevex.common.ui.intercity.cyveria.IntercityTransportModeActivity;
import databinding.ActivityIntercityTransportModeDetailsBinding;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import server.StubState;

import static com.peldevex.cc.masterbox.MasterBoxTest.answer;
import static com.peldevex.cc.Screen.find;
import static com.peldevex.cc.masterbox.MasterBoxTest.next;
import static com.peldevex.cc.masterbox.MasterBoxTest.photo;
import static com.peldevex.cc.masterbox.MasterBoxTest.until;
import static com.peldevex.cc.masterbox.MasterBoxTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Master boxes handed over to intercity transport or to a lab, from home's "Handover master box" card. */
@RunWith(RobolectricTestRunner.class)
public class IntercityTest extends ServerTest {
    /** The seed's master box of the centre, holding the seed's bag LP000000000003. */
    private static final String BOX = "L1000000001";
    private CcHomeActivity home;

    @Before
    public void openHome() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Logins.saveLogin("cc.north", "North@123");
        app.core.EncryptedPrefs.getInstance().putEncrypted("SAVE", app.core.VisitSession.instance);
        home = Robolectric.buildActivity(CcHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Dialog dialog : Screen.dialogs()) dialog.dismiss();
    }

    /** Every box ready: the row's Handover opens the transport form, and the filled form hands the boxes over. */
    @Test
    public void everyBoxHandedOverByBus() throws Exception {
        IntercityTransportModeActivity transport = transportForm();
        ActivityIntercityTransportModeDetailsBinding form = transport.binding;
        // The auto-fill: the box's centre and that centre's lab, from the server.
        assertEquals("LAB001 Northtown Regional Lab Northtown", form.lytMode.edtxtTaggedLabCode.getText() + " "
                + form.lytMode.edtxtTaggedLabName.getText() + " " + form.lytMode.edtxtTaggedLabCity.getText());
        fillBus(form, later(1));
        picture(transport, form.btnBagDetailsCaptureOthers, "Take Master Box Picture");
        picture(transport, form.btnTransportDetailsCaptureOthers, "Capture Transport Image");
        tap(form.btnSubmit);
        until("handed over", () -> Screen.dialogTexts().containsAll(List.of("Handover Successful!", "You have handed over 1 Box(s)")));
        JsonObject sent = server.state().all(StubState.TRANSPORTS).get(0);
        assertEquals("Bus", sent.get("transport_mode").getAsString());
        JsonObject details = sent.getAsJsonObject("transport_details");
        assertTrue(details.toString(), details.toString().contains("\"Green Travels\"") && details.toString().contains("\"MH12AB1234\"")
                && details.toString().contains("\"9876543210\"") && details.toString().contains("\"Northtown\""));
        assertEquals(1, details.getAsJsonArray("transport_images").size());
        assertEquals(3, server.state().find(StubState.MASTER_BOXES, "barcode_id", BOX).get("status").getAsInt());
    }

    /** A rejected picture stops the handover and shows why; the next submit sends it again. */
    @Test
    public void aRejectedPictureStopsTheHandoverUntilSubmittedAgain() throws Exception {
        IntercityTransportModeActivity transport = transportForm();
        ActivityIntercityTransportModeDetailsBinding form = transport.binding;
        fillBus(form, later(1));
        picture(transport, form.btnBagDetailsCaptureOthers, "Take Master Box Picture");
        picture(transport, form.btnTransportDetailsCaptureOthers, "Capture Transport Image");
        server.failNext("POST bags/upload", 400, "{\"statusCode\":400,\"data\":null,\"message\":\"Image is not readable\"}");
        tap(form.btnSubmit);
        until("message", () -> shown("Image is not readable"));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            until("a retry's time", () -> true);
        }
        assertTrue(server.state().all(StubState.TRANSPORTS).isEmpty());
        assertTrue(form.btnSubmit.isEnabled());
        tap(form.btnSubmit);
        until("handed over", () -> Screen.dialogTexts().contains("Handover Successful!"));
    }

    /** By air: the airline's name goes out as the transport number, beside the flight and waybill numbers. */
    @Test
    public void boxHandedOverByAirWithItsAirline() throws Exception {
        IntercityTransportModeActivity transport = transportForm();
        ActivityIntercityTransportModeDetailsBinding form = transport.binding;
        mode(transport, "AIR");
        fillBus(form, later(1));
        Screen.type(form.lytMode.edtxtVendorName, "Blue Dart");
        Screen.type(form.lytMode.edtxtBusNumber, "IndiGo");
        Screen.type(form.lytMode.edtxtCunductorName, "6E203");
        Screen.type(form.lytMode.edtxtCunductorNumber, "WB778899");
        picture(transport, form.btnBagDetailsCaptureOthers, "Take Master Box Picture");
        picture(transport, form.btnTransportDetailsCaptureOthers, "Capture Transport Image");
        tap(form.btnSubmit);
        until("handed over", () -> Screen.dialogTexts().contains("Handover Successful!"));
        JsonObject details = server.state().all(StubState.TRANSPORTS).get(0).getAsJsonObject("transport_details");
        String[][] sent = {{"vendor_name", "Blue Dart"}, {"transport_number", "IndiGo"}, {"transport_name", "6E203"}, {"waybill_number", "WB778899"}};
        for (String[] field : sent) {
            assertEquals(details.toString(), field[1], details.has(field[0]) ? details.get(field[0]).getAsString() : null);
        }
    }

    /** One of two boxes ready: the row shows, and its Handover asks to continue with that one box. */
    @Test
    public void someBoxesReadyAskToContinue() throws Exception {
        JsonObject second = server.state().find(StubState.MASTER_BOXES, "barcode_id", BOX).deepCopy();
        second.addProperty("_id", "000000000000000000000d02");
        second.addProperty("barcode_id", "L1000000002");
        server.state().add(StubState.MASTER_BOXES, second);
        IntercityBagSummaryActivity summary = openSummary("Intercity");
        until("boxes", () -> summary.adapter.items.size() == 2);
        scanBox(summary, BOX);
        tap(summary.binding.handshakeButton);
        assertTrue(Screen.dialogTexts().toString(), Screen.dialogTexts().contains(
                "1 Master box(s) were scanned out of 2 Master box(s). Do you want to continue?"));
        press("Continue");
        until("form", () -> shadowOf(summary).peekNextStartedActivityForResult() != null);
        Intent form = next(summary).intent;
        assertEquals(IntercityTransportModeActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, ((List<?>) form.getSerializableExtra("INTERCITY_MASTER_BOX_IMAGES")).size());
    }

    /** Home's second entry: a box scanned and photographed from home opens the intercity summary. */
    @Test
    public void boxScannedFromHomeGoesToIntercity() throws Exception {
        openSheet("FE");
        // The FE's handshake scan sees a box's code, not an FE's: "Invalid QR", and its OK scans a master box.
        scan(home, BOX, BarcodeFormat.QR_CODE);
        until("warning", () -> Screen.dialogTexts().contains("Invalid QR, Please try again"));
        press("OK");
        scan(home, BOX, BarcodeFormat.QR_CODE);
        File file = photo();
        answer(home, "Take Master Box Picture", new Intent().putExtra("CAPTURE_QR", BOX)
                .putExtra("CAPTURED_IMAGE_FILE", file).putExtra("BAG_IMG_URL", file.getAbsolutePath()));
        IntercityBagSummaryActivity summary = MasterBoxTest.open(next(home).intent, IntercityBagSummaryActivity.class);
        assertTrue(Screen.texts(summary.getWindow().getDecorView()).contains("Handover to Intercity"));
    }

    /**
     * The summary's lab branch, which nothing in the app starts, opened as its extras imply: the lab's QR is checked,
     * then the assistant's name is asked and the boxes are handed over with it.
     */
    @Test
    public void labHandoverByIntent() throws Exception {
        Intent intent = new Intent(home, IntercityBagSummaryActivity.class).putExtra("INTERCITY_FLAG", false).putExtra("FROM_CC", true);
        IntercityBagSummaryActivity summary = MasterBoxTest.open(intent, IntercityBagSummaryActivity.class);
        assertTrue(Screen.texts(summary.getWindow().getDecorView()).contains("Handover to Lab"));
        until("boxes", () -> summary.adapter.items.size() == 1);
        scanBox(summary, BOX);
        assertEquals("Handshake", summary.binding.handshakeButton.getText().toString());
        tap(summary.binding.handshakeButton);
        scan(summary, "LAB001", BarcodeFormat.QR_CODE);
        until("name sheet", () -> summary.bottomSheet != null && summary.bottomSheet.root.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, server.state().find(StubState.MASTER_BOXES, "barcode_id", BOX).get("status").getAsInt());
        Screen.type(summary.bottomSheet.inputEditText, "Ravi Kumar");
        tap(summary.bottomSheet.button);
        until("handed over", () -> Screen.dialogTexts().contains("Handover Successful!"));
        assertEquals(4, server.state().find(StubState.MASTER_BOXES, "barcode_id", BOX).get("status").getAsInt());
        assertEquals("LAB001", server.state().find(StubState.BAGS, "barcode_id", "LP000000000003").get("current_owner_id").getAsString());
        JsonObject logged = server.state().first(StubState.HISTORY, h -> h.has("master_box_data")
                && h.toString().contains(BOX));
        assertEquals("Ravi Kumar", logged.getAsJsonArray("master_box_data").get(0).getAsJsonObject().get("handshake_completed_by").getAsString());
    }

    /** Box matching: a barcode of the wrong length is refused by the scanner; an unknown and a photographed box by the summary. */
    @Test
    public void boxMatching() throws Exception {
        IntercityBagSummaryActivity summary = openSummary("Intercity");
        until("boxes", () -> summary.adapter.items.size() == 1);
        // A tap on the box shows its bags (no continue), and a tap on a bag opens the bag.
        until("rows", () -> summary.binding.feList.findViewHolderForAdapterPosition(0) != null);
        tap(summary.binding.feList.findViewHolderForAdapterPosition(0).itemView);
        CyveRiaBagDetailsActivity bags = MasterBoxTest.open(next(summary).intent, CyveRiaBagDetailsActivity.class);
        assertTrue(Screen.texts(bags.binding.root).contains("LP000000000003") && !Screen.texts(bags.binding.root).contains("continue"));
        until("bag rows", () -> bags.binding.feList.findViewHolderForAdapterPosition(0) != null);
        tap(bags.binding.feList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(BagDetailsActivity.class.getName(), next(bags).intent.getComponent().getClassName());
        MasterBoxTest.click(summary, "Scan M-Box");
        IntentForResult started = next(summary);
        ScanQrOrBarcodeActivity scanner = Robolectric.buildActivity(ScanQrOrBarcodeActivity.class, started.intent).setup().get();
        scanner.frameAnalyzer.analyze(FileFrameImageProxy.fromFile(image("L123456789", BarcodeFormat.CODE_128)));
        until("refused", () -> Screen.dialogTexts().toString().contains("Invalid barcode, barcode should be 11 characters."));
        assertTrue(shadowOf(scanner).getResultIntent() == null);
        for (Dialog dialog : Screen.dialogs()) dialog.dismiss();
        MasterBoxTest.click(summary, "Scan M-Box");
        scan(summary, "L1234567891", BarcodeFormat.CODE_128);
        until("not matched", () -> shown("Master Box Id not matched"));
        scanBox(summary, BOX);
        MasterBoxTest.click(summary, "Scan M-Box");
        scan(summary, BOX, BarcodeFormat.CODE_128);
        until("collected", () -> shown("Master box #" + BOX + " already collected"));
    }

    /** Each transport type's required fields, submitted empty, are refused with their messages; nothing is sent. */
    @Test
    public void transportFormRules() throws Exception {
        IntercityTransportModeActivity transport = transportForm();
        ActivityIntercityTransportModeDetailsBinding form = transport.binding;
        String[][] rules = {
            {"BUS", "Enter bus/vendor service name", "Enter bus number", "Enter conductor name", "Enter conductor mobile number"},
            {"TRAIN", "Enter vendor name", "Enter train number", "Enter train name", null},
            {"AIR", "Enter name of co-loader", "Enter name of airlines", "Enter flight number", "Enter waybill number"},
            {"COURIER_VENDOR", "Enter courier/vendor name", "Enter waybill number", null, null},
        };
        for (String[] rule : rules) {
            mode(transport, rule[0]);
            tap(form.btnSubmit);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(rule[0], java.util.Arrays.asList(rule).subList(1, 5).toString(), java.util.Arrays.asList(
                    error(form.lytMode.tILVendorName), error(form.lytMode.tILBusNumber), error(form.lytMode.tILCunductorName),
                    error(form.lytMode.tILCunductorMobileNumber)).toString());
            assertEquals("Enter no of boxes", error(form.lytMode.tIFBoxNumber));
            assertEquals("Enter volumetric weight", error(form.lytMode.outlinedForVolumetricWeight));
            assertEquals("Please enter the Destination Contact Mobile Number", error(form.lytMode.tILDestinationContactNo));
            assertTrue(Screen.dialogTexts().contains("Upload atleast 1 box image and 1 way bill image"));
            for (Dialog dialog : Screen.dialogs()) dialog.dismiss();
        }
        for (String mode : new String[] {"OBC_OTC", "OTHERS"}) {
            mode(transport, mode);
            tap(form.btnSubmit);
            assertEquals(mode, "[Enter location of arrival, Enter dispatch date & time, Enter arrival date & time, Enter no of boxes]",
                    java.util.Arrays.asList(error(form.lytOther.outlinedForTaggedLabCode), error(form.lytOther.tILDispatchDate),
                            error(form.lytOther.outlinedForArrivalDate), error(form.lytOther.tIFBoxNumber)).toString());
            for (Dialog dialog : Screen.dialogs()) dialog.dismiss();
        }
        // A train's name of more than five letters is kept whole.
        mode(transport, "TRAIN");
        Screen.type(form.lytMode.edtxtCunductorName, "Rajdhani Express");
        assertEquals("Rajdhani Express", form.lytMode.edtxtCunductorName.getText().toString());
        // A BUS form complete but for its bus number is refused with the code's message.
        mode(transport, "BUS");
        fillBus(form, later(1));
        Screen.type(form.lytMode.edtxtBusNumber, "");
        picture(transport, form.btnBagDetailsCaptureOthers, "Take Master Box Picture");
        picture(transport, form.btnTransportDetailsCaptureOthers, "Capture Transport Image");
        tap(form.btnSubmit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Enter bus number", error(form.lytMode.tILBusNumber));
        assertTrue(server.state().all(StubState.TRANSPORTS).isEmpty());
        assertTrue(!server.requests().toString().contains("handover-transport"));
    }

    /** Arrival must lie ahead of now, and after dispatch. */
    @Test
    public void dateChecks() throws Exception {
        IntercityTransportModeActivity transport = transportForm();
        ActivityIntercityTransportModeDetailsBinding form = transport.binding;
        Screen.type(form.lytMode.edtxtDateTimeArrival, later(-1));
        assertEquals("Select time should be greater than current time", error(form.lytMode.outlinedForDateTimeArrival));
        Screen.type(form.lytMode.edtxtDateTimeArrival, later(1));
        assertEquals(null, error(form.lytMode.outlinedForDateTimeArrival));
        mode(transport, "OTHERS");
        Screen.type(form.lytOther.edtxtDispatch, later(3));
        Screen.type(form.lytOther.edtxtArrival, later(2));
        assertEquals("Arrival date should be greater than dispatch date", error(form.lytOther.outlinedForArrivalDate));
        Screen.type(form.lytOther.edtxtDispatch, later(4));
        assertEquals("Dispatch date should be less than arrival date", error(form.lytOther.tILDispatchDate));
        Screen.type(form.lytOther.edtxtDispatch, later(-2));
        assertEquals("Select time should be greater than current time", error(form.lytOther.tILDispatchDate));
        Screen.type(form.lytOther.edtxtDispatch, later(1));
        assertEquals(null, error(form.lytOther.tILDispatchDate));
        assertEquals(null, error(form.lytOther.outlinedForArrivalDate));
    }

    /** The transport form for the box, as the summary opens it once the box photo is uploaded. */
    private IntercityTransportModeActivity transportForm() throws Exception {
        IntercityBagSummaryActivity summary = openSummary("Intercity");
        until("boxes", () -> summary.adapter.items.size() == 1);
        scanBox(summary, BOX);
        IntercityTransportModeActivity transport = handOver(summary, IntercityTransportModeActivity.class);
        until("auto-fill", () -> "Northtown".contentEquals(transport.binding.lytMode.edtxtLocationDespatch.getText()));
        return transport;
    }

    /** Picks the transport type from the form's menu. */
    private static void mode(IntercityTransportModeActivity transport, String type) {
        Screen.tapAt(transport.binding.tvSelectMode, 5, 5);
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (type.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        assertEquals(type, transport.binding.tvSelectMode.getText().toString());
    }

    private static String error(com.google.android.material.textfield.TextInputLayout layout) {
        return layout.isErrorEnabled() && layout.getError() != null ? layout.getError().toString() : null;
    }

    /** The form's date text, days from now. */
    private static String later(int days) {
        return new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm:00").format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    /** A message the screen shows, as a dialog or a toast. */
    private static boolean shown(String text) {
        return Screen.dialogTexts().contains(text) || text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void fillBus(ActivityIntercityTransportModeDetailsBinding form, String arrival) {
        Screen.type(form.lytMode.edtxtVendorName, "Green Travels");
        Screen.type(form.lytMode.edtxtBusNumber, "MH12AB1234");
        Screen.type(form.lytMode.edtxtCunductorName, "Ramesh Kumar");
        Screen.type(form.lytMode.edtxtCunductorNumber, "9876543210");
        Screen.type(form.lytMode.edtxtBoxCount, "1");
        Screen.type(form.lytMode.edtxtDateTimeArrival, arrival);
        Screen.type(form.lytMode.edtxtDestContactName, "Lab Desk");
        Screen.type(form.lytMode.edtxtDestContactNo, "9123456780");
        Screen.type(form.lytMode.edtxtVolumetricWeight, "1.2kg");
    }

    /** A picture for the form: the capture screen it opens returns a photo's file. */
    private static void picture(Activity form, View button, String title) throws Exception {
        tap(button);
        until("camera", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        File file = photo();
        answer(form, title, new Intent().putExtra("CAPTURED_IMAGE_FILE", file).putExtra("BAG_IMG_URL", file.getAbsolutePath()));
    }

    /** The summary's handover button: the box photos are uploaded, then the next screen opens. */
    private static <T extends Activity> T handOver(IntercityBagSummaryActivity summary, Class<T> type) {
        assertEquals("Handover", summary.binding.handshakeButton.getText().toString());
        assertTrue(!summary.binding.doneButton.isShown());
        tap(summary.binding.handshakeButton);
        until("next screen", () -> shadowOf(summary).peekNextStartedActivityForResult() != null);
        IntentForResult started = next(summary);
        return MasterBoxTest.open(started.intent, type);
    }

    /** Home's card, then the sheet's choice and Done: the summary screen that home starts. */
    private IntercityBagSummaryActivity openSummary(String choice) {
        openSheet(choice);
        return MasterBoxTest.open(next(home).intent, IntercityBagSummaryActivity.class);
    }

    private void openSheet(String choice) {
        View label = find(home.getWindow().getDecorView(), home.getString(com.peldevex.cc.R.string.label_handover_master_box));
        assertNotNull(Screen.describe(home), label);
        ViewGroup card = (ViewGroup) label.getParent();
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof ImageButton) tap(card.getChildAt(i));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        press(choice);
        press("Done");
    }

    /** "Scan M-Box": the scanner sees the box's barcode; the box's bags show; continue; the box's photo is taken. */
    private void scanBox(IntercityBagSummaryActivity summary, String code) throws Exception {
        MasterBoxTest.click(summary, "Scan M-Box");
        scan(summary, code, BarcodeFormat.CODE_128);
        IntentForResult details = next(summary);
        assertEquals(CyveRiaBagDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        CyveRiaBagDetailsActivity bags = Robolectric.buildActivity(CyveRiaBagDetailsActivity.class, details.intent).setup().get();
        MasterBoxTest.click(bags, "continue");
        shadowOf(summary).receiveResult(details.intent, shadowOf(bags).getResultCode(), shadowOf(bags).getResultIntent());
        until("photo", () -> shadowOf(summary).peekNextStartedActivityForResult() != null);
        File file = photo();
        answer(summary, "Take Master Box Picture", new Intent().putExtra("CAPTURE_QR", code)
                .putExtra("CAPTURED_IMAGE_FILE", file).putExtra("BAG_IMG_URL", file.getAbsolutePath()));
    }

    /** The scanner the screen opened sees the code in a camera frame; Continue hands its result back. */
    static void scan(Activity from, String code, BarcodeFormat format) throws Exception {
        until("scanner", () -> shadowOf(from).peekNextStartedActivityForResult() != null);
        IntentForResult started = next(from);
        ScanQrOrBarcodeActivity scanner = Robolectric.buildActivity(ScanQrOrBarcodeActivity.class, started.intent).setup().get();
        scanner.frameAnalyzer.analyze(FileFrameImageProxy.fromFile(image(code, format)));
        // A QR comes back at once; a barcode is first shown for confirming.
        until("scanner result", () -> scanner.isFinishing() || Screen.dialogTexts().contains("Continue"));
        if (!scanner.isFinishing()) press("Continue");
        shadowOf(from).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        until("result", () -> true);
    }

    static String image(String code, BarcodeFormat format) throws Exception {
        int w = format == BarcodeFormat.QR_CODE ? 300 : 480, h = format == BarcodeFormat.QR_CODE ? 300 : 160;
        BitMatrix bars = new MultiFormatWriter().encode(code, format, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) image.setRGB(x, y, bars.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /** Clicks the view of that text in the newest dialog that shows it. */
    static void press(String label) {
        List<Dialog> dialogs = Screen.dialogs();
        View found = null;
        for (int i = dialogs.size() - 1; found == null && i >= 0; i--) found = find(dialogs.get(i).getWindow().getDecorView(), label);
        if (found == null) throw new AssertionError("no " + label + " in " + Screen.dialogTexts());
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
        tap(found);
    }
}
