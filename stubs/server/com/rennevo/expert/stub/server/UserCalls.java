// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import static com.rennevo.expert.stub.server.StubServer.API;
import static com.rennevo.expert.stub.server.StubServer.FILES;
import static com.rennevo.expert.stub.server.StubServer.message;

/**
 * Stand-in for the backend's calls that keep what the user sends (ApiInterface Note, Leitner,
 * LeitnerBackup, LeitnerRestore, SupportTicket, TicketMessage, ContactUsMessageSend,
 * ContactUsMessageDetail, TicketComment, ProfileLog, ProfileSetting, ProfileExit, DeviceFirebase,
 * LoginInvite, UserInviteDetail, AdvertisingInfo, AdvertisingReward). Notes, Leitner backups,
 * tickets with their chat, comments, invites and ads watched are kept by user (StubServer.sent;
 * support's answers to a ticket come only from a test, StubServer.answerTicket); logs and the
 * Firebase token on the device (StubServer.devices), which ProfileExit signs out; settings in the
 * signed-in account (StubServer.accounts).
 * Data: data/other.json leitner_email with its leitner_words, advertising, invite.
 * The Leitner database that the app downloads first (files/leitner.db) was made with the sqlite3
 * command line as an empty table: CREATE TABLE lightner (id INTEGER PRIMARY KEY AUTOINCREMENT,
 * box_id INTEGER, date_start TEXT, date_ready TEXT, microtime_start INTEGER, microtime_ready INTEGER,
 * word TEXT, mean TEXT, image TEXT, definition TEXT, example TEXT, phonetic_british TEXT,
 * phonetic_american TEXT).
 */
final class UserCalls {
    private UserCalls() {
    }

    static void register(StubServer s) {
        Map<String, JsonObject> users = s.sent;

        // Note: applies the unsynced rows sent in info ({"note": [{id, title, description,
        // status}]}, id -1 for a new one), then gives the user's notes newer than the app's copy.
        s.routes.put(API + "note", form -> {
            JsonArray notes = Rows.kept(users, Rows.user(s, form), "notes"), sent;
            try {
                String info = form.get("info");
                sent = info == null || info.isEmpty() ? new JsonArray() : JsonParser.parseString(info).getAsJsonObject().getAsJsonArray("note");
            } catch (RuntimeException e) {
                return message(400, "info is not a note list");
            }
            for (JsonElement e : sent) {
                JsonObject in = e.getAsJsonObject(), note = Rows.find(notes, "id", String.valueOf(Rows.string(in, "id")));
                long now = Rows.now();
                if (note == null) {
                    note = new JsonObject();
                    note.addProperty("id", notes.size() + 1);
                    note.addProperty("date", Rows.date(now));
                    notes.add(note);
                }
                note.add("title", in.get("title"));
                note.add("description", in.get("description"));
                note.addProperty("status", "0".equals(Rows.string(in, "status")) ? 0 : 1);
                note.addProperty("microtime", now);
            }
            return Rows.newer(notes, form, "info");
        });

        // Leitner: the words newer than the app's copy that the data set gives the asking user, when
        // that user's account has the email it names (leitner_email); none to any other.
        s.routes.put(API + "leitner", form -> {
            JsonObject account = s.accounts.get(Rows.user(s, form));
            boolean owner = account != null && s.data.get("leitner_email").getAsString().equals(Rows.string(account.getAsJsonObject("data"), "email"));
            return Rows.newer(owner ? Rows.list(s, "leitner_words") : new JsonArray(), form, "data");
        });

        // LeitnerBackup: keeps the uploaded database (part "file") with its word count, the
        // account's last one in its profile (leitnerFile); LeitnerRestore lists the user's backups
        // newer than the app's copy.
        s.routes.put(API + "leitner/backup", form -> {
            byte[] file = form.files.get("file");
            if (file == null || file.length == 0) return message(400, "The backup file is missing");
            JsonArray backups = Rows.kept(users, Rows.user(s, form), "leitner");
            long now = Rows.now();
            JsonObject backup = new JsonObject();
            backup.addProperty("id", backups.size() + 1);
            backup.addProperty("title", "Backup " + (backups.size() + 1) + ": " + form.get("count") + " words");
            backup.addProperty("count", form.get("count"));
            backup.addProperty("date", Rows.date(now));
            backup.addProperty("file", Rows.upload(s, form.get("file"), file));
            backup.addProperty("status", 1);
            backup.addProperty("microtime", now);
            backups.add(backup);
            if (s.account(form) != null) s.account(form).getAsJsonObject("data").add("leitnerFile", backup.get("file"));
            return message(200, "Backup saved");
        });
        s.routes.put(API + "leitner/restore", form -> Rows.newer(Rows.kept(users, Rows.user(s, form), "leitner"), form, "data"));

        // SupportTicket: opens a ticket with its first message (and the picture in part "image").
        s.routes.put(API + "ticket", form -> {
            if (Rows.blank(form.get("subject")) || Rows.blank(form.get("message"))) return message(400, "Subject and message are required");
            String user = Rows.user(s, form);
            JsonArray tickets = Rows.kept(users, user, "tickets");
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", tickets.size() + 1);
            ticket.addProperty("subject", form.get("subject"));
            ticket.addProperty("status", 1);
            ticket.addProperty("status_id", 1);
            ticket.addProperty("image", s.base() + FILES + "image.png");
            tickets.add(ticket);
            say(s, users, user, ticket, form, 0);
            if (form.files.containsKey("image")) say(s, users, user, ticket, form, 1);
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "Your ticket was sent");
            reply.addProperty("ticket_id", ticket.get("id").getAsString());
            return new StubServer.Reply(200, reply);
        });

