// Part of the backend stand-in (see BackendServer): sign-in by SMS code, the IM account, the profile, doctor
// authentication and its review status, uploads, feedback and the other account paths.
package com.talterel.seekdoctor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.Map;

import static com.talterel.seekdoctor.backend.Store.i;
import static com.talterel.seekdoctor.backend.Store.obj;
import static com.talterel.seekdoctor.backend.Store.s;

final class AccountApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("/appInterface/getPhoneCode", q -> {
            String phone = q.str("phone");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail(400, "请输入正确的手机号码");
            String code = String.format("%06d", q.s.random.nextInt(1000000));
            q.s.smsCodes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + ": 验证码 " + code);
            return null;
        });
        r.put("/appInterface/login", q -> {
            String phone = q.str("phone");
            checkCode(q.s, phone, q.str("code"));
            q.s.smsCodes.remove(phone);
            JsonObject u = q.s.byPhone(phone);
            if (u == null) {
                u = q.s.newUser(phone, q.s.nextId());
                double bonus = q.s.data.get("registerBonus").getAsDouble();
                if (bonus > 0) q.s.earn(u, bonus, 1, false);
                q.s.message(i(u, "id"), 1, "欢迎注册寻医通,已赠送您" + Store.coins(bonus) + "平安币");
            }
            for (String k : new String[]{"phoneType", "mac", "permissions"}) u.addProperty(k, q.str(k));
            if (q.num("pid") > 0) u.addProperty("pid", q.num("pid"));
            if (q.num("cid") > 0) u.addProperty("cid", q.num("cid"));
            // A doctor is paid out through WeChat, so a doctor's account must have WeChat bound before it signs in.
            if (Store.isDoctor(u) && s(u, "openId") == null) {
                q.s.mustBindWx.add(phone);
                throw new BackendServer.Fail(601, "请先绑定微信");
            }
            return signIn(q, u);
        });
        r.put("/wechatInterface/bindOpenId", q -> {
            String phone = q.str("phone"), openId = q.str("openId");
            if (!q.s.mustBindWx.contains(phone)) throw new BackendServer.Fail(400, "请先验证手机号");
            if (openId.isEmpty()) throw new BackendServer.Fail(400, "微信授权失败");
            for (JsonObject other : q.s.users.values())
                if (openId.equals(s(other, "openId"))) throw new BackendServer.Fail(400, "该微信已绑定其他账号");
            JsonObject u = q.s.byPhone(phone);
            for (String k : new String[]{"openId", "unionId", "wechatName", "wechatHead", "phoneType", "mac", "permissions"})
                if (!q.str(k).isEmpty()) u.addProperty(k, q.str(k));
            q.s.mustBindWx.remove(phone);
            return signIn(q, u);
        });
        r.put("/appInterface/im/login", q -> {
            JsonObject u = q.me();
            q.s.registerIm(u);
            return obj("id", "" + i(u, "id"), "token", s(u, "imSig"));
        });
        r.put("/appInterface/updatePhone", q -> {
            JsonObject u = q.me();
            String oldPhone = q.str("oldPhone"), newPhone = q.str("newPhone");
            if (!oldPhone.equals(s(u, "phone"))) throw new BackendServer.Fail(400, "原手机号不正确");
            if (!newPhone.matches("1\\d{10}")) throw new BackendServer.Fail(400, "请输入正确的新手机号");
            if (q.s.byPhone(newPhone) != null) throw new BackendServer.Fail(400, "该手机号已被使用");
            checkCode(q.s, oldPhone, q.str("oldPhoneCode"));
            checkCode(q.s, newPhone, q.str("newPhoneCode"));
            q.s.smsCodes.remove(oldPhone);
            q.s.smsCodes.remove(newPhone);
            u.addProperty("phone", newPhone);
            return null;
        });
        r.put("/appInterface/getAppVersion", q -> {
            JsonObject v = q.s.data.getAsJsonObject("appVersion");
            return obj("num", i(v, "num"), "versionNum", s(v, "versionNum"), "content", s(v, "content"),
                    "downloadUrl", q.host + "/file" + s(v, "apk"));
        });
        r.put("/appInterface/getMyInfo", q -> {
            JsonObject u = q.me(), v = q.s.view(u, null);
            v.add("number", u.get("number"));
            v.add("phone", u.get("phone"));
            v.addProperty("ifShowThird", Store.isDoctor(u) ? 1 : 0);
            return v;
        });
        r.put("/appInterface/updateMember", q -> {
            JsonObject u = q.me();
            if (q.body.has("name") && q.str("name").trim().isEmpty()) throw new BackendServer.Fail(400, "请输入姓名");
            if (q.body.has("number") && !q.str("number").matches("\\d{17}[\\dXx]|\\d{15}|"))
                throw new BackendServer.Fail(400, "身份证号码格式不正确");
            for (String k : new String[]{"name", "headPortrait", "number"}) if (q.body.has(k)) u.addProperty(k, q.str(k));
            for (String k : new String[]{"sex", "birthday"}) if (q.body.has(k)) u.add(k, q.body.get(k));
            return null;
        });
        r.put("/appInterface/getMyAuthList", q -> q.me().getAsJsonArray("auths"));
        r.put("/appInterface/delMyAuth", q -> {
            Iterator<JsonElement> it = q.me().getAsJsonArray("auths").iterator();
            while (it.hasNext()) if (i(it.next().getAsJsonObject(), "id") == q.num("id")) {
                it.remove();
                return null;
            }
            throw new BackendServer.Fail(400, "认证信息不存在");
        });
        r.put("/appInterface/getdoctorCheck", q -> q.me().has("doctorCheck") ? q.me().get("doctorCheck") : JsonNull.INSTANCE);
        r.put("/appInterface/savedoctorCheck", q -> {
            JsonObject u = q.me(), in = q.body.deepCopy();
            boolean identity = q.body.has("name");
            if (identity) {
                if (i(u, "identityStatus") == 1 || i(u, "identityStatus") == 2) throw new BackendServer.Fail(400, "身份认证已提交,请勿重复提交");
                if (q.str("name").trim().isEmpty() || !q.str("number").matches("\\d{17}[\\dXx]|\\d{15}"))
                    throw new BackendServer.Fail(400, "请填写正确的姓名和身份证号");
                if (q.str("imgOne").isEmpty() || q.str("imgTwo").isEmpty()) throw new BackendServer.Fail(400, "请上传身份证正反面");
            } else if (!Store.isDoctor(u)) {
                throw new BackendServer.Fail(400, "请先完成身份认证");
            }
            if (q.num("hosIsInsert") == 1) in.addProperty("hid", newHospital(q));
            JsonObject auth = q.s.newAuth(u, in);
            if (identity) {
                u.addProperty("number", q.str("number"));
                u.addProperty("identityStatus", 1);
                u.add("doctorCheck", obj("id", i(auth, "id"), "name", q.str("name"), "number", q.str("number"),
                        "provinceName", s(auth, "provinceName"), "cityName", s(auth, "cityName"), "hospitalName", s(auth, "hospitalName"),
                        "titleName", s(auth, "titleName"), "imgOne", q.str("imgOne"), "imgTwo", q.str("imgTwo"),
                        "sid", q.num("sid"), "stId", q.num("stId")));
            }
            q.s.message(i(u, "id"), 1, "您的认证信息已提交,请等待平台审核");
            return null;
        });
        r.put("/appInterface/updatedoctorCheck", q -> {
            JsonObject u = q.me();
            if (!u.has("doctorCheck") || i(u.getAsJsonObject("doctorCheck"), "id") != q.num("id"))
                throw new BackendServer.Fail(400, "请先完成身份认证");
            if (new JsonParser().parse(q.str("imgs")).getAsJsonArray().size() == 0) throw new BackendServer.Fail(400, "请上传资格证书");
            u.getAsJsonObject("doctorCheck").addProperty("imgs", q.str("imgs"));
            u.addProperty("qualificationsStatus", 1);
            q.s.message(i(u, "id"), 1, "您的执业资格认证已提交,请等待平台审核");
            return null;
        });
        r.put("/appInterface/saveOpinion", q -> {
            q.me();
            String content = q.str("content").trim();
            if (content.isEmpty() || content.length() >= 200) throw new BackendServer.Fail(400, "请输入200字以内的意见");
            q.s.opinions.add(obj("id", q.s.nextId(), "mid", q.myId(), "content", content, "phone", q.str("phone"), "imgs", q.str("imgs")));
            return null;
        });
        r.put("/appInterface/invitationCodeImg", q -> new com.google.gson.JsonPrimitive("/img/invite-" + s(q.me(), "invitationCode") + ".png"));
        r.put("/appInterface/getWxImg", q -> new com.google.gson.JsonPrimitive(q.s.data.get("wxImg").getAsString()));
        r.put("/appInterface/saveCourse", q -> {
            q.me();
            BackendServer.Part p = q.part("file");
            if (p == null) throw new BackendServer.Fail(400, "请选择课件");
            JsonObject c = obj("id", q.s.nextId(), "mid", q.myId(), "name", p.filename, "path", q.s.keep(p));
            q.s.courses.add(c);
            return c;
        });
        r.put("/upload/uploadFile", q -> {
            q.me();
            BackendServer.Part p = q.part("file");
            JsonObject o = BackendServer.envelope(p == null ? 400 : 200, p == null ? "没有文件" : "成功", null);
            o.addProperty("result", p != null);
            if (p != null) o.addProperty("path", q.s.keep(p));
            return new BackendServer.Raw(o);
        });
        r.put("/upload/uploadFiles", q -> {
            q.me();
            JsonArray out = new JsonArray();
            for (BackendServer.Part p : q.parts) if ("files".equals(p.name) && p.filename != null) out.add(obj("path", q.s.keep(p)));
            return new BackendServer.Raw(out);
        });
    }

    private static void checkCode(Store s, String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null) throw new BackendServer.Fail(400, "请先获取验证码");
        if (!sent.equals(code)) throw new BackendServer.Fail(400, "验证码错误");
    }

    private static JsonObject signIn(BackendServer.Req q, JsonObject u) {
        String token = q.s.token(u);
        q.outHeaders.put("Authorization", token);
        String head = s(u, "headPortrait");
        return obj("token", token, "id", i(u, "id"), "type", i(u, "type"), "name", s(u, "name"), "headPortrait", head == null ? "" : head);
    }

    /** A hospital named by the user, added to the city's list (or the one of that name already there). */
    private static int newHospital(BackendServer.Req q) {
        String name = q.str("newHospitalName").trim();
        if (name.isEmpty()) throw new BackendServer.Fail(400, "请填写医院名称");
        JsonArray hospitals = q.s.data.getAsJsonArray("hospitals");
        for (JsonElement e : hospitals)
            if (name.equals(s(e.getAsJsonObject(), "name")) && i(e.getAsJsonObject(), "cid") == q.num("cid")) return i(e.getAsJsonObject(), "id");
        int id = q.s.nextId();
        hospitals.add(obj("id", id, "name", name, "pid", q.num("pid"), "cid", q.num("cid")));
        return id;
    }
}
