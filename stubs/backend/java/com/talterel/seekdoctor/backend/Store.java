// Part of the backend stand-in (see BackendServer): everything the server keeps, in memory, and the rules shared by
// the paths (users and their views, money and its ledger, messages, relations, pages, letter groups, files).
package com.talterel.seekdoctor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Store {
    final JsonObject data;
    final String self;
    private int nextId = 1000;
    final Random random = new Random();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> mustBindWx = new LinkedHashSet<>();
    private final Map<String, Set<Integer>> relations = new HashMap<>();
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    final Map<Integer, JsonObject> consultations = new LinkedHashMap<>();
    final Map<Integer, JsonObject> rewards = new LinkedHashMap<>();
    final List<JsonObject> ledger = new ArrayList<>(), messages = new ArrayList<>(), cards = new ArrayList<>(),
            orders = new ArrayList<>(), evaluations = new ArrayList<>(), reports = new ArrayList<>(),
            opinions = new ArrayList<>(), courses = new ArrayList<>();
    final Set<Integer> redPacketTakers = new LinkedHashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Store(int port) {
        self = "http://127.0.0.1:" + port;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject seed = e.getAsJsonObject(), u = newUser(s(seed, "phone"), i(seed, "id"));
            for (String k : seed.keySet()) if (!k.equals("auth")) u.add(k, seed.get(k));
            if (seed.has("auth")) {
                u.addProperty("identityStatus", 2);
                u.addProperty("qualificationsStatus", 2);
                u.addProperty("starClass", 5.0);
                JsonObject auth = newAuth(u, seed.getAsJsonObject("auth"));
                auth.addProperty("firstStatus", 2);
            }
            registerIm(u);
        }
        for (JsonElement e : data.getAsJsonArray("ledger")) {
            e.getAsJsonObject().addProperty("id", nextId());
            ledger.add(e.getAsJsonObject());
        }
    }

    int nextId() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ---- users -------------------------------------------------------------------------------------------

    JsonObject newUser(String phone, int id) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("phone", phone);
        u.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.add("headPortrait", JsonNull.INSTANCE);
        u.addProperty("type", 0);
        u.addProperty("status", 1);
        for (String k : new String[]{"identityStatus", "qualificationsStatus", "answerCount", "browseCount", "evaluateCount", "consultationCount", "sex"})
            u.addProperty(k, 0);
        u.addProperty("isAssistant", 1);
        u.addProperty("starClass", 0.0);
        u.addProperty("balance", 0.0);
        u.addProperty("balanceTransfer", 0.0);
        u.addProperty("createTime", now());
        u.addProperty("initials", "#");
        u.addProperty("invitationCode", Integer.toString(100000 + id));
        u.addProperty("imSig", UUID.randomUUID().toString());
        u.add("auths", new JsonArray());
        users.put(id, u);
        return u;
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "phone"))) return u;
        return null;
    }

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw new BackendServer.Fail(400, "用户不存在");
        return u;
    }

    String token(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, i(u, "id"));
        return t;
    }

    void registerIm(JsonObject u) {
        String head = s(u, "headPortrait");
        com.tencent.imsdk.ImCloud.registerUser("" + i(u, "id"), s(u, "imSig"), s(u, "name"), head == null ? null : self + "/file" + head);
    }

    static boolean isDoctor(JsonObject u) {
        return i(u, "identityStatus") == 2;
    }

    /** A doctor authentication record, its names looked up from the reference data. */
    JsonObject newAuth(JsonObject u, JsonObject in) {
        JsonObject a = new JsonObject();
        int pid = i(in, "pid"), cid = i(in, "cid"), sid = i(in, "sid"), stId = i(in, "stId"), tid = i(in, "tid"), hid = i(in, "hid");
        a.addProperty("id", nextId());
        a.addProperty("mid", i(u, "id"));
        a.addProperty("firstStatus", 1);
        for (String k : new String[]{"pid", "cid", "hid", "sid", "stId", "tid"}) a.addProperty(k, i(in, k));
        a.addProperty("imgs", s(in, "imgs"));
        a.addProperty("createTime", now());
        a.addProperty("provinceName", name(data.getAsJsonArray("areas"), pid, null));
        a.addProperty("cityName", name(data.getAsJsonArray("areas"), cid, "cityList"));
        a.addProperty("hospitalName", name(data.getAsJsonArray("hospitals"), hid, null));
        a.addProperty("sectionName", name(data.getAsJsonArray("sections"), sid, null));
        a.addProperty("sectionTwoName", name(data.getAsJsonArray("sections"), stId, "sectionTwoList"));
        a.addProperty("titleName", name(data.getAsJsonArray("titles"), tid, "titleList"));
        u.getAsJsonArray("auths").add(a);
        return a;
    }

    /** The name of the entry with this id, at the top level (childKey null) or one level down. */
    static String name(JsonArray list, int id, String childKey) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (childKey == null && i(o, "id") == id) return s(o, "name");
            if (childKey != null && o.has(childKey)) {
                String n = name(o.getAsJsonArray(childKey), id, null);
                if (n != null) return n;
            }
        }
        return null;
    }

    List<JsonObject> approvedAuths(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("auths")) if (i(e.getAsJsonObject(), "firstStatus") == 2) out.add(e.getAsJsonObject());
        return out;
    }

    private static final String[] PUBLIC = {"id", "type", "status", "name", "headPortrait", "answerCount", "browseCount",
            "starClass", "sex", "birthday", "pid", "cid", "personalProfile", "goodAt", "createTime", "evaluateCount",
            "identityStatus", "qualificationsStatus", "consultationCount", "initials", "isAssistant"};

    /** A user as other users see it (the doctor record of the lists and detail pages). */
    JsonObject view(JsonObject u, Integer viewer) {
        JsonObject v = new JsonObject();
        for (String k : PUBLIC) if (u.has(k)) v.add(k, u.get(k));
        if (i(u, "sex") == 0) v.add("sex", JsonNull.INSTANCE);
        if (d(u, "birthday") == 0) v.add("birthday", JsonNull.INSTANCE);
        List<JsonObject> auths = approvedAuths(u);
        v.add("doctorAuthCustomList", BackendServer.array(auths));
        if (!auths.isEmpty()) {
            JsonObject a = auths.get(0);
            for (String k : new String[]{"provinceName", "cityName", "hospitalName", "sectionName", "sectionTwoName", "titleName", "tid"})
                v.add(k, a.get(k));
        }
        int id = i(u, "id");
        v.addProperty("isCollection", viewer != null && rel("fav", viewer).contains(id) ? 1 : 0);
        v.addProperty("twoIsFriend", viewer != null && rel("friend", viewer).contains(id));
        v.addProperty("twoIsReward", viewer != null && (rel("consultant", viewer).contains(id) || rel("consultant", id).contains(viewer)));
        return v;
    }

    /** The short member form of the friend, patient, group and blacklist lists. */
    JsonObject member(int id) {
        JsonObject u = user(id), m = new JsonObject();
        m.addProperty("id", "" + id);
        m.addProperty("name", s(u, "name"));
        m.add("headPortrait", u.get("headPortrait"));
        m.addProperty("type", isDoctor(u) ? "1" : "2");
        return m;
    }

    /** Users grouped under the letter of their initials: [{letter, mlist}], optionally filtered by name. */
    JsonArray letters(Collection<Integer> ids, String nameFilter) {
        TreeMap<String, JsonArray> byLetter = new TreeMap<>((a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
        for (int id : ids) {
            JsonObject u = user(id);
            if (!nameFilter.trim().isEmpty() && !String.valueOf(s(u, "name")).contains(nameFilter.trim())) continue;
            String ini = String.valueOf(s(u, "initials")).toUpperCase();
            String letter = ini.length() > 0 && ini.charAt(0) >= 'A' && ini.charAt(0) <= 'Z' ? ini.substring(0, 1) : "#";
            byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(member(id));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("letter", e.getKey());
            g.add("mlist", e.getValue());
            out.add(g);
        }
        return out;
    }

    /** A relation set: fav (my doctors), friend (mutual), consultant (a doctor's patients), block. */
    Set<Integer> rel(String kind, int uid) {
        return relations.computeIfAbsent(kind + ":" + uid, k -> new LinkedHashSet<>());
    }

    void consult(int doctor, int patient) {
        if (doctor != patient) rel("consultant", doctor).add(patient);
    }

    // ---- money -------------------------------------------------------------------------------------------

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** An amount as a message shows it: 50, 2.5. */
    static String coins(double v) {
        return v == Math.rint(v) ? Long.toString((long) v) : Double.toString(r2(v));
    }

    void log(int uid, int typeDetail, double count, int result) {
        JsonObject l = new JsonObject();
        l.addProperty("id", nextId());
        l.addProperty("mid", uid);
        l.addProperty("typeDetail", typeDetail);
        l.addProperty("count", r2(count));
        l.addProperty("result", result);
        l.addProperty("createTime", now());
        ledger.add(l);
    }

    /** Takes coins from a balance (what can't be withdrawn goes first); fails when the balance is short. */
    void pay(JsonObject u, double amount, int typeDetail) {
        if (amount <= 0) throw new BackendServer.Fail(400, "金额不正确");
        double balance = d(u, "balance");
        if (balance + 1e-9 < amount) throw new BackendServer.Fail(500, "余额不足,请先充值");
        u.addProperty("balance", r2(balance - amount));
        u.addProperty("balanceTransfer", r2(Math.min(d(u, "balanceTransfer"), balance - amount)));
        log(i(u, "id"), typeDetail, amount, 0);
    }

    void earn(JsonObject u, double amount, int typeDetail, boolean withdrawable) {
        u.addProperty("balance", r2(d(u, "balance") + amount));
        if (withdrawable) u.addProperty("balanceTransfer", r2(d(u, "balanceTransfer") + amount));
        log(i(u, "id"), typeDetail, amount, 0);
    }

    // ---- messages ----------------------------------------------------------------------------------------

    /** A message to a user: type 1 from the platform, type 2 about consultations and contacts. */
    void message(int uid, int type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("mid", uid);
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("createTime", now());
        m.addProperty("read", false);
        messages.add(m);
    }

    // ---- pages and files ---------------------------------------------------------------------------------

    /** {page, records} of the current page (from 1) of a list. */
    static JsonObject page(List<? extends JsonElement> all, int current, int size) {
        current = Math.max(1, current);
        size = size <= 0 ? 10 : size;
        JsonArray records = new JsonArray();
        for (int k = (current - 1) * size; k < Math.min(all.size(), current * size); k++) records.add(all.get(k));
        JsonObject page = new JsonObject();
        page.addProperty("pageSize", size);
        page.addProperty("pageIndex", current);
        page.addProperty("dataTotal", all.size());
        page.addProperty("pageTotal", (all.size() + size - 1) / size);
        JsonObject o = new JsonObject();
        o.add("page", page);
        o.add("records", records);
        return o;
    }

    String keep(BackendServer.Part p) {
        String name = p.filename == null ? "" : p.filename;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : "";
        String path = "/up/" + nextId() + ext;
        files.put(path, p.bytes);
        return path;
    }

    /** An uploaded file; placeholder art for the reference images (/img/); the update package. */
    byte[] file(String path) throws IOException {
        if (files.containsKey(path)) return files.get(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
            ImageIO.write(img, "png", out);
        } else if (path.equals(s(data.getAsJsonObject("appVersion"), "apk"))) {
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("placeholder.txt"));
                zip.write(("update package " + s(data.getAsJsonObject("appVersion"), "versionNum")).getBytes(StandardCharsets.UTF_8));
            }
        } else {
            return null;
        }
        files.put(path, out.toByteArray());
        return files.get(path);
    }

    static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".gif")) return "image/gif";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /** The detail page of a notice or news item (WebAty); counts the visit. */
    String page(String id) {
        for (String list : new String[]{"notices", "news"})
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                if (String.valueOf(i(o, "id")).equals(id)) {
                    if (o.has("browseCount")) o.addProperty("browseCount", i(o, "browseCount") + 1);
                    return "<html><head><meta charset=\"utf-8\"><title>" + s(o, "title") + "</title></head><body><h3>"
                            + s(o, "title") + "</h3><p>" + s(o, "contentStr") + "</p></body></html>";
                }
            }
        return null;
    }

    // ---- JSON access -------------------------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[k], (Boolean) v);
            else o.addProperty((String) kv[k], v == null ? null : v.toString());
        }
        return o;
    }
}