        // TicketMessage: the user's tickets changed since the app's copy.
        s.routes.put(API + "ticket/message", form -> Rows.newer(Rows.kept(users, Rows.user(s, form), "tickets"), form, "data"));

        // ContactUsMessageSend: adds a message (type 0 text, 2 link, 1 the picture in part "image").
        s.routes.put(API + "ticket/message-send", form -> {
            String user = Rows.user(s, form);
            JsonObject ticket = Rows.find(Rows.kept(users, user, "tickets"), "id", String.valueOf(form.get("ticket_id")));
            int type = form.number("type", 0);
            if (ticket == null) return message(404, "Unknown ticket " + form.get("ticket_id"));
            if (type == 1 ? !form.files.containsKey("image") : Rows.blank(form.get("message"))) return message(400, "The message is empty");
            say(s, users, user, ticket, form, type);
            return message(200, "Message sent");
        });

        // ContactUsMessageDetail: the ticket's messages newer than the app's copy.
        s.routes.put(API + "ticket/message-detail", form -> {
            String user = Rows.user(s, form), id = String.valueOf(form.get("item_id"));
            if (Rows.find(Rows.kept(users, user, "tickets"), "id", id) == null) return message(404, "Unknown ticket " + id);
            JsonArray chat = new JsonArray();
            for (JsonElement line : Rows.kept(users, user, "chat")) {
                if (line.getAsJsonObject().get("ticket_id").getAsString().equals(id)) chat.add(line);
            }
            return Rows.newer(chat, form, "data");
        });

        // TicketComment: keeps the rating (-2: never ask again) and the comment.
        s.routes.put(API + "ticket/comment", form -> {
            JsonObject comment = new JsonObject();
            comment.addProperty("rate", form.get("rate"));
            comment.addProperty("message", form.get("message"));
            Rows.kept(users, Rows.user(s, form), "comments").add(comment);
            return message(200, "Thank you for your comment");
        });

        // ProfileLog, DeviceFirebase: kept on the device (a log with its log_id and the ids sent;
        // token_firebase).
        s.routes.put(API + "account/log", form -> {
            JsonObject device = s.device(form), log = new JsonObject();
            if (device == null) return message(403, "No device token");
            form.fields.forEach((name, value) -> {
                if (!name.startsWith("key_") && !name.equals("token")) log.addProperty(name, value);
            });
            if (!device.has("logs")) device.add("logs", new JsonArray());
            device.getAsJsonArray("logs").add(log);
            return message(200, "Logged");
        });
        s.routes.put(API + "device/token", form -> {
            JsonObject device = s.device(form);
            if (device == null || Rows.blank(form.get("token_firebase"))) return message(400, "No device or Firebase token");
            device.addProperty("token_firebase", form.get("token_firebase"));
            return message(200, "Token saved");
        });

