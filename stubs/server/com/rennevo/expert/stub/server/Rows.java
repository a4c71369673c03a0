// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the stand-in backend's *Calls classes share: the data set's lists, the rows newer than the
 * app's copy (every row has a "microtime", in milliseconds), the user a call is for, and what each
 * user sent.
 */
final class Rows {
    private static final AtomicLong CLOCK = new AtomicLong();

    private Rows() {
    }

    /** A copy of the data set's list under key. */
    static JsonArray list(StubServer s, String key) {
        return s.data.getAsJsonArray(key).deepCopy();
    }

    /** The time of a row the app sends: milliseconds, rising from one row to the next. */
    static long now() {
        return CLOCK.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** A number the app sent as text; 0 when it sent none. */
    static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Puts into reply, under name, the rows newer than the app's copy (its microtime since; every row
     * when null), and under field the newest microtime.
     */
    static JsonObject newer(JsonObject reply, JsonArray rows, String since, String field, String name) {
        long copy = since == null ? -1 : number(since), newest = Math.max(copy, 0);
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            long time = row.getAsJsonObject().get("microtime").getAsLong();
            if (time > copy) out.add(row);
            newest = Math.max(newest, time);
        }
        reply.addProperty(field, String.valueOf(newest));
        reply.add(name, out);
        return reply;
    }

    /** The reply to a list call that sends the app's copy as "microtime": the newer rows under name. */
    static StubServer.Reply newer(JsonArray rows, StubServer.Form form, String name) {
        JsonObject reply = newer(new JsonObject(), rows, form.get("microtime"), "microtime", name);
        reply.addProperty("message", reply.getAsJsonArray(name).size() + " new");
        return new StubServer.Reply(200, reply);
    }

    /** A row's text field, or null when it has none. */
    static String string(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The row whose field has this value, or null. */
    static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    /** The user a call is for: the user_id it sends, else the one its device last sent, else its token. */
    static String user(StubServer s, StubServer.Form form) {
        String id = form.get("user_id");
        JsonObject device = s.device(form);
        if ((id == null || id.isEmpty()) && device != null && device.has("user_id")) id = device.get("user_id").getAsString();
        return id == null || id.isEmpty() ? String.valueOf(form.get("token")) : id;
    }

    /** Keeps a file the app uploaded (file name: name) and gives its address. */
    static String upload(StubServer s, String name, byte[] bytes) {
        String path = StubServer.FILES + "upload-" + (s.uploads.size() + 1) + "-" + name.replaceAll("[^\\w.-]", "_");
        s.uploads.put(path, bytes);
        return s.base() + path;
    }

    /** The list name of what users (by user) sent, made on first use. */
    static JsonArray kept(Map<String, JsonObject> users, String user, String name) {
        JsonObject sent = users.computeIfAbsent(user, u -> new JsonObject());
        if (!sent.has(name)) sent.add(name, new JsonArray());
        return sent.getAsJsonArray(name);
    }
}
