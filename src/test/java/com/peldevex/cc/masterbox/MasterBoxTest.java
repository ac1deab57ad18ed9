package com.peldevex.cc.masterbox;

import static com.peldevex.cc.AppStartTest.find;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 21-23: master boxes created, handed to an FE, to intercity transport and to a lab. */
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
        long end = System.currentTimeMillis() + 10_000;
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
            if (card.getChildAt(i) instanceof ImageButton) card.getChildAt(i).performClick();
        }
    }

    static void click(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        assertNotNull(label + " in " + Screen.describe(activity), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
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

    @Test
    public void createAMasterBoxWithTwoBags() throws Exception {
        addBag("BAG0000003");
        card(home.getString(com.peldevex.cc.R.string.create_master_box_txt));
        CreateCyveRiaActivity create = open(next(home).intent, CreateCyveRiaActivity.class);
        until("bags", () -> create.getViewModel().getScanBuffer().size() >= 2);
        for (String bag : new String[] {"LP000000000001", "BAG0000003"}) {
            click(create, "Scan Bag");
            answer(create, "Scan Bag Id", new Intent().putExtra("CAPTURE_QR", bag));
            IntentForResult details = next(create);
            assertEquals(BagDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
            shadowOf(create).receiveResult(details.intent, Activity.RESULT_OK, new Intent().putExtra("BAG", details.intent.getSerializableExtra("BAG")));
            answer(create, "Take Bag Picture", new Intent().putExtra("CAPTURE_QR", bag).putExtra("CAPTURED_IMAGE_FILE", photo()));
        }
        until("done", () -> "Done".contentEquals(create.binding.doneButton.getText()));
        create.binding.doneButton.performClick();
        until("box scan", () -> shadowOf(create).peekNextStartedActivityForResult() != null);
        answer(create, "Scan Master Box ID", new Intent().putExtra("CAPTURE_QR", "L1234567890"));
        until("box verified", () -> shadowOf(create).peekNextStartedActivityForResult() != null);
        answer(create, "Take Master Box Picture", new Intent().putExtra("CAPTURE_QR", "L1234567890").putExtra("CAPTURED_IMAGE_FILE", photo()));
        until("created", () -> Screen.dialogTexts().contains("Master Box created Successfully"));
        JsonObject box = server.state().find(StubState.MASTER_BOXES, "barcode_id", "L1234567890");
        assertEquals(2, box.getAsJsonArray("bags").size());
        assertTrue(box.toString(), box.getAsJsonObject("image").size() == 2);
        assertTrue(server.requests().contains("GET /bags/master-box/verify"));
    }
}