        // ProfileSetting: the settings sent, into the signed-in account's (its profile's "setting").
        s.routes.put(API + "account/setting", form -> {
            JsonObject account = s.account(form);
            if (account == null) return message(400, "Sign in first");
            for (String name : new String[]{"american", "pronunciation", "notification", "sound", "vibrate"}) {
                if (form.get(name) != null) account.getAsJsonObject("setting").addProperty(name, form.number(name, 0));
            }
            return message(200, "Settings saved");
        });

        // ProfileExit: the device no longer belongs to the user.
        s.routes.put(API + "account/exit", form -> {
            JsonObject device = s.device(form);
            if (device == null) return message(403, "No device token");
            device.remove("user_id");
            return message(200, "Signed out");
        });

        // LoginInvite: once per user, a friend's code: one in the data set's invite.friends or
        // another account's ("code" of its user); the profile then has is_invite 1.
        s.routes.put(API + "account/invite", form -> {
            String user = Rows.user(s, form), code = String.valueOf(form.get("code")).trim();
            if (Rows.kept(users, user, "invited").size() > 0) return message(404, "You have already used an invite code");
            boolean known = Rows.find(s.data.getAsJsonObject("invite").getAsJsonArray("friends"), "code", code) != null
                    || s.accounts.entrySet().stream().anyMatch(a -> !a.getKey().equals(user) && code.equals(code(a.getValue())));
            if (!known) return message(404, "The invite code " + code + " is not valid");
            JsonObject invite = new JsonObject();
            invite.addProperty("code", code);
            Rows.kept(users, user, "invited").add(invite);
            if (s.account(form) != null) s.account(form).addProperty("is_invite", 1);
            return message(200, "Invite code accepted");
        });

        // UserInviteDetail: the users who entered the signed-in account's code: all, joined (their
        // account has an email or mobile), waiting (still a guest).
        s.routes.put(API + "account/invite-detail", form -> {
            JsonObject reply = s.data.getAsJsonObject("invite").deepCopy();
            String mine = s.account(form) == null ? null : code(s.account(form));
            reply.remove("friends");
            JsonArray all = new JsonArray(), joined = new JsonArray(), waiting = new JsonArray();
            users.forEach((user, sent) -> {
                JsonArray invited = sent.has("invited") ? sent.getAsJsonArray("invited") : new JsonArray();
                if (mine == null || invited.size() == 0 || !mine.equals(invited.get(0).getAsJsonObject().get("code").getAsString())) return;
                JsonObject friend = s.accounts.containsKey(user) ? s.accounts.get(user).getAsJsonObject("data") : new JsonObject(), row = new JsonObject();
                boolean verified = !Rows.blank(Rows.string(friend, "email")) || !Rows.blank(Rows.string(friend, "mobile"));
                row.addProperty("user", Rows.blank(Rows.string(friend, "name")) ? "User " + user : Rows.string(friend, "name"));
                row.addProperty("status", verified ? 1 : 0);
                all.add(row);
                (verified ? joined : waiting).add(row);
            });
            reply.add("tab1_info", all);
            reply.add("tab2_info", joined);
            reply.add("tab3_info", waiting);
            return new StubServer.Reply(200, reply);
        });

