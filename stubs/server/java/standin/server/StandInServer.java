// Stand-in for the app's API host and the hosts it cannot reach here (H5, OBS, AMap regeo, document preview, APK download), on loopback.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Error code the app reads as an expired session. */
    static final String EXPIRED = "010000";

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            // "{name}" matches one segment, "{name*}" the rest of the path
            Matcher m = Pattern.compile("\\{(\\w+)(\\*?)\\}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start())));
                re.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    /** Raw (non-envelope) answer: HTML, bytes, XML or the AMap JSON. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Raw header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    /** One request: path variables, query, JSON body, the signed-in user. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] raw;
        final JsonObject body;
        final Store store;
        final StandInServer server;
        JsonObject user;

        Call(StandInServer server, HttpExchange ex, byte[] raw) {
            this.server = server;
            this.store = server.store;
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            JsonObject b = null;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && (type == null || type.contains("json"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: left to the handler as raw bytes
                }
            }
            this.body = b != null ? b : new JsonObject();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A value from the path, the query or the body, in that order; null when absent. */
        String s(String key) {
            if (vars.containsKey(key)) return vars.get(key);
            if (query.containsKey(key)) return query.get(key);
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String s(String key, String def) {
            String v = s(key);
            return v == null || v.isEmpty() ? def : v;
        }

        long n(String key, long def) {
            String v = s(key);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            } else if (s(key) != null && !s(key).isEmpty()) {
                for (String x : s(key).split(",")) out.add(x.trim());
            }
            return out;
        }

        String userId() {
            return user == null ? null : Json.str(user, "userId");
        }

        String baseUrl() {
            return server.baseUrl();
        }
    }

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        Api.register(this);
        Market.register(this);
        Synthesis.register(this);
        Copyright.register(this);
        Hosts.register(this);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- routing table ----

    void get(String path, Handler h) {
        routes.add(new Route("GET", path, true, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, true, h));
    }

    void put(String path, Handler h) {
        routes.add(new Route("PUT", path, true, h));
    }

    void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, true, h));
    }

    /** A route that needs no token (start-up, sign-in, public lists, other hosts). */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] raw = readAll(ex.getRequestBody());
            Call c = new Call(this, ex, raw);
            Object result = dispatch(c);
            if (result instanceof Raw) {
                send(ex, (Raw) result);
            } else {
                byte[] b = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
                send(ex, new Raw(200, "application/json;charset=UTF-8", b));
            }
        } catch (Exception e) {
            byte[] b = GSON.toJson(Json.fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            send(ex, new Raw(500, "application/json;charset=UTF-8", b));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Call c) throws Exception {
        String path = c.path.trim();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(c.method) && !("HEAD".equals(c.method) && "GET".equals(r.method))) continue;
            for (int i = 0; i < r.names.size(); i++) c.vars.put(r.names.get(i), decode(m.group(i + 1)));
            synchronized (store) {
                c.user = store.userByToken(c.header("token"));
                if (r.auth && c.user == null) return Json.fail(EXPIRED, "登录已失效，请重新登录");
                store.settleAuctions();
                return r.handler.handle(c);
            }
        }
        return new Raw(pathKnown ? 405 : 404, "text/plain", (c.method + " " + path + " not served").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, Raw r) throws IOException {
        for (Map.Entry<String, String> h : r.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (r.type != null) ex.getResponseHeaders().set("Content-Type", r.type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(r.body.length));
            ex.sendResponseHeaders(r.status, -1);
            return;
        }
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(r.body);
            out.flush();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
