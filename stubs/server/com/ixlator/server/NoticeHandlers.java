// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: NoticeHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Notices (notice.*): my notices, a notice with its read and unread members, sending a notice.
 * A notice (seed key "notices") is {id, senderId, name, title, outline, content, timeStamp, roleId,
 * recipients:[member ids], viewedBy:{member id: ms}}; a recipient who views it is read.
 */
final class NoticeHandlers {
    private NoticeHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        JsonArray notices = s.table("notices");
        // NoticeEntity {flag, page, noticeList:[{id, title, outline, name, timeStamp, isView}]}: the notices
        // the member sent or was sent, newest first; isView "Y" once the member has opened it
        routes.put("/app/member/queryNotice4Page.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            String id = me.get("id").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : notices) {
                JsonObject n = e.getAsJsonObject();
                if (id.equals(n.get("senderId").getAsString()) || n.getAsJsonArray("recipients").contains(new JsonPrimitive(id))) mine.add(n);
            }
            mine.sort((a, b) -> Long.compare(b.get("timeStamp").getAsLong(), a.get("timeStamp").getAsLong()));
            JsonArray list = new JsonArray();
            JsonObject reply = page(form, mine.size());
            for (JsonObject n : slice(mine, reply)) {
                JsonObject row = State.pick(n, "id", "title", "outline", "name", "timeStamp");
                row.addProperty("isView", n.getAsJsonObject("viewedBy").has(id) ? "Y" : "N");
                list.add(row);
            }
            reply.add("noticeList", list);
            return reply;
        });
        // NoticeContentEntity {flag, page, noticeVo, viewNum, notViewNum, memberList:[{name, sex, filePath, timeStamp}]}:
        // the read (isView Y) or unread members of notice id, a page of them; the viewer is marked as having viewed it.
        // flag 6 for a notice the member neither sent nor was sent.
        routes.put("/app/member/viewNotice.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            String id = me.get("id").getAsString();
            JsonObject n = State.byId(notices, form.get("id"));
            JsonArray recipients = n == null ? null : n.getAsJsonArray("recipients");
            if (n == null || !id.equals(n.get("senderId").getAsString()) && !recipients.contains(new JsonPrimitive(id))) return flag(6);
            JsonObject viewedBy = n.getAsJsonObject("viewedBy");
            if (!viewedBy.has(id)) viewedBy.addProperty(id, System.currentTimeMillis());
            boolean read = "Y".equals(form.get("isView"));
            List<JsonObject> members = new ArrayList<>();
            int readCount = 0;
            for (JsonElement r : recipients) {
                boolean viewed = viewedBy.has(r.getAsString());
                if (viewed) readCount++;
                if (viewed != read) continue;
                JsonObject m = State.byId(s.members, r.getAsString());
                JsonObject row = State.pick(m, "name", "sex", "filePath");
                if (viewed) row.add("timeStamp", viewedBy.get(r.getAsString()));
                members.add(row);
            }
            JsonObject reply = page(form, members.size());
            JsonArray list = new JsonArray();
            for (JsonObject m : slice(members, reply)) list.add(m);
            reply.add("noticeVo", State.pick(n, "title", "name", "timeStamp", "content"));
            reply.addProperty("viewNum", readCount);
            reply.addProperty("notViewNum", recipients.size() - readCount);
            reply.add("memberList", list);
            return reply;
        });
        // NoticeEntity {flag}: saves the notice for the approved members of the sender's firm whose role or own id is
        // in roleId (comma-separated), the sender excluded; flag 2 when the title, the content or the roles are missing
        routes.put("/app/member/saveNotice.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            String roles = form.get("roleId");
            if (empty(form.get("title")) || empty(form.get("content")) || empty(roles)) return flag(2);
            List<String> roleIds = Arrays.asList(roles.split(","));
            JsonArray recipients = new JsonArray();
            for (JsonElement e : State.where(s.members, "hotelId", AuthHandlers.str(me.get("hotelId")))) {
                JsonObject m = e.getAsJsonObject();
                boolean picked = roleIds.contains(AuthHandlers.str(m.get("roleId"))) || roleIds.contains(AuthHandlers.str(m.get("id")));
                if (picked && m.has("isManager") && !m.get("id").equals(me.get("id"))) recipients.add(m.get("id"));
            }
            JsonObject n = new JsonObject();
            n.addProperty("id", "N" + (notices.size() + 1));
            n.add("senderId", me.get("id"));
            n.add("name", me.get("name"));
            n.addProperty("title", form.get("title"));
            n.addProperty("outline", form.get("outline"));
            n.addProperty("content", form.get("content"));
            n.addProperty("timeStamp", System.currentTimeMillis());
            n.addProperty("roleId", roles);
            n.add("recipients", recipients);
            n.add("viewedBy", new JsonObject());
            notices.add(n);
            return flag(0);
        });
    }

    static JsonObject flag(int flag) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        return reply;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** {flag 0, page:{currentPage, pageSize, totalPage}} for the form's currentPage/pageSize over total items. */
    static JsonObject page(Map<String, String> form, int total) {
        int current = Math.max(1, Integer.parseInt(form.getOrDefault("currentPage", "1")));
        int size = Math.max(1, Integer.parseInt(form.getOrDefault("pageSize", "20")));
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("totalPage", (total + size - 1) / size);
        JsonObject reply = flag(0);
        reply.add("page", page);
        return reply;
    }

    /** The items of the page the reply names. */
    static <T> List<T> slice(List<T> items, JsonObject reply) {
        JsonObject page = reply.getAsJsonObject("page");
        int size = page.get("pageSize").getAsInt();
        int from = Math.min(items.size(), (page.get("currentPage").getAsInt() - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }
}
