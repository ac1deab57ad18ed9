// Stand-in of the app's servers (cc-auth, token-auth, logistics, tracking, admin APIs and the socket.io
// endpoint): one request to the stand-in, with its body read once and helpers to read JSON and multipart parts.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {
    final HttpExchange exchange;
    final String method;
    /** The path from the service prefix on, e.g. "cc-auth/otp" (any base path in front of it is dropped). */
    final String route;
    final Map<String, String> query;
    final byte[] body;
    /** Set by {@link StubState#authorize} for calls that need a session. */
    StubState.Session session;

    Call(HttpExchange exchange, String route) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.route = route;
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body as an object; an empty body is an empty object. */
    JsonObject json() {
        String text = text().trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                throw new ApiError(400, "Request body must be a JSON object");
            }
            return element.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new ApiError(400, "Malformed JSON body");
        }
    }

    String queryParam(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() || value.equals("null") ? null : value;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /**
     * The parts of a multipart/form-data body by name. The boundary comes from the Content-Type header, or, when an
     * interceptor has overwritten that header, from the body's first line.
     */
    Map<String, Part> multipart() {
        String boundary = null;
        String contentType = header("Content-Type");
        if (contentType != null) {
            for (String piece : contentType.split(";")) {
                piece = piece.trim();
                if (piece.startsWith("boundary=")) {
                    boundary = piece.substring("boundary=".length()).replace("\"", "");
                }
            }
        }
        if (boundary == null) {
            int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (lineEnd > 2 && body[0] == '-' && body[1] == '-') {
                boundary = new String(body, 2, lineEnd - 2, StandardCharsets.ISO_8859_1);
            } else {
                throw new ApiError(400, "Expected a multipart/form-data body");
            }
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int next = indexOf(body, delimiter, dataStart);
            if (next < 0) {
                break;
            }
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Part(name, fileName, partType, data));
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String attribute) {
        String key = attribute + "=\"";
        int at = 0;
        while ((at = header.indexOf(key, at)) >= 0) {
            // skip "filename=" when looking for "name="
            char before = at == 0 ? ' ' : header.charAt(at - 1);
            if (before == ' ' || before == ';') {
                int end = header.indexOf('"', at + key.length());
                return end < 0 ? null : header.substring(at + key.length(), end);
            }
            at += key.length();
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
