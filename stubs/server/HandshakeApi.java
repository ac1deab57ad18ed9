// Stand-in of the app's servers: the logistics API (service.HandshakeApiService): visits and FE pickup slots,
// app config, version check, visit assets, handshakes with the FE and the lab, pending activities, review submit
// and the history pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

final class HandshakeApi {
    private final StubState state;
    private final SocketIo socket;

    HandshakeApi(StubState state, SocketIo socket) {
        this.state = state;
        this.socket = socket;
    }

    StubServer.Reply handle(Call call) {
        switch (call.method + " " + call.route) {
            case "GET handshake/version-check":
                return versionCheck(call);
            case "GET handshake/config":
                return config(call);
            case "POST handshake/visits":
                return visits(call);
            case "POST handshake/visits/create":
                return createVisit(call);
            case "POST handshake/visit-assets":
                return visitAssets(call);
            case "POST handshake/validate":
                return validate(call);
            case "POST handshake/pending-activities":
                return pendingActivities(call);
            case "POST handshake/validate-lab":
                return validateLab(call);
            case "POST handshake/review":
                return review(call);
            case "POST handshake/history/bags":
                return history(call, "bag");
            case "POST handshake/history/master-boxes":
                return history(call, "master_box");
            default:
                throw new ApiError(404, "No such endpoint: " + call.method + " " + call.route);
        }
    }

    // region version and config

