// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: TaskHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tasks and tests a manager pushes (tasklist, taskdetailed, pushtask, pushtest, testdetailed, testlist), kept in
 * "tasks" and "pushExams". Each push is also an exam session in "exams" (of its topicGroupId: G4 for a task pushed
 * here, G3 for a test) that the answering paths serve; progress and scores come from their "answers" (sessionId = the
 * push's id) and the plays in "videoPlays" (examPushId, memberId, videoId, type VIDEO or COURSE). A push goes to the approved members (isManager set)
 * of the pusher's firm whose department or role is in otherId (ids joined by commas).
 */
final class TaskHandlers {
    private static final long DAY = 24L * 3600 * 1000;
    private static final String[] COUNTS = {"topicNum", "topicTotal", "videoNum", "videoTotal", "courseNum", "courseTotal"};

    private TaskHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        routes.put("/app/member/saveTask.go", form -> save(s, form, "tasks", "PT", "G4", 0, "topicNum", "videoNum", "courseNum"));
        routes.put("/app/member/saveExam.go", form -> save(s, form, "pushExams", "PX", "G3", 60 * num(form.get("timeNum")),
                "examType", "timeNum", "topicNum"));
        // TaskEntity {taskingList, taskedList}: to do = received, unfinished, not ended; done = the rest of the
        // received ones and those the member pushed (with the progress of all its members)
        routes.put("/app/member/queryMyTask4Page.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            JsonArray tasking = new JsonArray(), tasked = new JsonArray();
            for (JsonObject t : newestFirst(s.table("tasks"))) {
                List<JsonObject> members = members(s, t);
                if (members.contains(me)) {
                    JsonObject r = taskRow(s, t, me);
                    ("FINISH".equals(str(r, "status")) || ended(t) ? tasked : tasking).add(r);
                } else if (str(t, "pusherId").equals(str(me, "id"))) {
                    JsonObject row = taskRow(s, t, null);
                    for (JsonObject m : members) {
                        JsonObject r = taskRow(s, t, m);
                        for (String k : COUNTS) row.addProperty(k, row.get(k).getAsInt() + r.get(k).getAsInt());
                    }
                    tasked.add(row);
                }
            }
            JsonObject reply = flag(0);
            reply.add("taskingList", page(tasking, form, reply));
            reply.add("taskedList", page(tasked, form, reply));
            return reply;
        });
        // TaskEntity {page, taskDetailList}: each member's progress in the task examPushId
        routes.put("/app/member/viewTaskDetail.go", form -> {
            JsonObject t = State.byId(s.table("tasks"), form.get("examPushId"));
            if (s.member(form.get("token")) == null) return flag(1);
            if (t == null) return flag(6);
            JsonArray rows = new JsonArray();
            for (JsonObject m : members(s, t)) {
                JsonObject r = taskRow(s, t, m);
                r.add("name", m.get("name"));
                rows.add(r);
            }
            JsonObject reply = flag(0);
            reply.add("taskDetailList", page(rows, form, reply));
            return reply;
        });
        // TestEntity {examingList, examedList} of the tests the member pushed: running, and ended (time up or
        // everyone done); a cancelled test is left out
        routes.put("/app/member/queryPushExam4Page.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            JsonArray running = new JsonArray(), done = new JsonArray();
            for (JsonObject x : newestFirst(State.where(s.table("pushExams"), "pusherId", str(me, "id")))) {
                if ("Y".equals(str(x, "isCancel"))) continue;
                boolean all = true;
                for (JsonObject m : members(s, x)) all &= result(s, x, m) != null;
                (ended(x) || all ? done : running).add(State.pick(x, "id", "name", "timeNum", "passScore", "endTimeStamp", "startTimeStamp"));
            }
            JsonObject reply = flag(0);
            reply.add("examingList", page(running, form, reply));
            reply.add("examedList", page(done, form, reply));
            return reply;
        });
        routes.put("/app/member/cancelExam.go", form -> {
            JsonObject me = s.member(form.get("token"));
            JsonObject x = State.byId(s.table("pushExams"), form.get("examPushId"));
            if (me == null) return flag(1);
            if (x == null || !str(x, "pusherId").equals(str(me, "id"))) return flag(6);
            x.addProperty("isCancel", "Y");
            return flag(0);
        });
        // TestEntity {examingList, examedList} of the tests pushed to the member: to take (not ended), and handed in
        // (getScore, endTimeStamp = the time handed in)
        routes.put("/app/member/queryMyExam4Page.go", form -> {
            JsonObject me = s.member(form.get("token"));
            if (me == null) return flag(1);
            JsonArray upcoming = new JsonArray(), finished = new JsonArray();
            for (JsonObject x : newestFirst(s.table("pushExams"))) {
                if ("Y".equals(str(x, "isCancel")) || !members(s, x).contains(me)) continue;
                JsonObject r = result(s, x, me);
                if (r != null) finished.add(r);
                else if (!ended(x)) upcoming.add(State.pick(x, "id", "name", "timeNum", "passScore", "endTimeStamp"));
            }
            JsonObject reply = flag(0);
            reply.add("examingList", page(upcoming, form, reply));
            reply.add("examedList", page(finished, form, reply));
            return reply;
        });
        // TestEntity {page, examDetailList}: each member's result in the test examPushId; timestamp in seconds
        routes.put("/app/member/viewExamDetail.go", form -> {
            JsonObject x = State.byId(s.table("pushExams"), form.get("examPushId"));
            if (s.member(form.get("token")) == null) return flag(1);
            if (x == null) return flag(6);
            JsonArray rows = new JsonArray();
            for (JsonObject m : members(s, x)) {
                JsonObject r = result(s, x, m);
                if (r == null) {
                    r = State.pick(x, "id");
                    r.addProperty("getScore", 0);
                    r.addProperty("endTimeStamp", 0);
                    r.addProperty("status", "CREATE");
                }
                r.add("name", m.get("name"));
                r.addProperty("timestamp", x.get("startTimeStamp").getAsLong() / 1000);
                rows.add(r);
            }
            JsonObject reply = flag(0);
            reply.add("examDetailList", page(rows, form, reply));
            return reply;
        });
    }

    /** Saves a push of the member (flag 0; a test passes at 60), or flag 1 for an unknown token. */
    private static JsonObject save(State s, Map<String, String> form, String table, String prefix, String group, int examTime, String... ints) {
        JsonObject me = s.member(form.get("token"));
        if (me == null) return flag(1);
        JsonArray items = s.table(table);
        JsonObject p = new JsonObject();
        p.addProperty("id", prefix + (items.size() + 1));
        p.addProperty("name", form.get("name"));
        p.addProperty("otherId", form.get("otherId"));
        p.add("pusherId", me.get("id"));
        p.add("hotelId", me.get("hotelId"));
        for (String k : ints) p.addProperty(k, num(form.get(k)));
        p.addProperty("passScore", 60);
        long now = System.currentTimeMillis();
        p.addProperty("startTimeStamp", now);
        p.addProperty("endTimeStamp", now + num(form.get("day")) * DAY);
        items.add(p);
        JsonObject exam = State.pick(p, "id", "name");
        exam.addProperty("topicGroupId", group);
        exam.addProperty("examTime", examTime);
        s.table("exams").add(exam);
        return flag(0);
    }

    /** How many questions the exam session of a task or test holds: those of its topicGroupId. */
    private static int groupSize(State s, String examId) {
        JsonObject exam = State.byId(s.table("exams"), examId);
        return exam == null ? 0 : State.where(s.table("topics"), "groupId", str(exam, "topicGroupId")).size();
    }

    /** The member's progress in a task: TaskEntity fields, status CREATE, START or FINISH; all counts 0 for no member. */
    private static JsonObject taskRow(State s, JsonObject t, JsonObject m) {
        JsonObject r = State.pick(t, "id", "name", "endTimeStamp");
        if (m == null) {
            for (String k : COUNTS) r.addProperty(k, 0);
            return r;
        }
        int total = Math.min(t.get("topicNum").getAsInt(), groupSize(s, str(t, "id")));
        int done = Math.min(total, answers(s, str(t, "id"), str(m, "id")).size());
        Set<String> played = new HashSet<>(), watched = new HashSet<>();
        for (JsonElement e : State.where(s.table("videoPlays"), "examPushId", str(t, "id"))) {
            JsonObject play = e.getAsJsonObject();
            if (str(m, "id").equals(str(play, "memberId"))) ("COURSE".equals(str(play, "type")) ? watched : played).add(str(play, "videoId"));
        }
        int videos = Math.min(t.get("videoNum").getAsInt(), played.size());
        int courses = Math.min(t.get("courseNum").getAsInt(), watched.size());
        r.addProperty("topicNum", done);
        r.addProperty("topicTotal", total);
        r.addProperty("videoNum", videos);
        r.add("videoTotal", t.get("videoNum"));
        r.addProperty("courseNum", courses);
        r.add("courseTotal", t.get("courseNum"));
        boolean finished = done == total && videos == t.get("videoNum").getAsInt() && courses == t.get("courseNum").getAsInt();
        r.addProperty("status", finished ? "FINISH" : done + videos + courses > 0 ? "START" : "CREATE");
        return r;
    }

    /** The member's handed-in result of a test (id, name, getScore of 100, endTimeStamp, status PASS or FAIL), or null. */
    private static JsonObject result(State s, JsonObject x, JsonObject m) {
        int total = Math.min(x.get("topicNum").getAsInt(), groupSize(s, str(x, "id")));
        Map<String, Boolean> answers = answers(s, str(x, "id"), str(m, "id"));
        JsonObject start = State.byId(s.table("examStarts"), str(x, "id") + "/" + str(m, "id"));
        if (answers.size() < total || total == 0 || start == null) return null;
        int right = 0;
        for (boolean r : answers.values()) right += r ? 1 : 0;
        JsonObject r = State.pick(x, "id", "name");
        r.addProperty("getScore", 100 * Math.min(right, total) / total);
        r.add("endTimeStamp", start.get("endTimeStamp"));
        r.addProperty("status", r.get("getScore").getAsInt() >= x.get("passScore").getAsInt() ? "PASS" : "FAIL");
        return r;
    }

    /** Whether each question the member answered in a push (groupId) was right; the last answer counts. */
    private static Map<String, Boolean> answers(State s, String pushId, String memberId) {
        Map<String, Boolean> out = new HashMap<>();
        for (JsonElement e : State.where(s.table("answers"), "sessionId", pushId)) {
            JsonObject a = e.getAsJsonObject();
            if (memberId.equals(str(a, "memberId"))) out.put(str(a, "topicId"), a.has("right") && a.get("right").getAsBoolean());
        }
        return out;
    }

    /** The members a push goes to. */
    private static List<JsonObject> members(State s, JsonObject p) {
        List<String> ids = Arrays.asList(String.valueOf(str(p, "otherId")).split(","));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : State.where(s.members, "hotelId", str(p, "hotelId"))) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("isManager") && (ids.contains(str(m, "departmentId")) || ids.contains(str(m, "roleId")))) out.add(m);
        }
        return out;
    }

    private static boolean ended(JsonObject p) {
        return p.get("endTimeStamp").getAsLong() < System.currentTimeMillis();
    }

    private static List<JsonObject> newestFirst(JsonArray items) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : items) out.add(0, e.getAsJsonObject());
        return out;
    }

    /** The rows of page currentPage (of pageSize); the reply's page gets the larger page count. */
    private static JsonArray page(JsonArray rows, Map<String, String> form, JsonObject reply) {
        int page = Math.max(1, num(form.get("currentPage"))), size = Math.max(1, num(form.get("pageSize")));
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        JsonObject p = new JsonObject();
        p.addProperty("currentPage", page);
        p.addProperty("totalPage", reply.has("page") ? Math.max(pages, reply.getAsJsonObject("page").get("totalPage").getAsInt()) : pages);
        reply.add("page", p);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    static JsonObject flag(int flag) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        return o;
    }

    private static int num(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        return AuthHandlers.str(o.get(key));
    }
}
