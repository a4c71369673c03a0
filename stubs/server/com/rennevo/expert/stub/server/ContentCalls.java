// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.rennevo.expert.stub.server.StubServer.API;
import static com.rennevo.expert.stub.server.StubServer.message;

/**
 * Stand-in for the backend's content calls (ApiInterface Goal, GoalExamReading/Listening/Speaking/
 * Writing, GoalExam, CategoryDictionary, SearchDictionary, Translate, Notification, NotificationSee,
 * Message, MessageDetail, Help, SupportFaq, SupportSocial), from data/other.json: goals,
 * goal_exams, dictionary_words, notifications, messages, help, faq, social. Keeps each user's goal
 * exam results and which notifications and messages each user opened.
 * The offline dictionary (files/dictionary.zip, dictionary.db inside) holds the same
 * dictionary_words, made with the sqlite3 command line: CREATE TABLE Dictionary (id INTEGER PRIMARY
 * KEY, category_id INTEGER, word TEXT, description TEXT), rows from json_each(readfile(
 * 'data/other.json'), '$.dictionary_words'); category 2n-1 is English to language n, 2n language n
 * to English, 9 English to English.
 */
final class ContentCalls {
    private static final int PAGE = 10;

    private ContentCalls() {
    }

    static void register(StubServer s) {
        Map<String, JsonObject> results = new ConcurrentHashMap<>();
        Map<String, Set<String>> seen = new ConcurrentHashMap<>();

        // Help, SupportFaq, SupportSocial: the rows newer than the app's copy.
        for (String[] call : new String[][]{{"other/help", "help"}, {"support/faq", "faq"}, {"support/social", "social"}}) {
            s.routes.put(API + call[0], form -> Rows.newer(Rows.list(s, call[1]), form, "data"));
        }

        // Goal: the goals newer than the app's copy, and the user's level in each (exam 0 until an
        // exam is sent).
        s.routes.put(API + "goal", form -> {
            JsonArray goals = Rows.list(s, "goals"), exam = new JsonArray();
            JsonObject mine = results.computeIfAbsent(Rows.user(s, form), u -> new JsonObject());
            for (JsonElement goal : goals) {
                String id = goal.getAsJsonObject().get("id").getAsString();
                exam.add(mine.has(id) ? mine.get(id) : result(id, 0, "A1", 0));
            }
            StubServer.Reply reply = Rows.newer(goals, form, "info");
            reply.body.add("exam", exam);
            return reply;
        });

        // GoalExamReading, GoalExamListening, GoalExamSpeaking, GoalExamWriting: the exam's questions.
        for (String exam : new String[]{"reading", "listening", "speaking", "writing"}) {
            s.routes.put(API + "goal/exam-" + exam, form -> {
                JsonObject reply = s.data.getAsJsonObject("goal_exams").getAsJsonObject(exam).deepCopy();
                reply.addProperty("message", "The " + exam + " exam");
                return new StubServer.Reply(200, reply);
            });
        }

        // GoalExam: keeps the result as the user's level in that goal; progress is the score (right
        // minus wrong answers) as a share of the questions sent.
        s.routes.put(API + "goal/exam", form -> {
            String goal = form.get("skill_id"), level = form.get("score_title");
            if (Rows.find(Rows.list(s, "goals"), "id", goal) == null) return message(404, "Unknown goal " + goal);
            int questions;
            try {
                questions = JsonParser.parseString(form.get("question")).getAsJsonObject().getAsJsonArray("question").size();
            } catch (RuntimeException e) {
                return message(400, "The answers are missing");
            }
            int progress = Math.max(0, Math.min(100, form.number("score", 0) * 100 / Math.max(1, questions)));
            results.computeIfAbsent(Rows.user(s, form), u -> new JsonObject()).add(goal, result(goal, 1, level, progress));
            return message(200, "Your level is " + level);
        });

        // CategoryDictionary: the three directions for the device's language.
        s.routes.put(API + "dictionary/category", form -> {
            String language = "your language";
            for (JsonElement l : s.data.getAsJsonArray("languages")) {
                if (l.getAsJsonObject().get("id").getAsInt() == language(s, form)) language = l.getAsJsonObject().get("title").getAsString();
            }
            JsonArray rows = new JsonArray();
            String[][] directions = {{"English", language}, {language, "English"}, {"English", "English"}};
            for (int i = 0; i < directions.length; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("id", i + 1);
                row.addProperty("lable", directions[i][0]);
                row.addProperty("title", directions[i][1]);
                rows.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "Dictionary directions");
            reply.add("data", rows);
            return new StubServer.Reply(200, reply);
        });

        // SearchDictionary and Translate: the words starting with the one sent, in the direction
        // sent (type 0: English to the device's language, 1: back to English, 2: English to
        // English); Translate sends none: a lesson's English to the device's language.
        s.routes.put(API + "dictionary/search", form -> words(s, form, form.number("type", 0)));
        s.routes.put(API + "dictionary/translate", form -> words(s, form, 0));

        // Notification, Message: one page of the live rows, and the ids removed since microtime_delete.
        s.routes.put(API + "alert/notification", form -> page(s, "notifications", form, seen));
        s.routes.put(API + "alert/message", form -> page(s, "messages", form, seen));

        // NotificationSee, MessageDetail: one row, which the user has now seen.
        String[][] details = {{"alert/notification-see", "notifications", "item_id", "info"}, {"alert/message-detail", "messages", "message_id", "data"}};
        for (String[] call : details) {
            s.routes.put(API + call[0], form -> {
                JsonObject row = Rows.find(Rows.list(s, call[1]), "id", String.valueOf(form.get(call[2])));
                if (row == null || row.get("status").getAsInt() != 1) return message(404, "Not found: " + form.get(call[2]));
                seen.computeIfAbsent(call[1] + row.get("id"), k -> ConcurrentHashMap.newKeySet()).add(Rows.user(s, form));
                JsonObject reply = new JsonObject();
                reply.add(call[3], seen(row, call[1], Rows.user(s, form), seen));
                return new StubServer.Reply(200, reply);
            });
        }
    }

