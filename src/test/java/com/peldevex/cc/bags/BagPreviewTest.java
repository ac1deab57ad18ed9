package com.peldevex.cc.bags;

import android.content.Intent;
import app.core.VisitSession;
import com.google.gson.JsonObject;
import com.peldevex.cc.Logins;
import com.peldevex.cc.R;
import com.peldevex.cc.Screen;
import com.peldevex.cc.ServerTest;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.ui.BagDetailsActivity;
import com.peldevex.common.ui.ImagePreviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.StubState;

import static com.peldevex.cc.bags.CreateBagTest.click;
import static com.peldevex.cc.bags.CreateBagTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A bag's other documents, and a bag opened read-only whose images open in the preview. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FileCamera.ShadowProvider.class, FileCamera.ShadowCapture.class})
public class BagPreviewTest extends ServerTest {

    /** "Yes" to another document: the scanner's page reaches the created bag; read-only, its images open the preview. */
    @Test
    public void otherDocumentReachesTheBagAndItsImagesOpenThePreview() throws Exception {
        CreateBagTest flow = new CreateBagTest();
        flow.openHome();
        BagDetailsActivity bag = flow.toBagDetails(true);
        click(bag.binding.btnBagDetailsDone);
        until("bag created", () -> Screen.dialogTexts().toString().contains("Bag Created Successfully with : H22345678"));
        JsonObject created = server.state().find(StubState.BAGS, "barcode_id", "H22345678");
        assertEquals(1, created.getAsJsonArray("etrf_doc_images").size());
        assertEquals(1, created.getAsJsonArray("other_doc_images").size());
        CreateBagTest.press("Ok");
        BagDetailsActivity view = Robolectric.buildActivity(BagDetailsActivity.class, shadowOf(bag).getNextStartedActivity()).setup().get();
        until("documents shown", () -> view.binding.rvBagDetailsOthers.getChildCount() == 1 && view.binding.rvBagDetailsEtrf.getChildCount() == 1);
        until("bag image shown", () -> view.binding.tvBagDetailsImage.getDrawable() != null);
        click(view.binding.tvBagDetailsImage);
        Intent preview = shadowOf(view).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        String url = preview.getStringExtra("PREVIEW_IMAGE_URL");
        assertTrue(url, url.startsWith(server.url() + "files/" + created.getAsJsonObject("image").get("name").getAsString()));
        ImagePreviewActivity shown = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        until("preview shows the image", () -> shown.binding.photoView.getDrawable() != null);
        click(view.binding.rvBagDetailsOthers.getChildAt(0).findViewById(R.id.img_doc));
        url = shadowOf(view).getNextStartedActivity().getStringExtra("PREVIEW_IMAGE_URL");
        assertTrue(url, url.startsWith(server.url() + "files/" + created.getAsJsonArray("other_doc_images").get(0).getAsJsonObject().get("name").getAsString()));
    }

    /** A bag image that can't be shown says so instead of opening the preview; a document's URL opens it as given. */
    @Test
    public void anImageNotShownIsNotPreviewed() {
        String etrf = "https://files.example/bags/etrf-1.jpg";
        JsonObject doc = new JsonObject();
        doc.addProperty("url", etrf);
        doc.addProperty("name", "123456789_etrf");
        doc.addProperty("lab_number", "123456789");
        server.state().find(StubState.BAGS, "barcode_id", "LP000000000001").getAsJsonArray("etrf_doc_images").add(doc);
        VisitSession.instance = new VisitSession();
        Logins.saveLogin("cc.north", "North@123");
        Bag seed = new Bag();
        seed.setBagId("LP000000000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BagDetailsActivity.class).putExtra("BAG", seed).putExtra("IS_EDIT_MODE", false);
        BagDetailsActivity bag = Robolectric.buildActivity(BagDetailsActivity.class, intent).setup().get();
        until("bag loaded", () -> bag.binding.rvBagDetailsEtrf.getChildCount() > 0);
        click(bag.binding.tvBagDetailsImage);
        assertNull(shadowOf(bag).getNextStartedActivity());
        assertEquals("No image found", ShadowToast.getTextOfLatestToast());
        click(bag.binding.rvBagDetailsEtrf.getChildAt(0).findViewById(R.id.img_doc));
        assertEquals(etrf, shadowOf(bag).getNextStartedActivity().getStringExtra("PREVIEW_IMAGE_URL"));
    }

    /** In edit mode a bag image whose upload failed is taken again; the new photo replaces it, pending upload. */
    @Test
    public void aFailedBagImageIsTakenAgain() {
        VisitSession.instance = new VisitSession();
        Logins.saveLogin("cc.north", "North@123");
        Bag bag = new Bag();
        bag.setBagId("H32345678");
        bag.setBagImage(new com.peldevex.common.modules.bags.models.Document("file:///bag-old.jpg", null, null));
        bag.getBagImage().setImageUploaded(com.peldevex.common.models.SyncState.SYNC_FAILED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BagDetailsActivity.class).putExtra("BAG", bag).putExtra("IS_EDIT_MODE", true);
        BagDetailsActivity details = Robolectric.buildActivity(BagDetailsActivity.class, intent).setup().get();
        click(details.binding.tvBagDetailsImage);
        org.robolectric.shadows.ShadowActivity.IntentForResult retake = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(com.peldevex.common.modules.handOver.ui.CaptureBagsActivity.class.getName(), retake.intent.getComponent().getClassName());
        shadowOf(details).receiveResult(retake.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("BAG_IMG_URL", "file:///bag-new.jpg"));
        assertEquals("file:///bag-new.jpg", details.getBagViewModel().currentBag.getBagImage().getImageUri());
        assertEquals(com.peldevex.common.models.SyncState.SYNC_PENDING, details.getBagViewModel().currentBag.getBagImage().isImageUploaded());
    }
}
