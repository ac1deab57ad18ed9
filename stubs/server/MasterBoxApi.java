// Stand-in of the app's servers: the tracking API's master-box calls (service.MasterBoxService): assets list,
// master-box handshake with an FE, handover to intercity transport, and the auto-filled transport details.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

final class MasterBoxApi {
    /** The app's TransportType, by label (what the transport form sends) or by name. */
    private static final String[] TRANSPORT_MODES = {"Bus", "Train", "Air", "Others", "OBC/OTC", "Courier",
            "BUS", "TRAIN", "AIR", "OTHERS", "OBC_OTC", "COURIER_VENDOR"};

    private final StubState state;
    private final HandshakeApi handshakes;

    MasterBoxApi(StubState state, HandshakeApi handshakes) {
        this.state = state;
        this.handshakes = handshakes;
    }

    StubServer.Reply handle(Call call) {
        switch (call.method + " " + call.route) {
            case "POST master-box/assets":
                return assets(call);
            case "POST master-box/validate-handshake":
                return validateHandshake(call);
            case "POST master-box/handover-transport":
                return handoverToTransport(call);
            case "GET master-box/auto-fill":
                return autoFill(call);
            default:
                throw new ApiError(404, "No such endpoint: " + call.method + " " + call.route);
        }
    }

    /**
     * AssestsRequest{fe_id, UUID, master_box_id[], created_by_id, created_by_type, is_lab, fe_collect}: the boxes of
     * an FE handshake (UUID), the boxes named, or else the boxes the centre holds (status Created).
     */
    private StubServer.Reply assets(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        List<JsonObject> boxes = new ArrayList<>();
        String uuid = StubState.str(body, "UUID");
        JsonArray named = Views.array(body, "master_box_id");
        if (uuid != null) {
            JsonObject h = state.find(StubState.HANDSHAKES, "uuid", uuid);
            if (h == null) throw new ApiError(404, "Invalid QR code. No handshake found");
            if ("completed".equals(StubState.str(h, "status"))) throw new ApiError(400, "This handshake is already completed");
            for (JsonElement e : Views.array(h, "master_boxes")) {
                JsonObject box = findBox(e.getAsString());
                if (box != null) boxes.add(box);
            }
        } else if (named.size() > 0) {
            for (JsonElement e : named) {
                JsonObject box = findBox(e.getAsString());
                if (box == null || Views.status(box) == Views.BOX_DISCARDED) throw new ApiError(404, "Master box " + e.getAsString() + " not found");
                boxes.add(box);
            }
        } else {
            String owner = Objects.toString(StubState.str(body, "created_by_id"), session.warehouseCode());
            boxes = state.filter(StubState.MASTER_BOXES, b -> owner.equals(StubState.str(b, "warehouse_code"))
                    && Views.status(b) == Views.BOX_CREATED);
        }
        JsonArray result = new JsonArray();
        for (JsonObject box : boxes) {
            result.add(Views.box(state, box));
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return StubServer.Reply.ok(data);
    }

    private JsonObject findBox(String id) {
        return state.first(StubState.MASTER_BOXES, b -> id.equals(StubState.str(b, "barcode_id")) || id.equals(StubState.str(b, "_id")));
    }

    /**
     * ValidateCyveRiaRequest{OTP, UUID, handshake_completed_by, handshake_completed_by_user_type, handshake_with_otp}:
     * completes the FE's handshake: its master boxes (and bags) go to the FE.
     */
    private StubServer.Reply validateHandshake(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String uuid = StubState.str(body, "UUID");
        JsonObject h = uuid == null ? null : state.find(StubState.HANDSHAKES, "uuid", uuid);
        if (h == null) throw new ApiError(404, "Handshake not found");
        if ("completed".equals(StubState.str(h, "status"))) throw new ApiError(400, "This handshake is already completed");
        if (Views.array(h, "master_boxes").size() == 0) throw new ApiError(400, "This handshake has no master boxes");
        JsonElement withOtp = body.get("handshake_with_otp");
        if (withOtp != null && !withOtp.isJsonNull() && withOtp.getAsBoolean()) {
            String expected = StubState.str(h, "otp");
            Integer given = StubState.integer(body, "OTP");
            if (expected == null || given == null || Integer.parseInt(expected) != given) throw new ApiError(400, "Invalid OTP");
        }
        String completedBy = Objects.toString(StubState.str(body, "handshake_completed_by"), session.warehouseCode());
        int boxes = Views.array(h, "master_boxes").size();
        handshakes.completeFeHandshake(h, completedBy, Objects.toString(StubState.str(body, "handshake_completed_by_user_type"), "CC"));
        JsonObject data = new JsonObject();
        data.addProperty("handshake_uuid", uuid);
        data.addProperty("master_boxes", boxes);
        return StubServer.Reply.ok(data, "Handshake completed successfully");
    }

    /**
     * TransportModeRequest{created_by_id, created_by_type, master_box_ids[{image, master_box_id}], transport_details,
     * transport_mode}: the boxes leave with intercity transport.
     */
    private StubServer.Reply handoverToTransport(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String mode = StubState.str(body, "transport_mode");
        if (mode == null || !List.of(TRANSPORT_MODES).contains(mode)) {
            throw new ApiError(400, "transport_mode must be one of " + String.join(", ", TRANSPORT_MODES));
        }
        JsonElement detailsElement = body.get("transport_details");
        if (detailsElement == null || !detailsElement.isJsonObject()) throw new ApiError(400, "transport_details is required");
        JsonObject details = detailsElement.getAsJsonObject();
        if (StubState.str(details, "location_of_despatch") == null || StubState.str(details, "date_of_arrival") == null) {
            throw new ApiError(400, "location_of_despatch and date_of_arrival are required");
        }
        JsonArray ids = Views.array(body, "master_box_ids");
        if (ids.size() == 0) throw new ApiError(400, "master_box_ids is required");
        Integer count = StubState.integer(details, "no_of_boxes");
        if (count != null && count != ids.size()) {
            throw new ApiError(400, "no_of_boxes (" + count + ") does not match the master boxes sent (" + ids.size() + ")");
        }
        String owner = Objects.toString(StubState.str(body, "created_by_id"), session.warehouseCode());
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonElement e : ids) {
            String id = StubState.str(e.getAsJsonObject(), "master_box_id");
            JsonObject box = id == null ? null : findBox(id);
            if (box == null || Views.status(box) == Views.BOX_DISCARDED) throw new ApiError(404, "Master box " + id + " not found");
            if (!owner.equals(StubState.str(box, "warehouse_code"))) throw new ApiError(400, "Master box " + id + " is not with " + owner);
            if (Views.status(box) != Views.BOX_CREATED) throw new ApiError(400, "Master box " + id + " is " + Views.boxStatusName(Views.status(box)).toLowerCase());
            boxes.add(box);
        }
        String now = StubState.nowIso();
        String transportId = state.newId();
        JsonObject transport = new JsonObject();
        transport.addProperty("_id", transportId);
        transport.addProperty("transport_mode", mode);
        transport.add("transport_details", details.deepCopy());
        transport.addProperty("warehouse_code", owner);
        transport.add("created_by_type", Views.orNull(body.get("created_by_type")));
        JsonArray codes = new JsonArray();
        for (int i = 0; i < boxes.size(); i++) {
            JsonObject box = boxes.get(i);
            codes.add(box.get("barcode_id"));
            box.addProperty("status", Views.BOX_INTERCITY);
            box.addProperty("transport_id", transportId);
            JsonElement image = ids.get(i).getAsJsonObject().get("image");
            if (image != null && !image.isJsonNull()) box.add("handover_image", image);
            for (JsonObject bag : Views.boxBags(state, box)) {
                bag.addProperty("status", Views.BAG_INTERCITY);
                bag.addProperty("updated_date_time", now);
            }
        }
        transport.add("master_boxes", codes);
        transport.addProperty("created_date_time", now);
        state.add(StubState.TRANSPORTS, transport);
        JsonArray boxData = new JsonArray();
        for (JsonObject box : boxes) {
            boxData.add(historyBox(state, box, transportId, mode, Objects.toString(StubState.str(details, "transport_name"), mode), null, null));
        }
        logHistory(state, owner, transportId, boxData);
        JsonObject data = new JsonObject();
        data.addProperty("_id", transportId);
        data.addProperty("master_boxes", boxes.size());
        return StubServer.Reply.ok(data, "Master boxes handed over to " + mode);
    }

