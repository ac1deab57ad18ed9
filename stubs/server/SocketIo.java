// Stand-in of the app's servers: the socket.io endpoint (https://socket-api...). A small Engine.IO v4 server over
// HTTP long-polling only (it advertises no upgrades), carrying socket.io v4 packets on the root namespace, as the
// app's io.socket:socket.io-client 2.1.0 speaks them. It answers the app's events: "ping" {user_id} with
// "<user_id>_pong", "get-fe-location" {fe_id} with "fe_<fe_id>" (the FE's position, distance and ETA to the centre),
// greets each connection with "login", and pushes "fe_<id>" / "fe_<id>_visit_status" when the state changes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SocketIo {
    /** Kept below OkHttp's default 10 s read timeout, since each long-poll waits at most this long. */
    static final long PING_INTERVAL = 5_000;
    static final long PING_TIMEOUT = 5_000;
    private static final char SEPARATOR = '\u001e';

    private final StubState state;
    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    private final List<Event> received = new CopyOnWriteArrayList<>();

    /** An event the app emitted. */
    public static final class Event {
        public final String sid;
        public final String name;
        /** The first argument (JSON), or null. */
        public final JsonElement payload;

        Event(String sid, String name, JsonElement payload) {
            this.sid = sid;
            this.name = name;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return name + " " + payload;
        }
    }

    static final class Client {
        final String sid = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        volatile boolean connected;
        volatile boolean closed;
        volatile String userId;
        volatile long lastSeen = System.currentTimeMillis();
        volatile long lastPing = System.currentTimeMillis();
    }

    SocketIo(StubState state) {
        this.state = state;
    }

    // region test API

    /** Sends an event with one JSON argument to every connected client. */
    public void emit(String event, JsonElement payload) {
        for (Client client : clients.values()) {
            if (client.connected && !client.closed) {
                send(client, event, payload);
            }
        }
    }

    void clearReceived() {
        received.clear();
    }

    public List<Event> received() {
        return new ArrayList<>(received);
    }

    public List<Event> received(String event) {
        List<Event> out = new ArrayList<>();
        for (Event e : received) {
            if (e.name.equals(event)) out.add(e);
        }
        return out;
    }

    /** Waits until the app has emitted this event (or the time is up, then null). */
    public Event awaitReceived(String event, long timeoutMillis) throws InterruptedException {
        long until = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < until) {
            List<Event> found = received(event);
            if (!found.isEmpty()) return found.get(found.size() - 1);
            Thread.sleep(20);
        }
        return null;
    }

    /** Number of clients connected at the socket.io level. */
    public int connectedClients() {
        int n = 0;
        for (Client c : clients.values()) {
            if (c.connected && !c.closed && System.currentTimeMillis() - c.lastSeen < PING_INTERVAL + PING_TIMEOUT) n++;
        }
        return n;
    }

    /** Moves the FE in the state and pushes its new position to every client as "fe_<id>". */
    public void moveFe(int feId, double latitude, double longitude) {
        JsonObject payload;
        synchronized (state) {
            JsonObject fe = state.find(StubState.FES, "id", feId);
            if (fe == null) throw new IllegalArgumentException("no FE " + feId);
            fe.addProperty("latitude", latitude);
            fe.addProperty("longitude", longitude);
            payload = location(fe, null);
        }
        emit("fe_" + feId, payload);
    }

    // endregion

    void closeAll() {
        for (Client c : clients.values()) {
            c.closed = true;
            c.outbox.offer("1");
        }
        clients.clear();
    }

    // region Engine.IO transport

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = Call.parseQuery(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod().toUpperCase();
        if (method.equals("OPTIONS")) {
            text(exchange, 200, "");
            return;
        }
        if (!"4".equals(query.get("EIO"))) {
            error(exchange, 0, "Unsupported protocol version");
            return;
        }
        if (!"polling".equals(query.get("transport"))) {
            error(exchange, 0, "Transport unknown");
            return;
        }
        String sid = query.get("sid");
        if (sid == null) {
            if (!method.equals("GET")) {
                error(exchange, 2, "Bad handshake method");
                return;
            }
            Client client = new Client();
            clients.put(client.sid, client);
            JsonObject open = new JsonObject();
            open.addProperty("sid", client.sid);
            open.add("upgrades", new JsonArray());
            open.addProperty("pingInterval", PING_INTERVAL);
            open.addProperty("pingTimeout", PING_TIMEOUT);
            open.addProperty("maxPayload", 1_000_000);
            text(exchange, 200, "0" + open);
            return;
        }
        Client client = clients.get(sid);
        if (client == null || client.closed) {
            error(exchange, 1, "Session ID unknown");
            return;
        }
        client.lastSeen = System.currentTimeMillis();
        if (method.equals("GET")) {
            poll(exchange, client);
        } else if (method.equals("POST")) {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            for (String packet : new String(body, StandardCharsets.UTF_8).split(String.valueOf(SEPARATOR))) {
                if (!packet.isEmpty()) onEnginePacket(client, packet);
            }
            text(exchange, 200, "ok");
        } else {
            error(exchange, 2, "Bad request");
        }
    }

    /** Long-poll: waits for packets until the next ping is due; a ping goes out every PING_INTERVAL. */
    private void poll(HttpExchange exchange, Client client) throws IOException {
        List<String> packets = new ArrayList<>();
        try {
            long wait = Math.max(0, client.lastPing + PING_INTERVAL - System.currentTimeMillis());
            String first = client.outbox.poll(wait, TimeUnit.MILLISECONDS);
            if (first != null) packets.add(first);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            packets.add("1");
        }
        client.outbox.drainTo(packets);
        if (System.currentTimeMillis() - client.lastPing >= PING_INTERVAL) {
            client.lastPing = System.currentTimeMillis();
            packets.add("2");
        }
        if (packets.contains("1")) {
            client.closed = true;
            clients.remove(client.sid);
        }
        client.lastSeen = System.currentTimeMillis();
        text(exchange, 200, String.join(String.valueOf(SEPARATOR), packets));
    }

    private void onEnginePacket(Client client, String packet) {
        switch (packet.charAt(0)) {
            case '1': // close
                client.closed = true;
                client.connected = false;
                clients.remove(client.sid);
                client.outbox.offer("6"); // wakes a waiting poll (noop)
                break;
            case '2': // ping (clients of older versions)
                client.outbox.offer("3" + packet.substring(1));
                break;
            case '3': // pong
                break;
            case '4': // message: a socket.io packet
                onSocketPacket(client, packet.substring(1));
                break;
            default:
                break;
        }
    }

    // endregion

    // region socket.io

    private void onSocketPacket(Client client, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        int i = 1;
        String nsp = "/";
        if (i < packet.length() && packet.charAt(i) == '/') {
            int comma = packet.indexOf(',', i);
            nsp = comma < 0 ? packet.substring(i) : packet.substring(i, comma);
            i = comma < 0 ? packet.length() : comma + 1;
        }
        int idStart = i;
        while (i < packet.length() && Character.isDigit(packet.charAt(i))) i++;
        String ackId = i > idStart ? packet.substring(idStart, i) : null;
        String data = packet.substring(i);
        if (!nsp.equals("/")) {
            client.outbox.offer("44" + nsp + ",{\"message\":\"Invalid namespace\"}");
            return;
        }
        switch (type) {
            case '0': { // CONNECT
                client.connected = true;
                JsonObject ok = new JsonObject();
                ok.addProperty("sid", client.sid);
                client.outbox.offer("40" + ok);
                JsonObject hello = new JsonObject();
                hello.addProperty("sid", client.sid);
                hello.addProperty("status", "connected");
                send(client, "login", hello);
                break;
            }
            case '1': // DISCONNECT
                client.connected = false;
                break;
            case '2': { // EVENT
                JsonArray args;
                try {
                    args = JsonParser.parseString(data).getAsJsonArray();
                } catch (RuntimeException e) {
                    return;
                }
                if (args.size() == 0) return;
                String event = args.get(0).getAsString();
                JsonElement payload = args.size() > 1 ? parsePayload(args.get(1)) : null;
                received.add(new Event(client.sid, event, payload));
                onEvent(client, event, payload);
                if (ackId != null) {
                    JsonArray ack = new JsonArray();
                    JsonObject status = new JsonObject();
                    status.addProperty("status", "ok");
                    ack.add(status);
                    client.outbox.offer("43" + ackId + ack);
                }
                break;
            }
            default:
                break;
        }
    }

    /** The app sends some payloads as JSON objects and some as strings holding JSON. */
    private static JsonElement parsePayload(JsonElement arg) {
        if (arg.isJsonPrimitive() && arg.getAsJsonPrimitive().isString()) {
            String s = arg.getAsString().trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    return JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    return arg;
                }
            }
        }
        return arg;
    }

    private void onEvent(Client client, String event, JsonElement payload) {
        JsonObject body = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
        switch (event) {
            case "ping": {
                String userId = StubState.str(body, "user_id");
                if (userId == null) return;
                client.userId = userId;
                JsonObject pong = new JsonObject();
                pong.addProperty("user_id", userId);
                pong.addProperty("time", System.currentTimeMillis());
                send(client, userId + "_pong", pong);
                break;
            }
            case "get-fe-location": {
                String feId = StubState.str(body, "fe_id");
                if (feId == null) return;
                JsonObject location;
                synchronized (state) {
                    JsonObject fe = state.first(StubState.FES, f -> feId.equals(StubState.str(f, "id")) || feId.equals(StubState.str(f, "fe_id")));
                    if (fe == null) return;
                    location = location(fe, client.userId);
                }
                send(client, "fe_" + StubState.str(location, "fe_id"), location);
                break;
            }
            case "update-fe-location": { // a CC's own position (fe_id = its warehouse code): kept on its centre
                String code = StubState.str(body, "fe_id");
                JsonElement at = body.get("coordinates");
                if (code == null || at == null || !at.isJsonObject()) return;
                synchronized (state) {
                    JsonObject center = state.find(StubState.CENTERS, "warehouse_code", code);
                    if (center == null) return;
                    center.addProperty("latitude", StubState.str(at.getAsJsonObject(), "latitude"));
                    center.addProperty("longitude", StubState.str(at.getAsJsonObject(), "longitude"));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The FE's position as FeLocationChangeReq{fe_id, visit_id, coordinates{latitude, longitude}, data{route,
     * duration (minutes), distance (metres), bearing}}, measured to the centre of the FE's open visit.
     */
    private JsonObject location(JsonObject fe, String warehouse) {
        int feId = StubState.integer(fe, "id");
        JsonObject visit = state.first(StubState.VISITS, v -> StubState.matches(v.get("fe"), feId)
                && (StubState.matches(v.get("visit_status"), Views.VISIT_IN_PROGRESS) || StubState.matches(v.get("visit_status"), Views.VISIT_REACHED)
                || StubState.matches(v.get("visit_status"), Views.VISIT_UP_COMING)));
        String centerCode = visit != null ? StubState.str(visit, "warehouse_code") : warehouse;
        JsonObject center = centerCode == null ? null : state.find(StubState.CENTERS, "warehouse_code", centerCode);
        double lat = Double.parseDouble(Objects.toString(StubState.str(fe, "latitude"), "0"));
        double lon = Double.parseDouble(Objects.toString(StubState.str(fe, "longitude"), "0"));
        JsonObject payload = new JsonObject();
        payload.addProperty("fe_id", String.valueOf(feId));
        payload.add("visit_id", visit == null ? com.google.gson.JsonNull.INSTANCE : visit.get("visit_id"));
        payload.add("coordinates", coordinates(lat, lon));
        if (center != null) {
            double clat = Double.parseDouble(Objects.toString(StubState.str(center, "latitude"), "0"));
            double clon = Double.parseDouble(Objects.toString(StubState.str(center, "longitude"), "0"));
            double metres = haversine(lat, lon, clat, clon);
            double speed = 25_000.0 / 60; // metres per minute at 25 km/h in town
            JsonObject data = new JsonObject();
            JsonArray route = new JsonArray();
            route.add(coordinates(lat, lon));
            route.add(coordinates(clat, clon));
            data.add("route", route);
            data.addProperty("duration", (long) Math.ceil(metres / speed));
            data.addProperty("distance", (int) Math.round(metres));
            data.addProperty("bearing", bearing(lat, lon, clat, clon));
            payload.add("data", data);
        }
        return payload;
    }

    private static JsonObject coordinates(double lat, double lon) {
        JsonObject c = new JsonObject();
        c.addProperty("latitude", String.valueOf(lat));
        c.addProperty("longitude", String.valueOf(lon));
        return c;
    }

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static void send(Client client, String event, JsonElement payload) {
        JsonArray args = new JsonArray();
        args.add(event);
        if (payload != null) args.add(payload);
        client.outbox.offer("42" + args);
    }

    // endregion

    private static void text(HttpExchange exchange, int status, String body) throws IOException {
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        StubServer.sendBytes(exchange, status, "text/plain; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        StubServer.sendBytes(exchange, 400, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
