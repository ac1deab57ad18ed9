/*
 * Converts bag and sample records from several response and request models into the shared Bag and
 * CollectedSample models. Each Bag-building method follows the same path. It wraps the main image
 * in a Document, maps the other-document and ETRF image lists (a null list becomes an empty one)
 * and maps the samples. It then calls the 23-argument Bag constructor with fixed defaults: zeros,
 * two Boolean.FALSE flags and a fresh empty list. Sample conversion goes through fromCyveRiaSample
 * or fromRequestSample where the source type fits, and collectSamples chooses between a request's
 * two sample lists. statusName turns numeric status codes into display labels.
 */
package bag.mapping;

import com.peldevex.common.models.SampleColor;
import com.peldevex.common.models.SampleType;
import com.peldevex.common.models.intercity.cyveria.HistoryMasterboxresponse;
import com.peldevex.common.models.intercity.cyveria.MasterDataDetailsResponse;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.EtrfDocImage;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.EtrfCyveRiaImage;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.OtherDocImage;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.OtherCyveRiaImage;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.Result;
import com.peldevex.common.models.intercity.cyveria.masterboxbaglist.Sample;
import com.peldevex.common.modules.bags.models.Bag;
import com.peldevex.common.modules.bags.models.CollectedSample;
import com.peldevex.common.modules.bags.models.Document;
import com.peldevex.common.repo.api.request.BagRequest;
import com.peldevex.common.repo.api.response.PendingActivities;
import com.peldevex.common.repo.api.response.assests.AssetBagItem;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import m4.SessionStore;

import x4.Registries;
import x4.Registry;
import x4.SessionSource;

public final class BagFactory implements BagHandler, SessionSource {
    
    /**
     * Shared instance of this class; every mapping method is static, so an instance is only needed
     * for the SessionSource and BagHandler methods.
     */
    public static final BagFactory INSTANCE = new BagFactory();

