// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: EnterpriseHandlers.
package com.ixlator.server;

import static com.ixlator.server.PeopleHandlers.empty;
import static com.ixlator.server.PeopleHandlers.flag;
import static com.ixlator.server.PeopleHandlers.ok;
import static com.ixlator.server.PeopleHandlers.signedIn;
import static com.ixlator.server.PeopleHandlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Firms (com.ixlator.enterprise.*, register.enterprise): search, create, edit, the manager right,
 * departments with head counts, and the SMS codes that guard a trade change and the transfer.
 */
public final class EnterpriseHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    private EnterpriseHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // FirmEntity {flag, hotelList:[{id, name, province, city}], page} of the firms whose name holds keyWord
        routes.put("/app/public/queryHotel4Page.go", form -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.firms) {
                JsonObject f = e.getAsJsonObject();
                if (empty(form.get("keyWord")) || str(f, "name").contains(form.get("keyWord"))) found.add(State.pick(f, "id", "name", "province", "city"));
            }
            return page(form, found, "hotelList");
        });
        // SubdivideEntity {status 200, data:[{name, list:[{id, name}]}]}: the industries with their subdivisions
        routes.put("/app/public/getSubdivideTreelist.go", form -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : s.industries) {
                JsonObject group = new JsonObject();
                group.add("name", e.getAsJsonObject().get("name"));
                group.add("list", HomeHandlers.statusList(e.getAsJsonObject().getAsJsonArray("subdivides")).get("data"));
                data.add(group);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.add("data", data);
            return reply;
        });
        // A new firm managed by the token's member (name = the member's name when sent); {flag 0, hotelId}
        routes.put("/app/member/addHotelInfo.go", form -> signedIn(s, form, me -> {
            int n = s.firms.size() + 1;
            while (State.byId(s.firms, "H" + n) != null) n++;
            JsonObject firm = new JsonObject();
            firm.addProperty("id", "H" + n);
            firm.addProperty("hotelCode", String.format("JX%03d", n));
            firm.add("departmentList", new JsonArray());
            s.firms.add(firm);
            for (String k : new String[]{"departmentId", "departmentName", "roleId", "roleName"}) me.remove(k);
            me.addProperty("hotelId", "H" + n);
            me.addProperty("hotelCode", str(firm, "hotelCode"));
            me.addProperty("isManager", "Y");
            if (!empty(form.get("name"))) me.addProperty("name", form.get("name"));
            setFirm(s, firm, form, "hotelName");
            JsonObject reply = ok();
            reply.addProperty("hotelId", "H" + n);
            return reply;
        }));
        // The token's firm gets the fields sent (name is the firm's name here); {flag 0}
        routes.put("/app/member/updateHotel.go", form -> signedIn(s, form, me -> {
            JsonObject firm = PeopleHandlers.firmOf(s, me);
            if (firm == null || !"Y".equals(str(me, "isManager"))) return flag(6);
            setFirm(s, firm, form, "name");
            return ok();
        }));
        // A new 6-digit code for the mobile (kept until it is used); {flag 0}
        routes.put("/app/public/getIdentifyingCode.go", form -> {
            if (empty(form.get("mobile"))) return flag(2501);
            JsonObject code = new JsonObject();
            code.addProperty("id", form.get("mobile"));
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("verifyFlag", form.get("verifyFlag"));
            JsonArray codes = s.table("smsCodes");
            codes.remove(State.byId(codes, form.get("mobile")));
            codes.add(code);
            return ok();
        });
        // TradeTwoEntity: status 200 when chechCode is the code sent to mobile, else 1204
        routes.put("/app/public/chechCode.go", form -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", useCode(s, form.get("mobile"), form.get("chechCode")) ? 200 : 1204);
            return reply;
        });
        // The manager right goes from the token's member (checked by the code sent to their mobile)
        // to the firm's member with the mobile sent; {flag 0}, 1204 for a wrong code, 6 for no such member
        routes.put("/app/member/changeRight.go", form -> signedIn(s, form, me -> {
            if (!useCode(s, str(me, "mobile"), form.get("verificationCode"))) return flag(1204);
            JsonObject to = State.first(PeopleHandlers.members(s, PeopleHandlers.firmOf(s, me), true), "mobile", form.get("mobile"));
            if (to == null || to == me || !"Y".equals(str(me, "isManager"))) return flag(6);
            me.addProperty("isManager", "N");
            to.addProperty("isManager", "Y");
            return ok();
        }));
        // DepartMentEntity {flag, departmentList:[{id, name, personNum}], page} of the token's firm
        routes.put("/app/member/queryDepartment4Page.go", form -> signedIn(s, form, me -> {
            JsonObject firm = PeopleHandlers.firmOf(s, me);
            JsonArray members = PeopleHandlers.members(s, firm, true), list = new JsonArray();
            for (JsonElement d : PeopleHandlers.departments(firm)) {
                JsonObject row = State.pick(d.getAsJsonObject(), "id", "name");
                row.addProperty("personNum", State.where(members, "departmentId", str(row, "id")).size());
                list.add(row);
            }
            return page(form, list, "departmentList");
        }));
    }

    /** Name (the form field nameKey), region, address and trade of the firm from the form, also on its members. */
    private static void setFirm(State s, JsonObject firm, Map<String, String> form, String nameKey) {
        if (!empty(form.get(nameKey))) firm.addProperty("name", form.get(nameKey));
        for (String k : new String[]{"province", "city", "address", "subdivideId"}) if (!empty(form.get(k))) firm.addProperty(k, form.get(k));
        JsonObject sub = s.subdivide(str(firm, "subdivideId"));
        for (JsonElement e : State.where(s.members, "hotelId", str(firm, "id"))) {
            JsonObject m = e.getAsJsonObject();
            for (String k : new String[]{"province", "city", "address"}) if (firm.has(k)) m.add(k, firm.get(k));
            m.add("hotelName", firm.get("name"));
            if (sub != null) {
                m.add("subdivideid", sub.get("id"));
                m.add("subdividename", sub.get("name"));
            }
        }
    }

    /** For a test's own look (the code a phone would get by SMS): the code waiting for the mobile, or null. */
    public static String sentCode(State s, String mobile) {
        synchronized (s) {
            JsonObject sent = State.byId(s.table("smsCodes"), mobile);
            return sent == null ? null : str(sent, "code");
        }
    }

    /** For a test's own look: a field of a member, or null. */
    public static String memberField(State s, String id, String key) {
        synchronized (s) {
            return str(State.byId(s.members, id), key);
        }
    }

    /** Whether code is the one sent to mobile; a code is used once. */
    private static boolean useCode(State s, String mobile, String code) {
        JsonObject sent = State.byId(s.table("smsCodes"), mobile);
        if (sent == null || empty(code) || !code.equals(str(sent, "code"))) return false;
        s.table("smsCodes").remove(sent);
        return true;
    }

    /** {flag 0, page {currentPage, totalPage, pageSize}, key: that page of the items}. */
    private static JsonObject page(Map<String, String> form, JsonArray items, String key) {
        JsonObject reply = PeopleHandlers.page(form, items);
        reply.add(key, reply.remove("memberList"));
        return reply;
    }
}
