// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: RepositoryHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The question bank (repository.repques), information details (contentdetails) and feedback. The seed's
 * "knowledge" groups [{id, name, subList:[{id, name}] (the practices), subdivideId or departmentId}].
 */
public final class RepositoryHandlers {
    private RepositoryHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // ReposEntity: the member's firm departments and the subdivision's public groups; no token: no departments
        routes.put("/app/public/queryKnowledge4List.go", form -> {
            String token = form.get("token");
            JsonObject member = s.member(token);
            if (token != null && !token.isEmpty() && member == null) return flag(1);
            if (s.subdivide(form.get("subdivideId")) == null) return flag(6);
            JsonObject reply = flag(0);
            // only an approved member of a firm (one with isManager, see PeopleHandlers) sees its departments
            JsonObject firm = member == null || !member.has("isManager") ? null : State.byId(s.firms, member.get("hotelId").getAsString());
            JsonArray departments = new JsonArray();
            if (firm != null) {
                for (JsonElement d : firm.getAsJsonArray("departmentList")) departments.add(State.pick(d.getAsJsonObject(), "id", "name"));
            }
            reply.add("departmentList", departments);
            reply.add("knowledgeList", groups(State.where(s.table("knowledge"), "subdivideId", form.get("subdivideId"))));
            return reply;
        });
        // ReposChildEntity: the groups of departmentId, for a signed-in member
        routes.put("/app/public/queryKnowledgeByDepartment.go", form -> {
            if (s.member(form.get("token")) == null) return flag(1);
            JsonObject reply = flag(0);
            reply.add("knowledgeList", groups(State.where(s.table("knowledge"), "departmentId", form.get("departmentId"))));
            return reply;
        });
        // IfyDetailsEntity: an information (or business) item by id, flag 6 for an unknown one
        Handler details = form -> {
            JsonObject item = State.byId(s.informations, form.get("id"));
            if (item == null) return flag(6);
            JsonObject reply = item.deepCopy();
            reply.addProperty("flag", 0);
            return reply;
        };
        routes.put("/app/public/viewInformation.go", details);
        routes.put("/app/public/viewBusiness.go", details);
        // BaseEntity: keeps the suggestion (with its member when a token is sent); an unknown token is flag 1
        routes.put("/app/public/saveSuggest.go", form -> {
            String token = form.get("token");
            JsonObject member = s.member(token);
            if (token != null && !token.isEmpty() && member == null) return flag(1);
            JsonObject suggest = new JsonObject();
            suggest.addProperty("content", form.get("content"));
            suggest.addProperty("contact", form.get("contact"));
            suggest.addProperty("memberId", member == null ? null : member.get("id").getAsString());
            s.table("suggests").add(suggest);
            return flag(0);
        });
    }

    /** The suggestions kept by saveSuggest.go, oldest first. */
    public static JsonArray suggestions(State s) {
        synchronized (s) {
            return s.table("suggests").deepCopy();
        }
    }

    private static JsonArray groups(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(State.pick(e.getAsJsonObject(), "id", "name", "subList"));
        return out;
    }

    private static JsonObject flag(int flag) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        return reply;
    }
}