    private static JsonObject result(String goal, int exam, String level, int progress) {
        JsonObject row = new JsonObject();
        row.addProperty("record_id", Integer.parseInt(goal));
        row.addProperty("type", 0);
        row.addProperty("default", 1 - exam);
        row.addProperty("exam", exam);
        row.addProperty("level", level);
        row.addProperty("progress", progress);
        return row;
    }

    /** The device's language (language/set or device/version), 0 when it has none. */
    private static int language(StubServer s, StubServer.Form form) {
        JsonObject device = s.device(form);
        return device == null || !device.has("language") ? 0 : (int) Rows.number(device.get("language").getAsString());
    }

    private static StubServer.Reply words(StubServer s, StubServer.Form form, int type) {
        String word = form.get("word") == null ? "" : form.get("word").trim().toLowerCase(Locale.ROOT);
        int language = language(s, form);
        int category = type == 2 || language < 1 || language > 4 ? 9 : 2 * language - 1 + type;
        JsonArray found = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("dictionary_words")) {
            JsonObject row = e.getAsJsonObject();
            if (!word.isEmpty() && row.get("category_id").getAsInt() == category
                    && row.get("word").getAsString().toLowerCase(Locale.ROOT).startsWith(word)) found.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", found);
        return new StubServer.Reply(200, reply);
    }

    private static StubServer.Reply page(StubServer s, String key, StubServer.Form form, Map<String, Set<String>> seen) {
        long since = Rows.number(form.get("microtime_delete")), newest = since;
        JsonArray live = new JsonArray(), removed = new JsonArray(), rows = new JsonArray();
        for (JsonElement e : Rows.list(s, key)) {
            JsonObject row = e.getAsJsonObject();
            long time = row.get("microtime").getAsLong();
            newest = Math.max(newest, time);
            if (row.get("status").getAsInt() == 1) {
                live.add(row);
            } else if (time > since) {
                JsonObject id = new JsonObject();
                id.add("id", row.get("id"));
                removed.add(id);
            }
        }
        int from = (Math.max(1, form.number("page", 1)) - 1) * PAGE;
        for (int i = from; i < Math.min(live.size(), from + PAGE); i++) {
            rows.add(seen(live.get(i).getAsJsonObject(), key, Rows.user(s, form), seen));
        }
        JsonObject page = new JsonObject(), reply = new JsonObject();
        page.addProperty("total", live.size());
        page.add("data", rows);
        reply.add("data", page);
        reply.addProperty("microtime_delete", String.valueOf(newest));
        reply.add("disable", removed);
        return new StubServer.Reply(200, reply);
    }

    /** The row with see (1 once this user opened it) and count (its views) added to the data set's. */
    private static JsonObject seen(JsonObject row, String key, String user, Map<String, Set<String>> seen) {
        Set<String> users = seen.getOrDefault(key + row.get("id"), Set.of());
        row.addProperty("see", users.contains(user) ? 1 : 0);
        row.addProperty("count", row.get("count").getAsInt() + users.size());
        return row;
    }
}
