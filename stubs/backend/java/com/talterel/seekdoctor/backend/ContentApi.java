// Part of the backend stand-in (see BackendServer): reference data, the home page, notices and news, the star
// ranking, the user's messages, finding doctors, favourites and friends' requests.
package com.talterel.seekdoctor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.talterel.seekdoctor.backend.Store.d;
import static com.talterel.seekdoctor.backend.Store.i;
import static com.talterel.seekdoctor.backend.Store.obj;
import static com.talterel.seekdoctor.backend.Store.s;

final class ContentApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("/appInterface/getAllAreasNews", q -> obj("areaList", q.s.data.get("areas")));
        r.put("/appInterface/getAllSection", q -> q.s.data.get("sections"));
        r.put("/appInterface/getCooperationList", q -> obj("cooperationList", q.s.data.get("cooperation")));
        r.put("/appInterface/getAllTitle", q -> q.s.data.get("titles"));
        r.put("/appInterface/getOnlyHospital", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.s.data.getAsJsonArray("hospitals")) {
                JsonObject h = e.getAsJsonObject();
                if ((q.num("provinceId") == 0 || i(h, "pid") == q.num("provinceId")) && (q.num("cityId") == 0 || i(h, "cid") == q.num("cityId")))
                    out.add(obj("id", i(h, "id"), "name", s(h, "name")));
            }
            return out;
        });
        r.put("/appInterface/getInitIndex", q -> {
            List<JsonObject> notices = newest(q.s.data.getAsJsonArray("notices")), six = new ArrayList<>();
            for (JsonObject n : newest(q.s.data.getAsJsonArray("news")))
                if (n.get("recommend").getAsBoolean() && six.size() < 6) six.add(obj("id", i(n, "id"), "img", s(n, "img"), "title", s(n, "title")));
            boolean unread = q.uid != null && unread(q.s, q.uid, "1");
            return obj("readStatus", unread ? 0 : 1, "noticeList", BackendServer.array(notices.subList(0, Math.min(2, notices.size()))),
                    "sixNewsList", BackendServer.array(six), "isGoRed", q.uid != null && WalletApi.redPacketWaiting(q.s, q.uid));
        });
        r.put("/appInterface/getGgNews", q -> Store.page(newest(q.s.data.getAsJsonArray("notices")), q.num("current"), q.num("size")));
        r.put("/appInterface/getAllNews", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : newest(q.s.data.getAsJsonArray("news"))) if (i(n, "category") == q.num("id")) list.add(n);
            return Store.page(list, q.num("current"), q.num("size"));
        });
        r.put("/appInterface/getNewStartList", q -> {
            // Doctors ranked by the rewards they received in the last day, week or month.
            long since = Store.now() - (q.num("type") == 1 ? 1L : q.num("type") == 2 ? 7L : 30L) * 24 * 3600 * 1000;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : q.s.users.values()) {
                if (!Store.isDoctor(u) || (q.num("pid") > 0 && !inArea(q.s, u, q.num("pid"))) || !s(u, "name").contains(q.str("searchName").trim()))
                    continue;
                double total = 0;
                int num = 0;
                for (JsonObject l : q.s.ledger)
                    if (i(l, "mid") == i(u, "id") && (i(l, "typeDetail") == 6 || i(l, "typeDetail") == 8) && l.get("createTime").getAsLong() >= since) {
                        total += d(l, "count");
                        num++;
                    }
                JsonObject v = q.s.view(u, q.uid);
                list.add(obj("id", i(u, "id"), "name", s(u, "name"), "headPortrait", v.get("headPortrait"), "totalAmount", Store.r2(total),
                        "num", num, "qualificationsStatus", i(u, "qualificationsStatus"), "titleName", v.get("titleName")));
            }
            list.sort(Comparator.comparingDouble(o -> -d(o, "totalAmount")));
            return Store.page(list, q.num("current"), q.num("size"));
        });
        r.put("/appInterface/getMyMessage", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : q.s.messages) if (mine(m, q.myId(), q.str("type"))) list.add(0, m);
            return Store.page(list, q.num("current"), q.num("size"));
        });
        r.put("/appInterface/upAllStatusByType", q -> {
            for (JsonObject m : q.s.messages) if (mine(m, q.myId(), q.str("type"))) m.addProperty("read", true);
            return null;
        });
        r.put("/appInterface/getMyMesStatusType", q -> {
            JsonObject last = null;
            for (JsonObject m : q.s.messages) if (mine(m, q.myId(), q.str("type"))) last = m;
            return obj("message", last == null ? JsonNull.INSTANCE : obj("content", s(last, "content"), "createTime", last.get("createTime")),
                    "isHave", unread(q.s, q.myId(), q.str("type")));
        });
        r.put("/appInterface/getHotList", q -> {
            // 1: the groups (patient centres) the user is in; 3: the user's disease requests (long-term care).
            JsonArray list = new JsonArray();
            if (q.num("type") == 1) {
                for (JsonObject g : q.s.groups.values()) if (GroupApi.members(g).contains(q.myId())) list.add(obj("id", s(g, "GroupId"), "name", s(g, "Name")));
            } else {
                for (JsonObject c : q.s.consultations.values()) if (i(c, "activeId") == q.myId() && i(c, "type") == 3) list.add(c);
            }
            return obj("list", list);
        });
        r.put("/appInterface/getShortcutByType", q -> {
            JsonArray out = new JsonArray();
            JsonArray reasons = q.s.data.getAsJsonObject("shortcuts").getAsJsonArray(q.str("type"));
            if (reasons != null) for (JsonElement e : reasons) out.add(obj("message", e.getAsString()));
            return out;
        });
        r.put("/appInterface/selectIdentity", q -> obj("isAssistant", i(q.me(), "isAssistant") == 2 ? 2 : 1));
        r.put("/appInterface/findNewDoctor", q -> {
            List<JsonObject> list = new ArrayList<>();
            String search = q.str("searchName").trim();
            for (JsonObject u : q.s.users.values()) {
                if (!Store.isDoctor(u)) continue;
                JsonObject v = q.s.view(u, q.uid);
                boolean match = false;
                for (JsonObject a : q.s.approvedAuths(u))
                    match |= (q.num("pid") == 0 || i(a, "pid") == q.num("pid")) && (q.num("cid") == 0 || i(a, "cid") == q.num("cid"))
                            && (q.num("hid") == 0 || i(a, "hid") == q.num("hid")) && (q.num("sid") == 0 || i(a, "sid") == q.num("sid"))
                            && (q.num("stid") == 0 || i(a, "stId") == q.num("stid"))
                            && (search.isEmpty() || s(u, "name").contains(search) || String.valueOf(s(a, "hospitalName")).contains(search));
                if (match) list.add(v);
            }
            return Store.page(list, q.num("current"), q.num("size"));
        });
        r.put("/appInterface/findNewDoctorDetail", q -> {
            JsonObject u = q.s.users.get(q.num("id"));
            if (u == null) return JsonNull.INSTANCE;
            if (q.num("type") == 1 && (q.uid == null || q.uid != i(u, "id"))) u.addProperty("browseCount", i(u, "browseCount") + 1);
            return q.s.view(u, q.uid);
        });
        r.put("/appInterface/saveCollection", q -> {
            if (!Store.isDoctor(q.s.user(q.num("id")))) throw new BackendServer.Fail(400, "只能收藏医生");
            q.s.rel("fav", q.myId()).add(q.num("id"));
            return null;
        });
        r.put("/appInterface/delCollection", q -> {
            q.s.rel("fav", q.myId()).remove(q.num("id"));
            return null;
        });
        r.put("/appInterface/getNewMyCollection", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : q.s.rel("fav", q.myId())) list.add(q.s.view(q.s.user(id), q.uid));
            Collections.reverse(list);
            return Store.page(list, q.num("current"), q.num("size"));
        });
        r.put("/appInterface/delMyCollection", q -> {
            q.s.rel("fav", q.myId()).removeAll(q.ids("idList"));
            return null;
        });
        r.put("/appInterface/addFriend", q -> {
            int me = q.myId(), other = q.num("fid");
            q.s.user(other);
            if (other == me) throw new BackendServer.Fail(400, "不能添加自己为好友");
            if (q.s.rel("block", other).contains(me)) throw new BackendServer.Fail(400, "对方拒绝添加好友");
            q.s.rel("friend", me).add(other);
            q.s.rel("friend", other).add(me);
            q.s.message(other, 2, s(q.me(), "name") + "已添加您为好友");
            return null;
        });
    }

    static List<JsonObject> newest(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingLong(o -> -o.get("createTime").getAsLong()));
        return list;
    }

    /** A message of this user, of this type (any type when the caller names none). */
    private static boolean mine(JsonObject m, int uid, String type) {
        return i(m, "mid") == uid && (type.isEmpty() || type.equals("null") || type.equals("" + i(m, "type")));
    }

    private static boolean unread(Store s, int uid, String type) {
        for (JsonObject m : s.messages) if (mine(m, uid, type) && !m.get("read").getAsBoolean()) return true;
        return false;
    }

    private static boolean inArea(Store s, JsonObject u, int pid) {
        for (JsonObject a : s.approvedAuths(u)) if (i(a, "pid") == pid) return true;
        return false;
    }
}
