// Part of the backend stand-in (see BackendServer): help requests and their rewards, claiming and transferring them,
// chat rewards, consultations between doctors and patients, evaluations and reports.
package com.talterel.seekdoctor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.talterel.seekdoctor.backend.Store.d;
import static com.talterel.seekdoctor.backend.Store.i;
import static com.talterel.seekdoctor.backend.Store.obj;
import static com.talterel.seekdoctor.backend.Store.s;

final class HelpApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("/appInterface/saveConsultation", q -> {
            JsonObject u = q.me();
            if (q.str("problem").trim().isEmpty() || q.str("content").trim().isEmpty()) throw new BackendServer.Fail(400, "请填写问题和描述");
            double reward = q.dbl("rewardAmount");
            if (reward > 0) q.s.pay(u, reward, 7);
            int id = q.s.nextId(), type = q.num("type") == 3 ? 3 : 2;
            String diseases = type == 3 ? Store.name(q.s.data.getAsJsonArray("diseases"), q.num("dttId"), "list") : null;
            q.s.consultations.put(id, obj("id", id, "activeId", "" + q.myId(), "activeName", s(u, "name"), "headPortrait", u.get("headPortrait"),
                    "problem", q.str("problem").trim(), "content", q.str("content").trim(), "imgs", q.str("imgs").isEmpty() ? "[]" : q.str("imgs"),
                    "type", type, "pid", q.num("pid"), "sid", q.num("sid"), "stId", q.num("stId"),
                    "pname", Store.name(q.s.data.getAsJsonArray("areas"), q.num("pid"), null),
                    "sectionTwoName", Store.name(q.s.data.getAsJsonArray("sections"), q.num("stId"), "sectionTwoList"),
                    "diseaseTypeTwoName", diseases, "rewardAmount", Store.r2(reward), "createTime", Store.now(),
                    "thirdid", 0, "thirdName", null, "yzCid", ""));
            return null;
        });
        r.put("/appInterface/getConList", q -> {
            // Open requests of others, for doctors to claim.
            int me = q.myId();
            String search = q.str("searchName").trim();
            return list(q, c -> i(c, "thirdid") == 0 && i(c, "activeId") != me && (q.num("pid") == 0 || i(c, "pid") == q.num("pid"))
                    && (q.num("sid") == 0 || i(c, "sid") == q.num("sid")) && (q.num("stid") == 0 || i(c, "stId") == q.num("stid"))
                    && (s(c, "problem") + s(c, "content")).contains(search));
        });
        r.put("/appInterface/getYZConList", q -> {
            String me = "" + q.myId();
            return list(q, c -> me.equals(s(c, "yzCid")));
        });
        r.put("/appInterface/getMyConList", q -> {
            int me = q.myId();
            return list(q, c -> i(c, "activeId") == me);
        });
        r.put("/appInterface/getConListThird", q -> {
            int me = q.myId();
            return list(q, c -> i(c, "thirdid") == me && (q.num("sid") == 0 || i(c, "sid") == q.num("sid")) && (q.num("stid") == 0 || i(c, "stId") == q.num("stid")));
        });
        r.put("/appInterface/getConDetail", q -> {
            JsonObject u = q.me(), c = consultation(q, q.num("id")).deepCopy();
            boolean open = i(c, "thirdid") == 0, mine = i(c, "activeId") == i(u, "id");
            c.addProperty("seeType", open && mine ? 1 : open && Store.isDoctor(u) ? 2 : 0);
            return c;
        });
        r.put("/appInterface/receiveCon", q -> {
            JsonObject u = q.me(), c = consultation(q, q.num("id"));
            if (!Store.isDoctor(u)) throw new BackendServer.Fail(400, "认证医生才能领取求助");
            if (i(c, "activeId") == i(u, "id")) throw new BackendServer.Fail(400, "不能领取自己的求助");
            if (i(c, "thirdid") != 0) throw new BackendServer.Fail(400, "该求助已被领取");
            c.addProperty("thirdid", i(u, "id"));
            c.addProperty("thirdName", s(u, "name"));
            if (d(c, "rewardAmount") > 0) q.s.earn(u, d(c, "rewardAmount"), 6, true);
            u.addProperty("answerCount", i(u, "answerCount") + 1);
            q.s.consult(i(u, "id"), i(c, "activeId"));
            q.s.message(i(c, "activeId"), 2, "您的求助\"" + s(c, "problem") + "\"已被" + s(u, "name") + "医生领取");
            return null;
        });
        r.put("/appInterface/saveConsultationLog", q -> {
            JsonObject u = q.me(), c = consultation(q, q.num("cid"));
            if (i(c, "activeId") != i(u, "id")) throw new BackendServer.Fail(400, "只能为自己的求助追加打赏");
            if (i(c, "thirdid") != 0) throw new BackendServer.Fail(400, "该求助已被领取");
            q.s.pay(u, q.dbl("amount"), 7);
            c.addProperty("rewardAmount", Store.r2(d(c, "rewardAmount") + q.dbl("amount")));
            return null;
        });
        r.put("/appInterface/delMyCon", q -> {
            JsonObject u = q.me();
            for (int id : q.ids("idList")) {
                JsonObject c = consultation(q, id);
                if (i(c, "activeId") != i(u, "id")) throw new BackendServer.Fail(400, "只能删除自己的求助");
                if (i(c, "thirdid") == 0 && d(c, "rewardAmount") > 0) q.s.earn(u, d(c, "rewardAmount"), 12, false);
                q.s.consultations.remove(id);
            }
            return null;
        });
        r.put("/appInterface/selectYzList", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : q.s.users.values()) if (i(u, "isAssistant") == 2) {
                JsonObject v = q.s.view(u, q.uid);
                v.add("phone", u.get("phone"));
                out.add(v);
            }
            return out;
        });
        r.put("/appInterface/toYz", q -> {
            JsonObject c = consultation(q, q.num("cid")), yz = q.s.user(q.num("yzid"));
            if (i(c, "thirdid") != q.myId()) throw new BackendServer.Fail(400, "只能转接自己领取的求助");
            if (i(yz, "isAssistant") != 2) throw new BackendServer.Fail(400, "该用户不是医助");
            c.addProperty("yzCid", "" + i(yz, "id"));
            q.s.message(i(yz, "id"), 2, s(q.me(), "name") + "医生向您转接了求助\"" + s(c, "problem") + "\"");
            return null;
        });
        r.put("/appInterface/saveOnline", q -> {
            JsonObject u = q.me(), doctor = q.s.user(q.num("passiveId"));
            if (i(doctor, "id") == i(u, "id")) throw new BackendServer.Fail(400, "不能打赏自己");
            q.s.pay(u, q.dbl("rewardAmount"), 9);
            int id = q.s.nextId();
            q.s.rewards.put(id, obj("id", id, "activeId", i(u, "id"), "passiveId", i(doctor, "id"), "amount", Store.r2(q.dbl("rewardAmount")),
                    "status", 1, "createTime", Store.now()));
            q.s.consult(i(doctor, "id"), i(u, "id"));
            q.s.message(i(doctor, "id"), 2, s(u, "name") + "向您打赏了" + Store.coins(q.dbl("rewardAmount")) + "平安币");
            return obj("id", id);
        });
        r.put("/appInterface/getConAmLogStatus", q -> {
            JsonObject w = reward(q);
            if (i(w, "activeId") != q.myId() && i(w, "passiveId") != q.myId()) throw new BackendServer.Fail(400, "打赏不存在");
            return obj("status", i(w, "status"), "amount", Math.round(d(w, "amount")));
        });
        r.put("/appInterface/receiveOnlineCon", q -> {
            JsonObject w = reward(q);
            if (i(w, "passiveId") != q.myId()) throw new BackendServer.Fail(400, "无权领取该打赏");
            if (i(w, "status") != 1) throw new BackendServer.Fail(400, "该打赏已领取");
            w.addProperty("status", 2);
            q.s.earn(q.me(), d(w, "amount"), 8, true);
            return null;
        });
        r.put("/appInterface/getConAmountLog", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : q.s.rewards.values()) if (i(w, "activeId") == q.myId() && i(w, "passiveId") == q.num("id")) out.add(w);
            return out;
        });
        r.put("/appInterface/addConsultant", q -> {
            q.s.user(q.num("fid"));
            q.s.consult(q.myId(), q.num("fid"));
            return null;
        });
        r.put("/appInterface/addConsultantOnly", q -> {
            if (!Store.isDoctor(q.s.user(q.num("fid")))) throw new BackendServer.Fail(400, "只能向医生咨询");
            q.s.consult(q.num("fid"), q.myId());
            JsonObject doctor = q.s.user(q.num("fid"));
            doctor.addProperty("consultationCount", i(doctor, "consultationCount") + 1);
            return null;
        });
        r.put("/appInterface/saveEvaluate", q -> {
            JsonObject doctor = q.s.user(q.num("passiveId"));
            int star = q.num("starClass");
            if (star < 1 || star > 5) throw new BackendServer.Fail(400, "请选择评价星级");
            if (i(doctor, "id") == q.myId()) throw new BackendServer.Fail(400, "不能评价自己");
            q.s.evaluations.add(obj("id", q.s.nextId(), "activeId", q.myId(), "passiveId", i(doctor, "id"), "type", q.num("type"),
                    "starClass", star, "content", q.str("content")));
            double sum = 0;
            int n = 0;
            for (JsonObject e : q.s.evaluations) if (i(e, "passiveId") == i(doctor, "id")) {
                sum += i(e, "starClass");
                n++;
            }
            doctor.addProperty("starClass", Math.round(sum / n * 10) / 10.0);
            doctor.addProperty("evaluateCount", n);
            return null;
        });
        r.put("/appInterface/saveReport", q -> {
            q.me();
            if (q.str("seDetail").isEmpty() && q.str("content").trim().isEmpty()) throw new BackendServer.Fail(400, "请选择举报原因");
            q.s.reports.add(obj("id", q.s.nextId(), "activeId", q.myId(), "passiveId", q.str("passiveId"), "cid", q.str("cid"),
                    "seDetail", q.str("seDetail"), "content", q.str("content"), "imgs", q.str("imgs"), "type", q.num("type")));
            return null;
        });
    }

    private static JsonObject list(BackendServer.Req q, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.s.consultations.values()) if (keep.test(c)) out.add(0, c);
        return Store.page(out, q.num("current"), q.num("size"));
    }

    private static JsonObject consultation(BackendServer.Req q, int id) {
        q.me();
        JsonObject c = q.s.consultations.get(id);
        if (c == null) throw new BackendServer.Fail(400, "求助不存在");
        return c;
    }

    private static JsonObject reward(BackendServer.Req q) {
        q.me();
        JsonObject w = q.s.rewards.get(q.num("id"));
        if (w == null) throw new BackendServer.Fail(400, "打赏不存在");
        return w;
    }
}
