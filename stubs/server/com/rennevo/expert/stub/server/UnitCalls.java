// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.rennevo.expert.stub.server.LearnCalls.content;
import static com.rennevo.expert.stub.server.LearnCalls.get;
import static com.rennevo.expert.stub.server.LearnCalls.kind;
import static com.rennevo.expert.stub.server.LearnCalls.partId;
import static com.rennevo.expert.stub.server.LearnCalls.partType;
import static com.rennevo.expert.stub.server.StubServer.API;
import static com.rennevo.expert.stub.server.StubServer.message;

/**
 * Stand-in for the backend's unit calls (ApiInterface Unit_Detail, Unit_Detail_Word and UnitExam on
 * skill/unit-detail, UnitDetailVideo on training/unit-detail; SkillDownload, TrainingDownload), from
 * the units, segments and unit_content of data/learn.json (see LearnCalls, which registers these).
 * A unit detail answers by the segment's kind: a course (UnitDetails: html, meaning html and sound
 * under files/), the words with their examples (UnitWord), the movie with its subtitles (UnitVideo) or
 * an exam's questions (UnitExam), each with the report that ScoreSave takes back; it is kept as the
 * user's last view. The content rows carry the ids the app files them under: part_id the unit,
 * segment_id the segment's id (an exam's: its segment_select_id).
 */
final class UnitCalls {
    private UnitCalls() {
    }

    static void register(StubServer s, Map<String, JsonObject> users) {
        StubServer.Route detail = form -> {
            JsonObject unit = LearnCalls.unit(s, form.number("unit_id", -1));
            JsonObject segment = unit == null ? null
                    : LearnCalls.segment(s, unit, form.number("segment_id", -1), form.number("segment_select_id", -1));
            if (segment == null) return message(404, "Unknown unit segment");
            JsonObject user = LearnCalls.user(users, s, form), report = new JsonObject();
            boolean skill = partType(unit) == 0;
            report.addProperty("skill_id", skill ? partId(unit) : -1);
            report.addProperty("training_id", skill ? -1 : partId(unit));
            report.addProperty("level_id", get(unit, "level_id"));
            report.addProperty("movie_id", get(unit, "movie_id"));
            report.add("unit_id", unit.get("id"));
            report.add("segment_id", segment.get("segment_id"));
            report.add("segment_select_id", segment.get("segment_select_id"));
            report.addProperty("count_total", String.valueOf(LearnCalls.total(s, segment)));
            report.addProperty("count_read", String.valueOf(LearnCalls.read(user, unit, segment)));

            JsonArray views = new JsonArray();
            JsonObject view = new JsonObject();
            view.add("unit_id", unit.get("id"));
            view.add("segment_select_id", segment.get("segment_select_id"));
            views.add(view);
            for (JsonElement old : user.getAsJsonArray("views")) if (!old.equals(view) && views.size() < 10) views.add(old);
            user.add("views", views);

            JsonObject reply = message(200, unit.get("title").getAsString()).body;
            reply.add("title", segment.get("title"));
            reply.add("report", report);
            reply.add("data", model(s, unit, segment));
            return new StubServer.Reply(200, reply);
        };
        s.routes.put(API + "skill/unit-detail", detail);
        s.routes.put(API + "training/unit-detail", detail);

        // SkillDownload, TrainingDownload: everything the units of a level (of training 1: a movie)
        // show, by Download part (data set's download_parts).
        for (String[] call : new String[][]{{"skill/download", "skill_id", "0"}, {"training/download", "training_id", "1"}}) {
            s.routes.put(API + call[0], form -> {
                int part = form.number(call[1], -1), level = form.number("level_id", -1);
                List<JsonObject> units = LearnCalls.units(s, Integer.parseInt(call[2]))
                        .filter(u -> partId(u) == part && LearnCalls.level(u) == level).collect(Collectors.toList());
                if (units.isEmpty()) return message(404, "No units in level " + level);
                JsonObject reply = new JsonObject();
                for (JsonElement name : s.data.getAsJsonArray("download_parts")) {
                    JsonObject entry = message(200, "").body;
                    if (name.getAsString().equals("word")) {
                        JsonObject info = new JsonObject();
                        info.add("word", new JsonArray());
                        info.add("example", new JsonArray());
                        entry.add("info", info);
                    } else {
                        entry.add("info", new JsonArray());
                    }
                    reply.add(name.getAsString(), entry);
                }
                for (JsonObject unit : units) {
                    for (JsonObject segment : LearnCalls.segments(s, unit)) {
                        JsonElement info = reply.getAsJsonObject(kind(s, segment)).get("info"), model = model(s, unit, segment);
                        if (info.isJsonObject()) {
                            for (String list : new String[]{"word", "example"}) {
                                info.getAsJsonObject().getAsJsonArray(list).addAll(model.getAsJsonObject().getAsJsonArray(list));
                            }
                        } else if (model.isJsonArray()) {
                            info.getAsJsonArray().addAll(model.getAsJsonArray());
                        } else {
                            info.getAsJsonArray().add(model);
                        }
                    }
                }
                for (JsonElement name : s.data.getAsJsonArray("download_parts")) {
                    JsonObject entry = reply.getAsJsonObject(name.getAsString());
                    JsonElement info = entry.get("info");
                    int count = info.isJsonArray() ? info.getAsJsonArray().size() : info.getAsJsonObject().getAsJsonArray("word").size();
                    entry.addProperty("message", count + " in level " + level);
                }
                return new StubServer.Reply(200, reply);
            });
        }
    }

    /**
     * What the segment shows in the unit, in its reply model's shape: a course or movie object, the
     * words ({word, example}) or the exam's questions.
     */
    static JsonElement model(StubServer s, JsonObject unit, JsonObject segment) {
        String kind = kind(s, segment);
        JsonObject content = content(s, segment);
        if (kind.equals("word")) {
            JsonArray words = new JsonArray(), examples = new JsonArray();
            for (JsonElement element : content.getAsJsonArray("words")) {
                JsonObject word = element.getAsJsonObject().deepCopy();
                JsonArray wordExamples = word.remove("examples").getAsJsonArray();
                word.add("id", word.get("word_id"));
                word.add("part_id", unit.get("id"));
                word.add("segment_id", segment.get("id"));
                word.addProperty("priority", words.size() + 1);
                word.addProperty("status", 1);
                words.add(word);
                for (JsonElement example : wordExamples) {
                    JsonObject row = example.getAsJsonObject();
                    row.addProperty("id", examples.size() + 1);
                    row.add("word_id", word.get("word_id"));
                    row.add("unit_id", unit.get("id"));
                    row.add("segment_id", segment.get("id"));
                    row.addProperty("status", 1);
                    examples.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("word", words);
            data.add("example", examples);
            return data;
        }
        if (kind.endsWith("_exam")) {
            JsonArray questions = content.getAsJsonArray("questions").deepCopy();
            for (JsonElement question : questions) {
                question.getAsJsonObject().add("part_id", unit.get("id"));
                question.getAsJsonObject().add("segment_id", segment.get("segment_select_id"));
                question.getAsJsonObject().add("info_id", segment.get("id"));
            }
            return questions;
        }
        JsonObject data = content.deepCopy();
        for (String field : new String[]{"id", "info_id", "segment_id"}) data.add(field, segment.get("id"));
        data.add("part_id", unit.get("id"));
        return data;
    }
}
