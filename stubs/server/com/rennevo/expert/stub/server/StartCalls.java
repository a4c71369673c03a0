// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import static com.rennevo.expert.stub.server.StubServer.API;
import static com.rennevo.expert.stub.server.StubServer.message;

/**
 * Stand-in for the backend's start and language calls (ApiInterface Url, Label, CheckVersion,
 * Language, LanguageSet), from data/start.json (version, status_fa, languages) and data/labels.json
 * (labels_microtime, labels: name to text).
 */
final class StartCalls {
    private StartCalls() {
    }

    static void register(StubServer s) {
        // Url: the base that Setting.url takes; the API and the files lie under it.
        s.routes.put(StubServer.URL_CALL, form -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("url", s.base());
            return new StubServer.Reply(200, reply);
        });

        // Label: every label when the app's copy (its microtime) is older than the data set's.
        s.routes.put(API + "other/label", form -> {
            String microtime = s.data.get("labels_microtime").getAsString();
            JsonArray rows = new JsonArray();
            long since;
            try {
                since = Long.parseLong(form.get("microtime"));
            } catch (RuntimeException e) {
                since = 0;
            }
            if (since < Long.parseLong(microtime)) {
                int id = 0;
                for (Map.Entry<String, JsonElement> label : s.data.getAsJsonObject("labels").entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", ++id);
                    row.addProperty("name", label.getKey());
                    row.add("value", label.getValue());
                    rows.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("microtime", microtime);
            reply.add("data", rows);
            return new StubServer.Reply(200, reply);
        });

        // CheckVersion: 400 for an older apk (force_version 1 below the minimum), else registers the
        // device (the same uniq keeps its token) with what it sent, and gives its token.
        s.routes.put(API + "device/version", form -> {
            JsonObject version = s.data.getAsJsonObject("version"), reply = new JsonObject();
            for (String url : new String[]{"url_site", "url_google", "url_apple"}) reply.add(url, version.get(url));
            int apk = form.number("apk_code", 0);
            if (apk < version.get("latest").getAsInt()) {
                reply.addProperty("force_version", apk < version.get("minimum").getAsInt() ? 1 : 0);
                reply.addProperty("message", "Version " + version.get("latest") + " is out, this is " + apk);
                return new StubServer.Reply(400, reply);
            }
            String uniq = form.get("uniq");
            JsonObject device = s.devices.values().stream()
                    .filter(d -> uniq != null && !uniq.isEmpty() && d.has("uniq") && uniq.equals(d.get("uniq").getAsString()))
                    .findFirst().orElseGet(JsonObject::new);
            String token = device.has("token") ? device.get("token").getAsString() : UUID.randomUUID().toString();
            form.fields.forEach((name, value) -> {
                if (!name.startsWith("key_")) device.addProperty(name, value);
            });
            device.addProperty("token", token);
            s.devices.put(token, device);
            reply.addProperty("token", token);
            reply.addProperty("force_version", 0);
            reply.addProperty("message", "Device registered");
            return new StubServer.Reply(200, reply);
        });

        // Language: the languages, and status_fa (1 lets the app list every one).
        s.routes.put(API + "language", form -> {
            JsonObject reply = new JsonObject();
            reply.add("status_fa", s.data.get("status_fa"));
            reply.add("data", s.data.get("languages"));
            return new StubServer.Reply(200, reply);
        });

        // LanguageSet: keeps the chosen language (one of the data set's) on the device.
        s.routes.put(API + "language/set", form -> {
            for (JsonElement element : s.data.getAsJsonArray("languages")) {
                JsonObject language = element.getAsJsonObject();
                if (language.get("id").getAsInt() == form.number("language", -1)) {
                    JsonObject device = s.device(form);
                    if (device != null) device.addProperty("language", form.get("language"));
                    return message(200, language.get("title").getAsString() + " is now the app's language");
                }
            }
            return message(400, "Unknown language " + form.get("language"));
        });
    }
}