        // AdvertisingInfo: the ads left in the last day, and the milliseconds to wait for the next;
        // AdvertisingReward counts one watched ad when one is allowed and adds its gems to the
        // signed-in account's (its profile's report.gem_user).
        s.routes.put(API + "advertising/info", form -> {
            JsonObject ad = s.data.getAsJsonObject("advertising"), info = new JsonObject(), reply = new JsonObject();
            JsonArray watched = watched(users, Rows.user(s, form));
            info.addProperty("count", ad.get("count").getAsInt() - watched.size());
            info.addProperty("delay", String.valueOf(wait(ad, watched)));
            info.addProperty("price", ad.get("price").getAsString());
            info.addProperty("price_final", ad.get("price").getAsString());
            info.addProperty("price_reward", ad.get("price").getAsString());
            info.addProperty("gift_price", ad.get("gift_price").getAsString());
            info.add("gift_status", ad.get("gift_status"));
            reply.add("info", info);
            reply.add("is_gift", ad.get("is_gift"));
            reply.addProperty("message", "Watch and earn");
            return new StubServer.Reply(200, reply);
        });
        s.routes.put(API + "advertising/reward", form -> {
            JsonObject ad = s.data.getAsJsonObject("advertising");
            JsonArray watched = watched(users, Rows.user(s, form));
            if (watched.size() >= ad.get("count").getAsInt()) return message(400, "No ads left today");
            if (wait(ad, watched) > 0) return message(400, "Wait " + wait(ad, watched) / 1000 + " s for the next ad");
            Rows.kept(users, Rows.user(s, form), "ads").add(System.currentTimeMillis());
            if (s.account(form) != null) {
                JsonObject report = s.account(form).getAsJsonObject("report");
                report.addProperty("gem_user", String.valueOf(report.get("gem_user").getAsLong() + ad.get("price").getAsLong()));
            }
            return message(200, "You earned " + ad.get("price").getAsString() + " gems");
        });
    }

    /** An account's invite code (its user's "code"), or null. */
    private static String code(JsonObject account) {
        return Rows.string(account.getAsJsonObject("data"), "code");
    }

    /** Adds the form's message (or its picture, part "image") to the ticket's chat, from the user. */
    private static void say(StubServer s, Map<String, JsonObject> users, String user, JsonObject ticket, StubServer.Form form, int type) {
        String picture = type == 1 ? Rows.upload(s, form.get("image"), form.files.get("image")) : "";
        say(s, Rows.kept(users, user, "chat"), ticket, type, form.get("message"), picture, user, 0);
    }

    /** Support answers the user's ticket with a text line (user_type 1); the ticket is then answered (status_id 3). */
    static boolean answer(StubServer s, String user, String ticketId, String text) {
        JsonObject ticket = Rows.find(Rows.kept(s.sent, user, "tickets"), "id", ticketId);
        if (ticket == null) return false;
        say(s, Rows.kept(s.sent, user, "chat"), ticket, 0, text, "", "Support", 1);
        ticket.addProperty("status_id", 3);
        return true;
    }

    private static void say(StubServer s, JsonArray chat, JsonObject ticket, int type, String text, String picture, String from, int userType) {
        long now = Rows.now();
        JsonObject line = new JsonObject();
        line.addProperty("id", chat.size() + 1);
        line.add("ticket_id", ticket.get("id"));
        line.addProperty("type", type);
        line.addProperty("message", text);
        line.addProperty("date", Rows.date(now));
        line.addProperty("status", 1);
        line.addProperty("user_info", from);
        line.addProperty("user_type", userType);
        line.addProperty("image", s.base() + FILES + "image.png");
        line.addProperty("image_message", picture);
        line.addProperty("microtime", now);
        chat.add(line);
        ticket.addProperty("date", Rows.date(now));
        ticket.addProperty("date_miladi", Rows.date(now));
        ticket.addProperty("microtime", now);
    }

    /** The times of the ads the user watched in the last day. */
    private static JsonArray watched(Map<String, JsonObject> users, String user) {
        JsonArray all = Rows.kept(users, user, "ads"), day = new JsonArray();
        for (JsonElement time : all) {
            if (time.getAsLong() > System.currentTimeMillis() - 86_400_000L) day.add(time);
        }
        return day;
    }

    private static long wait(JsonObject ad, JsonArray watched) {
        long last = watched.size() == 0 ? 0 : watched.get(watched.size() - 1).getAsLong();
        return Math.max(0, last + ad.get("delay").getAsLong() - System.currentTimeMillis());
    }
}
