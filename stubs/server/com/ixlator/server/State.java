// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: State.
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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
    private final JsonObject seed;
    /** The member id of each token handed out at login. */
    private final Map<String, String> tokens = new HashMap<>();

    State(JsonObject seed) {
        this.seed = seed;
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

    /** A new token for the member. */
    String login(JsonObject member) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, member.get("id").getAsString());
        return token;
    }

    /** Forgets a token (log-out); says whether it was known. */
    boolean logout(String token) {
        return token != null && tokens.remove(token) != null;
    }

    /** The member a token was handed to, or null for an unknown token (the app then asks to log in). */
    public JsonObject member(String token) {
        return token == null || !tokens.containsKey(token) ? null : byId(members, tokens.get(token));
    }

    /** The member as the app reads it (MemberEntity): all fields but the password. */
    static JsonObject memberVo(JsonObject member) {
        JsonObject vo = member.deepCopy();
        vo.remove("password");
        return vo;
    }

    /** For a test's own call: makes a member a paying member (booleantype 1) or an unpaid one. */
    public void setPaid(String memberId, boolean paid) {
        synchronized (this) {
            byId(members, memberId).addProperty("booleantype", paid ? 1 : 0);
        }
    }

    /** The seed's list under this key (an empty list kept in the seed when it has none). */
    public JsonArray table(String key) {
        if (!seed.has(key)) seed.add(key, new JsonArray());
        return seed.getAsJsonArray(key);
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
    public static JsonObject byId(JsonArray items, String id) {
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