    /** Compares x-app-version with app_version.min_version; an older app gets 426 with the update details. */
    private StubServer.Reply versionCheck(Call call) {
        String version = call.header("x-app-version");
        if (version == null || version.isEmpty() || version.equals("null")) {
            throw new ApiError(400, "x-app-version header is missing");
        }
        JsonObject rule = state.appVersion();
        String min = Objects.toString(StubState.str(rule, "min_version"), "0");
        boolean upToDate = compareVersions(version, min) >= 0;
        JsonObject data = new JsonObject();
        data.addProperty("status", upToDate);
        data.add("is_build_url", Views.orNull(rule.get("is_build_url")));
        data.add("build_url", Views.orNull(rule.get("build_url")));
        String message = upToDate ? "App is up to date"
                : Objects.toString(StubState.str(rule, "update_message"), "Please update the app to version " + min);
        data.addProperty("message", message);
        if (!upToDate) {
            throw new ApiError(426, message, data);
        }
        return StubServer.Reply.ok(data, message);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** AppConfig: the shared rating options, with the caller's own scan flags as userdetails. */
    private StubServer.Reply config(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject data = state.config().deepCopy();
        JsonObject details = new JsonObject();
        details.add("is_etrf_scan_enabled", Views.orNull(session.user.get("is_etrf_scan_enabled")));
        details.add("is_other_doc_scan_enabled", Views.orNull(session.user.get("is_other_doc_scan_enabled")));
        data.add("userdetails", details);
        return StubServer.Reply.ok(data);
    }

    // endregion

    // region visits

    /**
     * VisitRequest{fe_id, status[], visit_type[], date_range{start_date,end_date}, warehouse_code, page, size}:
     * the caller's centre's visits (today's unless a range is given), sorted by pick-up time, paged.
     */
    private StubServer.Reply visits(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String warehouse = Objects.toString(StubState.str(body, "warehouse_code"), session.warehouseCode());
        Integer feId = StubState.integer(body, "fe_id");
        JsonArray statuses = Views.array(body, "status");
        JsonArray types = Views.array(body, "visit_type");
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        String start = today;
        String end = today;
        if (body.has("date_range") && body.get("date_range").isJsonObject()) {
            JsonObject range = body.getAsJsonObject("date_range");
            start = Objects.toString(StubState.str(range, "start_date"), "0000-00-00");
            end = Objects.toString(StubState.str(range, "end_date"), "9999-99-99");
        }
        String from = start.length() >= 10 ? start.substring(0, 10) : start;
        String to = end.length() >= 10 ? end.substring(0, 10) : end;
        List<JsonObject> found = state.filter(StubState.VISITS, v -> {
            if (!Objects.equals(StubState.str(v, "warehouse_code"), warehouse)) return false;
            if (feId != null && !StubState.matches(v.get("fe"), feId)) return false;
            if (statuses.size() > 0 && !contains(statuses, v.get("visit_status"))) return false;
            if (types.size() > 0 && !contains(types, v.get("visit_type"))) return false;
            String date = Objects.toString(StubState.str(v, "visit_date"), "");
            return date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
        });
        found.sort(Comparator.comparing(v -> Objects.toString(StubState.str(v, "visit_date"), "")
                + Objects.toString(StubState.str(v, "scheduled_start_time"), "")));
        JsonArray result = new JsonArray();
        int page = Math.max(1, Objects.requireNonNullElse(StubState.integer(body, "page"), 1));
        int size = Objects.requireNonNullElse(StubState.integer(body, "size"), 0);
        List<JsonObject> slice = size > 0 ? page(found, page, size) : found;
        for (JsonObject v : slice) {
            result.add(Views.visit(state, v));
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        data.addProperty("count", found.size());
        data.addProperty("page", page);
        data.addProperty("size", size > 0 ? size : found.size());
        return StubServer.Reply.ok(data);
    }

    /** CreateVisitRequest{fe_id, visit_type}: a new visit of the FE to the caller's centre, starting now. */
    private StubServer.Reply createVisit(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        Integer feId = StubState.integer(body, "fe_id");
        Integer visitType = StubState.integer(body, "visit_type");
        JsonObject fe = state.find(StubState.FES, "id", feId);
        if (fe == null) {
            throw new ApiError(404, "FE not found");
        }
        if (visitType == null || visitType < 1 || visitType > 6) {
            throw new ApiError(400, "Invalid visit_type");
        }
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        JsonObject visit = new JsonObject();
        int visitId = state.nextInt(StubState.VISITS, "visit_id");
        visit.addProperty("visit_id", visitId);
        visit.addProperty("warehouse_code", session.warehouseCode());
        visit.addProperty("fe", feId);
        visit.addProperty("visit_type", visitType);
        visit.addProperty("visit_status", Views.VISIT_UP_COMING);
        visit.addProperty("visit_date", now.toLocalDate().toString());
        visit.addProperty("scheduled_start_time", String.format("%02d:%02d", now.getHour(), now.getMinute()));
        visit.addProperty("created_date_time", now.format(StubState.ISO_MILLIS));
        visit.addProperty("is_delayed", 0);
        visit.addProperty("assignment_type", 2);
        state.add(StubState.VISITS, visit);
        JsonObject center = state.find(StubState.CENTERS, "warehouse_code", session.warehouseCode());
        JsonObject data = new JsonObject();
        data.addProperty("assignment_type", "2");
        data.add("fe_first_name", Views.orNull(fe.get("first_name")));
        data.add("fe_id", Views.orNull(fe.get("fe_id")));
        data.add("fe_last_name", Views.orNull(fe.get("last_name")));
        data.addProperty("fe_role_id", 2);
        data.addProperty("id", visitId);
        data.addProperty("is_delayed", 0);
        data.add("lab_code", center == null ? com.google.gson.JsonNull.INSTANCE : Views.orNull(center.get("lab_code")));
        data.add("mobile", Views.orNull(fe.get("mobile")));
        data.add("scheduled_start_time", visit.get("scheduled_start_time"));
        data.add("visit_date", visit.get("visit_date"));
        data.addProperty("visit_id", visitId);
        data.addProperty("visit_status", Views.VISIT_UP_COMING);
        data.addProperty("visit_type", visitType);
        data.addProperty("warehouse_code", session.warehouseCode());
        socket.emit("fe_" + feId + "_visit_status", visitStatusPayload(visit));
        return StubServer.Reply.ok(data, "Visit created");
    }

    // endregion

    // region handshakes with the FE

    /** Opens an FE handshake for a visit over the centre's bags and master boxes in status Created; returns its UUID. */
    String openFeHandshake(int visitId) {
        synchronized (state) {
            JsonObject visit = state.find(StubState.VISITS, "visit_id", visitId);
            if (visit == null) {
                throw new IllegalArgumentException("no visit " + visitId);
            }
            String warehouse = StubState.str(visit, "warehouse_code");
            JsonArray bags = new JsonArray();
            for (JsonObject bag : state.filter(StubState.BAGS, b -> Views.status(b) == Views.BAG_CREATED
                    && Objects.equals(StubState.str(b, "current_owner_id"), warehouse))) {
                bags.add(StubState.str(bag, "barcode_id"));
            }
            JsonArray boxes = new JsonArray();
            for (JsonObject box : state.filter(StubState.MASTER_BOXES, b -> Views.status(b) == Views.BOX_CREATED
                    && Objects.equals(StubState.str(b, "warehouse_code"), warehouse))) {
                boxes.add(StubState.str(box, "barcode_id"));
            }
            JsonObject handshake = new JsonObject();
            String uuid = UUID.randomUUID().toString();
            handshake.addProperty("uuid", uuid);
            handshake.addProperty("type", "FE");
            handshake.addProperty("visit_id", visitId);
            handshake.add("fe", visit.get("fe"));
            handshake.addProperty("warehouse_code", warehouse);
            handshake.add("bags", bags);
            handshake.add("master_boxes", boxes);
            handshake.addProperty("status", "pending");
            handshake.addProperty("created_date_time", StubState.nowIso());
            state.add(StubState.HANDSHAKES, handshake);
            if (StubState.integer(visit, "visit_status") != null && StubState.integer(visit, "visit_status") < Views.VISIT_REACHED) {
                visit.addProperty("visit_status", Views.VISIT_REACHED);
            }
            return uuid;
        }
    }

    /** GetVisitAssetsRequest{visit_ids, uuids}: the bags, cash and master boxes of the open handshakes asked for. */
    private StubServer.Reply visitAssets(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        List<String> uuids = split(StubState.str(body, "uuids"));
        List<String> visitIds = split(StubState.str(body, "visit_ids"));
        if (uuids.isEmpty() && visitIds.isEmpty()) {
            throw new ApiError(400, "uuids or visit_ids is required");
        }
        List<JsonObject> handshakes = state.filter(StubState.HANDSHAKES, h -> "FE".equals(StubState.str(h, "type"))
                && (uuids.contains(StubState.str(h, "uuid")) || visitIds.contains(StubState.str(h, "visit_id"))));
        // A history row asks by visit id for a hand-over that is done: its log stands in where no handshake is kept.
        for (String visitId : visitIds) {
            if (handshakes.stream().noneMatch(h -> visitId.equals(StubState.str(h, "visit_id")))) {
                handshakes.addAll(historyHandovers(visitId));
            }
        }
        if (handshakes.isEmpty()) {
            throw new ApiError(404, "Invalid QR code. No handshake found");
        }
        JsonArray data = new JsonArray();
        for (JsonObject h : handshakes) {
            if (!Objects.equals(StubState.str(h, "warehouse_code"), session.warehouseCode())) {
                throw new ApiError(403, "This handshake belongs to another centre");
            }
            // Scanning a QR needs an open handshake; the history lists look up finished ones by visit id.
            if ("completed".equals(StubState.str(h, "status")) && uuids.contains(StubState.str(h, "uuid"))) {
                throw new ApiError(400, "This handshake is already completed");
            }
            JsonObject item = new JsonObject();
            item.add("visit_id", h.get("visit_id"));
            item.add("handshake_uuid", h.get("uuid"));
            JsonArray bagData = new JsonArray();
            for (JsonElement code : Views.array(h, "bags")) {
                JsonObject bag = state.find(StubState.BAGS, "barcode_id", code.getAsString());
                if (bag != null) {
                    bagData.add(Views.bagRequest(bag));
                }
            }
            item.add("bag_data", bagData);
            JsonArray cash = new JsonArray();
            int total = 0;
            for (JsonElement c : Views.array(h, "cash")) {
                Integer amount = StubState.integer(c.getAsJsonObject(), "amount");
                total += amount == null ? 0 : amount;
                // CashData.created_date_time is a java.util.Date, which Gson reads only in its own format: left out
                JsonObject entry = c.getAsJsonObject().deepCopy();
                entry.remove("created_date_time");
                cash.add(entry);
            }
            item.add("cash_data", cash);
            item.addProperty("total_cash", total);
            item.addProperty("total_bags", bagData.size());
            JsonArray boxes = new JsonArray();
            for (JsonElement code : Views.array(h, "master_boxes")) {
                JsonObject box = state.find(StubState.MASTER_BOXES, "barcode_id", code.getAsString());
                if (box != null) {
                    boxes.add(Views.box(state, box));
                }
            }
            item.add("master_box_data", boxes);
            data.add(item);
        }
        return StubServer.Reply.ok(data);
    }

    /** The bag hand-overs logged in the history for a visit, as handshakes (uuid, warehouse, bags, cash) of status completed. */
    private List<JsonObject> historyHandovers(String visitId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : state.filter(StubState.HISTORY, l -> "bag".equals(StubState.str(l, "kind")) && visitId.equals(StubState.str(l, "visit_id")))) {
            JsonObject h = new JsonObject();
            h.add("uuid", log.get("handshake_uuid"));
            h.add("visit_id", log.get("visit_id"));
            h.add("warehouse_code", log.get("warehouse_code"));
            h.addProperty("status", "completed");
            JsonArray bags = new JsonArray();
            for (JsonElement b : Views.array(log, "bags_list")) {
                bags.add(b.getAsJsonObject().get("barcode_id"));
            }
            h.add("bags", bags);
            JsonArray cash = new JsonArray();
            if (log.has("cash") && log.get("cash").isJsonObject()) {
                cash.add(log.getAsJsonObject("cash").deepCopy());
            }
            h.add("cash", cash);
            out.add(h);
        }
        return out;
    }

    /**
     * ValidateHandshakeRequest{UUID, visit_id, OTP, handshake_completed_by_user_type, handshake_completed_by,
     * otp_required, handshake_with_otp}: with otp_required an OTP is issued and answered; otherwise the handshake is
     * completed (checking the OTP when handshake_with_otp): the bags go to the FE, the visit completes.
     */
    private StubServer.Reply validate(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String uuid = StubState.str(body, "UUID");
        JsonObject h = uuid == null ? null : state.find(StubState.HANDSHAKES, "uuid", uuid);
        if (h == null) {
            throw new ApiError(404, "Handshake not found");
        }
        Integer visitId = StubState.integer(body, "visit_id");
        if (visitId != null && visitId > 0 && !StubState.matches(h.get("visit_id"), visitId)) {
            throw new ApiError(400, "Handshake does not belong to this visit");
        }
        if ("completed".equals(StubState.str(h, "status"))) {
            throw new ApiError(400, "This handshake is already completed");
        }
        JsonObject data = new JsonObject();
        if (Boolean.TRUE.equals(bool(body, "otp_required"))) {
            String otp = state.newOtp();
            h.addProperty("otp", otp);
            data.addProperty("otp", Integer.parseInt(otp));
            return StubServer.Reply.ok(data, "OTP generated");
        }
        if (Boolean.TRUE.equals(bool(body, "handshake_with_otp"))) {
            String expected = StubState.str(h, "otp");
            Integer given = StubState.integer(body, "OTP");
            if (expected == null || given == null || Integer.parseInt(expected) != given) {
                throw new ApiError(400, "Invalid OTP");
            }
        }
        String completedBy = Objects.toString(StubState.str(body, "handshake_completed_by"), session.warehouseCode());
        completeFeHandshake(h, completedBy, Objects.toString(StubState.str(body, "handshake_completed_by_user_type"), "CC"));
        data.add("otp", com.google.gson.JsonNull.INSTANCE);
        return StubServer.Reply.ok(data, "Handshake completed successfully");
    }

    void completeFeHandshake(JsonObject h, String completedBy, String completedByType) {
        String now = StubState.nowIso();
        JsonObject fe = state.find(StubState.FES, "id", StubState.integer(h, "fe"));
        String feCode = fe == null ? null : StubState.str(fe, "fe_id");
        JsonArray bagsList = new JsonArray();
        for (JsonElement code : Views.array(h, "bags")) {
            JsonObject bag = state.find(StubState.BAGS, "barcode_id", code.getAsString());
            if (bag == null) continue;
            bag.addProperty("status", Views.BAG_PICKED_BY_FE);
            bag.addProperty("current_owner_type", "FE");
            bag.addProperty("current_owner_id", feCode);
            bag.addProperty("updated_date_time", now);
            JsonObject entry = new JsonObject();
            entry.add("barcode_id", bag.get("barcode_id"));
            entry.addProperty("current_owner_type", "FE");
            entry.addProperty("status", Views.BAG_PICKED_BY_FE);
            bagsList.add(entry);
        }
        for (JsonElement code : Views.array(h, "master_boxes")) {
            JsonObject box = state.find(StubState.MASTER_BOXES, "barcode_id", code.getAsString());
            if (box != null) {
                box.addProperty("status", Views.BOX_COLLECTED_BY_FE);
                for (JsonObject bag : Views.boxBags(state, box)) {
                    bag.addProperty("status", Views.BAG_MASTER_BOX_COLLECTED);
                    bag.addProperty("current_owner_type", "FE");
                    bag.addProperty("current_owner_id", feCode);
                    bag.addProperty("updated_date_time", now);
                }
            }
        }
        h.addProperty("status", "completed");
        h.addProperty("completed_date_time", now);
        JsonObject visit = state.find(StubState.VISITS, "visit_id", StubState.integer(h, "visit_id"));
        if (visit != null) {
            visit.addProperty("visit_status", Views.VISIT_COMPLETED);
            socket.emit("fe_" + StubState.str(visit, "fe") + "_visit_status", visitStatusPayload(visit));
        }
        int cash = 0;
        for (JsonElement c : Views.array(h, "cash")) {
            Integer amount = StubState.integer(c.getAsJsonObject(), "amount");
            cash += amount == null ? 0 : amount;
        }
        JsonObject log = new JsonObject();
        log.addProperty("kind", "bag");
        log.add("warehouse_code", h.get("warehouse_code"));
        log.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(StubState.HISTORY_DATE));
        log.add("visit_id", h.get("visit_id"));
        log.addProperty("fe_id", feCode);
        log.add("first_name", fe == null ? com.google.gson.JsonNull.INSTANCE : Views.orNull(fe.get("first_name")));
        log.add("last_name", fe == null ? com.google.gson.JsonNull.INSTANCE : Views.orNull(fe.get("last_name")));
        log.addProperty("handshake_completed_by", completedBy);
        log.addProperty("handshake_completed_by_user_type", completedByType);
        log.addProperty("handshake_type", "FE");
        log.add("handshake_uuid", h.get("uuid"));
        log.add("bags_list", bagsList);
        if (cash > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("amount", cash);
            c.addProperty("current_owner_type", "FE");
            log.add("cash", c);
        }
        if (bagsList.size() > 0 || cash > 0) {
            state.add(StubState.HISTORY, log);
        }
        JsonArray boxData = new JsonArray();
        for (JsonElement code : Views.array(h, "master_boxes")) {
            JsonObject box = state.find(StubState.MASTER_BOXES, "barcode_id", code.getAsString());
            if (box != null) {
                boxData.add(MasterBoxApi.historyBox(state, box, StubState.str(h, "uuid"), "FE", completedBy, fe, null));
            }
        }
        if (boxData.size() > 0) {
            MasterBoxApi.logHistory(state, StubState.str(h, "warehouse_code"), StubState.str(h, "uuid"), boxData);
        }
    }

