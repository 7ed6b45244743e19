// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: AuthHandlers.
package com.ixlator.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Sign-in (login.LoginActivity): UserInfoEntity {flag, token, memberVo, departMentVo}; flag 2 for a wrong password. */
final class AuthHandlers {
    private AuthHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        routes.put("/app/public/login.go", form -> {
            JsonObject member = State.first(s.members, "mobile", form.get("phone"));
            JsonObject info = new JsonObject();
            if (member == null || !member.get("password").getAsString().equals(form.get("password"))) {
                info.addProperty("flag", 2);
                return info;
            }
            info.addProperty("flag", 0);
            info.addProperty("token", s.login(member));
            info.add("memberVo", State.memberVo(member));
            JsonObject firm = State.byId(s.firms, str(member.get("hotelId")));
            JsonObject department = firm == null ? null : State.byId(firm.getAsJsonArray("departmentList"), str(member.get("departmentId")));
            if (department != null) info.add("departMentVo", State.pick(department, "id", "name"));
            return info;
        });
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
