// Stand-in of the app's servers: the admin API (service.SuperAdminService: notifications and the FCM token) and
// the tracking API's shipment details (service.ShipmentService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

final class AdminApi {
    private final StubState state;

    AdminApi(StubState state) {
        this.state = state;
    }

    StubServer.Reply handle(Call call) {
        switch (call.method + " " + call.route) {
            case "POST super-admin/fcm-token":
                return fcmToken(call);
            case "GET super-admin/notifications":
                return notifications(call);
            case "GET super-admin/notifications/count":
                return notificationCount(call);
            case "POST super-admin/notifications/read":
                return markRead(call);
            case "POST shipment/dashboard-details":
                return dashboardDetails(call);
            default:
                throw new ApiError(404, "No such endpoint: " + call.method + " " + call.route);
        }
    }

    /** SendFcmTokenRequest{device_token, type, warehouse_code}: one token per user and device type. */
    private StubServer.Reply fcmToken(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String token = StubState.str(body, "device_token");
        String type = StubState.str(body, "type");
        if (token == null || token.isEmpty() || type == null || type.isEmpty()) {
            throw new ApiError(400, "device_token and type are required");
        }
        JsonObject record = state.first(StubState.FCM_TOKENS, r -> Objects.equals(StubState.str(r, "username"), session.username())
                && type.equalsIgnoreCase(StubState.str(r, "type")));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("username", session.username());
            record.addProperty("type", type);
            state.add(StubState.FCM_TOKENS, record);
        }
        record.addProperty("device_token", token);
        record.addProperty("warehouse_code", Objects.toString(StubState.str(body, "warehouse_code"), session.warehouseCode()));
        record.addProperty("updated_date_time", StubState.nowIso());
        JsonObject data = new JsonObject();
        data.addProperty("device_token", token);
        return StubServer.Reply.ok(data, "Token saved");
    }

    /** The caller's notifications: those addressed to its centre (warehouse_code) or to its username. */
    private List<JsonObject> mine(StubState.Session session) {
        return state.filter(StubState.NOTIFICATIONS, n -> Objects.equals(StubState.str(n, "warehouse_code"), session.warehouseCode())
                || Objects.equals(StubState.str(n, "username"), session.username()));
    }

    /** time_zone, time_stamp, page (from 1), limit: the caller's notifications, newest first. */
    private StubServer.Reply notifications(Call call) {
        StubState.Session session = state.authorize(call);
        int page = Math.max(1, intParam(call, "page", 1));
        int limit = intParam(call, "limit", 20);
        if (limit <= 0) throw new ApiError(400, "limit must be positive");
        List<JsonObject> all = mine(session);
        all.sort(Comparator.comparing((JsonObject n) -> Objects.toString(StubState.str(n, "created_date_time"), "")).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject n : HandshakeApi.page(all, page, limit)) {
            JsonObject o = new JsonObject();
            o.add("created_date_time", Views.orNull(n.get("created_date_time")));
            o.add("_id", Views.orNull(n.get("_id")));
            o.addProperty("is_read", Objects.requireNonNullElse(StubState.integer(n, "is_read"), 0));
            o.add("message", Views.orNull(n.get("message")));
            o.add("title", Views.orNull(n.get("title")));
            result.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.addProperty("page", page);
        data.add("result", result);
        data.addProperty("size", limit);
        return StubServer.Reply.ok(data);
    }

    /** time_zone, time_stamp, is_read (0 = unread, 1 = read, absent = all), page, limit: {count}. */
    private StubServer.Reply notificationCount(Call call) {
        StubState.Session session = state.authorize(call);
        String isRead = call.queryParam("is_read");
        int count = 0;
        for (JsonObject n : mine(session)) {
            int read = Objects.requireNonNullElse(StubState.integer(n, "is_read"), 0);
            if (isRead == null || String.valueOf(read).equals(isRead)) count++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return StubServer.Reply.ok(data);
    }

    /** UpdateNotificationModel{is_read, object_id}: marks one of the caller's notifications. */
    private StubServer.Reply markRead(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String id = StubState.str(body, "object_id");
        if (id == null) throw new ApiError(400, "object_id is required");
        JsonObject notification = null;
        for (JsonObject n : mine(session)) {
            if (id.equals(StubState.str(n, "_id"))) notification = n;
        }
        if (notification == null) throw new ApiError(404, "Notification not found");
        Integer isRead = StubState.integer(body, "is_read");
        notification.addProperty("is_read", isRead == null ? 1 : isRead);
        return StubServer.Reply.ok(new JsonPrimitive(id), "Notification updated");
    }

    /**
     * MasterDataDetailsRequest{date_range, fe_id, filter} (filter: the FE_DASHBOARD_StatusType ordinal): the master
     * boxes collected (filter 0) or handed over (filter 1) in the range, with their bags, or the master shipments
     * collected (2) or handed over (3), with their shipments and samples. With an fe_id, the boxes that FE took in a
     * handshake; without one, those of the caller's centre.
     */
    private StubServer.Reply dashboardDetails(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        Integer feId = StubState.integer(body, "fe_id");
        JsonObject fe = feId == null ? null : state.find(StubState.FES, "id", feId);
        if (feId != null && fe == null) throw new ApiError(404, "FE not found");
        Integer filter = StubState.integer(body, "filter");
        if (filter != null && (filter == 2 || filter == 3)) return masterShipments(session, filter == 2);
        JsonObject range = body.has("date_range") && body.get("date_range").isJsonObject() ? body.getAsJsonObject("date_range") : new JsonObject();
        String from = Objects.toString(StubState.str(range, "start_date"), "0000-00-00");
        String to = Objects.toString(StubState.str(range, "end_date"), "9999-99-99");
        JsonArray result = new JsonArray();
        for (JsonObject box : state.all(StubState.MASTER_BOXES)) {
            int status = Views.status(box);
            boolean collected = status == Views.BOX_COLLECTED_BY_FE;
            boolean handedOver = status == Views.BOX_AT_LAB || status == Views.BOX_INTERCITY;
            if (filter != null && filter == 0 && !collected) continue;
            if (filter != null && filter == 1 && !handedOver) continue;
            if (filter == null && !collected && !handedOver) continue;
            List<JsonObject> bags = Views.boxBags(state, box);
            boolean byFe = fe == null && Objects.equals(session.warehouseCode(), StubState.str(box, "warehouse_code"));
            for (JsonObject h : fe == null ? List.<JsonObject>of() : state.filter(StubState.HANDSHAKES, h -> StubState.matches(h.get("fe"), feId))) {
                for (JsonElement code : Views.array(h, "master_boxes")) {
                    if (code.getAsString().equals(StubState.str(box, "barcode_id"))) byFe = true;
                }
            }
            if (!byFe) continue;
            String day = Objects.toString(StubState.str(box, "created_date_time"), "");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0 || day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            JsonObject r = new JsonObject();
            JsonArray bagArray = new JsonArray();
            for (JsonObject bag : bags) {
                JsonObject b = new JsonObject();
                b.add("barcode_id", bag.get("barcode_id"));
                b.add("_id", bag.get("_id"));
                b.addProperty("no_of_samples", Views.array(bag, "samples").size());
                JsonElement image = bag.get("image");
                b.add("image", image != null && image.isJsonObject() ? Views.orNull(image.getAsJsonObject().get("url")) : com.google.gson.JsonNull.INSTANCE);
                b.add("etrf_images", new JsonArray());
                b.add("other_doc_images", new JsonArray());
                b.addProperty("status", Views.bagStatusName(Views.status(bag)));
                b.add("samples", new JsonArray());
                bagArray.add(b);
            }
            r.add("bags", bagArray);
            r.add("barcode_id", box.get("barcode_id"));
            JsonElement image = box.get("image");
            r.add("image", image != null && image.isJsonObject() ? Views.orNull(image.getAsJsonObject().get("url")) : com.google.gson.JsonNull.INSTANCE);
            r.add("_id", box.get("_id"));
            r.addProperty("total_count", bags.size());
            r.addProperty("status", Views.boxStatusName(status));
            r.add("shipments", new JsonArray());
            result.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return StubServer.Reply.ok(data);
    }

    /** The caller's centre's master shipments, collected by an FE or handed over, as MasterDataDetailsResponse.Result. */
    private StubServer.Reply masterShipments(StubState.Session session, boolean collected) {
        JsonArray result = new JsonArray();
        for (JsonObject master : state.all(StubState.MASTER_SHIPMENTS)) {
            int status = Views.status(master);
            boolean wanted = collected ? status == Views.BOX_COLLECTED_BY_FE : status == Views.BOX_AT_LAB || status == Views.BOX_INTERCITY;
            if (!wanted || !Objects.equals(session.warehouseCode(), StubState.str(master, "warehouse_code"))) continue;
            JsonArray shipments = new JsonArray();
            for (JsonElement e : Views.array(master, "shipments")) {
                JsonObject shipment = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("barcode", Views.orNull(shipment.get("barcode")));
                out.add("_id", Views.orNull(shipment.get("_id")));
                out.add("samples", Views.array(shipment, "samples").deepCopy());
                out.addProperty("samples_count", Views.array(shipment, "samples").size());
                out.addProperty("status", Views.boxStatusName(status));
                out.add("image", Views.orNull(shipment.get("image")));
                shipments.add(out);
            }
            JsonObject r = new JsonObject();
            r.add("bags", new JsonArray());
            r.add("barcode_id", master.get("barcode_id"));
            r.add("image", Views.orNull(master.get("image")));
            r.add("_id", master.get("_id"));
            r.addProperty("total_count", shipments.size());
            r.addProperty("status", Views.boxStatusName(status));
            r.add("shipments", shipments);
            result.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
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
}