    static JsonObject visitStatusPayload(JsonObject visit) {
        JsonObject payload = new JsonObject();
        payload.add("visit_id", visit.get("visit_id"));
        payload.add("visit_status", visit.get("visit_status"));
        payload.add("fe_id", visit.get("fe"));
        return payload;
    }

    // endregion

    // region handover to the lab

    /** GetPendingAssetsRequest{user_id, user_type}: the bags the user still holds, split into today's and older. */
    private StubServer.Reply pendingActivities(Call call) {
        state.authorize(call);
        JsonObject body = call.json();
        String userId = StubState.str(body, "user_id");
        String userType = Objects.toString(StubState.str(body, "user_type"), "CC");
        if (userId == null) {
            throw new ApiError(400, "user_id is required");
        }
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        JsonArray todays = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject bag : state.filter(StubState.BAGS, b -> Objects.equals(StubState.str(b, "current_owner_id"), userId)
                && Objects.equals(StubState.str(b, "current_owner_type"), userType)
                && (Views.status(b) == Views.BAG_CREATED || Views.status(b) == Views.BAG_PICKED_BY_FE))) {
            String created = Objects.toString(StubState.str(bag, "created_date_time"), "");
            (created.startsWith(today) ? todays : others).add(Views.bagTransaction(bag));
        }
        JsonObject bags = new JsonObject();
        bags.add("others", others);
        bags.add("today", todays);
        JsonObject cash = new JsonObject();
        cash.add("others", new JsonArray());
        cash.add("today", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("pending_bags", bags);
        data.add("pending_cash", cash);
        return StubServer.Reply.ok(data);
    }

