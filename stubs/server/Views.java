// Stand-in of the app's servers: turns the stand-in's stored bags, master boxes, visits and FEs into the JSON
// shapes of the app's models (field names from their @SerializedName annotations).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class Views {
    private Views() {
    }

    // Bag status codes (the app's BagFactory.statusName labels).
    static final int BAG_CREATED = 1, BAG_PICKED_BY_FE = 3, BAG_IN_TRANSIT = 4, BAG_AT_LAB = 6, BAG_DELETED = 7,
            BAG_IN_MASTER_BOX = 9, BAG_MASTER_BOX_COLLECTED = 10, BAG_INTERCITY = 11;

    // Master-box status codes.
    static final int BOX_CREATED = 1, BOX_COLLECTED_BY_FE = 2, BOX_INTERCITY = 3, BOX_AT_LAB = 4, BOX_DISCARDED = 5;

    // Visit status codes (the app's VisitStatus).
    static final int VISIT_PENDING = 0, VISIT_UP_COMING = 1, VISIT_IN_PROGRESS = 2, VISIT_REACHED = 3, VISIT_COMPLETED = 4;

    static String bagStatusName(int status) {
        switch (status) {
            case 1: return "Created";
            case 2: return "Draft";
            case 3: return "Picked by FE";
            case 4: return "In transit";
            case 5: return "Picked by Connector";
            case 6: return "Handed over at lab";
            case 7: return "Deleted";
            case 8: return "Handed over at hub";
            case 9: return "Master box created";
            case 10: return "Master box collected";
            case 11: return "Intercity handover";
            case 12: return "Recieved at intercity hub";
            default: return "";
        }
    }

    static String boxStatusName(int status) {
        switch (status) {
            case BOX_CREATED: return "Created";
            case BOX_COLLECTED_BY_FE: return "Collected by FE";
            case BOX_INTERCITY: return "Intercity handover";
            case BOX_AT_LAB: return "Handed over at lab";
            case BOX_DISCARDED: return "Discarded";
            default: return "";
        }
    }

    static int status(JsonObject o) {
        Integer status = StubState.integer(o, "status");
        return status == null ? 0 : status;
    }

    static JsonArray array(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    /** The answer to a lab hand-over call without the assistant's name: the lab's QR and the items are only checked. */
    static StubServer.Reply labQrChecked(JsonObject lab, String counted, int count) {
        JsonObject checked = new JsonObject();
        checked.add("lab_code", lab.get("lab_code"));
        checked.add("lab_name", orNull(lab.get("lab_name")));
        checked.addProperty(counted, count);
        return StubServer.Reply.ok(checked, "Lab QR code is valid");
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    /** BagRequest (getBag, visit assets): status as its label, which is what the app compares. */
    static JsonObject bagRequest(JsonObject bag) {
        JsonObject out = new JsonObject();
        out.add("_id", orNull(bag.get("_id")));
        out.add("barcode_id", orNull(bag.get("barcode_id")));
        out.add("warehouse_code", orNull(bag.get("warehouse_code")));
        out.add("etrf_doc_images", array(bag, "etrf_doc_images"));
        out.add("image", orNull(bag.get("image")));
        out.add("other_doc_images", array(bag, "other_doc_images"));
        out.add("samples", array(bag, "samples"));
        out.add("sample_data", array(bag, "samples"));
        out.addProperty("status", bagStatusName(status(bag)));
        out.add("created_date_time", orNull(bag.get("created_date_time")));
        out.add("updated_date_time", orNull(bag.get("updated_date_time")));
        out.add("current_owner_type", orNull(bag.get("current_owner_type")));
        out.add("current_owner_id", orNull(bag.get("current_owner_id")));
        return out;
    }

    /** PendingActivities.PendingBags.BagTransaction. */
    static JsonObject bagTransaction(JsonObject bag) {
        JsonObject out = new JsonObject();
        JsonArray transactions = new JsonArray();
        JsonObject created = new JsonObject();
        created.add("created_date_time", orNull(bag.get("created_date_time")));
        created.add("image", orNull(bag.get("image")));
        transactions.add(created);
        out.add("bag_transaction_data", transactions);
        out.add("barcode_id", orNull(bag.get("barcode_id")));
        out.addProperty("center_type", "CC");
        out.add("current_owner_id", orNull(bag.get("current_owner_id")));
        out.add("current_owner_type", orNull(bag.get("current_owner_type")));
        out.add("etrf_doc_images", array(bag, "etrf_doc_images"));
        out.add("_id", orNull(bag.get("_id")));
        out.add("image", orNull(bag.get("image")));
        out.add("other_doc_images", array(bag, "other_doc_images"));
        out.add("warehouse_code", orNull(bag.get("warehouse_code")));
        out.add("sample_data", array(bag, "samples"));
        return out;
    }

    private static JsonObject image(JsonElement document) {
        JsonObject out = new JsonObject();
        if (document != null && document.isJsonObject()) {
            JsonObject d = document.getAsJsonObject();
            out.add("name", orNull(d.get("name")));
            out.add("url", orNull(d.get("url")));
        } else {
            out.addProperty("name", "");
            out.addProperty("url", "");
        }
        return out;
    }

    private static JsonArray images(JsonArray documents) {
        JsonArray out = new JsonArray();
        for (JsonElement d : documents) {
            out.add(image(d));
        }
        return out;
    }

    /** A bag inside master-box answers (masterboxbaglist.Result, AssetBagItem): status as its code. */
    static JsonObject boxBag(JsonObject bag) {
        JsonObject out = new JsonObject();
        out.add("barcode_id", orNull(bag.get("barcode_id")));
        out.add("_id", orNull(bag.get("_id")));
        out.add("etrf_doc_images", images(array(bag, "etrf_doc_images")));
        out.add("image", image(bag.get("image")));
        out.add("other_doc_images", images(array(bag, "other_doc_images")));
        JsonArray samples = new JsonArray();
        for (JsonElement s : array(bag, "samples")) {
            JsonObject sample = s.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("_id", orNull(sample.get("_id")));
            o.add("bag_id", orNull(bag.get("barcode_id")));
            o.add("image", image(sample.get("image")));
            o.add("lab_number", orNull(sample.get("lab_number")));
            o.add("other_sample_name", orNull(sample.get("other_sample_name")));
            o.add("precious_sample", orNull(sample.get("precious_sample")));
            o.addProperty("registration_status_at_scan", "");
            o.add("registration_type", orNull(sample.get("registration_type")));
            o.add("tube_color", orNull(sample.get("tube_color")));
            o.addProperty("tube_colour_code", "");
            o.add("type", orNull(sample.get("type")));
            o.addProperty("status", bagStatusName(status(bag)));
            samples.add(o);
        }
        out.add("samples", samples);
        out.addProperty("samples_count", samples.size());
        out.addProperty("status", status(bag));
        return out;
    }

    /** A master box as AssetItem / CyveRiaData: {_id, barcode_id, status, bags[...]}. */
    static JsonObject box(StubState state, JsonObject box) {
        JsonObject out = new JsonObject();
        out.add("_id", orNull(box.get("_id")));
        out.add("barcode_id", orNull(box.get("barcode_id")));
        out.addProperty("status", status(box));
        JsonArray bags = new JsonArray();
        for (JsonObject bag : boxBags(state, box)) {
            bags.add(boxBag(bag));
        }
        out.add("bags", bags);
        return out;
    }

    static List<JsonObject> boxBags(StubState state, JsonObject box) {
        JsonArray barcodes = array(box, "bags");
        return state.filter(StubState.BAGS, b -> {
            for (JsonElement code : barcodes) {
                if (StubState.matches(b.get("barcode_id"), code.getAsString())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** A visit as the app's VisitModel, joined with its centre and FE. */
    static JsonObject visit(StubState state, JsonObject visit) {
        JsonObject out = visit.deepCopy();
        out.remove("fe");
        JsonObject center = state.find(StubState.CENTERS, "warehouse_code", StubState.str(visit, "warehouse_code"));
        if (center != null) {
            out.add("center_address", orNull(center.get("centre_address")));
            out.add("center_id", orNull(center.get("center_id")));
            out.add("center_name", orNull(center.get("centre_name")));
            out.add("invoice_code", orNull(center.get("invoice_code")));
            out.add("is_cash_enabled", orNull(center.get("is_cash_enabled")));
            out.add("latitude", orNull(center.get("latitude")));
            out.add("longitude", orNull(center.get("longitude")));
            out.add("is_etrf_scan_enabled", orNull(center.get("is_etrf_scan_enabled")));
        }
        JsonObject fe = state.find(StubState.FES, "id", StubState.integer(visit, "fe"));
        if (fe != null) {
            out.add("id", fe.get("id"));
            out.add("fe_id", orNull(fe.get("fe_id")));
            out.add("fe_first_name", orNull(fe.get("first_name")));
            out.add("fe_last_name", orNull(fe.get("last_name")));
            out.add("fe_avatar", orNull(fe.get("avatar")));
            out.add("mobile", orNull(fe.get("mobile")));
        }
        int bagCount = 0;
        for (JsonObject handshake : state.filter(StubState.HANDSHAKES,
                h -> StubState.matches(h.get("visit_id"), StubState.integer(visit, "visit_id")))) {
            bagCount += array(handshake, "bags").size();
        }
        out.addProperty("bag_count", bagCount);
        return out;
    }
}
