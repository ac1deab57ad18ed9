// Stand-in of the app's servers: the tracking API's bag calls (service.BagService): file upload and signed URLs,
// bags (create, get, list, delete, ETRF lab numbers) and master boxes (create, verify, items, discard, handover to
// the lab). Uploaded files are kept in memory and served back under files/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class BagApi {
    private static final long SIGNED_URL_SECONDS = 3600;

    private final StubServer server;
    private final StubState state;

    BagApi(StubServer server, StubState state) {
        this.server = server;
        this.state = state;
    }

    StubServer.Reply handle(Call call) {
        switch (call.method + " " + call.route) {
            case "POST bags/upload":
                return upload(call);
            case "GET bags/signed-url":
                return signedUrl(call);
            case "GET bags/bag":
                return getBag(call);
            case "POST bags/create":
                return createBag(call);
            case "POST bags/etrf-lab-numbers":
                return etrfLabNumbers(call);
            case "POST bags/delete":
                return deleteBags(call);
            case "GET bags/list":
                return listBags(call);
            case "POST bags/master-box/items":
                return boxItems(call);
            case "POST bags/master-box/discard":
                return discardBox(call);
            case "POST bags/master-box/create":
                return createBox(call);
            case "GET bags/master-box/verify":
                return verifyBoxItem(call);
            case "POST bags/master-box/handover-lab":
                return boxHandoverToLab(call);
            default:
                throw new ApiError(404, "No such endpoint: " + call.method + " " + call.route);
        }
    }

    // region files

    /** Multipart file, cc_id, file_type[, lab_number]: keeps the file; answers {url, name, signed_url}. */
    private StubServer.Reply upload(Call call) {
        StubState.Session session = state.authorize(call);
        Map<String, Call.Part> parts = call.multipart();
        Call.Part file = parts.get("file");
        if (file == null || file.data.length == 0) {
            throw new ApiError(400, "file is required");
        }
        Call.Part ccId = parts.get("cc_id");
        Call.Part fileType = parts.get("file_type");
        if (ccId == null || ccId.text().isEmpty() || fileType == null || fileType.text().isEmpty()) {
            throw new ApiError(400, "cc_id and file_type are required");
        }
        Call.Part labNumber = parts.get("lab_number");
        String original = file.fileName == null ? "file" : file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = fileType.text() + "/" + ccId.text() + "/" + UUID.randomUUID().toString().substring(0, 8) + "_" + original;
        state.putFile(name, file.data);
        JsonObject record = new JsonObject();
        record.addProperty("name", name);
        record.addProperty("cc_id", ccId.text());
        record.addProperty("file_type", fileType.text());
        record.addProperty("lab_number", labNumber == null ? null : labNumber.text());
        record.addProperty("content_type", file.contentType);
        record.addProperty("size", file.data.length);
        record.addProperty("uploaded_by", session.warehouseCode());
        record.addProperty("created_date_time", StubState.nowIso());
        state.add(StubState.FILES, record);
        JsonObject data = new JsonObject();
        data.addProperty("url", fileUrl(name));
        data.addProperty("name", name);
        data.addProperty("signed_url", signedUrl(name));
        return StubServer.Reply.ok(data, "File uploaded successfully");
    }

    /** file_name: a signed, expiring URL of a stored file (the advertisement video is a seed file). */
    private StubServer.Reply signedUrl(Call call) {
        state.authorize(call);
        String name = call.queryParam("file_name");
        if (name == null) {
            throw new ApiError(400, "file_name is required");
        }
        if (state.file(name) == null) {
            throw new ApiError(404, "File not found: " + name);
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", signedUrl(name));
        return StubServer.Reply.ok(data);
    }

    private String fileUrl(String name) {
        return server.url() + "files/" + encodePath(name);
    }

    private String signedUrl(String name) {
        long expires = System.currentTimeMillis() / 1000 + SIGNED_URL_SECONDS;
        return fileUrl(name) + "?expires=" + expires + "&signature=" + state.sign(name, expires);
    }

    private static String encodePath(String name) {
        StringBuilder sb = new StringBuilder();
        for (String segment : name.split("/", -1)) {
            if (sb.length() > 0) sb.append('/');
            sb.append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.toString();
    }

    /** GET files/<name>?expires=..&signature=..: the stored bytes when the signature holds and has not expired. */
    void serveFile(Call call) throws IOException {
        String name = call.route.substring("files/".length());
        String expires = call.query.get("expires");
        String signature = call.query.get("signature");
        byte[] data = state.file(name);
        if (data == null) {
            StubServer.send(call.exchange, 404, StubServer.error(404, "File not found"));
            return;
        }
        if (expires != null || signature != null) {
            long until;
            try {
                until = Long.parseLong(Objects.toString(expires, ""));
            } catch (NumberFormatException e) {
                until = 0;
            }
            if (until < System.currentTimeMillis() / 1000 || !state.sign(name, until).equals(signature)) {
                StubServer.send(call.exchange, 403, StubServer.error(403, "Signature invalid or expired"));
                return;
            }
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : name.matches("(?i).*\\.jpe?g$") ? "image/jpeg" : "application/octet-stream";
        StubServer.sendBytes(call.exchange, 200, type, data);
    }

    // endregion

    // region bags

    /** cc_id: the bags with this barcode (empty when none), status as its label. */
    private StubServer.Reply getBag(Call call) {
        state.authorize(call);
        String barcode = call.queryParam("cc_id");
        if (barcode == null) {
            throw new ApiError(400, "cc_id is required");
        }
        JsonArray data = new JsonArray();
        for (JsonObject bag : state.filter(StubState.BAGS, b -> barcode.equals(StubState.str(b, "barcode_id")))) {
            data.add(Views.bagRequest(bag));
        }
        return StubServer.Reply.ok(data);
    }

    /**
     * BagRequest{barcode_id, warehouse_code, etrf_doc_images, image, other_doc_images, samples[...]}: a new bag held
     * by the centre. A barcode already in use (not deleted) is refused, as is a sample already in another bag.
     */
    private StubServer.Reply createBag(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String barcode = StubState.str(body, "barcode_id");
        if (barcode == null || barcode.isEmpty()) {
            throw new ApiError(400, "barcode_id is required");
        }
        String warehouse = Objects.toString(StubState.str(body, "warehouse_code"), session.warehouseCode());
        if (!warehouse.equals(session.warehouseCode())) {
            throw new ApiError(403, "You can only create bags for your own centre");
        }
        if (state.first(StubState.BAGS, b -> barcode.equals(StubState.str(b, "barcode_id"))
                && Views.status(b) != Views.BAG_DELETED) != null) {
            throw new ApiError(409, "Bag " + barcode + " is already in use");
        }
        JsonElement image = body.get("image");
        if (image == null || image.isJsonNull()) {
            throw new ApiError(400, "Bag image is required");
        }
        JsonArray samples = Views.array(body, "samples");
        if (samples.size() == 0) {
            throw new ApiError(400, "A bag needs at least one sample");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement s : samples) {
            JsonObject sample = s.getAsJsonObject().deepCopy();
            String labNumber = StubState.str(sample, "lab_number");
            if (labNumber != null && state.first(StubState.BAGS, b -> Views.status(b) != Views.BAG_DELETED
                    && hasSample(b, labNumber)) != null) {
                throw new ApiError(409, "Sample " + labNumber + " is already in another bag");
            }
            sample.addProperty("_id", state.newId());
            sample.addProperty("bag_id", barcode);
            stored.add(sample);
        }
        String now = StubState.nowIso();
        JsonObject bag = new JsonObject();
        bag.addProperty("_id", state.newId());
        bag.addProperty("barcode_id", barcode);
        bag.addProperty("warehouse_code", warehouse);
        bag.add("etrf_doc_images", Views.array(body, "etrf_doc_images"));
        bag.add("image", image);
        bag.add("other_doc_images", Views.array(body, "other_doc_images"));
        bag.add("samples", stored);
        bag.addProperty("status", Views.BAG_CREATED);
        bag.addProperty("created_date_time", now);
        bag.addProperty("updated_date_time", now);
        bag.addProperty("current_owner_type", "CC");
        bag.addProperty("current_owner_id", warehouse);
        state.add(StubState.BAGS, bag);
        JsonObject data = new JsonObject();
        data.addProperty("_id", StubState.str(bag, "_id"));
        data.addProperty("barcode_id", barcode);
        data.addProperty("samples", stored.size());
        return StubServer.Reply.ok(data, "Bag created successfully");
    }

    private static boolean hasSample(JsonObject bag, String labNumber) {
        for (JsonElement s : Views.array(bag, "samples")) {
            if (labNumber.equals(StubState.str(s.getAsJsonObject(), "lab_number"))) return true;
        }
        return false;
    }

    /** EtrfLabNumberRequest{lab_number_data[{bag_barcode, lab_number, etrf_docs, other_docs, warehouse_code, lab_code}]}. */
    private StubServer.Reply etrfLabNumbers(Call call) {
        state.authorize(call);
        JsonObject body = call.json();
        JsonArray entries = Views.array(body, "lab_number_data");
        if (entries.size() == 0) {
            throw new ApiError(400, "lab_number_data is empty");
        }
        int saved = 0;
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            String barcode = StubState.str(entry, "bag_barcode");
            JsonObject bag = barcode == null ? null : state.first(StubState.BAGS,
                    b -> barcode.equals(StubState.str(b, "barcode_id")) && Views.status(b) != Views.BAG_DELETED);
            if (bag == null) {
                throw new ApiError(404, "Bag " + barcode + " not found");
            }
            JsonArray list = Views.array(bag, "etrf_lab_numbers");
            list.add(entry.deepCopy());
            bag.add("etrf_lab_numbers", list);
            saved++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("saved", saved);
        return StubServer.Reply.ok(data, "Lab numbers saved");
    }

    /** DeleteOrphanBags{bag_barcodes}: the centre's bags that are not handed over yet become Deleted. */
    private StubServer.Reply deleteBags(Call call) {
        StubState.Session session = state.authorize(call);
        JsonArray codes = Views.array(call.json(), "bag_barcodes");
        if (codes.size() == 0) {
            throw new ApiError(400, "bag_barcodes is required");
        }
        List<JsonObject> bags = new ArrayList<>();
        for (JsonElement c : codes) {
            String code = c.getAsString();
            JsonObject bag = state.first(StubState.BAGS, b -> code.equals(StubState.str(b, "barcode_id"))
                    && Views.status(b) != Views.BAG_DELETED);
            if (bag == null) {
                throw new ApiError(404, "Bag " + code + " not found");
            }
            if (!Objects.equals(StubState.str(bag, "current_owner_id"), session.warehouseCode())
                    || Views.status(bag) != Views.BAG_CREATED) {
                throw new ApiError(400, "Bag " + code + " can not be discarded: " + Views.bagStatusName(Views.status(bag)));
            }
            bags.add(bag);
        }
        for (JsonObject bag : bags) {
            bag.addProperty("status", Views.BAG_DELETED);
            bag.addProperty("updated_date_time", StubState.nowIso());
        }
        JsonObject data = new JsonObject();
        data.addProperty("deleted", bags.size());
        return StubServer.Reply.ok(data, "Bag Discarded Successfully");
    }

    /**
     * query, status, max_result, current_page: the caller's bags that can go into a master box (status Created).
     * query is a barcode filter unless it names an owner type (CC/FE); status is a status code, or else an owner id.
     */
    private StubServer.Reply listBags(Call call) {
        StubState.Session session = state.authorize(call);
        String query = call.queryParam("query");
        String status = call.queryParam("status");
        String ownerType = query != null && query.matches("CC|FE|LAB") ? query : "CC";
        String text = query != null && !query.matches("CC|FE|LAB") ? query : null;
        Integer statusCode = status != null && status.matches("\\d+") ? Integer.valueOf(status) : Views.BAG_CREATED;
        String ownerId = status != null && !status.matches("\\d+") ? status : session.warehouseCode();
        List<JsonObject> found = state.filter(StubState.BAGS, b -> Views.status(b) == statusCode
                && ownerType.equals(StubState.str(b, "current_owner_type"))
                && ownerId.equals(StubState.str(b, "current_owner_id"))
                && (text == null || Objects.toString(StubState.str(b, "barcode_id"), "").contains(text)));
        int size = intParam(call, "max_result", 20);
        int page = Math.max(1, intParam(call, "current_page", 1));
        JsonArray bagData = new JsonArray();
        for (JsonObject bag : HandshakeApi.page(found, page, size)) {
            bagData.add(Views.boxBag(bag));
        }
        JsonObject data = new JsonObject();
        data.add("bag_data", bagData);
        data.addProperty("count", found.size());
        data.addProperty("page", page);
        data.addProperty("size", size);
        return StubServer.Reply.ok(data);
    }

    private static int intParam(Call call, String name, int fallback) {
        String v = call.queryParam(name);
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    // endregion

    // region master boxes

    /** CyveriaBagRequest{master_box_ids, UUID, barcodes, fe_id, fe_collect, discard}: the bags of the boxes asked for. */
    private StubServer.Reply boxItems(Call call) {
        state.authorize(call);
        JsonObject body = call.json();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : Views.array(body, "master_box_ids")) ids.add(e.getAsString());
        for (JsonElement e : Views.array(body, "barcodes")) ids.add(e.getAsString());
        String uuid = StubState.str(body, "UUID");
        if (uuid != null) {
            JsonObject h = state.find(StubState.HANDSHAKES, "uuid", uuid);
            if (h == null) throw new ApiError(404, "Handshake not found");
            for (JsonElement e : Views.array(h, "master_boxes")) ids.add(e.getAsString());
        }
        if (ids.isEmpty()) {
            throw new ApiError(400, "master_box_ids is required");
        }
        JsonArray result = new JsonArray();
        for (String id : ids) {
            JsonObject box = findBox(id);
            if (box == null || Views.status(box) == Views.BOX_DISCARDED) {
                throw new ApiError(404, "Master box " + id + " not found");
            }
            if (Boolean.TRUE.equals(bool(body, "discard")) && Views.status(box) != Views.BOX_CREATED) {
                throw new ApiError(400, "Master box " + id + " can not be discarded: " + Views.boxStatusName(Views.status(box)));
            }
            for (JsonObject bag : Views.boxBags(state, box)) {
                result.add(Views.boxBag(bag));
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return StubServer.Reply.ok(data);
    }

    JsonObject findBox(String id) {
        return state.first(StubState.MASTER_BOXES, b -> id.equals(StubState.str(b, "barcode_id")) || id.equals(StubState.str(b, "_id")));
    }

    /** DeleteCyveRia{master_box_id}: a box not yet handed over is discarded; its bags are free again (Created). */
    private StubServer.Reply discardBox(Call call) {
        StubState.Session session = state.authorize(call);
        String id = StubState.str(call.json(), "master_box_id");
        if (id == null || id.isEmpty()) {
            throw new ApiError(400, "master_box_id is required");
        }
        JsonObject box = findBox(id);
        if (box == null || Views.status(box) == Views.BOX_DISCARDED) {
            throw new ApiError(404, "Master box " + id + " not found");
        }
        if (!Objects.equals(StubState.str(box, "warehouse_code"), session.warehouseCode())) {
            throw new ApiError(403, "Master box " + id + " belongs to another centre");
        }
        if (Views.status(box) != Views.BOX_CREATED) {
            throw new ApiError(400, "Master box " + id + " can not be discarded: " + Views.boxStatusName(Views.status(box)));
        }
        for (JsonObject bag : Views.boxBags(state, box)) {
            bag.addProperty("status", Views.BAG_CREATED);
            bag.remove("master_box_id");
        }
        box.addProperty("status", Views.BOX_DISCARDED);
        box.addProperty("updated_date_time", StubState.nowIso());
        JsonObject data = new JsonObject();
        data.addProperty("master_box_id", StubState.str(box, "barcode_id"));
        return StubServer.Reply.ok(data, "Master box discarded successfully");
    }

    /**
     * CyveRiaRequest{bags[{bag_id, bag_image}], barcode_id, created_by_id, created_by_type, image, warehouse_code}:
     * a new box over bags that the centre holds in status Created.
     */
    private StubServer.Reply createBox(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String barcode = StubState.str(body, "barcode_id");
        if (barcode == null || barcode.isEmpty()) {
            throw new ApiError(400, "barcode_id is required");
        }
        if (state.first(StubState.MASTER_BOXES, b -> barcode.equals(StubState.str(b, "barcode_id"))
                && Views.status(b) != Views.BOX_DISCARDED) != null) {
            throw new ApiError(409, "Master box " + barcode + " already exists");
        }
        JsonArray bags = Views.array(body, "bags");
        if (bags.size() == 0) {
            throw new ApiError(400, "A master box needs at least one bag");
        }
        String warehouse = Objects.toString(StubState.str(body, "warehouse_code"), session.warehouseCode());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : bags) {
            String code = StubState.str(e.getAsJsonObject(), "bag_id");
            // The create screen sends the bag's _id (Bag.id); a barcode is taken as well.
            JsonObject bag = code == null ? null : state.first(StubState.BAGS,
                    b -> (code.equals(StubState.str(b, "barcode_id")) || code.equals(StubState.str(b, "_id"))) && Views.status(b) != Views.BAG_DELETED);
            if (bag == null) throw new ApiError(404, "Bag " + code + " not found");
            if (Views.status(bag) != Views.BAG_CREATED || !warehouse.equals(StubState.str(bag, "current_owner_id"))) {
                throw new ApiError(400, "Bag " + code + " can not go into a master box: " + Views.bagStatusName(Views.status(bag)));
            }
            found.add(bag);
        }
        String now = StubState.nowIso();
        JsonObject box = new JsonObject();
        box.addProperty("_id", state.newId());
        box.addProperty("barcode_id", barcode);
        box.addProperty("warehouse_code", warehouse);
        box.add("created_by_id", Views.orNull(body.get("created_by_id")));
        box.add("created_by_type", Views.orNull(body.get("created_by_type")));
        box.add("image", Views.orNull(body.get("image")));
        JsonArray codes = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            JsonObject bag = found.get(i);
            codes.add(bag.get("barcode_id"));
            bag.addProperty("status", Views.BAG_IN_MASTER_BOX);
            bag.addProperty("master_box_id", barcode);
            JsonElement bagImage = bags.get(i).getAsJsonObject().get("bag_image");
            if (bagImage != null && !bagImage.isJsonNull()) bag.add("box_image", bagImage);
        }
        box.add("bags", codes);
        box.addProperty("status", Views.BOX_CREATED);
        box.addProperty("created_date_time", now);
        state.add(StubState.MASTER_BOXES, box);
        JsonObject data = new JsonObject();
        data.addProperty("_id", StubState.str(box, "_id"));
        data.addProperty("barcode_id", barcode);
        data.addProperty("bags", found.size());
        return StubServer.Reply.ok(data, "Master box created successfully");
    }

    /** sam_id: whether this bag can go into a new master box (held by the caller's centre, status Created), or a scanned master box id is free. */
    private StubServer.Reply verifyBoxItem(Call call) {
        StubState.Session session = state.authorize(call);
        String code = call.queryParam("sam_id");
        if (code == null) throw new ApiError(400, "sam_id is required");
        JsonObject bag = state.first(StubState.BAGS, b -> code.equals(StubState.str(b, "barcode_id")) && Views.status(b) != Views.BAG_DELETED);
        if (bag == null && code.matches("[Ll]\\d{10}")) {
            // The create screen checks the scanned master box id here: free unless a box already has it.
            JsonObject box = findBox(code);
            if (box != null && Views.status(box) != Views.BOX_DISCARDED) throw new ApiError(409, "Master box " + code + " already exists");
            return StubServer.Reply.ok(new JsonObject(), "Master box id verified");
        }
        if (bag == null) throw new ApiError(404, "Bag " + code + " not found");
        if (!Objects.equals(StubState.str(bag, "current_owner_id"), session.warehouseCode())) {
            throw new ApiError(400, "Bag " + code + " is not with your centre");
        }
        if (Views.status(bag) != Views.BAG_CREATED) {
            throw new ApiError(400, "Bag " + code + " can not go into a master box: " + Views.bagStatusName(Views.status(bag)));
        }
        return StubServer.Reply.ok(Views.boxBag(bag), "Bag verified");
    }

    /**
     * CyveriaHandshakeWithLab{created_by_id, lab_id, created_by_type, master_box_ids[{image, master_box_id}],
     * lab_assistant_name}. Without the assistant's name the lab code and the boxes are only checked (the app then asks
     * for the name); with it the boxes and their bags are handed over at the lab.
     */
    private StubServer.Reply boxHandoverToLab(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String labId = StubState.str(body, "lab_id");
        JsonObject lab = labId == null ? null : state.first(StubState.LABS,
                l -> labId.equals(StubState.str(l, "lab_code")) || labId.equals(StubState.str(l, "id")));
        if (lab == null) throw new ApiError(400, "Invalid lab QR code");
        JsonArray ids = Views.array(body, "master_box_ids");
        if (ids.size() == 0) throw new ApiError(400, "master_box_ids is required");
        // The summary screen sends its box code field, the text "null", as created_by_id: the token's centre stands.
        String given = StubState.str(body, "created_by_id");
        String owner = given == null || "null".equals(given) ? session.warehouseCode() : given;
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonElement e : ids) {
            String id = StubState.str(e.getAsJsonObject(), "master_box_id");
            JsonObject box = id == null ? null : findBox(id);
            if (box == null || Views.status(box) == Views.BOX_DISCARDED) throw new ApiError(404, "Master box " + id + " not found");
            if (!owner.equals(StubState.str(box, "warehouse_code"))) throw new ApiError(400, "Master box " + id + " is not with " + owner);
            if (Views.status(box) != Views.BOX_CREATED) {
                throw new ApiError(400, "Master box " + id + " is " + Views.boxStatusName(Views.status(box)).toLowerCase());
            }
            boxes.add(box);
        }
        if (StubState.str(body, "lab_assistant_name") == null) {
            return Views.labQrChecked(lab, "master_boxes", boxes.size());
        }
        String now = StubState.nowIso();
        String uuid = UUID.randomUUID().toString();
        JsonArray boxData = new JsonArray();
        for (int i = 0; i < boxes.size(); i++) {
            JsonObject box = boxes.get(i);
            box.addProperty("status", Views.BOX_AT_LAB);
            box.add("lab_code", lab.get("lab_code"));
            JsonElement image = ids.get(i).getAsJsonObject().get("image");
            if (image != null && !image.isJsonNull()) box.add("handover_image", image);
            for (JsonObject bag : Views.boxBags(state, box)) {
                bag.addProperty("status", Views.BAG_AT_LAB);
                bag.addProperty("current_owner_type", "LAB");
                bag.add("current_owner_id", lab.get("lab_code"));
                bag.addProperty("updated_date_time", now);
            }
            boxData.add(MasterBoxApi.historyBox(state, box, uuid, "LAB",
                    StubState.str(body, "lab_assistant_name"), null, null));
        }
        MasterBoxApi.logHistory(state, owner, uuid, boxData);
        JsonObject data = new JsonObject();
        data.addProperty("handshake_uuid", uuid);
        data.addProperty("master_boxes", boxes.size());
        return StubServer.Reply.ok(data, "Master boxes handed over to " + StubState.str(lab, "lab_name"));
    }

    // endregion

    private static Boolean bool(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsBoolean();
    }

    static String today() {
        return LocalDateTime.now(ZoneOffset.UTC).toLocalDate().toString();
    }
}