    /**
     * Builds a Bag from a history response bag, copying its status string and id as given; samples
     * are mapped inline with an int registration code rather than through fromCyveRiaSample.
     */
    public static Bag fromHistoryBag(HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag bag) {
        // Throws a NullPointerException naming the parameter when bag is null, before any getter
        // runs.
        Intrinsics.checkNotNullParameter(bag, "b");

        String barcodeId = bag.getBarcodeId();
        ArrayList otherDocs;
        if (bag.getOtherDocImages() != null) {
            Iterable otherDocImages = bag.getOtherDocImages();
            // collectionSizeOrDefault presizes the list to the source's size when it is a
            // Collection, or to 10 when it is only an Iterable; three images give an initial
            // capacity of 3.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocImages, 10));
            for (HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag.OtherDocImage docImage : (Iterable<HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag.OtherDocImage>) otherDocImages) {
                // Only the image reference is kept; the name and third Document field stay null
                // for history documents.
                mapped.add(new Document(docImage.getImage(), null, null));
            }
            otherDocs = mapped;
        } else {
            otherDocs = new ArrayList();
        }

        String status = bag.getStatus();
        String _id = bag.getId();
        // The main image is wrapped even when getImage() returns null, so the Bag receives a
        // Document object rather than null in that slot.
        Document image = new Document(bag.getImage(), null, null);
        ArrayList etrfDocs;
        // ETRF images follow the same rule as the other documents: null list gives an empty list,
        // and each entry keeps only its image reference.
        if (bag.getEtrfImages() != null) {
            Iterable etrfImages = bag.getEtrfImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfImages, 10));
            for (HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag.EtrfImage docImage : (Iterable<HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag.EtrfImage>) etrfImages) {
                mapped.add(new Document(docImage.getImage(), null, null));
            }
            etrfDocs = mapped;
        } else {
            etrfDocs = new ArrayList();
        }

        Collection samples = bag.getSamples();
        ArrayList sampleList;
        // Null and empty sample lists both yield a fresh empty list, so the Bag's sample slot is
        // never null.
        if (samples != null && !samples.isEmpty()) {
            Iterable bagSamples = bag.getSamples();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bagSamples, 10));
            for (HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag.Sample sample : (Iterable<HistoryMasterboxresponse.HistoryResponse.CyveRiaData.Bag.Sample>) bagSamples) {
                // String.valueOf turns a null type into the text "null" rather than an empty
                // string.
                String type = String.valueOf(sample.getType());
                // toString() is called on the tube colour directly, so each sample must have a
                // non-null colour; the raw value is also passed to SampleColor.colorName for the
                // last argument.
                String tubeColor = sample.getTubeColor().toString();
                Document sampleImage = new Document(sample.getImage(), null, null);
                // 1 = registered, 2 = unregistered, anything else unknown
                int registrationType = sample.getRegistrationType();
                Boolean registration = registrationType == 1 ? Boolean.TRUE : (registrationType == 2 ? Boolean.FALSE : null);
                // A missing lab number is stored as "", and the slot that fromCyveRiaSample fills
                // with the other-sample name is passed null here.
                String labNumber = sample.getLabNumber();
                mapped.add(new CollectedSample(
                        type,
                        tubeColor,
                        sampleImage,
                        registration,
                        labNumber == null ? "" : labNumber,
                        sample.getPreciousSample(),
                        null,
                        SampleColor.Companion.colorName(sample.getTubeColor())));
            }
            sampleList = mapped;
        } else {
            sampleList = new ArrayList();
        }

        // Arguments are positional: image, barcode, the three mapped lists, status and id come
        // from the source; the three zero slots, two Boolean.FALSE flags and the empty list are
        // fixed defaults; every other slot is null.
        return new Bag(
                null,
                image,
                new ArrayList(),
                barcodeId,
                0,
                0,
                etrfDocs,
                otherDocs,
                sampleList,
                0,
                status,
                Boolean.FALSE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                _id,
                Boolean.FALSE,
                null, null);
    }

    /**
     * Same steps as fromHistoryBag, applied to a master-data bag that exposes its image lists
     * through snake_case getters.
     */
    public static Bag fromMasterDataBag(MasterDataDetailsResponse.Result.Bag bag) {
        Intrinsics.checkNotNullParameter(bag, "b");

        String barcodeId = bag.getBarcodeId();
        ArrayList otherDocs;
        // A null list again becomes an empty one; the elements here are OtherCyveRiaImage and
        // EtrfCyveRiaImage, each reduced to its image reference.
        if (bag.getOther_doc_images() != null) {
            Iterable otherDocImages = bag.getOther_doc_images();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocImages, 10));
            for (OtherCyveRiaImage docImage : (Iterable<OtherCyveRiaImage>) otherDocImages) {
                mapped.add(new Document(docImage.getImage(), null, null));
            }
            otherDocs = mapped;
        } else {
            otherDocs = new ArrayList();
        }

        String status = bag.getStatus();
        String _id = bag.getId();
        Document image = new Document(bag.getImage(), null, null);
        ArrayList etrfDocs;
        if (bag.getEtrf_doc_images() != null) {
            Iterable etrfDocImages = bag.getEtrf_doc_images();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfDocImages, 10));
            for (EtrfCyveRiaImage docImage : (Iterable<EtrfCyveRiaImage>) etrfDocImages) {
                mapped.add(new Document(docImage.getImage(), null, null));
            }
            etrfDocs = mapped;
        } else {
            etrfDocs = new ArrayList();
        }

        Collection samples = bag.getSamples();
        ArrayList sampleList;
        // As in fromHistoryBag, both null and empty sample lists give a fresh empty list, and each
        // sample needs a non-null tube colour for toString().
        if (samples != null && !samples.isEmpty()) {
            Iterable bagSamples = bag.getSamples();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bagSamples, 10));
            for (MasterDataDetailsResponse.Result.CollectedSample sample : (Iterable<MasterDataDetailsResponse.Result.CollectedSample>) bagSamples) {
                String type = String.valueOf(sample.getType());
                String tubeColor = sample.getTubeColor().toString();
                Document sampleImage = new Document(sample.getImage(), null, null);
                // 1 = registered, 2 = unregistered, anything else unknown
                int registrationType = sample.getRegistrationType();
                Boolean registration = registrationType == 1 ? Boolean.TRUE : (registrationType == 2 ? Boolean.FALSE : null);
                String labNumber = sample.getLabNumber();
                mapped.add(new CollectedSample(
                        type,
                        tubeColor,
                        sampleImage,
                        registration,
                        labNumber == null ? "" : labNumber,
                        sample.getPreciousSample(),
                        null,
                        SampleColor.Companion.colorName(sample.getTubeColor())));
            }
            sampleList = mapped;
        } else {
            sampleList = new ArrayList();
        }

        // Same slot layout as fromHistoryBag, so both sources populate the same Bag fields:
        // status, id, image, barcode and the three lists.
        return new Bag(
                null,
                image,
                new ArrayList(),
                barcodeId,
                0,
                0,
                etrfDocs,
                otherDocs,
                sampleList,
                0,
                status,
                Boolean.FALSE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                _id,
                Boolean.FALSE,
                null, null);
    }

    /**
     * Builds a Bag from a BagRequest, keeping document names as well as URIs and adding the centre
     * code; request must be non-null, as it is dereferenced at once.
     */
    public static Bag fromBagRequest(BagRequest request) {
        // Both URI and name come from the request image; a missing image yields a Document whose
        // first two fields are null.
        Document image = new Document(
                request.getImage() != null ? request.getImage().getImageUri() : null,
                request.getImage() != null ? request.getImage().getImageName() : null,
                null);
        String barcodeId = request.getBarcodeId();
        String centerCode = request.getCenterCode();
        ArrayList otherDocs;
        if (request.getOtherDocImages() != null) {
            Iterable otherDocImages = request.getOtherDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocImages, 10));
            // Each document is rebuilt as a new Document carrying URI and name, with the third
            // field set to null.
            for (Document doc : (Iterable<Document>) otherDocImages) {
                String imageName = doc.getImageName();
                String imageUri = doc.getImageUri();
                mapped.add(new Document(imageUri, imageName, null));
            }
            otherDocs = mapped;
        } else {
            otherDocs = new ArrayList();
        }

        ArrayList etrfDocs;
        if (request.getEtrfDocImages() != null) {
            Iterable etrfDocImages = request.getEtrfDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfDocImages, 10));
            for (Document doc : (Iterable<Document>) etrfDocImages) {
                String imageName = doc.getImageName();
                String imageUri = doc.getImageUri();
                mapped.add(new Document(imageUri, imageName, null));
            }
            etrfDocs = mapped;
        } else {
            etrfDocs = new ArrayList();
        }

        // collectSamples prefers getSamples() and falls back to getSamplesData() only when the
        // first is null or empty.
        ArrayList sampleList = collectSamples(request);
        String status = request.getStatus();
        // The same status string is passed twice: once in the status slot and once in the later
        // slot held as orderDeliveryStatus.
        String orderDeliveryStatus = request.getStatus();
        // Compared with fromHistoryBag, the centre code fills the 14th argument, the status also
        // fills the 19th, and the id slot stays null.
        return new Bag(
                null,
                image,
                new ArrayList(),
                barcodeId,
                0,
                0,
                etrfDocs,
                otherDocs,
                sampleList,
                0,
                status,
                Boolean.FALSE,
                null,
                centerCode,
                null,
                null,
                null,
                null, orderDeliveryStatus,
                null,
                Boolean.FALSE, null,
                null);
    }

    /**
     * Builds a Bag from a pending-activity bag transaction, carrying owner type, owner id and
     * warehouse code; no status is read, so the status slot is null.
     */
    public static Bag fromBagTransaction(PendingActivities.PendingBags.BagTransaction b) {
        Intrinsics.checkNotNullParameter(b, "b");

        String ownerId = b.getCurrentOwnerId();
        String ownerType = b.getCurrentOwnerType();
        Document image = new Document(
                b.getImage() != null ? b.getImage().getImageUri() : null,
                b.getImage() != null ? b.getImage().getImageName() : null,
                null);
        String barcodeId = b.getBarcodeId();
        String warehouseCode = b.getWarehouseCode();
        ArrayList otherDocs;
        if (b.getOtherDocImages() != null) {
            Iterable otherDocImages = b.getOtherDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocImages, 10));
            for (Document doc : (Iterable<Document>) otherDocImages) {
                String imageName = doc.getImageName();
                String imageUri = doc.getImageUri();
                mapped.add(new Document(imageUri, imageName, null));
            }
            otherDocs = mapped;
        } else {
            otherDocs = new ArrayList();
        }

        ArrayList etrfDocs;
        if (b.getEtrfDocImages() != null) {
            Iterable etrfDocImages = b.getEtrfDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfDocImages, 10));
            for (Document doc : (Iterable<Document>) etrfDocImages) {
                String imageName = doc.getImageName();
                String imageUri = doc.getImageUri();
                mapped.add(new Document(imageUri, imageName, null));
            }
            etrfDocs = mapped;
        } else {
            etrfDocs = new ArrayList();
        }

        // Only getSamplesData() is read; each entry is a BagRequest.Sample and goes through
        // fromRequestSample, so its colour follows the request rules.
        Collection samples = b.getSamplesData();
        ArrayList sampleList;
        if (samples != null && !samples.isEmpty()) {
            Iterable samplesData = b.getSamplesData();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(samplesData, 10));
            for (BagRequest.Sample sample : (Iterable<BagRequest.Sample>) samplesData) {
                mapped.add(fromRequestSample(sample));
            }
            sampleList = mapped;
        } else {
            sampleList = new ArrayList();
        }

        // The warehouse code fills the 14th argument, the same position fromBagRequest uses for
        // the centre code, and owner type and id fill the 17th and 18th.
        return new Bag(
                null,
                image,
                new ArrayList(),
                barcodeId,
                0,
                0,
                etrfDocs,
                otherDocs,
                sampleList,
                0,
                null,
                Boolean.FALSE,
                null,
                warehouseCode,
                null,
                null,
                ownerType,
                ownerId,
                null,
                null,
                Boolean.FALSE, null,
                null);
    }

    /**
     * Builds a Bag from a Cyveria bag-list result, whose images carry url and name and whose
     * status is numeric; samples go through fromCyveRiaSample.
     */
    public static Bag fromCyveRiaResult(Result b) {
        Intrinsics.checkNotNullParameter(b, "b");

        Document image = new Document(
                b.getImage() != null ? b.getImage().getUrl() : null,
                b.getImage() != null ? b.getImage().getName() : null,
                null);
        String barcodeId = b.getBarcodeId();
        ArrayList otherDocs;
        if (b.getOtherDocImages() != null) {
            Iterable otherDocImages = b.getOtherDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocImages, 10));
            for (OtherDocImage docImage : (Iterable<OtherDocImage>) otherDocImages) {
                String name = docImage.getName();
                String url = docImage.getUrl();
                // The url goes in the URI position and the name in the name position, the same
                // order the request-based builders use.
                mapped.add(new Document(url, name, null));
            }
            otherDocs = mapped;
        } else {
            otherDocs = new ArrayList();
        }

        ArrayList etrfDocs;
        if (b.getEtrfDocImages() != null) {
            Iterable etrfDocImages = b.getEtrfDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfDocImages, 10));
            for (EtrfDocImage docImage : (Iterable<EtrfDocImage>) etrfDocImages) {
                String name = docImage.getName();
                String url = docImage.getUrl();
                mapped.add(new Document(url, name, null));
            }
            etrfDocs = mapped;
        } else {
            etrfDocs = new ArrayList();
        }

        ArrayList sampleList;
        // getSamples() is dereferenced without a null check, so this path requires a non-null
        // sample list; an empty one still gives a fresh empty list.
        if (!b.getSamples().isEmpty()) {
            Iterable samples = b.getSamples();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(samples, 10));
            for (Sample sample : (Iterable<Sample>) samples) {
                mapped.add(fromCyveRiaSample(sample));
            }
            sampleList = mapped;
        } else {
            sampleList = new ArrayList();
        }

        // A null status is treated as 0, which statusName maps to ""; a status of 4 becomes "In
        // transit".
        String statusString = statusName(b.getStatus() != null ? b.getStatus().intValue() : 0);
        String _id = b.getId();
        // Same slot layout as fromHistoryBag, with the statusName label in the status slot and the
        // result id in the id slot.
        return new Bag(
                null,
                image,
                new ArrayList(),
                barcodeId,
                0,
                0,
                etrfDocs,
                otherDocs,
                sampleList,
                0,
                statusString,
                Boolean.FALSE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                _id,
                Boolean.FALSE,
                null, null);
    }

    /**
     * Asset list mapping, built like fromCyveRiaResult except that the id slot stays null, so
     * the resulting Bag carries no _id.
     */
    public static Bag fromAssetBagItem(AssetBagItem b) {
        Intrinsics.checkNotNullParameter(b, "b");

        Document image = new Document(
                b.getImage() != null ? b.getImage().getUrl() : null,
                b.getImage() != null ? b.getImage().getName() : null,
                null);
        // AssetBagItem uses snake_case getters but the same OtherDocImage and EtrfDocImage element
        // types as fromCyveRiaResult, so the document mapping is identical.
        String barcodeId = b.getBarcode_id();
        ArrayList otherDocs;
        if (b.getOther_doc_images() != null) {
            Iterable otherDocImages = b.getOther_doc_images();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocImages, 10));
            for (OtherDocImage docImage : (Iterable<OtherDocImage>) otherDocImages) {
                String name = docImage.getName();
                String url = docImage.getUrl();
                mapped.add(new Document(url, name, null));
            }
            otherDocs = mapped;
        } else {
            otherDocs = new ArrayList();
        }

        ArrayList etrfDocs;
        if (b.getEtrf_doc_images() != null) {
            Iterable etrfDocImages = b.getEtrf_doc_images();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfDocImages, 10));
            for (EtrfDocImage docImage : (Iterable<EtrfDocImage>) etrfDocImages) {
                String name = docImage.getName();
                String url = docImage.getUrl();
                mapped.add(new Document(url, name, null));
            }
            etrfDocs = mapped;
        } else {
            etrfDocs = new ArrayList();
        }

        ArrayList sampleList;
        // As in fromCyveRiaResult, the sample list must be non-null for isEmpty() to be called.
        if (!b.getSamples().isEmpty()) {
            Iterable samples = b.getSamples();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(samples, 10));
            for (Sample sample : (Iterable<Sample>) samples) {
                mapped.add(fromCyveRiaSample(sample));
            }
            sampleList = mapped;
        } else {
            sampleList = new ArrayList();
        }

        // The status goes straight to statusName; any code outside 1 to 12 yields an empty label.
        String statusString = statusName(b.getStatus());
        return new Bag(
                null,
                image,
                new ArrayList(),
                barcodeId,
                0,
                0,
                etrfDocs,
                otherDocs,
                sampleList,
                0,
                statusString,
                Boolean.FALSE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null, Boolean.FALSE,
                null,
                null);
    }

    /**
     * Same as fromBagRequest, plus the request's current owner type and id, and a null check on
     * the request before any getter runs.
     */
    public static Bag fromBagRequestWithOwner(BagRequest b) {
        Intrinsics.checkNotNullParameter(b, "b");

        Document image = new Document(
                b.getImage() != null ? b.getImage().getImageUri() : null,
                b.getImage() != null ? b.getImage().getImageName() : null,
                null);
        String barcodeId = b.getBarcodeId();
        String centerCode = b.getCenterCode();
        ArrayList otherDocs;
        if (b.getOtherDocImages() != null) {
            Iterable otherDocImages = b.getOtherDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherDocImages, 10));
            for (Document doc : (Iterable<Document>) otherDocImages) {
                String imageName = doc.getImageName();
                String imageUri = doc.getImageUri();
                mapped.add(new Document(imageUri, imageName, null));
            }
            otherDocs = mapped;
        } else {
            otherDocs = new ArrayList();
        }

        ArrayList etrfDocs;
        if (b.getEtrfDocImages() != null) {
            Iterable etrfDocImages = b.getEtrfDocImages();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(etrfDocImages, 10));
            for (Document doc : (Iterable<Document>) etrfDocImages) {
                String imageName = doc.getImageName();
                String imageUri = doc.getImageUri();
                mapped.add(new Document(imageUri, imageName, null));
            }
            etrfDocs = mapped;
        } else {
            etrfDocs = new ArrayList();
        }

        ArrayList sampleList = collectSamples(b);
        String status = b.getStatus();
        String orderDeliveryStatus = b.getStatus();
        // Owner type and id go into the last two constructor arguments, which fromBagRequest
        // leaves null.
        String ownerType = b.getCurrentOwnerType();
        String ownerId = b.getCurrentOwnerId();
        return new Bag(
                null,
                image,
                new ArrayList(),
                barcodeId,
                0,
                0,
                etrfDocs,
                otherDocs,
                sampleList,
                0,
                status,
                Boolean.FALSE,
                null,
                centerCode,
                null,
                null,
                null,
                null, orderDeliveryStatus,
                null,
                Boolean.FALSE, ownerType,
                ownerId);
    }

    /**
     * Maps a request's samples through fromRequestSample. getSamples() wins whenever it has any
     * entry; getSamplesData() is read only when the first is null or empty, and two empty sources
     * give a fresh empty list. Example: an empty samples list with two samplesData entries yields
     * two CollectedSamples.
     */
    public static ArrayList collectSamples(BagRequest request) {
        Collection samples = request.getSamples();
        if (samples != null && !samples.isEmpty()) {
            Iterable requestSamples = request.getSamples();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requestSamples, 10));

            for (BagRequest.Sample sample : (Iterable<BagRequest.Sample>) requestSamples) {
                CollectedSample collected = fromRequestSample(sample);
                mapped.add(collected);
            }

            return mapped;
        }
        Collection samplesData = request.getSamplesData();
        if (samplesData != null && !samplesData.isEmpty()) {
            Iterable requestSamplesData = request.getSamplesData();
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requestSamplesData, 10));

            for (BagRequest.Sample sample : (Iterable<BagRequest.Sample>) requestSamplesData) {
                CollectedSample collected = fromRequestSample(sample);
                mapped.add(collected);
            }

            return mapped;
        }
        return new ArrayList();
    }

    /**
     * Returns the current value held by the shared SessionStore instance; nothing is stored on
     * this object.
     */
    @Override
    public Object loadSession() {
        // Touches the shared registry before reading the value.
        Registry registry = Registries.DEFAULT;
        return SessionStore.INSTANCE.get().current();
    }

    @Override
    public void handle(CallRequest req, CallResponse res) {
        Intrinsics.checkNotNullParameter(res, "response");

    }

    public static BagFactory cached;
    /**
     * Maps bag status codes 1 through 12 to display labels; any other value, including the 0 that
     * fromCyveRiaResult uses for a missing status, returns "" rather than null.
     */
    public static String statusName(int status) {
        String name;
        switch (status) {
            case 1:
                name = "Created";
                break;
            case 2:
                name = "Draft";
                break;
            case 3:
                name = "Picked by FE";
                break;
            case 4:
                name = "In transit";
                break;
            case 5:
                name = "Picked by Connector";
                break;
            case 6:
                name = "Handed over at lab";
                break;
            case 7:
                name = "Deleted";
                break;
            case 8:
                name = "Handed over at hub";
                break;
            case 9:
                name = "Master box created";
                break;
            case 10:
                name = "Master box collected";
                break;
            case 11:
                name = "Intercity handover";
                break;
            case 12:
                name = "Recieved at intercity hub";
                break;
            // The empty-string default keeps callers from receiving null, so they can pass the
            // label straight into the Bag.
            default:
                name = "";
        }

        return name;
    }

    /**
     * Converts a Cyveria sample. The stored colour depends on the type: OTHERS stores the
     * other-sample name, CONTAINER stores that constant's name, and any other type stores the raw
     * tube colour text, each falling back to "" when its source is null.
     */
    public static CollectedSample fromCyveRiaSample(Sample s) {
        String type = String.valueOf(s.getType());


        String colour;
        // Types are compared as strings against the enum constant names, so only an exact spelling
        // such as "OTHERS" selects a branch.
        if (Intrinsics.areEqual(s.getType(), SampleType.OTHERS.name())) {
            String otherSampleName = s.getOther_sample_name();
            colour = otherSampleName != null ? otherSampleName : "";
        } else if (Intrinsics.areEqual(s.getType(), SampleType.CONTAINER.name())) {
            colour = SampleType.CONTAINER.name();
        } else {
            colour = s.getTube_color();
            if (colour == null) colour = "";
        }

        Document image = new Document(
                s.getImage() != null ? s.getImage().getUrl() : null,
                s.getImage() != null ? s.getImage().getName() : null,
                null);

        // The registration type is turned into text before comparison, so a null value becomes
        // "null" and, like any text other than REGISTERED or UNREGISTERED, maps to a null Boolean.
        String registrationType = String.valueOf(s.getRegistration_type());
        Boolean registration = Intrinsics.areEqual(registrationType, "REGISTERED") ? Boolean.TRUE : (Intrinsics.areEqual(registrationType, "UNREGISTERED") ? Boolean.FALSE : null);
        String barcode = s.getLab_number();
        if (barcode == null) barcode = "";

        // A missing precious flag counts as false.
        boolean precious = s.getPrecious_sample() != null ? s.getPrecious_sample().booleanValue() : false;
        String otherName = s.getOther_sample_name();
        String tubeColor = s.getTube_color();
        // The SampleColor is resolved from the raw tube colour for every type, including OTHERS
        // and CONTAINER, with "" used when the colour is null.
        SampleColor sampleColor = SampleColor.Companion.colorName(tubeColor != null ? tubeColor : "");

        return new CollectedSample(
                type,
                colour,
                image,
                registration,
                barcode,
                precious,
                otherName,
                sampleColor
        );
    }

    /**
     * Converts a request sample using the same colour rules as fromCyveRiaSample, with two
     * differences. Ordinary samples store the name of the resolved SampleColor, not the raw colour
     * text. A null type becomes "", not "null".
     */
    public static CollectedSample fromRequestSample(BagRequest.Sample s) {
        // The fallback only affects the stored type; the branches below still compare the
        // original, possibly null, value, which then falls to the ordinary-colour branch.
        String type = s.getType() != null ? s.getType() : "";

        String colour;
        if (Intrinsics.areEqual(s.getType(), SampleType.OTHERS.name())) {
            String otherSampleName = s.getOtherSampleName();
            colour = otherSampleName != null ? otherSampleName : "";
        } else if (Intrinsics.areEqual(s.getType(), SampleType.CONTAINER.name())) {
            colour = SampleType.CONTAINER.name();
        } else {
            // The same colorName lookup is repeated for the final constructor argument, so
            // ordinary samples carry both the resolved name and the SampleColor itself.
            colour = SampleColor.Companion.colorName(s.getColour() != null ? s.getColour() : "").name();
        }

        Document image = new Document(
                s.getImage() != null ? s.getImage().getImageUri() : null,
                s.getImage() != null ? s.getImage().getImageName() : null,
                null);
        String registrationType = s.getRegistrationType();
        // The string is compared directly, so a null registration type reaches the null outcome
        // without being turned into text.
        Boolean registration = Intrinsics.areEqual(registrationType, "REGISTERED") ? Boolean.TRUE : (Intrinsics.areEqual(registrationType, "UNREGISTERED") ? Boolean.FALSE : null);
        // The request barcode fills the position that fromCyveRiaSample fills with the lab number,
        // and becomes "" when missing.
        String barcode = s.getBarcode();
        if (barcode == null) barcode = "";

        boolean precious = s.getPreciousSample() != null ? s.getPreciousSample().booleanValue() : false;
        String otherName = s.getOtherSampleName();

        return new CollectedSample(
                type,
                colour,
                image,
                registration,
                barcode,
                precious, otherName,
                SampleColor.Companion.colorName(s.getColour() != null ? s.getColour() : "")
        );
    }
}
