package com.ixlator.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The backend's data, loaded from seed.json (on the class path, else from the project tree) and kept
 * in memory. Items keep the field names of the app's entity classes, so they can be served as they are.
 */
public final class State {
    /** Industries [{id, name, subdivides:[{id, name, filePath}]}]. */
    final JsonArray industries;
    /** Home page content; each item names its subdivision in subdivideId. */
    final JsonArray banners, videos, courses, informations;
    /** Firms [{id, name, ..., departmentList:[{id, name, roleList:[{id, name}]}]}]. */
    final JsonArray firms;
    /** Members: MemberEntity fields plus password. */
    final JsonArray members;

    State(JsonObject seed) {
        industries = seed.getAsJsonArray("industries");
        banners = seed.getAsJsonArray("banners");
        videos = seed.getAsJsonArray("videos");
        courses = seed.getAsJsonArray("courses");
        informations = seed.getAsJsonArray("informations");
        firms = seed.getAsJsonArray("firms");
        members = seed.getAsJsonArray("members");
    }

    static State load() throws IOException {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream("stubs/server/com/ixlator/server/seed.json");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** The subdivision with this id in any industry, or null. */
    JsonObject subdivide(String id) {
        for (JsonElement i : industries) {
            JsonObject s = byId(i.getAsJsonObject().getAsJsonArray("subdivides"), id);
            if (s != null) return s;
        }
        return null;
    }

    /** The item of the array whose id is the given one, or null. */
    static JsonObject byId(JsonArray items, String id) {
        return first(items, "id", id);
    }

    static JsonObject first(JsonArray items, String key, String value) {
        JsonArray found = where(items, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The items whose field key holds value (a copy of the list, the same item objects). */
    static JsonArray where(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (value != null && v != null && !v.isJsonNull() && value.equals(v.getAsString())) found.add(e);
        }
        return found;
    }

    /** A new object holding only the named fields of o. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject p = new JsonObject();
        for (String k : keys) if (o.has(k)) p.add(k, o.get(k));
        return p;
    }
}
