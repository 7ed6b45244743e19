// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: VipHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Settings (log out) and membership (member, pay_vip): packages, cycles and agents from the seed;
 * orders kept in "vipOrders", always unpaid (state 0): nothing posted here makes a member paid.
 */
final class VipHandlers {
    private VipHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        routes.put("/app/member/logout.go", form -> flag(s.logout(form.get("token")) ? 0 : 1));
        // MemberSuitEntity {status, msg, data}: the valid packages, asked for by the member's own id
        routes.put("/app/member/getMemberPackageAll.go", form -> {
            JsonObject m = s.member(form.get("token"));
            if (m == null) return status(1, "请重新登录", null);
            if (!m.get("id").getAsString().equals(form.get("id"))) return status(400, "参数错误", null);
            return status(200, "ok", State.where(s.table("memberPackages"), "IS_VALID", "1"));
        });
        // TimeEntity: the cycles (with prices) of memberPackageId
        routes.put("/app/member/getmembercycleAll.go", form -> s.member(form.get("token")) == null ? status(1, "请重新登录", null)
                : status(200, "ok", State.where(s.table("memberCycles"), "packageid", form.get("memberPackageId"))));
        // CodeEntity: the agent of agentCode, or status 404 with the reason in msg
        routes.put("/app/member/getagentCode.go", form -> {
            if (s.member(form.get("token")) == null) return status(1, "请重新登录", null);
            JsonObject agent = State.first(s.table("agents"), "agentCode", form.get("agentCode"));
            return agent == null ? status(404, "代理商编码不存在", null) : status(200, "ok", agent);
        });
        // PayEntity {flag, orderInfo}: saves an unpaid order of the price (the agent's price with a known agent code)
        routes.put("/app/public/createOrder.go", form -> {
            JsonObject m = s.member(form.get("token"));
            if (m == null) return flag(1);
            JsonObject cycle = State.first(s.table("memberCycles"), "pricesid", form.get("memberPriceId"));
            if (cycle == null) return flag(6);
            JsonObject pack = State.first(s.table("memberPackages"), "ID", cycle.get("packageid").getAsString());
            boolean agent = State.first(s.table("agents"), "agentCode", form.get("agentCode")) != null;
            JsonArray orders = s.table("vipOrders");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", orders.size() + 1));
            order.add("memberId", m.get("id"));
            order.addProperty("name", pack.get("NAME").getAsString() + " " + cycle.get("name").getAsString());
            order.add("price", cycle.get(agent ? "agent_PROMOTE_PRICE" : "price"));
            order.addProperty("payType", form.get("payType"));
            order.addProperty("agentCode", agent ? form.get("agentCode") : null);
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            order.addProperty("state", 0);
            orders.add(order);
            JsonObject pay = flag(0);
            pay.addProperty("orderInfo", "app_id=stub&out_trade_no=" + order.get("orderNo").getAsString()
                    + "&total_amount=" + order.get("price").getAsString() + "&subject=" + order.get("name").getAsString());
            return pay;
        });
        // VipOrderEntity {flag, list}: the member's orders
        routes.put("/app/public/searchOrder.go", form -> {
            JsonObject m = s.member(form.get("token"));
            if (m == null) return flag(1);
            JsonObject reply = flag(0);
            reply.add("list", State.where(s.table("vipOrders"), "memberId", m.get("id").getAsString()));
            return reply;
        });
        // BaseEntity: keeps the invoice request on the member's order; flag 6 for an order not theirs
        routes.put("/app/public/saveInvoice.go", form -> {
            JsonObject m = s.member(form.get("token"));
            if (m == null) return flag(1);
            JsonObject order = State.first(State.where(s.table("vipOrders"), "memberId", m.get("id").getAsString()), "orderNo", form.get("orderNo"));
            if (order == null) return flag(6);
            JsonObject invoice = new JsonObject();
            for (String k : new String[]{"type", "title", "taxNumber", "name", "phone", "address"}) invoice.addProperty(k, form.get(k));
            order.add("invoice", invoice);
            return flag(0);
        });
    }

    static JsonObject flag(int flag) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        return o;
    }

    static JsonObject status(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }
}
