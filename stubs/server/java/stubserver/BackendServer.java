/*
 * Stand-in for the club's backend (the real server can't be had here): a small HTTP server on
 * 127.0.0.1 that keeps the club's state in memory, loaded from stubs/server/club-data.json, and
 * answers the app's calls from that state. Each area registers its routes from its own *Routes
 * class; every path is served from the host root, as the app's Retrofit paths start with "/".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    /** Business-error status the app's call adapter turns into a message for the user. */
    public static final int MESSAGE_ERROR = 420;

    public interface Handler { Reply handle(Request request); }

    /** Registers one area's routes. */
    public interface Routes { void register(BackendServer server); }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The club's state: clubs, lessons, coaches, goods, accounts... changed by the calls. */
    public final JsonObject state;
    /** token -> phone of the client that holds it. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Every request served, oldest first: tests read what the app sent. */
    public final List<Request> log = new ArrayList<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;

    private final Path dataFile;

    public BackendServer(JsonObject state) { this(state, null); }

    private BackendServer(JsonObject state, Path dataFile) {
        this.state = state;
        this.dataFile = dataFile;
        registerRoutes();
    }

    private void registerRoutes() {
        routes.clear();
        new ShellRoutes().register(this);
        for (Routes area : AreaRoutes.ALL) area.register(this);
    }

    public static BackendServer fromFile(Path dataFile) throws IOException {
        return new BackendServer(read(dataFile), dataFile);
    }

    private static JsonObject read(Path dataFile) throws IOException {
        return JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /**
     * Back to the club's state as the data file gives it, with no session, an empty log and each
     * area's own routes.
     */
    public synchronized void reset() throws IOException {
        registerRoutes();
        for (String key : new ArrayList<>(state.keySet())) state.remove(key);
        for (Map.Entry<String, JsonElement> e : read(dataFile).entrySet()) state.add(e.getKey(), e.getValue());
        sessions.clear();
        log.clear();
    }

    /** The club data file that ships with the stand-in. */
    public static BackendServer withClubData() throws IOException {
        return fromFile(Paths.get(System.getProperty("backend.data", "stubs/server/club-data.json")));
    }

    public void route(String path, Handler handler) { routes.put(path, handler); }

    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL the app's backend setting takes. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { if (http != null) http.stop(0); }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        Reply reply;
        synchronized (this) {
            log.add(request);
            Handler handler = routes.get(request.path);
            if (handler == null) reply = Reply.status(404, "{\"message\":\"no route " + request.path + "\"}");
            else {
                try { reply = handler.handle(request); }
                catch (RuntimeException e) { reply = Reply.status(500, "{\"message\":\"" + e + "\"}"); }
            }
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    }

    // ---- state helpers shared by the areas ----

    public JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    public JsonObject find(String listName, String field, String value) {
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The client whose token the request carries, or null when the caller is not logged in. */
    public JsonObject client(Request request) {
        String phone = sessions.get(request.token());
        return phone == null ? null : find("clients", "phone", phone);
    }

    /** Starts a session for the client with that phone and sets the token cookie on the reply. */
    public Reply login(String phone, Reply reply) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        return reply.header("Set-Cookie", "token=" + token + "; Path=/");
    }

    public Reply json(Object value) { return Reply.ok(gson.toJson(value)); }

    /** A business error: HTTP 420 with the message body the app's error handler shows. */
    public static Reply messageError(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("full_message", message);
        return Reply.status(MESSAGE_ERROR, body.toString());
    }

    public static Reply unauthorized() { return Reply.status(401, "{\"message\":\"unauthorized\"}"); }

    public static class Request {
        public final String method, path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] raw;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join("; ", v)));
            try (InputStream in = exchange.getRequestBody()) { raw = in.readAllBytes(); }
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) parseForm(text(), query);
        }

        public String text() { return new String(raw, StandardCharsets.UTF_8); }

        /** The JSON body, or an empty object when there is none. */
        public JsonObject body() {
            String t = text().trim();
            return t.startsWith("{") ? JsonParser.parseString(t).getAsJsonObject() : new JsonObject();
        }

        /** A named value from the query, the form or the JSON body. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonObject b = body();
            return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsString() : null;
        }

        public String token() {
            for (String part : headers.getOrDefault("cookie", "").split("[;,]")) {
                String p = part.trim();
                if (p.startsWith("token=") && p.length() > 6) return p.substring(6);
            }
            return null;
        }

        /** The parts of a multipart/form-data body, by part name (file parts give their bytes as text length). */
        public Map<String, String> multipart() {
            Map<String, String> parts = new HashMap<>();
            String type = headers.getOrDefault("content-type", "");
            int b = type.indexOf("boundary=");
            if (b < 0) return parts;
            String boundary = "--" + type.substring(b + 9).replace("\"", "");
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                int n = head.indexOf("name=\"");
                if (n < 0) continue;
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                parts.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return parts;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    public static class Reply {
        public final int code;
        public final String body;
        public String contentType = "application/json; charset=utf-8";
        public final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, String body) { this.code = code; this.body = body; }

        public static Reply ok(String json) { return new Reply(200, json); }
        public static Reply status(int code, String json) { return new Reply(code, json); }
        public static Reply html(String page) { Reply r = new Reply(200, page); r.contentType = "text/html; charset=utf-8"; return r; }
        public Reply header(String name, String value) { headers.put(name, value); return this; }
    }
}
