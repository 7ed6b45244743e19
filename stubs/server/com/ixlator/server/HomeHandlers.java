// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: HomeHandlers.
package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Industry choice (trade.TradeSelectActivity) and the home tab (main.homepage). */
final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // TradeEntity: {status:200, msg, data:[{id, name}]}
        routes.put("/app/public/getProfessionPoAll.go", form -> statusList(s.industries));
        // TradeTwoEntity: the subdivisions of professionId (empty for an unknown one)
        routes.put("/app/public/getSubdividePoAll.go", form -> {
            JsonObject industry = State.byId(s.industries, form.get("professionId"));
            return statusList(industry == null ? new JsonArray() : industry.getAsJsonArray("subdivides"));
        });
        // HomePageEntity of subdivideId; flag 6 (no data) for an unknown subdivision
        routes.put("/app/public/goHomePage.go", form -> {
            String id = form.get("subdivideId");
            JsonObject sub = s.subdivide(id);
            JsonObject page = new JsonObject();
            if (sub == null) {
                page.addProperty("flag", 6);
                return page;
            }
            page.addProperty("flag", 0);
            page.add("filePath", sub.get("filePath"));
            page.add("bannerList", State.where(s.banners, "subdivideId", id));
            page.add("videoList", State.where(s.videos, "subdivideId", id));
            page.add("courseList", State.where(s.courses, "subdivideId", id));
            page.add("informationList", State.where(s.informations, "subdivideId", id));
            return page;
        });
    }

    /** {status:200, msg:"ok", data:[{id, name}]} of the given items. */
    static JsonObject statusList(JsonArray items) {
        JsonArray data = new JsonArray();
        for (JsonElement e : items) data.add(State.pick(e.getAsJsonObject(), "id", "name"));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        return reply;
    }
}
