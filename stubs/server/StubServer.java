// Stand-in of the app's servers: the cc-auth and token-auth services, the logistics (handshake) API, the tracking
// API (bags, master boxes, shipments), the admin API (notifications, FCM token) and the socket.io endpoint, all on
// one local port. State lives in memory (StubState), seeded from stubs/server/seed.json.
//
// Start: StubServer server = StubServer.start(0); ... server.url() ... server.stop();
// or from the command line: java -cp <classes>:<gson.jar> server.StubServer [port] [seed.json]
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    /** The first path segment of each service; anything in front of it (a base path) is ignored. */
    static final List<String> SERVICES = List.of("cc-auth", "token-auth", "handshake", "bags", "master-box",
            "super-admin", "shipment", "files", "socket.io");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer shared;

    private final HttpServer http;
    private String seedText = "{}";
    private final ExecutorService executor;
    private final StubState state;
    private final SocketIo socket;
    private final AuthApi auth;
    private final HandshakeApi handshake;
    private final BagApi bags;
    private final MasterBoxApi masterBoxes;
    private final AdminApi admin;
    /** Every request seen except socket.io polls, as "METHOD /path" (tests may check what the app called). */
    private final List<String> requestLog = new CopyOnWriteArrayList<>();
    /** Answers set by {@link #failNext}, by "METHOD route", each given once in place of the endpoint's own. */
    private final java.util.Map<String, java.util.Map.Entry<Integer, String>> failures = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(HttpServer http, StubState state) {
        this.http = http;
        this.state = state;
        this.socket = new SocketIo(state);
        this.auth = new AuthApi(state);
        this.handshake = new HandshakeApi(state, socket);
        this.bags = new BagApi(this, state);
        this.masterBoxes = new MasterBoxApi(state, handshake);
        this.admin = new AdminApi(state);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 with the default seed file; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        try (Reader seed = StubState.defaultSeed()) {
            return start(port, seed);
        }
    }

    public static StubServer start(int port, Path seedFile) throws IOException {
        try (Reader seed = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return start(port, seed);
        }
    }

    public static StubServer start(int port, Reader seed) throws IOException {
        java.io.StringWriter text = new java.io.StringWriter();
        seed.transferTo(text);
        String seedText = text.toString();
        StubState state = new StubState();
        state.load(new java.io.StringReader(seedText));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, state);
        server.seedText = seedText;
        http.start();
        return server;
    }

    /**
     * One server for the whole JVM, started on first use on a free port, with the system property cc.server.url
     * set to it. The app's clients keep the URL they were first built with (DalveZoManager's auth client, the
     * socket), so tests that run in one JVM share this server and call {@link #reset()} between tests.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("cc.server.url", shared.url());
        }
        return shared;
    }

    /** Back to the seed: all bags, sessions, OTPs, uploads and socket records made since are forgotten. */
    public void reset() {
        synchronized (state) {
            state.reset(new java.io.StringReader(seedText));
        }
        socket.clearReceived();
        requestLog.clear();
        failures.clear();
    }

    /**
     * The next call of the endpoint (e.g. "POST token-auth/logout") fails as a broken server or gateway answers:
     * with this HTTP status and this raw body (e.g. "{}" or "", no BaseResponse and no message).
     */
    public void failNext(String request, int status, String body) {
        failures.put(request, java.util.Map.entry(status, body));
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ (every service and the socket live below it). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
        socket.closeAll();
        http.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public StubState state() {
        return state;
    }

    public SocketIo socket() {
        return socket;
    }

    /** The last login OTP issued for this phone number. */
    public String otpFor(String phone) {
        return state.otpFor(phone);
    }

    /** Logs the user in elsewhere (another device): the app's session then answers 406. Returns the new token. */
    public String loginElsewhere(String username) {
        JsonObject user = state.userByName(username);
        if (user == null) {
            throw new IllegalArgumentException("no user " + username);
        }
        return state.login(user).token;
    }

    /**
     * What the FE's app does before a pickup: opens a handshake for the visit over the bags the CC holds
     * (status Created) and returns its 36-character UUID, which the FE's phone shows as a QR code.
     */
    public String startFeHandshake(int visitId) {
        return handshake.openFeHandshake(visitId);
    }

    /** Moves an FE and pushes "fe_<id>" to every socket client, as the FE's app does while driving. */
    public void moveFe(int feId, double latitude, double longitude) {
        socket.moveFe(feId, latitude, longitude);
    }

    public List<String> requests() {
        return List.copyOf(requestLog);
    }

    // region dispatch

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String route = route(path);
            if (route == null || !route.startsWith("socket.io")) {
                requestLog.add(exchange.getRequestMethod() + " " + path);
            }
            if (route == null) {
                send(exchange, 404, error(404, "No such endpoint: " + path));
                return;
            }
            if (route.startsWith("socket.io")) {
                socket.handle(exchange);
                return;
            }
            java.util.Map.Entry<Integer, String> failure = failures.remove(exchange.getRequestMethod() + " " + route);
            if (failure != null) {
                sendBytes(exchange, failure.getKey(), "application/json; charset=utf-8", failure.getValue().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(exchange, route);
            if (route.startsWith("files/")) {
                bags.serveFile(call);
                return;
            }
            Reply reply;
            try {
                synchronized (state) {
                    reply = dispatch(call);
                }
            } catch (ApiError e) {
                JsonObject body = new JsonObject();
                body.addProperty("statusCode", e.status);
                body.add("data", e.data == null ? JsonNull.INSTANCE : e.data);
                body.addProperty("message", e.getMessage());
                send(exchange, e.status, body);
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("statusCode", 200);
            body.add("data", reply.data == null ? JsonNull.INSTANCE : reply.data);
            body.addProperty("message", reply.message);
            send(exchange, 200, body);
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, "Internal error: " + e));
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(Call call) {
        String service = call.route.substring(0, call.route.indexOf('/') < 0 ? call.route.length() : call.route.indexOf('/'));
        switch (service) {
            case "cc-auth":
            case "token-auth":
                return auth.handle(call);
            case "handshake":
                return handshake.handle(call);
            case "bags":
                return bags.handle(call);
            case "master-box":
                return masterBoxes.handle(call);
            case "super-admin":
            case "shipment":
                return admin.handle(call);
            default:
                throw new ApiError(404, "No such endpoint: " + call.route);
        }
    }

    static String route(String path) {
        String[] segments = path.split("/");
        StringBuilder route = null;
        for (String segment : segments) {
            if (route == null) {
                if (SERVICES.contains(segment)) {
                    route = new StringBuilder(segment);
                }
            } else {
                route.append('/').append(segment);
            }
        }
        return route == null ? null : route.toString();
    }

    static JsonObject error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", status);
        body.add("data", JsonNull.INSTANCE);
        body.addProperty("message", message);
        return body;
    }

    static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        String accepted = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (accepted != null && accepted.contains("gzip")) {
            // Compressed, as a web server does for a client that accepts gzip.
            java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(packed)) {
                gzip.write(bytes);
            }
            bytes = packed.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendBytes(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A successful answer: BaseResponse{statusCode: 200, data, message}. */
    static final class Reply {
        final JsonElement data;
        final String message;

        Reply(JsonElement data, String message) {
            this.data = data;
            this.message = message;
        }

        static Reply ok(JsonElement data, String message) {
            return new Reply(data, message);
        }

        static Reply ok(JsonElement data) {
            return new Reply(data, "Success");
        }
    }

    // endregion

    /** java server.StubServer [port] [seed.json]: runs until stopped (Ctrl-C). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("Stand-in server at " + server.url() + " (run the app with -Dcc.server.url=" + server.url() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
