// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: MainHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The main screen's member paths (the Me tab, the home tab's role check, ranking and information list) and the
 * update check. The app's current version is the highest appCode in seed "appVersions"; a test publishes a newer
 * one with release().
 */
public final class MainHandlers {
    private MainHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // MyInfo / AccountActivity: MemberEntity {flag, memberVo} of memberId, else of the token's member
        routes.put("/app/member/goMember.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            String id = form.get("memberId");
            JsonObject member = id == null || id.isEmpty() ? me : State.byId(s.members, id);
            JsonObject reply = flag(member == null ? 6 : 0);
            if (member != null) reply.add("memberVo", State.memberVo(member));
            return reply;
        });
        // HomePage: the member as the server holds it now (firm, department, role, membership)
        routes.put("/app/member/checkDepartmentRole.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            JsonObject reply = flag(0);
            reply.add("memberVo", State.memberVo(me));
            return reply;
        });
        // MyInfo: SubdivideEntity {status}; a member in a firm keeps the firm's industry
        routes.put("/app/member/updateMemberSubdivideId.go", form -> {
            JsonObject me = s.member(form.get("token"));
            JsonObject sub = s.subdivide(form.get("subdivideId"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", me == null ? 1 : sub == null ? 500 : 200);
            if (me != null && sub != null && !me.has("hotelId")) {
                me.addProperty("subdivideid", sub.get("id").getAsString());
                me.add("subdividename", sub.get("name"));
            }
            return reply;
        });
        // HomePage: UpdateEntity, flag 100 when the current version is newer than the posted appCode
        routes.put("/app/public/updateAndroid.go", form -> {
            JsonObject current = null;
            for (JsonElement e : s.table("appVersions")) {
                if (current == null || code(e.getAsJsonObject()) > code(current)) current = e.getAsJsonObject();
            }
            if (current == null || code(current) <= num(form.get("appCode"))) return flag(0);
            JsonObject reply = current.deepCopy();
            reply.remove("id");
            reply.addProperty("flag", 100);
            return reply;
        });
        // CustomVersionDialogActivity downloads the APK of appCode
        routes.put("/app/public/downloadApk.go", form -> "APK " + form.get("appCode") + " " + new String(new char[4096]).replace('\0', 'x'));
        // RankingActivity: MemberEntity {flag, memberList} of the firm's members by level (rank), highest first
        routes.put("/app/member/queryRanking4Page.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : State.where(s.members, "hotelId", AuthHandlers.str(me.get("hotelId")))) {
                if (e.getAsJsonObject().has("isManager")) list.add(State.memberVo(e.getAsJsonObject()));
            }
            list.sort((a, b) -> num(AuthHandlers.str(b.get("rank"))) - num(AuthHandlers.str(a.get("rank"))));
            return page(form, list, "memberList");
        });
        // InfoListActivity: ClassIfyEntity {flag, informationList} of the industry subdivideId
        routes.put("/app/public/queryInformation4Page.go", form -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : State.where(s.informations, "subdivideId", form.get("subdivideId"))) list.add(e.getAsJsonObject());
            return page(form, list, "informationList");
        });
    }

    /** For a test's own call: the backend now offers version appCode of the app. */
    public static void release(State s, int appCode, String appVersion) {
        synchronized (s) {
            JsonObject v = new JsonObject();
            v.addProperty("id", String.valueOf(appCode));
            v.addProperty("appCode", appCode);
            v.addProperty("appVersion", appVersion);
            v.addProperty("title", "发现新版本 " + appVersion);
            v.addProperty("contents", "修复了已知问题。");
            v.addProperty("url", "http://dl.example/app/public/downloadApk.go?appCode=" + appCode);
            v.addProperty("supportMinCode", 1);
            s.table("appVersions").add(v);
        }
    }

    /** Page currentPage (from 1) of pageSize items under key; flag 6 when the page is empty. */
    private static JsonObject page(Map<String, String> form, List<JsonObject> items, String key) {
        int size = Math.max(1, num(form.get("pageSize"))), from = (Math.max(1, num(form.get("currentPage"))) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) list.add(items.get(i));
        JsonObject reply = flag(list.size() == 0 ? 6 : 0);
        reply.add(key, list);
        return reply;
    }

    private static JsonObject flag(int flag) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        return o;
    }

    private static int code(JsonObject version) {
        return version.get("appCode").getAsInt();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
