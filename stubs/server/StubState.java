// Stand-in of the app's servers: the in-memory state of the stand-in (seeded from seed.json), its sessions,
// OTPs and stored files. Every endpoint reads and updates this state; tests read and change it through
// StubServer.state().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubState {
    /** The collections a seed file may hold (each a JSON array of objects); others are kept as well. */
    public static final String USERS = "users", CENTERS = "centers", LABS = "labs", FES = "fes", VISITS = "visits",
            BAGS = "bags", MASTER_BOXES = "master_boxes", HANDSHAKES = "handshakes", HISTORY = "history",
            NOTIFICATIONS = "notifications", REVIEWS = "reviews", FCM_TOKENS = "fcm_tokens", TRANSPORTS = "transports",
            FILES = "files";
    /** Master shipments of a centre: {_id, barcode_id, warehouse_code, status (master-box codes), shipments[{_id, barcode, image, samples[...]}]}. */
    public static final String MASTER_SHIPMENTS = "master_shipments";

    static final DateTimeFormatter ISO_MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Pattern TODAY = Pattern.compile("^today(?:([+-])(\\d+))?(.*)$");

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private JsonObject config = new JsonObject();
    private JsonObject appVersion = new JsonObject();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> activeTokenByUser = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String signingKey = UUID.randomUUID().toString();
    private long nextId = System.currentTimeMillis() / 1000;

    /** One login: the token the app sends as x-auth-token. */
    public static final class Session {
        public final String token;
        public final JsonObject user;
        /** False once another login of the same user has taken the session over (answers 406). */
        public boolean active = true;
        public boolean loggedOut;
        /** Set when the app has stored the token with the token-auth service. */
        public boolean saved;

        Session(String token, JsonObject user) {
            this.token = token;
            this.user = user;
        }

        public String username() {
            return StubState.str(user, "username");
        }

        public String warehouseCode() {
            return StubState.str(user, "warehouse_code");
        }
    }

    static final class Otp {
        final String code;
        final long expiresAt;
        boolean used;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    // region seed

    /** Forgets everything (collections, sessions, OTPs, files) and loads the seed again. */
    public synchronized void reset(Reader reader) {
        collections.clear();
        config = new JsonObject();
        appVersion = new JsonObject();
        sessions.clear();
        activeTokenByUser.clear();
        otps.clear();
        files.clear();
        load(reader);
    }

    /** Reads a seed file: top-level arrays become collections; "config" and "app_version" are objects. */
    public synchronized void load(Reader reader) {
        JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
        resolveDates(seed);
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (key.equals("config") && value.isJsonObject()) {
                config = value.getAsJsonObject();
            } else if (key.equals("app_version") && value.isJsonObject()) {
                appVersion = value.getAsJsonObject();
            } else if (value.isJsonArray()) {
                List<JsonObject> list = collection(key);
                for (JsonElement item : value.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        list.add(item.getAsJsonObject());
                    }
                }
            }
        }
        // files listed in the seed carry their text content
        for (JsonObject file : collection(FILES)) {
            String name = str(file, "name");
            if (name != null) {
                files.put(name, Objects.toString(str(file, "content"), "").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The seed file: system property {@code cc.server.seed}, else {@code stubs/server/seed.json} below the working
     * directory (or its parents), else the class-path resource {@code /server/seed.json}.
     */
    public static Reader defaultSeed() throws IOException {
        String property = System.getProperty("cc.server.seed");
        if (property != null && !property.isEmpty()) {
            return Files.newBufferedReader(Path.of(property), StandardCharsets.UTF_8);
        }
        Path dir = Path.of("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(candidate)) {
                return Files.newBufferedReader(candidate, StandardCharsets.UTF_8);
            }
            dir = dir.getParent();
        }
        InputStream in = StubState.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found (set -Dcc.server.seed=<file>)");
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Strings "today", "today-2", "today+1T09:00:00.000Z", "today-1 10:30" become dates relative to now. */
    private static void resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : new ArrayList<>(object.keySet())) {
                JsonElement value = object.get(key);
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    object.add(key, new JsonPrimitive(resolveDate(value.getAsString())));
                } else {
                    resolveDates(value);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement value = array.get(i);
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    array.set(i, new JsonPrimitive(resolveDate(value.getAsString())));
                } else {
                    resolveDates(value);
                }
            }
        }
    }

    static String resolveDate(String text) {
        Matcher m = TODAY.matcher(text);
        if (!m.matches()) {
            return text;
        }
        long days = m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
        return LocalDate.now(ZoneOffset.UTC).plusDays(days) + m.group(3);
    }

    // endregion

    // region collections (tests may read and change these)

    public synchronized List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A copy of a collection's items (the items themselves are live). */
    public synchronized List<JsonObject> all(String name) {
        return new ArrayList<>(collection(name));
    }

    public synchronized JsonObject find(String name, String field, Object value) {
        return first(name, o -> matches(o.get(field), value));
    }

    public synchronized JsonObject first(String name, Predicate<JsonObject> predicate) {
        for (JsonObject o : collection(name)) {
            if (predicate.test(o)) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> filter(String name, Predicate<JsonObject> predicate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collection(name)) {
            if (predicate.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized void add(String name, JsonObject item) {
        collection(name).add(item);
    }

    /** The app configuration that the config endpoint answers (live object). */
    public synchronized JsonObject config() {
        return config;
    }

    /** The version rule: min_version, build_url, is_build_url, update_message (live object). */
    public synchronized JsonObject appVersion() {
        return appVersion;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    public synchronized List<String> fileNames() {
        return new ArrayList<>(files.keySet());
    }

    synchronized void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    // endregion

    // region users, OTPs and sessions

    synchronized JsonObject userByPhone(String phone) {
        return first(USERS, u -> Objects.equals(str(u, "phone"), phone));
    }

    synchronized JsonObject userByName(String username) {
        return first(USERS, u -> username != null && username.equalsIgnoreCase(str(u, "username")));
    }

    /** Issues a fresh 4-digit OTP for the phone, valid 5 minutes; an earlier one stops working. */
    synchronized String issueOtp(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, new Otp(code, System.currentTimeMillis() + 5 * 60_000));
        return code;
    }

    /** The last OTP issued for the phone (null if none). */
    public synchronized String otpFor(String phone) {
        Otp otp = otps.get(phone);
        return otp == null ? null : otp.code;
    }

    /** Checks and uses up the phone's OTP; throws the answer the app gets when it does not fit. */
    synchronized void checkOtp(String phone, String code) {
        Otp otp = otps.get(phone);
        if (otp == null || otp.used) {
            throw new ApiError(400, "Please request an OTP first");
        }
        if (System.currentTimeMillis() > otp.expiresAt) {
            throw new ApiError(400, "OTP has expired. Please request a new one");
        }
        if (!otp.code.equals(code)) {
            throw new ApiError(400, "Invalid OTP");
        }
        otp.used = true;
    }

    /** A new session for the user; the user's earlier session (another device) is taken over. */
    public synchronized Session login(JsonObject user) {
        String username = str(user, "username");
        String previous = activeTokenByUser.get(username);
        if (previous != null && sessions.containsKey(previous)) {
            sessions.get(previous).active = false;
        }
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        Session session = new Session(token, user);
        sessions.put(token, session);
        activeTokenByUser.put(username, token);
        return session;
    }

    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The caller's session: 401 without a known token or after logout, 406 once another login took over. */
    synchronized Session authorize(Call call) {
        String token = call.header("x-auth-token");
        Session session = session(token);
        if (session == null || session.loggedOut) {
            throw new ApiError(401, "Unauthorized. Please login again");
        }
        if (!session.active) {
            throw new ApiError(406, "Your session has expired because you logged in on another device");
        }
        call.session = session;
        return session;
    }

    synchronized void logout(Session session) {
        session.loggedOut = true;
        if (Objects.equals(activeTokenByUser.get(session.username()), session.token)) {
            activeTokenByUser.remove(session.username());
        }
    }

    // endregion

    // region helpers

    synchronized String newId() {
        return String.format("%024x", ++nextId);
    }

    synchronized int nextInt(String collection, String field) {
        int max = 0;
        for (JsonObject o : collection(collection)) {
            JsonElement v = o.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, v.getAsInt());
            }
        }
        return max + 1;
    }

    String newOtp() {
        return String.format("%04d", random.nextInt(10000));
    }

    /** HMAC-like signature of a file name and expiry, checked when the file is fetched. */
    String sign(String name, long expires) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(signingKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal((name + "\n" + expires).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String nowIso() {
        return LocalDateTime.now(ZoneOffset.UTC).format(ISO_MILLIS);
    }

    static String str(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static Integer integer(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement v = o.get(field);
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) {
            return null;
        }
        try {
            return v.getAsInt();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean matches(JsonElement element, Object value) {
        if (element == null || element.isJsonNull()) {
            return value == null;
        }
        if (value == null || !element.isJsonPrimitive()) {
            return false;
        }
        return element.getAsString().equals(String.valueOf(value));
    }

    // endregion
}
