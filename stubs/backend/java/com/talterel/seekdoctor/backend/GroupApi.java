// Part of the backend stand-in (see BackendServer): friends, patients, the blacklist and groups. Groups are kept here
// and in the IM stand-in (com.tencent.imsdk.ImCloud), so that a group made in the app can be chatted in.
package com.talterel.seekdoctor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.ImCloud;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.talterel.seekdoctor.backend.Store.i;
import static com.talterel.seekdoctor.backend.Store.obj;
import static com.talterel.seekdoctor.backend.Store.s;

final class GroupApi {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("/appInterface/getMyFriendList", q -> q.s.letters(q.s.rel("friend", q.myId()), q.str("name")));
        r.put("/appInterface/getMyConsultantList", q -> q.s.letters(q.s.rel("consultant", q.myId()), q.str("name")));
        r.put("/appInterface/getMyBlockList", q -> q.s.letters(q.s.rel("block", q.myId()), q.str("name")));
        r.put("/appInterface/getMyConFriList", q -> {
            // Friends, patients and doctors consulted, less the blocked ones and those already in the group.
            int me = q.myId();
            Set<Integer> ids = new LinkedHashSet<>(q.s.rel("friend", me));
            ids.addAll(q.s.rel("consultant", me));
            for (JsonObject u : q.s.users.values()) if (q.s.rel("consultant", i(u, "id")).contains(me)) ids.add(i(u, "id"));
            ids.removeAll(q.s.rel("block", me));
            if (!q.str("id").isEmpty()) ids.removeAll(members(group(q, MEMBER)));
            return q.s.letters(ids, q.str("name"));
        });
        r.put("/appInterface/delBatchMyFriend", q -> {
            for (int id : q.ids("idList")) {
                q.s.rel("friend", q.myId()).remove(id);
                q.s.rel("friend", id).remove(q.myId());
            }
            return null;
        });
        r.put("/appInterface/addBlock", q -> {
            for (int id : q.ids("idList")) if (id != q.myId()) q.s.rel("block", q.myId()).add(i(q.s.user(id), "id"));
            return null;
        });
        r.put("/appInterface/delBlock", q -> {
            q.s.rel("block", q.myId()).removeAll(q.ids("idList"));
            return null;
        });
        r.put("/appInterface/createSelfGroup", q -> {
            String name = q.str("name").trim();
            List<Integer> ids = q.ids("groupMemberIdList");
            if (name.isEmpty()) throw new BackendServer.Fail(400, "请输入群名称");
            if (ids.isEmpty()) throw new BackendServer.Fail(400, "请选择群成员");
            Set<Integer> all = new LinkedHashSet<>();
            all.add(q.myId());
            for (int id : ids) all.add(i(q.s.user(id), "id"));
            String id = "" + q.s.nextId();
            JsonObject g = obj("GroupId", id, "Name", name, "Notification", "", "Owner_Account", "" + q.myId());
            g.add("members", new JsonArray());
            for (int m : all) g.getAsJsonArray("members").add(m);
            q.s.groups.put(id, g);
            ImCloud.createGroup(id, name, "" + q.myId(), strings(all));
            return obj("id", id, "name", name);
        });
        r.put("/appInterface/getMyGroupPage", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : q.s.groups.values()) if (members(g).contains(q.myId())) list.add(0, obj("id", s(g, "GroupId"), "name", s(g, "Name")));
            return Store.page(list, q.num("current"), q.num("size"));
        });
        r.put("/appInterface/getGroupInfo", q -> {
            JsonObject g = group(q, MEMBER), out = obj("GroupId", s(g, "GroupId"), "Name", s(g, "Name"),
                    "Notification", s(g, "Notification"), "Owner_Account", s(g, "Owner_Account"));
            JsonArray mlist = new JsonArray();
            for (int m : members(g)) mlist.add(q.s.member(m));
            out.add("mlist", mlist);
            return out;
        });
        r.put("/appInterface/modifyGroupBaseInfo", q -> {
            JsonObject g = group(q, OWNER);
            if (q.body.has("name")) {
                if (q.str("name").trim().isEmpty()) throw new BackendServer.Fail(400, "请输入群名称");
                g.addProperty("Name", q.str("name").trim());
                ImCloud.renameGroup(s(g, "GroupId"), s(g, "Name"));
            }
            if (q.body.has("notification")) {
                g.addProperty("Notification", q.str("notification"));
                ImCloud.setGroupNotice(s(g, "GroupId"), q.str("notification"));
            }
            return null;
        });
        r.put("/appInterface/addGroupMember", q -> {
            JsonObject g = group(q, ANYONE);
            List<Integer> members = members(g), added = new ArrayList<>();
            if (!members.contains(q.myId()) && !q.ids("groupMemberIdList").equals(java.util.Collections.singletonList(q.myId())))
                throw new BackendServer.Fail(400, "您不在该群中");
            for (int id : q.ids("groupMemberIdList")) if (!members.contains(i(q.s.user(id), "id")) && !added.contains(id)) added.add(id);
            for (int id : added) g.getAsJsonArray("members").add(id);
            if (!added.isEmpty()) ImCloud.addGroupMembers(s(g, "GroupId"), strings(added));
            return obj("id", s(g, "GroupId"), "name", s(g, "Name"));
        });
        r.put("/appInterface/getGruopMemberList", q -> {
            List<Integer> others = members(group(q, MEMBER));
            others.remove(Integer.valueOf(q.myId()));
            return q.s.letters(others, q.str("name"));
        });
        r.put("/appInterface/deleteGroupMember", q -> {
            JsonObject g = group(q, OWNER);
            List<Integer> gone = q.ids("groupMemberIdList");
            if (gone.contains(q.myId())) throw new BackendServer.Fail(400, "不能移除群主");
            remove(g, gone);
            return null;
        });
        r.put("/appInterface/deleteSlefGroup", q -> {
            JsonObject g = group(q, MEMBER);
            if (s(g, "Owner_Account").equals("" + q.myId())) throw new BackendServer.Fail(400, "群主请解散该群");
            List<Integer> me = new ArrayList<>();
            me.add(q.myId());
            remove(g, me);
            return null;
        });
        r.put("/appInterface/destroyGroup", q -> {
            JsonObject g = group(q, OWNER);
            q.s.groups.remove(s(g, "GroupId"));
            ImCloud.dismissGroup(s(g, "GroupId"));
            return null;
        });
    }

    static List<Integer> members(JsonObject g) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("members")) out.add(e.getAsInt());
        return out;
    }

    private static final int ANYONE = 0, MEMBER = 1, OWNER = 2;

    /** The group named by the request ("id"), for whom it may be acted on by: anyone (to join), a member, the owner. */
    private static JsonObject group(BackendServer.Req q, int who) {
        JsonObject g = q.s.groups.get(q.str("id"));
        if (g == null) throw new BackendServer.Fail(400, "群不存在");
        if (who >= MEMBER && !members(g).contains(q.myId())) throw new BackendServer.Fail(400, "您不在该群中");
        if (who == OWNER && !s(g, "Owner_Account").equals("" + q.myId())) throw new BackendServer.Fail(400, "只有群主可以操作");
        return g;
    }

    private static void remove(JsonObject g, List<Integer> gone) {
        JsonArray kept = new JsonArray();
        List<Integer> removed = new ArrayList<>();
        for (int m : members(g)) if (gone.contains(m)) removed.add(m); else kept.add(m);
        g.add("members", kept);
        if (!removed.isEmpty()) ImCloud.removeGroupMembers(s(g, "GroupId"), strings(removed));
    }

    private static List<String> strings(Iterable<Integer> ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add("" + id);
        return out;
    }
}
