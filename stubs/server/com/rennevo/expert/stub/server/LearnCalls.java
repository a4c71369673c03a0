// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static com.rennevo.expert.stub.server.StubServer.API;
import static com.rennevo.expert.stub.server.StubServer.message;

/**
 * Stand-in for the backend's learning calls (ApiInterface Skill, SkillUnit, Training, TrainingMovie,
 * TrainingUnit, Score, ScoreSave, AddFavorite, Favorite, LastView; UnitCalls, registered from here,
 * adds the unit details and the level downloads), from data/learn.json: skills and skill_levels;
 * trainings, training_levels and movies (of training 1, each in a level); skill_units and
 * training_units (ids unique over both; a unit of training 1 has the movie_id it belongs to, which the
 * app takes as its level_id); segments (the sections every unit of a skill or training has, by
 * part_type 0 skill / 1 training and part_id; segment_id is the kind, segment_select_id the row's id;
 * gem and xp are what finishing one earns); unit_content (what a segment shows, by segment id);
 * segment_kinds (kind to the Download reply's part: course, word, movie or an exam). Every list row
 * has a microtime; a list call sends the rows newer than the app's copy.
 * What each user (Rows.user) sends is kept here: segment scores, favorites and last views. Lock and
 * purchase state come from the data set and the account; nothing here unlocks content.
 */
final class LearnCalls {
    /** The first four of progress(): what a Score row and reply give. */
    private static final String[] SUMS = {"gem", "xp", "gem_user", "xp_user"};

    private LearnCalls() {
    }