    /** master_box_id: {center_city, lab_city, lab_code, lab_name} from the box's centre and that centre's lab. */
    private StubServer.Reply autoFill(Call call) {
        state.authorize(call);
        String id = call.queryParam("master_box_id");
        if (id == null) throw new ApiError(400, "master_box_id is required");
        JsonObject box = findBox(id);
        if (box == null || Views.status(box) == Views.BOX_DISCARDED) throw new ApiError(404, "Master box " + id + " not found");
        JsonObject center = state.find(StubState.CENTERS, "warehouse_code", StubState.str(box, "warehouse_code"));
        if (center == null) throw new ApiError(404, "Centre of master box " + id + " not found");
        JsonObject lab = state.find(StubState.LABS, "lab_code", StubState.str(center, "lab_code"));
        if (lab == null) throw new ApiError(404, "Lab of centre " + StubState.str(center, "warehouse_code") + " not found");
        JsonObject data = new JsonObject();
        data.add("center_city", Views.orNull(center.get("center_city")));
        data.add("lab_city", Views.orNull(lab.get("lab_city")));
        data.add("lab_code", Views.orNull(lab.get("lab_code")));
        data.add("lab_name", Views.orNull(lab.get("lab_name")));
        return StubServer.Reply.ok(data);
    }

    /** One box of HistoryMasterboxresponse's master_box_data; sets the box's status when one is given. */
    static JsonObject historyBox(StubState state, JsonObject box, String uuid, String type, String completedBy, JsonObject fe, Integer newStatus) {
        if (newStatus != null) {
            box.addProperty("status", newStatus);
        }
        JsonObject out = new JsonObject();
        JsonArray bags = new JsonArray();
        for (JsonObject bag : Views.boxBags(state, box)) {
            JsonObject b = new JsonObject();
            b.add("barcode_id", bag.get("barcode_id"));
            JsonArray etrf = new JsonArray();
            for (JsonElement d : Views.array(bag, "etrf_doc_images")) {
                JsonObject i = new JsonObject();
                i.add("image", Views.orNull(d.getAsJsonObject().get("url")));
                etrf.add(i);
            }
            b.add("etrf_images", etrf);
            b.add("_id", bag.get("_id"));
            JsonElement image = bag.get("image");
            b.add("image", image != null && image.isJsonObject() ? Views.orNull(image.getAsJsonObject().get("url")) : JsonNull.INSTANCE);
            b.addProperty("no_of_samples", Views.array(bag, "samples").size());
            JsonArray other = new JsonArray();
            for (JsonElement d : Views.array(bag, "other_doc_images")) {
                JsonObject i = new JsonObject();
                i.add("image", Views.orNull(d.getAsJsonObject().get("url")));
                other.add(i);
            }
            b.add("other_doc_images", other);
            b.add("samples", new JsonArray());
            b.addProperty("status", Views.bagStatusName(Views.status(bag)));
            bags.add(b);
        }
        out.add("bags", bags);
        out.add("barcode_id", box.get("barcode_id"));
        out.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(StubState.ISO_MILLIS));
        out.add("fe_id", fe == null ? JsonNull.INSTANCE : Views.orNull(fe.get("fe_id")));
        out.addProperty("fe_name", fe == null ? null : StubState.str(fe, "first_name") + " " + StubState.str(fe, "last_name"));
        out.addProperty("handshake_completed_by", completedBy);
        out.addProperty("handshake_type", type);
        out.addProperty("handshake_uuid", uuid);
        out.add("_id", box.get("_id"));
        JsonElement image = box.get("image");
        out.add("image", image != null && image.isJsonObject() ? Views.orNull(image.getAsJsonObject().get("url")) : JsonNull.INSTANCE);
        out.addProperty("status", Views.boxStatusName(Views.status(box)));
        return out;
    }

    static void logHistory(StubState state, String warehouse, String uuid, JsonArray boxData) {
        JsonObject log = new JsonObject();
        log.addProperty("kind", "master_box");
        log.addProperty("warehouse_code", warehouse);
        log.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(StubState.ISO_MILLIS));
        log.addProperty("handshake_uuid", uuid == null ? UUID.randomUUID().toString() : uuid);
        log.add("master_box_data", boxData);
        state.add(StubState.HISTORY, log);
    }
}
