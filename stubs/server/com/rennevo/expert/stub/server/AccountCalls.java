// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static com.rennevo.expert.stub.server.StubServer.API;
import static com.rennevo.expert.stub.server.StubServer.message;

/**
 * Stand-in for the backend's account calls (ApiInterface LoginEmail, LoginCode, LoginGuest, Profile,
 * ProfileEdit, DefaultYear, LocationCountry), from data/account.json (account: the profile reply a
 * new account starts from; years; countries with their mcc). An account is kept in
 * StubServer.accounts as its profile reply, with the user in "data"; a device signs in to one by its
 * token ("user_id" on the device). Login codes are made here and kept in StubServer.codes.
 */
final class AccountCalls {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountCalls() {
    }

    static void register(StubServer s) {
        // LoginEmail: type 0 signs in (email, its code, then a mobile and its code when the account
        // has none), type 1 changes the signed-in account's email. A step without a code makes one.
        s.routes.put(API + "account/email", form -> {
            JsonObject device = s.device(form);
            if (device == null) return message(403, "Unknown device token");
            boolean change = form.number("type", 0) == 1, byMobile = !change && !Rows.blank(form.get("mobile"));
            String value = byMobile ? form.get("mobile") : form.get("email"), code = form.get("code");
            if (Rows.blank(value)) return message(400, "Enter your " + (byMobile ? "mobile" : "email"));
            JsonObject owner = find(s, byMobile ? "mobile" : "email", value);
            JsonObject account = change ? s.account(form) : byMobile ? account(s, device, "login") : owner;
            if (change || byMobile) {
                if (account == null) return message(400, "Verify your email first");
                if (owner != null && owner != account) return message(400, value + " belongs to another account");
            }
            if (Rows.blank(code)) {
                s.codes.put(value, String.format("%04d", RANDOM.nextInt(10000)));
                return message(200, "A code was sent to " + value);
            }
            if (!code.equals(s.codes.get(value))) return message(400, "The code is not right");
            s.codes.remove(value);
            if (account == null) account = newAccount(s);
            JsonObject user = account.getAsJsonObject("data");
            user.addProperty(byMobile ? "mobile" : "email", value);
            if (!change) device.addProperty("login", user.get("id").getAsString());
            JsonObject reply = message(200, value + " is verified").body;
            reply.addProperty("user_id", user.get("id").getAsString());
            reply.addProperty("is_mobile", Rows.blank(Rows.string(user, "mobile")) ? 0 : 1);
            return new StubServer.Reply(200, reply);
        });

        // LoginCode: signs the device in to the account its codes verified (value: its user id).
        s.routes.put(API + "account/code", form -> {
            JsonObject device = s.device(form);
            String id = form.get("value");
            if (device == null || id == null || !id.equals(Rows.string(device, "login"))) {
                return message(400, "Verify your email first");
            }
            device.remove("login");
            return signIn(device, s.accounts.get(id));
        });

        // LoginGuest: signs the device in to its guest account, made on its first call.
        s.routes.put(API + "account/guest", form -> {
            JsonObject device = s.device(form);
            if (device == null) return message(403, "Unknown device token");
            JsonObject account = account(s, device, "guest");
            if (account == null) {
                account = newAccount(s);
                device.addProperty("guest", account.getAsJsonObject("data").get("id").getAsString());
            }
            return signIn(device, account);
        });

        // Profile: the signed-in account; the device's network mcc sets its country.
        s.routes.put(API + "account/profile", form -> {
            JsonObject account = s.account(form);
            if (account == null) return message(400, "Sign in first");
            for (JsonElement country : s.data.getAsJsonArray("countries")) {
                if (country.getAsJsonObject().get("mcc").getAsString().equals(form.get("mcc"))) {
                    account.getAsJsonObject("data").add("country", country.getAsJsonObject().get("id"));
                }
            }
            JsonObject reply = account.deepCopy();
            reply.addProperty("message", "Profile");
            return new StubServer.Reply(200, reply);
        });

        // ProfileEdit: keeps name, gender and birth date, and the photo, served from then on.
        s.routes.put(API + "account/edit", form -> {
            JsonObject account = s.account(form);
            if (account == null) return message(400, "Sign in first");
            JsonObject user = account.getAsJsonObject("data");
            for (String field : new String[]{"name", "birth_year", "birth_month", "birth_day"}) {
                user.addProperty(field, form.get(field));
            }
            user.addProperty("gender", form.number("gender", 0));
            byte[] photo = form.files.get("photo");
            if (photo != null) user.addProperty("image", Rows.upload(s, form.get("photo"), photo));
            return message(200, "Your profile is saved");
        });

        // DefaultYear: the birth years, newest first.
        s.routes.put(API + "other/year", form -> {
            JsonObject years = s.data.getAsJsonObject("years"), reply = message(200, "Years").body;
            JsonArray list = new JsonArray();
            for (int year = years.get("last").getAsInt(); year >= years.get("first").getAsInt(); year--) {
                JsonObject row = new JsonObject();
                row.addProperty("value", String.valueOf(year));
                list.add(row);
            }
            reply.add("year", list);
            return new StubServer.Reply(200, reply);
        });

        // LocationCountry: every country when the app's copy (its microtime) is older than the data set's.
        s.routes.put(API + "other/country", form -> {
            String microtime = s.data.get("countries_microtime").getAsString();
            JsonObject reply = message(200, "Countries").body;
            reply.addProperty("microtime", microtime);
            boolean older;
            try {
                older = Long.parseLong(form.get("microtime")) < Long.parseLong(microtime);
            } catch (RuntimeException e) {
                older = true;
            }
            reply.add("data", older ? s.data.get("countries") : new JsonArray());
            return new StubServer.Reply(200, reply);
        });
    }

    private static JsonObject newAccount(StubServer s) {
        JsonObject account = s.data.getAsJsonObject("account").deepCopy();
        String id = String.valueOf(s.accounts.size() + 1);
        account.getAsJsonObject("data").addProperty("id", id);
        account.getAsJsonObject("data").addProperty("code", "EX" + id); // its invite code (LoginInvite)
        s.accounts.put(id, account);
        return account;
    }

    private static StubServer.Reply signIn(JsonObject device, JsonObject account) {
        JsonObject user = account.getAsJsonObject("data"), reply = message(200, "Welcome").body;
        device.add("user_id", user.get("id"));
        reply.add("user_id", user.get("id"));
        reply.add("data", user.deepCopy());
        return new StubServer.Reply(200, reply);
    }

    /** The account whose id the device keeps under this name, or null. */
    private static JsonObject account(StubServer s, JsonObject device, String name) {
        String id = Rows.string(device, name);
        return id == null ? null : s.accounts.get(id);
    }

    /** The account whose user has this email or mobile, or null. */
    private static JsonObject find(StubServer s, String field, String value) {
        return s.accounts.values().stream()
                .filter(a -> value != null && value.equals(Rows.string(a.getAsJsonObject("data"), field)))
                .findFirst().orElse(null);
    }
}
