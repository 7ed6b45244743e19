// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: VideoHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Short videos (videoshort), their categories and the course list (videocourse). Videos carry knowledgeName
 * (their group), departmentId and labelId (a category of the seed's "videoDepartments" [{id, name, subdivideId,
 * list:[{id, name}]}]); courses carry departmentId (a firm department). Plays are kept in s.table("videoPlays")
 * {id, examPushId, memberId, videoId, type}.
 */
public final class VideoHandlers {
    private VideoHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // VideoEntity: a page of the subdivision's videos (of departmentId and labelId when sent), in knowledge groups
        routes.put("/app/public/queryVideo4Page.go", form -> {
            JsonObject reply = PeopleHandlers.page(form, filter(State.where(s.videos, "subdivideId", form.get("subdivideId")), form, "departmentId", "labelId"));
            JsonArray groups = new JsonArray();
            for (JsonElement e : reply.remove("memberList").getAsJsonArray()) {
                String name = PeopleHandlers.str(e.getAsJsonObject(), "knowledgeName");
                JsonObject group = State.first(groups, "name", name);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("name", name);
                    group.add("subList", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("subList").add(e);
            }
            reply.add("knowledgeList", groups);
            return reply;
        });
        // VideoClassflyEntity: the subdivision's video categories with their labels
        routes.put("/app/public/findDepartmentAll.go", form -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : State.where(s.table("videoDepartments"), "subdivideId", form.get("subdivideId"))) {
                list.add(State.pick(e.getAsJsonObject().deepCopy(), "id", "name", "list"));
            }
            JsonObject reply = PeopleHandlers.ok();
            reply.add("departmentTreelist", list);
            return reply;
        });
        // BaseEntity: one more play of the video (type VIDEO) or course (COURSE); flag 1 for an unknown token sent
        routes.put("/app/public/addVideoPlayTimes.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null && !PeopleHandlers.empty(form.get("token"))) return PeopleHandlers.flag(1);
            JsonObject item = State.byId("COURSE".equals(form.get("type")) ? s.courses : s.videos, form.get("videoId"));
            if (item == null) return PeopleHandlers.flag(6);
            item.addProperty("playTimes", item.get("playTimes").getAsInt() + 1);
            JsonArray plays = s.table("videoPlays");
            JsonObject play = new JsonObject();
            play.addProperty("id", "VP" + (plays.size() + 1));
            play.addProperty("examPushId", form.get("examPushId"));
            play.addProperty("memberId", me == null ? null : PeopleHandlers.str(me, "id"));
            play.addProperty("videoId", form.get("videoId"));
            play.addProperty("type", form.get("type"));
            plays.add(play);
            return PeopleHandlers.ok();
        });
        // CourseEntity: a page of the subdivision's courses (of departmentId when sent) as courseList
        routes.put("/app/public/queryCourse4Page.go", form -> {
            JsonObject reply = PeopleHandlers.page(form, filter(State.where(s.courses, "subdivideId", form.get("subdivideId")), form, "departmentId"));
            reply.add("courseList", reply.remove("memberList"));
            return reply;
        });
    }

    /** For tests: the play count of the video (or else the course) of this id. */
    public static int playTimes(State s, String id) {
        JsonObject item = State.byId(s.videos, id);
        return (item != null ? item : State.byId(s.courses, id)).get("playTimes").getAsInt();
    }

    /** The items whose fields hold the values sent under the same keys (a key not sent does not filter). */
    private static JsonArray filter(JsonArray items, Map<String, String> form, String... keys) {
        for (String key : keys) {
            if (!PeopleHandlers.empty(form.get(key))) items = State.where(items, key, form.get(key));
        }
        return items;
    }
}
