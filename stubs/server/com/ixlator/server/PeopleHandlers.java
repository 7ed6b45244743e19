// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: PeopleHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A firm's people: departments and roles, its framework, join applications, members and the member's own account.
 * A member of firm H has hotelId H and isManager "Y"/"N"; a pending applicant has hotelId H and no isManager.
 */
final class PeopleHandlers {
    private static final String[] FIRM_FIELDS = {"hotelId", "hotelName", "hotelCode", "departmentId", "departmentName", "roleId", "roleName", "isManager"};

    private PeopleHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // DepartmentActivity: DepartMentEntity {flag, departmentList [{id, name}]} of firm hotelId
        routes.put("/app/member/queryDepartment4List.go", form -> signedIn(s, form, me -> {
            JsonObject reply = ok();
            reply.add("departmentList", departments(State.byId(s.firms, form.get("hotelId"))));
            return reply;
        }));
        // RolePageActivity: {flag, roleList [{id, name}]} of departmentId
        routes.put("/app/member/queryRole4List.go", form -> signedIn(s, form, me -> {
            JsonObject department = department(s, form.get("departmentId"));
            JsonObject reply = ok();
            reply.add("roleList", department == null ? new JsonArray() : department.getAsJsonArray("roleList"));
            return reply;
        }));
        // AddPersonActivity: the departments of the member's firm with their roles and head counts
        routes.put("/app/member/queryHotelStructure.go", form -> signedIn(s, form, me -> {
            JsonArray list = new JsonArray();
            JsonArray approved = members(s, firmOf(s, me), true);
            for (JsonElement e : departments(firmOf(s, me))) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("isSelected", "N");
                d.addProperty("personNum", State.where(approved, "departmentId", str(d, "id")).size());
                for (JsonElement r : d.has("roleList") ? d.getAsJsonArray("roleList") : new JsonArray()) {
                    r.getAsJsonObject().addProperty("personNum", State.where(approved, "roleId", str(r.getAsJsonObject(), "id")).size());
                }
                list.add(d);
            }
            JsonObject reply = ok();
            reply.add("departmentList", list);
            return reply;
        }));
        // FrimDepartActivity: the framework template of the trade, marked Y/P/N by what the firm has
        routes.put("/app/member/queryHotelFramework.go", form -> signedIn(s, form, me -> {
            JsonObject firm = State.byId(s.firms, form.get("hotelId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : template(s, form.get("tradeId"), firm)) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonObject had = State.first(departments(firm), "name", str(d, "name"));
                int kept = 0;
                for (JsonElement r : d.getAsJsonArray("roleList")) {
                    boolean has = had != null && State.first(had.getAsJsonArray("roleList"), "name", str(r.getAsJsonObject(), "name")) != null;
                    r.getAsJsonObject().addProperty("isSelected", has ? "Y" : "N");
                    if (has) kept++;
                }
                d.addProperty("isSelected", had == null ? "N" : kept == d.getAsJsonArray("roleList").size() ? "Y" : "P");
                list.add(d);
            }
            JsonObject reply = ok();
            reply.add("departmentList", list);
            return reply;
        }));
        // The chosen template departments (of any trade; their roles, all when roleIds is absent) become the firm's;
        // a department or role the firm already had by that name keeps its id.
        routes.put("/app/member/saveHotelFramework.go", form -> signedIn(s, form, me -> {
            JsonObject firm = State.byId(s.firms, form.get("hotelId"));
            if (firm == null) return flag(6);
            List<String> departIds = csv(form.get("departmentIds")), roleIds = csv(form.get("roleIds"));
            JsonArray next = new JsonArray();
            for (JsonElement f : s.table("frameworks")) for (JsonElement e : f.getAsJsonObject().getAsJsonArray("departmentList")) {
                JsonObject t = e.getAsJsonObject();
                if (!departIds.contains(str(t, "id"))) continue;
                JsonObject had = State.first(departments(firm), "name", str(t, "name"));
                JsonObject d = named(had, firm, t);
                JsonArray roles = new JsonArray();
                for (JsonElement r : t.getAsJsonArray("roleList")) {
                    if (!roleIds.isEmpty() && !roleIds.contains(str(r.getAsJsonObject(), "id"))) continue;
                    roles.add(named(had == null ? null : State.first(had.getAsJsonArray("roleList"), "name", str(r.getAsJsonObject(), "name")), firm, r.getAsJsonObject()));
                }
                d.add("roleList", roles);
                next.add(d);
            }
            firm.add("departmentList", next);
            return ok();
        }));
        // AddRolePerActivity, DepartRoleActivity: the firm's members, by departmentId and keyWord (name or phone) when sent
        routes.put("/app/member/queryMemberByDepartment.go", form -> signedIn(s, form, me -> {
            JsonArray found = new JsonArray();
            String departmentId = form.get("departmentId"), keyWord = form.get("keyWord");
            for (JsonElement e : members(s, firmOf(s, me), true)) {
                JsonObject m = e.getAsJsonObject();
                if (!empty(departmentId) && !departmentId.equals(str(m, "departmentId"))) continue;
                if (!empty(keyWord) && !(String.valueOf(str(m, "name")).contains(keyWord) || String.valueOf(str(m, "mobile")).contains(keyWord))) continue;
                found.add(State.memberVo(m));
            }
            return page(form, found);
        }));
        // ApplyListActivity: the pending applicants of the manager's firm
        routes.put("/app/member/queryNewMember4Page.go", form -> signedIn(s, form, me -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : members(s, firmOf(s, me), false)) found.add(State.memberVo(e.getAsJsonObject()));
            return page(form, found);
        }));
        // Agree (status Y: becomes a member; flag 110 when the firm's package is full) or refuse (N: leaves the firm)
        routes.put("/app/member/checkMember.go", form -> signedIn(s, form, me -> {
            JsonObject firm = firmOf(s, me);
            JsonObject applicant = State.byId(members(s, firm, false), form.get("memberId"));
            if (applicant == null) return flag(6);
            if ("Y".equals(form.get("status"))) {
                if (firm.has("peopleNum") && members(s, firm, true).size() >= firm.get("peopleNum").getAsInt()) return flag(110);
                applicant.addProperty("isManager", "N");
            } else {
                leave(applicant);
            }
            return ok();
        }));
        // Removes memberId from its firm (EditMember's delete, the member's own "退出企业")
        routes.put("/app/member/deleteMember.go", form -> signedIn(s, form, me -> {
            JsonObject member = State.byId(s.members, form.get("memberId"));
            if (member == null) return flag(6);
            leave(member);
            return ok();
        }));
        // Withdraws the member's own application (or leaves the firm)
        routes.put("/app/member/quitApplyHotel.go", form -> signedIn(s, form, me -> {
            leave(me);
            return ok();
        }));
        // A join application (a member without a firm sends hotelId) or an edit of the fields sent
        routes.put("/app/member/saveMemberInfo.go", form -> signedIn(s, form, me -> {
            JsonObject member = empty(form.get("memberId")) ? me : State.byId(s.members, form.get("memberId"));
            if (member == null) return flag(6);
            JsonObject firm = State.byId(s.firms, form.get("hotelId"));
            if (!member.has("hotelId") && firm != null) {
                member.addProperty("hotelId", str(firm, "id"));
                member.addProperty("hotelName", str(firm, "name"));
                member.addProperty("hotelCode", str(firm, "hotelCode"));
                member.remove("isManager");
            }
            for (String k : new String[]{"name", "sex", "code", "entryDate", "shortNum", "idNumber"}) {
                if (!empty(form.get(k))) member.addProperty(k, form.get(k));
            }
            for (String k : new String[]{"rank", "education"}) {
                if (!empty(form.get(k))) member.addProperty(k, Integer.parseInt(form.get(k)));
            }
            JsonObject department = department(s, form.get("departmentId"));
            if (department != null) {
                member.addProperty("departmentId", str(department, "id"));
                member.addProperty("departmentName", str(department, "name"));
                JsonObject role = State.byId(department.getAsJsonArray("roleList"), form.get("roleId"));
                if (role != null) {
                    member.addProperty("roleId", str(role, "id"));
                    member.addProperty("roleName", str(role, "name"));
                }
            }
            return ok();
        }));
    }

    interface Signed {
        Object handle(JsonObject me);
    }

    /** flag 1 for an unknown token, else the handler's reply for the token's member. */
    static Object signedIn(State s, Map<String, String> form, Signed h) {
        JsonObject me = s.member(form.get("token"));
        return me == null ? flag(1) : h.handle(me);
    }

    static JsonObject flag(int flag) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        return o;
    }

    static JsonObject ok() {
        return flag(0);
    }

    /** {flag 0, page {currentPage, totalPage, pageSize}, memberList: that page of the items}. */
    static JsonObject page(Map<String, String> form, JsonArray items) {
        int current = empty(form.get("currentPage")) ? 1 : Integer.parseInt(form.get("currentPage"));
        int size = empty(form.get("pageSize")) ? 20 : Integer.parseInt(form.get("pageSize"));
        JsonArray slice = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(items.size(), current * size); i++) slice.add(items.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("totalPage", Math.max(1, (items.size() + size - 1) / size));
        page.addProperty("pageSize", size);
        JsonObject reply = ok();
        reply.add("page", page);
        reply.add("memberList", slice);
        return reply;
    }

    /** The members (approved) or pending applicants (not approved) of the firm. */
    static JsonArray members(State s, JsonObject firm, boolean approved) {
        JsonArray found = new JsonArray();
        for (JsonElement e : State.where(s.members, "hotelId", firm == null ? null : str(firm, "id"))) {
            if (e.getAsJsonObject().has("isManager") == approved) found.add(e);
        }
        return found;
    }

    static void leave(JsonObject member) {
        for (String k : FIRM_FIELDS) member.remove(k);
    }

    static JsonObject firmOf(State s, JsonObject member) {
        return State.byId(s.firms, str(member, "hotelId"));
    }

    static JsonArray departments(JsonObject firm) {
        return firm != null && firm.has("departmentList") ? firm.getAsJsonArray("departmentList") : new JsonArray();
    }

    /** The department with this id in any firm, or null. */
    static JsonObject department(State s, String id) {
        for (JsonElement f : s.firms) {
            JsonObject d = State.byId(departments(f.getAsJsonObject()), id);
            if (d != null) return d;
        }
        return null;
    }

    /** The framework template of the trade sent, else of the firm's trade, else the first. */
    static JsonArray template(State s, String tradeId, JsonObject firm) {
        JsonArray frameworks = s.table("frameworks");
        JsonObject t = State.byId(frameworks, tradeId);
        if (t == null) t = State.byId(frameworks, firm == null ? null : str(firm, "subdivideId"));
        if (t == null) t = frameworks.get(0).getAsJsonObject();
        return t.getAsJsonArray("departmentList");
    }

    /** {id, name} of a template item: the id the firm had for it, or a new one of the firm. */
    static JsonObject named(JsonObject had, JsonObject firm, JsonObject template) {
        JsonObject o = new JsonObject();
        o.addProperty("id", had != null ? str(had, "id") : str(firm, "id") + "-" + str(template, "id"));
        o.addProperty("name", str(template, "name"));
        return o;
    }

    static List<String> csv(String s) {
        return empty(s) ? Arrays.<String>asList() : Arrays.asList(s.split(","));
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String str(JsonObject o, String key) {
        return AuthHandlers.str(o.get(key));
    }
}