    static void register(StubServer s) {
        Map<String, JsonObject> users = s.learners;
        UnitCalls.register(s, users);

        // Skill: the skills and the levels newer than the app's copies.
        s.routes.put(API + "skill", form -> {
            JsonObject reply = new JsonObject();
            Rows.newer(reply, rows(s, "skills", row -> true), form.get("microtime_skill"), "microtime_skill", "skill");
            Rows.newer(reply, rows(s, "skill_levels", row -> true), form.get("microtime_level"), "microtime_level", "level");
            return new StubServer.Reply(200, reply);
        });

        // Training: likewise, and every training's progress (type 1) from the user's scores.
        s.routes.put(API + "training", form -> {
            JsonObject reply = new JsonObject(), user = user(users, s, form);
            Rows.newer(reply, rows(s, "trainings", row -> true), form.get("microtime_training"), "microtime_training", "training");
            Rows.newer(reply, rows(s, "training_levels", row -> true), form.get("microtime_level"), "microtime_level", "level");
            JsonArray percentage = new JsonArray();
            stream(s, "trainings").forEach(training -> {
                int[] sum = new int[6];
                units(s, 1).filter(u -> partId(u) == get(training, "id")).forEach(u -> add(sum, progress(s, user, u)));
                JsonObject row = new JsonObject();
                row.add("record_id", training.get("id"));
                row.addProperty("type", 1);
                row.addProperty("progress", sum[5] == 0 ? 0 : sum[4] * 100 / sum[5]);
                percentage.add(row);
            });
            reply.add("percentage", percentage);
            return new StubServer.Reply(200, reply);
        });

        // TrainingMovie: the movies of a training newer than the app's copy.
        s.routes.put(API + "training/movie", form -> {
            JsonObject reply = new JsonObject();
            int training = form.number("training_id", -1);
            Rows.newer(reply, rows(s, "movies", row -> get(row, "training_id") == training), form.get("microtime"), "microtime", "data");
            return new StubServer.Reply(200, reply);
        });

        // SkillUnit: a skill's units newer than the app's copy; TrainingUnit: the units of one level of
        // a training (of training 1: of one movie) every time, as the app asks by level but keeps one
        // microtime per training.
        s.routes.put(API + "skill/unit", form -> units(s, users, form, 0, form.number("skill_id", -1),
                u -> true, form.get("microtime")));
        s.routes.put(API + "training/unit", form -> units(s, users, form, 1, form.number("training_id", -1),
                u -> level(u) == form.number("level_id", -1), null));

        // Score: gems, XP and progress for the units of a skill (type 0) or training (type 1) that the
        // ids given (-1: any) select, one row for each value of the first id not given (skill or
        // training, level, movie, else unit: percentage 0..100, for a unit 0..4 with its segments).
        s.routes.put(API + "other/segment-report", form -> {
            int type = form.number("type", 0);
            List<String> ids = type == 0 ? List.of("skill_id", "level_id", "id") : List.of("training_id", "level_id", "movie_id", "id");
            JsonObject user = user(users, s, form);
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            Map<String, int[]> sums = new LinkedHashMap<>();
            units(s, type).forEach(u -> {
                String by = null;
                for (String id : ids) {
                    int wanted = id.equals("id") ? -1 : form.number(id, -1);
                    if (wanted >= 0 && get(u, id) != wanted) return;
                    if (wanted < 0 && by == null && u.has(id)) by = id;
                }
                String group = by;
                JsonObject row = rows.computeIfAbsent(group + get(u, group), key -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("type", type);
                    for (String id : List.of("skill_id", "training_id", "level_id", "movie_id", "unit_id")) r.addProperty(id, -1);
                    for (String id : ids.subList(0, ids.indexOf(group) + 1)) r.addProperty(id.equals("id") ? "unit_id" : id, get(u, id));
                    r.add("segment", new JsonArray());
                    return r;
                });
                add(sums.computeIfAbsent(group + get(u, group), key -> new int[6]), progress(s, user, u));
                if (group.equals("id")) {
                    for (JsonObject segment : segments(s, u)) {
                        JsonObject item = new JsonObject();
                        int read = read(user, u, segment), total = total(s, segment);
                        item.add("segment_id", segment.get("segment_id"));
                        item.add("segment_select_id", segment.get("segment_select_id"));
                        item.addProperty("status_complete", read >= total ? 1 : 0);
                        item.addProperty("total", String.valueOf(total));
                        item.addProperty("user", String.valueOf(read));
                        row.getAsJsonArray("segment").add(item);
                    }
                }
            });
            int[] all = new int[6];
            JsonArray data = new JsonArray();
            rows.forEach((key, row) -> {
                int[] sum = sums.get(key);
                add(all, sum);
                for (int i = 0; i < SUMS.length; i++) row.addProperty(SUMS[i], String.valueOf(sum[i]));
                row.addProperty("percentage", sum[5] == 0 ? 0 : sum[4] * (key.startsWith("id") ? 4 : 100) / sum[5]);
                data.add(row);
            });
            JsonObject reply = message(200, data.size() + " rows").body;
            for (int i = 0; i < SUMS.length; i++) reply.addProperty(SUMS[i], String.valueOf(all[i]));
            reply.add("data", data);
            return new StubServer.Reply(200, reply);
        });

        // ScoreSave: keeps how far the user got in a segment (at most its count_total); status_reward 1
        // when this save passes the segment's half (half()), where the app sends it from a lesson or an
        // exam, status_reward_complete 1 when every segment of the unit is past it too.
        // The purchase state is the signed-in account's (else the data set's new account's).
        s.routes.put(API + "other/segment-report-save", form -> {
            JsonObject unit = unit(s, form.number("unit_id", -1));
            JsonObject segment = unit == null ? null : segment(s, unit, form.number("segment_id", -1), form.number("segment_select_id", -1));
            if (segment == null) return message(404, "Unknown unit segment");
            JsonObject user = user(users, s, form);
            int total = total(s, segment), before = read(user, unit, segment);
            int after = Math.max(before, Math.min(total, form.number("count_read", 0)));
            user.getAsJsonObject("scores").addProperty(get(unit, "id") + ":" + get(segment, "id"), after);
            boolean done = before < half(total) && after >= half(total);
            boolean unitDone = done && segments(s, unit).stream().allMatch(g -> read(user, unit, g) >= half(total(s, g)));
            JsonObject account = s.account(form) != null ? s.account(form) : s.data.getAsJsonObject("account");
            JsonObject reply = message(200, segment.get("title").getAsString() + ": " + after + " of " + total).body;
            reply.addProperty("status_reward", done ? 1 : 0);
            reply.addProperty("status_reward_complete", unitDone ? 1 : 0);
            reply.addProperty("is_free", text(account, "is_free"));
            reply.addProperty("is_trial", text(account, "is_trial"));
            reply.addProperty("is_purchase", text(account, "purchase_status"));
            return new StubServer.Reply(200, reply);
        });

