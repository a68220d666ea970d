// Stand-in for the app's backend server (OkGoHttp.BASE_URL and the other *.example addresses), which can't be had:
// a small HTTP server on 127.0.0.1 that keeps its data in memory (Store) and answers every path the app calls
// (AccountApi, ContentApi, HelpApi, WalletApi, GroupApi) in the envelope {code, message, data} the callers read.
// Reference data comes from backend-data.json. Files under /file/ are the uploads, placeholder art for /img/ and the
// update package. Written from the app's callers.
package com.talterel.seekdoctor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One path's work; answers the envelope's data, or a {@link Raw} body. */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** An answer with a code other than 200. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body sent as it is, without the envelope (the upload answers). */
    static final class Raw {
        final JsonElement body;

        Raw(JsonElement body) {
            this.body = body;
        }
    }

    static final class Part {
        String name, filename;
        byte[] bytes;
    }

    /** One request: its query, JSON body, uploaded parts and the user of its token. */
    static final class Req {
        final Store s;
        String host;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final List<Part> parts = new ArrayList<>();
        Integer uid;
        final Map<String, String> outHeaders = new HashMap<>();

        Req(Store s) {
            this.s = s;
        }

        JsonObject me() {
            if (uid == null) throw new Fail(401, "登录已失效,请重新登录");
            return s.users.get(uid);
        }

        int myId() {
            return Store.i(me(), "id");
        }

        String str(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String v = query.get(k);
            return v == null ? "" : v;
        }

        int num(String k) {
            String v = str(k).trim();
            return v.isEmpty() || v.equals("null") ? 0 : (int) Double.parseDouble(v);
        }

        double dbl(String k) {
            String v = str(k).trim();
            return v.isEmpty() || v.equals("null") ? 0 : Double.parseDouble(v);
        }

        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add((int) Double.parseDouble(x.getAsString()));
            return out;
        }

        Part part(String name) {
            for (Part p : parts) if (name.equals(p.name) && p.filename != null) return p;
            return null;
        }
    }

    private static BackendServer shared;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private Store store;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        AccountApi.register(routes);
        ContentApi.register(routes);
        HelpApi.register(routes);
        WalletApi.register(routes);
        GroupApi.register(routes);
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free one) with the reference data freshly loaded. */
    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer(port);
        b.http.start();
        b.reset();
        return b;
    }

    /**
     * One stand-in per class loader (each Robolectric sandbox, e.g. a test's other @Config or graphics mode, loads
     * its own), started on first use; points the server setting seekdoctor.server (one per JVM) at it at each call.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) shared = start(0);
        System.setProperty("seekdoctor.server", "http://127.0.0.1:" + shared.port());
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets what earlier calls stored (here and in the IM stand-in) and reloads the reference data. */
    public synchronized void reset() {
        com.tencent.imsdk.ImCloud.reset();
        store = new Store(port());
    }

    /** The last code sent to this phone, as its user reads the SMS; null when none is waiting. */
    public synchronized String lastSmsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** The help requests ("consultations"), the reports ("reports") or the feedback ("opinions") stored so far, as a JSON array. */
    public synchronized String stored(String what) {
        return array("reports".equals(what) ? store.reports : "opinions".equals(what) ? store.opinions
                : store.consultations.values()).toString();
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in on http://127.0.0.1:" + b.port());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/file/")) {
                byte[] file = store.file(path.substring(5));
                send(ex, file == null ? 404 : 200, Store.contentType(path), file == null ? new byte[0] : file);
                return;
            }
            if (path.endsWith("/xytxiangqing/index.html")) {
                String page = store.page(query(ex).get("id"));
                send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8", (page == null ? "" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int at = -1;
            for (String root : new String[]{"/appInterface/", "/wechatInterface/", "/upload/"}) if (at < 0) at = path.indexOf(root);
            Handler h = at < 0 ? null : routes.get(path.substring(at));
            if (h == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Req q = new Req(store);
            q.host = "http://" + ex.getRequestHeaders().getFirst("Host");
            q.query.putAll(query(ex));
            String token = ex.getRequestHeaders().getFirst("token");
            q.uid = token == null ? null : store.tokens.get(token);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("multipart/") || text.startsWith("--")) parseMultipart(body, type, q.parts);
            else if (text.startsWith("{")) q.body = new JsonParser().parse(text).getAsJsonObject();
            JsonElement answer;
            try {
                Object data = h.handle(q);
                answer = data instanceof Raw ? ((Raw) data).body : envelope(200, "成功", (JsonElement) data);
            } catch (Fail f) {
                answer = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = envelope(400, "请求有误: " + e.getMessage(), null);
            }
            for (Map.Entry<String, String> e : q.outHeaders.entrySet()) ex.getResponseHeaders().set(e.getKey(), e.getValue());
            send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(k, URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException e) {
                out.put(k, v);
            }
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into its parts (name, file name, bytes). */
    static void parseMultipart(byte[] body, String contentType, List<Part> parts) {
        int named = contentType.indexOf("boundary=");
        String first = new String(body, 0, Math.max(0, indexOf(body, new byte[]{'\r', '\n'}, 0)), StandardCharsets.ISO_8859_1);
        byte[] delim = (named >= 0 ? "--" + contentType.substring(named + 9).replace("\"", "").split(";")[0].trim() : first)
                .getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start > body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = attr(head, "name");
            p.filename = attr(head, "filename");
            int from = headEnd + 4, to = next - 2;
            p.bytes = new byte[Math.max(0, to - from)];
            System.arraycopy(body, from, p.bytes, 0, p.bytes.length);
            parts.add(p);
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
