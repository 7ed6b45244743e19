// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: AnswerHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Answering (answerprac, answertest, answertask, erroreturn): questions come from the seeded "topics" of a
 * question group ("topicGroups"); a practice round ("practiceRounds", one per member and practice) or an exam
 * session ("exams") names the group, and its id is the app's topicGroupId (and examStartId). Answers are kept
 * in "answers", graded against the key; scores and answer cards are counted from them.
 */
final class AnswerHandlers {
    private AnswerHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // AnswerEntity: the question at currentNum of the member's round (the open one, or a new one when the
        // last is all answered); no currentNum (0 or empty) means the first unanswered one
        routes.put("/app/public/startPractice.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            String memberId = member.get("id").getAsString();
            JsonObject round = round(s, form.get("topicGroupId"), memberId);
            if (round == null && empty(form.get("topicGroupId"))) {
                JsonObject group = State.first(s.table("topicGroups"), "knowledgeTypeId", form.get("knowledgeTypeId"));
                if (group == null) return flag(6);
                for (JsonElement e : State.where(s.table("practiceRounds"), "memberId", memberId)) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.get("knowledgeTypeId").getAsString().equals(form.get("knowledgeTypeId"))
                            && r.get("type").getAsString().equals(String.valueOf(form.get("type")))
                            && answers(s, r.get("id").getAsString(), memberId).size() < topics(s, r).size()) round = r;
                }
                if (round == null) {
                    round = new JsonObject();
                    round.addProperty("id", "PG" + (s.table("practiceRounds").size() + 1));
                    round.addProperty("memberId", memberId);
                    round.addProperty("knowledgeTypeId", form.get("knowledgeTypeId"));
                    round.addProperty("type", String.valueOf(form.get("type")));
                    round.add("topicGroupId", group.get("id"));
                    s.table("practiceRounds").add(round);
                }
            }
            return round == null ? flag(6) : question(s, round, memberId, form.get("currentNum"), null);
        });
        // AnsSubmitEntity: keeps the member's answer to a question of the round (a new answer replaces it)
        routes.put("/app/public/savePracticeResult.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            JsonObject round = round(s, form.get("topicGroupId"), member.get("id").getAsString());
            return round == null ? flag(6) : save(s, round, member, form.get("topicGroupId"), form);
        });
        // AnsDoneEntity: the answer card of a round or an exam (topicGroupId carries the examStartId there)
        routes.put("/app/public/queryTopicNoByGroup.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            String memberId = member.get("id").getAsString(), id = form.get("topicGroupId");
            JsonObject session = round(s, id, memberId);
            if (session == null) session = State.byId(s.table("exams"), id);
            if (session == null) return flag(6);
            JsonArray topics = topics(s, session), answers = answers(s, id, memberId), list = new JsonArray();
            int last = -1;
            for (int i = 0; i < topics.size(); i++) if (answer(answers, topics.get(i)) != null) last = i;
            for (int i = 0; i < topics.size(); i++) {
                JsonObject a = answer(answers, topics.get(i)), cell = new JsonObject();
                cell.addProperty("orderby", String.valueOf(i + 1));
                cell.addProperty("result", a != null ? (a.get("right").getAsBoolean() ? "RIGHT" : "WRONG")
                        : i < last ? "SKILL" : "WAIT");
                list.add(cell);
            }
            JsonObject reply = flag(0);
            reply.add("topicList", list);
            return reply;
        });
        // PraResultEntity of a round
        routes.put("/app/public/viewGroupResult.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            JsonObject round = round(s, form.get("topicGroupId"), member.get("id").getAsString());
            return round == null ? flag(6) : result(s, round, form.get("topicGroupId"), member.get("id").getAsString());
        });
        // AnswerEntity of an exam session, with the seconds left (examTime) counted from the member's first start
        routes.put("/app/member/startExam.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            JsonObject exam = State.byId(s.table("exams"), form.get("examStartId"));
            if (exam == null) return flag(6);
            JsonObject start = start(s, exam, member.get("id").getAsString());
            long used = (System.currentTimeMillis() - start.get("startTimeStamp").getAsLong()) / 1000;
            return question(s, exam, member.get("id").getAsString(), form.get("currentNum"),
                    (int) Math.max(0, exam.get("examTime").getAsInt() - used));
        });
        // AnsSubmitEntity: keeps the member's exam answer and the time of the last one
        routes.put("/app/member/saveExamResult.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            JsonObject exam = State.byId(s.table("exams"), form.get("examStartId"));
            if (exam == null) return flag(6);
            start(s, exam, member.get("id").getAsString()).addProperty("endTimeStamp", System.currentTimeMillis());
            return save(s, exam, member, form.get("examStartId"), form);
        });
        // TestResultEntity of the member in an exam session
        routes.put("/app/member/viewExamResult.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            JsonObject exam = State.byId(s.table("exams"), form.get("examStartId"));
            if (exam == null) return flag(6);
            String memberId = member.get("id").getAsString();
            JsonObject start = start(s, exam, memberId), reply = result(s, exam, form.get("examStartId"), memberId);
            reply.add("startTimeStamp", start.get("startTimeStamp"));
            reply.addProperty("endTimeStamp", start.has("endTimeStamp")
                    ? start.get("endTimeStamp").getAsLong() : System.currentTimeMillis());
            return reply;
        });
        // A question's error report (erroreturn.ErroReturnActivity): kept in "topicErrors"
        routes.put("/app/member/saveTopicError.go", form -> {
            JsonObject member = s.member(form.get("token"));
            if (member == null) return flag(1);
            if (State.byId(s.table("topics"), form.get("topicId")) == null || empty(form.get("content"))) return flag(6);
            JsonObject report = new JsonObject();
            report.addProperty("id", "TE" + (s.table("topicErrors").size() + 1));
            report.add("memberId", member.get("id"));
            report.addProperty("topicId", form.get("topicId"));
            report.addProperty("content", form.get("content"));
            s.table("topicErrors").add(report);
            return flag(0);
        });
    }

    /** The practice round with this id if it is the member's, else null. */
    private static JsonObject round(State s, String id, String memberId) {
        JsonObject round = State.byId(s.table("practiceRounds"), id);
        return round != null && round.get("memberId").getAsString().equals(memberId) ? round : null;
    }

    /** The questions of a round's or an exam's group, in order. */
    private static JsonArray topics(State s, JsonObject session) {
        return State.where(s.table("topics"), "groupId", session.get("topicGroupId").getAsString());
    }

    /** The member's answers in a round or an exam. */
    private static JsonArray answers(State s, String sessionId, String memberId) {
        return State.where(State.where(s.table("answers"), "sessionId", sessionId), "memberId", memberId);
    }

    private static JsonObject answer(JsonArray answers, JsonElement topic) {
        return State.first(answers, "topicId", topic.getAsJsonObject().get("id").getAsString());
    }

    /** AnswerEntity: question currentNum (1-based; none: the first unanswered, or the last) with the counts. */
    private static JsonObject question(State s, JsonObject session, String memberId, String currentNum, Integer examTime) {
        String id = session.get("id").getAsString();
        JsonArray topics = topics(s, session), answers = answers(s, id, memberId);
        int n = empty(currentNum) ? 0 : Integer.parseInt(currentNum), right = right(answers);
        if (n < 1) {
            n = topics.size();
            for (int i = topics.size() - 1; i >= 0; i--) if (answer(answers, topics.get(i)) == null) n = i + 1;
        }
        if (n > topics.size()) return flag(6);
        JsonObject topic = topics.get(n - 1).getAsJsonObject(), vo = State.pick(topic, "knowledgeId", "topic", "type", "topicImg",
                "correctAnswer", "answerA", "answerB", "answerC", "answerD", "answerE", "answerF", "remark", "describe");
        vo.add("topicId", topic.get("id"));
        vo.addProperty("topicGroupId", id);
        if (examTime != null) vo.addProperty("examStartId", id);
        JsonObject a = answer(answers, topic);
        if (a != null) vo.add("userAnswer", a.get("userAnswer"));
        JsonObject reply = flag(0);
        reply.addProperty("totalTopic", topics.size());
        reply.addProperty("currentNum", n);
        reply.addProperty("rightNum", right);
        reply.addProperty("wrongNum", answers.size() - right);
        reply.addProperty("integral", right);
        if (examTime != null) reply.addProperty("examTime", examTime);
        reply.add("topicVo", vo);
        return reply;
    }

    /** Grades the posted userAnswer of topicId against its key and keeps it (replacing an earlier one). */
    private static JsonObject save(State s, JsonObject session, JsonObject member, String sessionId, Map<String, String> form) {
        JsonObject topic = State.byId(topics(s, session), form.get("topicId"));
        if (topic == null) return flag(6);
        String memberId = member.get("id").getAsString(), key = sessionId + "/" + memberId + "/" + form.get("topicId");
        JsonObject a = State.byId(s.table("answers"), key);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", key);
            s.table("answers").add(a);
        }
        a.addProperty("sessionId", sessionId);
        a.addProperty("memberId", memberId);
        a.addProperty("topicId", form.get("topicId"));
        a.addProperty("userAnswer", form.get("userAnswer"));
        a.addProperty("right", topic.get("correctAnswer").getAsString().equals(form.get("userAnswer")));
        JsonObject reply = flag(0);
        reply.addProperty("integral", a.get("right").getAsBoolean() ? 1 : 0);
        return reply;
    }

    /** PraResultEntity / TestResultEntity counts: total, answered, right, integral (1 a right answer), getScore (of 100). */
    private static JsonObject result(State s, JsonObject session, String sessionId, String memberId) {
        int total = topics(s, session).size();
        JsonArray answers = answers(s, sessionId, memberId);
        int right = right(answers);
        JsonObject reply = flag(0);
        reply.addProperty("total", total);
        reply.addProperty("topicNum", answers.size());
        reply.addProperty("rightNum", right);
        reply.addProperty("integral", right);
        reply.addProperty("getScore", total == 0 ? 0 : right * 100 / total);
        return reply;
    }

    private static int right(JsonArray answers) {
        int right = 0;
        for (JsonElement a : answers) if (a.getAsJsonObject().get("right").getAsBoolean()) right++;
        return right;
    }

    /** The member's start of an exam session, made at the first call. */
    private static JsonObject start(State s, JsonObject exam, String memberId) {
        String key = exam.get("id").getAsString() + "/" + memberId;
        JsonObject start = State.byId(s.table("examStarts"), key);
        if (start == null) {
            start = new JsonObject();
            start.addProperty("id", key);
            start.add("examStartId", exam.get("id"));
            start.addProperty("memberId", memberId);
            start.addProperty("startTimeStamp", System.currentTimeMillis());
            s.table("examStarts").add(start);
        }
        return start;
    }

    private static JsonObject flag(int flag) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        return o;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
