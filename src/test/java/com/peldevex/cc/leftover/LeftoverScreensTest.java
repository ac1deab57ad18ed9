package com.peldevex.cc.leftover;

import static com.peldevex.cc.Screen.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.peldevex.cc.Logins;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.Waits;
import com.peldevex.common.models.FE_DASHBOARD_StatusType;
import com.peldevex.common.modules.handOver.ui.ScanBagSensorActivity;
import com.peldevex.common.ui.intercity.cyveria.CollectedAndHandoverDetailsActivity;
import com.peldevex.common.ui.intercity.cyveria.CyveRiaBagDetailsActivity;
import com.peldevex.common.ui.intercity.shipment.ShipemntsInDetailActivity;
import com.peldevex.common.ui.intercity.shipment.ShipmentSampleDetailsActivity;
import devices.camera.FileFrameImageProxy;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing starts, started with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest extends ServerTest {

    /** The centre's collected master shipments, one shipment, its samples. */
    @Test
    public void collectedShipmentsOpenTheirSamples() {
        CollectedAndHandoverDetailsActivity details = details(FE_DASHBOARD_StatusType.MASTER_SHIPMENT_COLLECTED);
        List<String> texts = Screen.texts(details.binding.root);
        assertTrue(texts.toString(), texts.contains("Collected") && texts.contains("MS00000001") && texts.contains("Shipment"));
        assertFalse(texts.toString(), texts.contains("MS00000002") || texts.contains("MS00000003"));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST") && r.endsWith("shipment/dashboard-details")));

        ShipemntsInDetailActivity shipments = open(details, "MS00000001", ShipemntsInDetailActivity.class);
        texts = Screen.texts(shipments.binding.root);
        assertTrue(texts.toString(), texts.contains("#SHP0000001") && texts.contains("#SHP0000002"));

        ShipmentSampleDetailsActivity samples = open(shipments, "#SHP0000001", ShipmentSampleDetailsActivity.class);
        texts = Screen.texts(samples.binding.root);
        assertTrue(texts.toString(), texts.contains("SHP0000001") && texts.contains("323456789") && texts.contains("323456790")
                && texts.contains("Lavender top"));
        assertFalse(texts.toString(), texts.contains("323456791"));
    }

    /** The status types: handed-over shipments, and collected or handed-over master boxes, whose tap opens bags. */
    @Test
    public void statusTypesPickWhatTheServerLists() {
        List<String> texts = Screen.texts(details(FE_DASHBOARD_StatusType.MASTER_SHIPMENT_HANDOVERED).binding.root);
        assertTrue(texts.toString(), texts.contains("MS00000002"));
        assertFalse(texts.toString(), texts.contains("MS00000001"));

        server.state().add(StubState.MASTER_BOXES, JsonParser.parseString("{\"_id\": \"0000000000000000000a0001\","
                + " \"barcode_id\": \"MB00000001\", \"warehouse_code\": \"WH001\", \"bags\": [\"LP000000000002\"], \"status\": 2,"
                + " \"created_date_time\": \"2026-12-16T10:00:00.000Z\"}").getAsJsonObject());
        server.state().add(StubState.MASTER_BOXES, JsonParser.parseString("{\"_id\": \"0000000000000000000a0002\","
                + " \"barcode_id\": \"MB00000002\", \"warehouse_code\": \"WH001\", \"bags\": [], \"status\": 4,"
                + " \"created_date_time\": \"2026-12-16T10:00:00.000Z\"}").getAsJsonObject());
        texts = Screen.texts(details(FE_DASHBOARD_StatusType.CYVERIA_HANDOVERED).binding.root);
        assertTrue(texts.toString(), texts.contains("MB00000002") && !texts.contains("MB00000001"));

        CollectedAndHandoverDetailsActivity collected = details(FE_DASHBOARD_StatusType.CYVERIA_COLLECTED);
        texts = Screen.texts(collected.binding.root);
        assertTrue(texts.toString(), texts.contains("MB00000001") && texts.contains("Bags") && !texts.contains("MB00000002"));
        CyveRiaBagDetailsActivity bags = open(collected, "MB00000001", CyveRiaBagDetailsActivity.class);
        texts = Screen.texts(bags.binding.root);
        assertTrue(texts.toString(), texts.contains("Master Box Summary") && texts.contains("MB00000001"));
    }

    /** The bag sensor scanner: an unreadable frame leaves the scanner scanning; a bag barcode comes back as CAPTURE_QR. */
    @Test
    public void bagSensorScanReturnsTheBagBarcode() throws Exception {
        ScanBagSensorActivity scan = Robolectric.buildActivity(ScanBagSensorActivity.class).setup().get();
        CodeScannerView scanner = scan.binding.scannerView;
        scanner.onPreviewFrame(FileFrameImageProxy.fromFile(png(null)));
        settle();
        assertFalse(scan.isFinishing());

        Screen.tap(scanner);
        scanner.onPreviewFrame(FileFrameImageProxy.fromFile(png("LP000000000001")));
        settle();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("LP000000000001", shadowOf(scan).getResultIntent().getStringExtra("CAPTURE_QR"));
    }

    private CollectedAndHandoverDetailsActivity details(FE_DASHBOARD_StatusType type) {
        Logins.saveLogin("cc.north", "North@123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectedAndHandoverDetailsActivity.class)
                .putExtra("ACTIVITY_TITLE", "Collected").putExtra("TYPE", type);
        CollectedAndHandoverDetailsActivity details =
                Robolectric.buildActivity(CollectedAndHandoverDetailsActivity.class, intent).setup().get();
        Waits.until("the server's results", () -> details.binding.rvForFeActivity.getAdapter().getItemCount() > 0);
        settle();
        return details;
    }

    /** Taps the row showing text and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, String text, Class<T> next) {
        View view = find(from.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Screen.tap(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A PNG of a CODE_128 barcode of code, or a blank one for null. */
    private static String png(String code) throws Exception {
        BufferedImage image = new BufferedImage(480, 160, BufferedImage.TYPE_INT_RGB);
        BitMatrix bars = code == null ? null : new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 480, 160);
        for (int x = 0; x < 480; x++) {
            for (int y = 0; y < 160; y++) {
                image.setRGB(x, y, bars != null && bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }
}