        // AddFavorite: toggles a unit (part_type 0 skill, 1 training) in the user's favorites.
        s.routes.put(API + "favorite/save", form -> {
            JsonObject unit = unit(s, form.number("unit_id", -1));
            if (unit == null || partType(unit) != form.number("part_type", -1)) return message(404, "Unknown unit " + form.get("unit_id"));
            JsonObject favorites = user(users, s, form).getAsJsonObject("favorites");
            String key = get(unit, "id") + ":" + partType(unit);
            JsonObject favorite = favorites.has(key) ? favorites.getAsJsonObject(key) : new JsonObject();
            if (!favorite.has("id")) favorite.addProperty("id", favorites.size() + 1);
            int status = favorite.has("status") && favorite.get("status").getAsInt() == 1 ? 0 : 1;
            favorite.addProperty("status", status);
            favorite.addProperty("microtime", Rows.now());
            favorites.add(key, favorite);
            JsonObject reply = message(200, unit.get("title").getAsString()
                    + (status == 1 ? " is in your favorites" : " is no longer in your favorites")).body;
            reply.addProperty("status", status);
            return new StubServer.Reply(200, reply);
        });

        // Favorite: the user's favorites changed since the app's copy (status 0: removed), each with
        // its unit's segments.
        s.routes.put(API + "favorite", form -> {
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonElement> entry : user(users, s, form).getAsJsonObject("favorites").entrySet()) {
                JsonObject favorite = entry.getValue().getAsJsonObject();
                JsonObject unit = unit(s, Integer.parseInt(entry.getKey().split(":")[0])), row = entry(s, unit);
                for (String field : new String[]{"id", "status", "microtime"}) row.add(field, favorite.get(field));
                JsonArray list = new JsonArray();
                for (JsonObject segment : segments(s, unit)) {
                    JsonObject item = segment.deepCopy();
                    item.add("favorite_id", favorite.get("id"));
                    item.add("unit_id", unit.get("id"));
                    item.addProperty("part_type", String.valueOf(partType(unit)));
                    item.addProperty("priority", segment.get("priority").getAsString());
                    list.add(item);
                }
                row.add("segment", list);
                rows.add(row);
            }
            JsonObject reply = new JsonObject();
            Rows.newer(reply, rows, form.get("microtime"), "microtime", "favorite");
            return new StubServer.Reply(200, reply);
        });

        // LastView: the segments the user opened last (unit details), newest first.
        s.routes.put(API + "favorite/last-activity", form -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : user(users, s, form).getAsJsonArray("views")) {
                JsonObject view = element.getAsJsonObject(), unit = unit(s, get(view, "unit_id")), row = entry(s, unit);
                JsonObject segment = segment(s, unit, -1, get(view, "segment_select_id"));
                row.addProperty("id", rows.size() + 1);
                row.add("segment_id", segment.get("segment_id"));
                row.add("segment_select_id", segment.get("segment_select_id"));
                row.add("image", segment.get("image"));
                row.addProperty("unit_path", row.get("unit_path").getAsString() + " / " + segment.get("title").getAsString());
                rows.add(row);
            }
            JsonObject reply = message(200, rows.size() + " last views").body;
            reply.addProperty("microtime", String.valueOf(Rows.now()));
            reply.add("last_activity", rows);
            return new StubServer.Reply(200, reply);
        });
    }

    /** SkillUnit and TrainingUnit: the part's units with the user's favorites, gems and XP, its segments, and the favorite flags. */
    private static StubServer.Reply units(StubServer s, Map<String, JsonObject> users, StubServer.Form form, int type, int part,
                                          Predicate<JsonObject> pass, String microtime) {
        JsonObject user = user(users, s, form), reply = new JsonObject(), favorites = user.getAsJsonObject("favorites");
        JsonArray rows = new JsonArray(), segments = new JsonArray(), flags = new JsonArray();
        units(s, type).filter(u -> partId(u) == part && pass.test(u)).forEach(u -> {
            JsonObject row = u.deepCopy();
            int[] sum = progress(s, user, u);
            row.addProperty("level_id", level(u));
            row.addProperty("favorite", favorites.has(get(u, "id") + ":" + type)
                    ? favorites.getAsJsonObject(get(u, "id") + ":" + type).get("status").getAsInt() : 0);
            row.addProperty("gem", String.valueOf(sum[0]));
            row.addProperty("xp", String.valueOf(sum[1]));
            rows.add(row);
        });
        stream(s, "segments").filter(g -> get(g, "part_type") == type && get(g, "part_id") == part).forEach(segments::add);
        favorites.entrySet().stream().filter(e -> e.getKey().endsWith(":" + type)).forEach(e -> {
            JsonObject flag = new JsonObject();
            flag.addProperty("unit_id", Integer.parseInt(e.getKey().split(":")[0]));
            flag.addProperty("part_type", type);
            flag.add("favorite", e.getValue().getAsJsonObject().get("status"));
            flags.add(flag);
        });
        Rows.newer(reply, rows, microtime, "microtime", "data");
        reply.add("segment", segments);
        reply.add("favorite", flags);
        return new StubServer.Reply(200, reply);
    }

    /** Copies of the rows of a data list that pass. */
    private static JsonArray rows(StubServer s, String list, Predicate<JsonObject> pass) {
        JsonArray rows = new JsonArray();
        stream(s, list).filter(pass).forEach(row -> rows.add(row.deepCopy()));
        return rows;
    }

    static Stream<JsonObject> stream(StubServer s, String list) {
        return StreamSupport.stream(s.data.getAsJsonArray(list).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** A row's number field; -1 when it has none. */
    static int get(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : -1;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : "0";
    }

    private static JsonObject find(StubServer s, String list, int id) {
        return stream(s, list).filter(row -> get(row, "id") == id).findFirst().orElse(null);
    }

    /** The skill (type 0) or training (type 1) units. */
    static Stream<JsonObject> units(StubServer s, int type) {
        return stream(s, type == 0 ? "skill_units" : "training_units");
    }

    /** The skill or training unit with this id, or null. */
    static JsonObject unit(StubServer s, int id) {
        return Stream.concat(units(s, 0), units(s, 1)).filter(u -> get(u, "id") == id).findFirst().orElse(null);
    }

    static int partType(JsonObject unit) {
        return unit.has("skill_id") ? 0 : 1;
    }

    /** The unit's skill or training. */
    static int partId(JsonObject unit) {
        return get(unit, partType(unit) == 0 ? "skill_id" : "training_id");
    }

    /** The level the app files a unit under: its movie, if it has one. */
    static int level(JsonObject unit) {
        return get(unit, unit.has("movie_id") ? "movie_id" : "level_id");
    }

    static List<JsonObject> segments(StubServer s, JsonObject unit) {
        return stream(s, "segments").filter(g -> get(g, "part_type") == partType(unit) && get(g, "part_id") == partId(unit))
                .collect(Collectors.toList());
    }

    /** The unit's segment with this select id and kind (-1: any), or null. */
    static JsonObject segment(StubServer s, JsonObject unit, int kind, int select) {
        return segments(s, unit).stream().filter(g -> get(g, "segment_select_id") == select && (kind < 0 || get(g, "segment_id") == kind))
                .findFirst().orElse(null);
    }

    /** The segment's Download part: course, word, movie or an exam ("..._exam"). */
    static String kind(StubServer s, JsonObject segment) {
        return s.data.getAsJsonObject("segment_kinds").get(segment.get("segment_id").getAsString()).getAsString();
    }

    static JsonObject content(StubServer s, JsonObject segment) {
        return s.data.getAsJsonObject("unit_content").getAsJsonObject(segment.get("id").getAsString());
    }

    /** A segment's count_total: seconds to read or watch, its words, or the right answers its exam needs (as the app counts). */
    static int total(StubServer s, JsonObject segment) {
        String kind = kind(s, segment);
        JsonObject content = content(s, segment);
        if (kind.equals("word")) return content.getAsJsonArray("words").size();
        if (!kind.endsWith("_exam")) return content.get("seconds").getAsInt();
        int questions = content.getAsJsonArray("questions").size();
        return questions == 1 ? 1 : questions / 2 + 1;
    }

    /** Over half of a count, all of one: where the app saves a segment's progress on the way. */
    private static int half(int total) {
        return total == 1 ? 1 : total / 2 + 1;
    }

    /** How far the user got in the unit's segment (ScoreSave). */
    static int read(JsonObject user, JsonObject unit, JsonObject segment) {
        JsonObject scores = user.getAsJsonObject("scores");
        String key = get(unit, "id") + ":" + get(segment, "id");
        return scores.has(key) ? scores.get(key).getAsInt() : 0;
    }

    /** What the user sent: scores ("unit:segment" to count read), favorites ("unit:part_type") and views. */
    static JsonObject user(Map<String, JsonObject> users, StubServer s, StubServer.Form form) {
        return users.computeIfAbsent(Rows.user(s, form), id -> {
            JsonObject user = new JsonObject();
            user.add("scores", new JsonObject());
            user.add("favorites", new JsonObject());
            user.add("views", new JsonArray());
            return user;
        });
    }

    /** {gem, xp, gem_user, xp_user, segments done, segments} of a unit for the user. */
    private static int[] progress(StubServer s, JsonObject user, JsonObject unit) {
        int[] sum = new int[6];
        for (JsonObject segment : segments(s, unit)) {
            boolean done = read(user, unit, segment) >= total(s, segment);
            int gem = segment.get("gem").getAsInt(), xp = segment.get("xp").getAsInt();
            add(sum, new int[]{gem, xp, done ? gem : 0, done ? xp : 0, done ? 1 : 0, 1});
        }
        return sum;
    }

    private static void add(int[] sum, int[] more) {
        for (int i = 0; i < sum.length; i++) sum[i] += more[i];
    }

    /** A favorite's or last view's unit, with its skill or training and level (LastViewModel). */
    private static JsonObject entry(StubServer s, JsonObject unit) {
        int type = partType(unit);
        JsonObject part = find(s, type == 0 ? "skills" : "trainings", partId(unit)), row = new JsonObject(),
                level = find(s, type == 0 ? "skill_levels" : "training_levels", get(unit, "level_id")), movie = find(s, "movies", get(unit, "movie_id"));
        row.add("unit_id", unit.get("id"));
        row.add("unit_title", unit.get("title"));
        row.add("image", unit.get("image"));
        row.addProperty("part_type", String.valueOf(type));
        row.addProperty("skill_id", type == 0 ? partId(unit) : -1);
        row.addProperty("training_id", type == 1 ? partId(unit) : -1);
        row.add(type == 0 ? "skill_title" : "training_title", part.get("title"));
        row.add("level_id", unit.get("level_id"));
        row.add("level_title", level.get("title"));
        row.addProperty("unit_path", part.get("title").getAsString() + " / " + level.get("title").getAsString()
                + (movie == null ? "" : " / " + movie.get("title").getAsString()));
        row.addProperty("status", 1);
        return row;
    }
}