    /**
     * ValidateHandshakeWithLabRequest{handshake_created_by(_user_type), handshake_completed_by(_user_type) = the lab
     * code from the lab's QR, bags[{barcode_id, image}], lab_assistant_name, visit_id}. Without the assistant's name
     * the lab code and the bags are only checked (the app then asks for the name); with it the bags are handed over
     * at the lab.
     */
    private StubServer.Reply validateLab(Call call) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String labCode = StubState.str(body, "handshake_completed_by");
        JsonObject lab = labCode == null ? null : state.first(StubState.LABS,
                l -> labCode.equals(StubState.str(l, "lab_code")) || labCode.equals(StubState.str(l, "id")));
        if (lab == null) {
            throw new ApiError(400, "Invalid lab QR code");
        }
        JsonArray bags = Views.array(body, "bags");
        if (bags.size() == 0) {
            throw new ApiError(400, "No bags to hand over");
        }
        String owner = Objects.toString(StubState.str(body, "handshake_created_by"), session.warehouseCode());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement b : bags) {
            String code = StubState.str(b.getAsJsonObject(), "barcode_id");
            JsonObject bag = code == null ? null : state.find(StubState.BAGS, "barcode_id", code);
            if (bag == null) {
                throw new ApiError(404, "Bag " + code + " not found");
            }
            if (!Objects.equals(StubState.str(bag, "current_owner_id"), owner)) {
                throw new ApiError(400, "Bag " + code + " is not with " + owner);
            }
            if (Views.status(bag) == Views.BAG_AT_LAB || Views.status(bag) == Views.BAG_DELETED) {
                throw new ApiError(400, "Bag " + code + " is " + Views.bagStatusName(Views.status(bag)).toLowerCase());
            }
            found.add(bag);
        }
        if (StubState.str(body, "lab_assistant_name") == null) {
            return Views.labQrChecked(lab, "bags", found.size());
        }
        String now = StubState.nowIso();
        String uuid = UUID.randomUUID().toString();
        JsonArray bagsList = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            JsonObject bag = found.get(i);
            bag.addProperty("status", Views.BAG_AT_LAB);
            bag.addProperty("current_owner_type", "LAB");
            bag.add("current_owner_id", lab.get("lab_code"));
            bag.addProperty("updated_date_time", now);
            JsonElement image = bags.get(i).getAsJsonObject().get("image");
            if (image != null && !image.isJsonNull()) {
                bag.add("handover_image", image);
            }
            JsonObject entry = new JsonObject();
            entry.add("barcode_id", bag.get("barcode_id"));
            entry.addProperty("current_owner_type", "LAB");
            entry.addProperty("status", Views.BAG_AT_LAB);
            bagsList.add(entry);
        }
        JsonObject handshake = new JsonObject();
        handshake.addProperty("uuid", uuid);
        handshake.addProperty("type", "LAB");
        handshake.addProperty("warehouse_code", owner);
        handshake.add("lab_code", lab.get("lab_code"));
        handshake.add("lab_assistant_name", Views.orNull(body.get("lab_assistant_name")));
        JsonArray codes = new JsonArray();
        for (JsonObject bag : found) codes.add(bag.get("barcode_id"));
        handshake.add("bags", codes);
        handshake.addProperty("status", "completed");
        handshake.addProperty("created_date_time", now);
        state.add(StubState.HANDSHAKES, handshake);
        JsonObject log = new JsonObject();
        log.addProperty("kind", "bag");
        log.addProperty("warehouse_code", owner);
        log.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(StubState.HISTORY_DATE));
        log.add("visit_id", Views.orNull(body.get("visit_id")));
        log.add("fe_id", lab.get("lab_code"));
        log.add("first_name", Views.orNull(lab.get("lab_name")));
        log.addProperty("last_name", "");
        log.add("handshake_completed_by", Views.orNull(body.get("lab_assistant_name")));
        log.addProperty("handshake_type", "LAB");
        log.addProperty("handshake_uuid", uuid);
        log.add("bags_list", bagsList);
        state.add(StubState.HISTORY, log);
        JsonObject data = new JsonObject();
        data.addProperty("handshake_uuid", uuid);
        data.add("lab_code", lab.get("lab_code"));
        data.addProperty("bags", found.size());
        return StubServer.Reply.ok(data, "Bags handed over to " + StubState.str(lab, "lab_name"));
    }

    // endregion

    /** ReviewSubmitRequest{UUID, user_type, user_id, rating 1-5, options[option ids of the config]}. */
    private StubServer.Reply review(Call call) {
        state.authorize(call);
        JsonObject body = call.json();
        Integer rating = StubState.integer(body, "rating");
        if (rating == null || rating < 1 || rating > 5) {
            throw new ApiError(400, "Rating must be between 1 and 5");
        }
        String uuid = StubState.str(body, "UUID");
        if (uuid == null || state.find(StubState.HANDSHAKES, "uuid", uuid) == null) {
            throw new ApiError(404, "Handshake not found");
        }
        List<Integer> known = new ArrayList<>();
        for (JsonElement group : Views.array(state.config(), "ratingoption")) {
            for (JsonElement option : Views.array(group.getAsJsonObject(), "options")) {
                known.add(StubState.integer(option.getAsJsonObject(), "option_id"));
            }
        }
        for (JsonElement option : Views.array(body, "options")) {
            if (!known.contains(option.getAsInt())) {
                throw new ApiError(400, "Unknown rating option " + option.getAsInt());
            }
        }
        JsonObject review = body.deepCopy();
        String id = state.newId();
        review.addProperty("_id", id);
        review.addProperty("created_date_time", StubState.nowIso());
        state.add(StubState.REVIEWS, review);
        JsonObject data = new JsonObject();
        data.addProperty("_id", id);
        return StubServer.Reply.ok(data, "Rating submitted successfully");
    }

    /** CcHistoryRequest{date_range{start_date,end_date}, warehouse_code, page, size}: completed handshakes, newest first. */
    private StubServer.Reply history(Call call, String kind) {
        StubState.Session session = state.authorize(call);
        JsonObject body = call.json();
        String warehouse = Objects.toString(StubState.str(body, "warehouse_code"), session.warehouseCode());
        JsonObject range = body.has("date_range") && body.get("date_range").isJsonObject()
                ? body.getAsJsonObject("date_range") : new JsonObject();
        String f = day(Objects.toString(StubState.str(range, "start_date"), "0000-00-00"));
        String t = day(Objects.toString(StubState.str(range, "end_date"), "9999-99-99"));
        if (f.compareTo(t) > 0) {
            throw new ApiError(400, "start_date must not be after end_date");
        }
        List<JsonObject> found = state.filter(StubState.HISTORY, h -> kind.equals(StubState.str(h, "kind"))
                && Objects.equals(StubState.str(h, "warehouse_code"), warehouse)
                && inRange(Objects.toString(StubState.str(h, "date"), ""), f, t));
        found.sort(Comparator.comparing((JsonObject h) -> Objects.toString(StubState.str(h, "date"), "")).reversed());
        int page = Math.max(1, Objects.requireNonNullElse(StubState.integer(body, "page"), 1));
        int size = Objects.requireNonNullElse(StubState.integer(body, "size"), 20);
        JsonArray result = new JsonArray();
        for (JsonObject h : page(found, page, size)) {
            JsonObject row = h.deepCopy();
            row.remove("kind");
            row.remove("warehouse_code");
            result.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        data.addProperty("count", found.size());
        data.addProperty("page", page);
        data.addProperty("size", size);
        return StubServer.Reply.ok(data);
    }

    /** A request's date as yyyy-MM-dd: the app sends its picked days unpadded ("2026-3-5"). */
    private static String day(String date) {
        String[] parts = date.split("[- T]");
        if (parts.length < 3 || !date.matches("\\d{1,4}-\\d{1,2}-\\d{1,2}([ T].*)?")) {
            throw new ApiError(400, "Invalid date: " + date);
        }
        return String.format("%04d-%02d-%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static boolean inRange(String date, String from, String to) {
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    static <T> List<T> page(List<T> items, int page, int size) {
        if (size <= 0) {
            return items;
        }
        int from = Math.min(items.size(), (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static boolean contains(JsonArray array, JsonElement value) {
        for (JsonElement e : array) {
            if (value != null && !value.isJsonNull() && e.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static List<String> split(String text) {
        List<String> out = new ArrayList<>();
        if (text != null) {
            for (String s : text.split(",")) {
                if (!s.trim().isEmpty()) out.add(s.trim());
            }
        }
        return out;
    }

    private static Boolean bool(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsBoolean();
    }
}
