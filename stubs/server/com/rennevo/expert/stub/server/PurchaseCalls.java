// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.CopyOnWriteArrayList;

import static com.rennevo.expert.stub.server.StubServer.API;
import static com.rennevo.expert.stub.server.StubServer.FILES;
import static com.rennevo.expert.stub.server.StubServer.message;

/**
 * Stand-in for the backend's purchase calls (ApiInterface Purchase, PurchaseCodeMarket,
 * PurchaseDiscount, PurchasePayment, PurchaseCode, PurchasePaymentDetail, PurchaseActiveDevice,
 * PurchasePaymentMarket), plans from data/other.json "plans" ("days": how long each lasts).
 * Nothing is paid unless a test set it up: a user's plan comes only from StubServer.setPaid or a
 * purchase code a test accepted (StubServer.acceptPurchaseCode), a discount only from
 * StubServer.acceptDiscountCode. Store payments are kept and refused (nothing verifies them
 * here), and the online payment only gives the address of a page on this server that charges nothing.
 */
final class PurchaseCalls {
    private static final long DAY = 86_400_000L;

    private PurchaseCalls() {
    }

    static void register(StubServer s) {
        // Purchase: the plans and the user's status.
        s.routes.put(API + "purchase", form -> {
            JsonObject reply = message(200, "Plans").body;
            reply.add("info", s.data.get("plans"));
            status(reply, active(s, Rows.user(s, form)));
            return new StubServer.Reply(200, reply);
        });

        // PurchaseCodeMarket: the plan's product id in the store (type 1: Bazaar, else Google Play).
        s.routes.put(API + "purchase/code-market", form -> {
            JsonObject plan = plan(s, form.get("purchase_id")), reply = new JsonObject();
            if (plan == null) return message(404, "Unknown plan " + form.get("purchase_id"));
            reply.add("code", plan.get(form.number("type", 0) == 1 ? "bazaar_sku" : "google_sku"));
            return new StubServer.Reply(200, reply);
        });

        // PurchasePaymentMarket: kept (its payment token), and refused.
        s.routes.put(API + "purchase/payment-market", form -> {
            s.storePayments.computeIfAbsent(Rows.user(s, form), u -> new CopyOnWriteArrayList<>()).add(form.get("payment_token"));
            return message(400, "The store payment could not be verified");
        });

        // PurchaseDiscount: the plan's price less an accepted discount code's percent.
        s.routes.put(API + "purchase/discount", form -> {
            JsonObject plan = plan(s, form.get("purchase_id"));
            Integer percent = s.discountCodes.get(String.valueOf(form.get("code")).trim());
            if (plan == null || percent == null) return message(404, "This discount code is not valid");
            long price = Rows.number(plan.get("price").getAsString());
            JsonObject reply = message(200, percent + "% off").body;
            reply.addProperty("price", String.valueOf(price));
            reply.addProperty("price_final", String.valueOf(price * (100 - percent) / 100));
            return new StubServer.Reply(200, reply);
        });

        // PurchasePayment: the address of the payment page (files/payment.html); it pays nothing.
        s.routes.put(API + "purchase/payment", form -> {
            JsonObject plan = plan(s, form.get("purchase_id")), reply = new JsonObject();
            String code = form.get("code");
            if (plan == null) return message(404, "Unknown plan " + form.get("purchase_id"));
            if (!Rows.blank(code) && !s.discountCodes.containsKey(code.trim())) {
                return message(404, "This discount code is not valid");
            }
            reply.addProperty("url", s.base() + FILES + "payment.html?purchase_id=" + plan.get("id"));
            return new StubServer.Reply(200, reply);
        });

        // PurchaseCode: an accepted code activates the plan, once.
        s.routes.put(API + "purchase/code", form -> {
            JsonObject plan = plan(s, form.get("purchase_id"));
            if (plan == null || !s.purchaseCodes.remove(String.valueOf(form.get("code")).trim())) {
                return message(404, "This code is not valid");
            }
            pay(s, Rows.user(s, form), plan.get("id").getAsInt());
            return message(200, plan.get("title").getAsString() + " is active");
        });

        // PurchasePaymentDetail: the user's purchases; device_status 1 for this device's plan.
        s.routes.put(API + "purchase/payment-detail", form -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.purchases.getOrDefault(Rows.user(s, form), new JsonArray())) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                long left = row.get("expire").getAsLong() - System.currentTimeMillis();
                row.addProperty("purchase_status", left > 0 ? 1 : 0);
                row.addProperty("device_status", row.has("device") && row.get("device").getAsString().equals(form.get("token")) ? 1 : 0);
                row.addProperty("status_day", left > 0 ? (left + DAY - 1) / DAY + " days left" : "Expired");
                rows.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("data", rows);
            return new StubServer.Reply(200, reply);
        });

        // PurchaseActiveDevice: the user's active plan is used on this device.
        s.routes.put(API + "purchase/active-device", form -> {
            JsonObject active = active(s, Rows.user(s, form));
            if (active == null) return message(404, "There is no active plan");
            active.addProperty("device", form.get("token"));
            return message(200, "This device now uses " + active.get("title").getAsString());
        });
    }

    /** Gives user the plan planId of the data set from now on (and to the account's profile). */
    static void pay(StubServer s, String user, int planId) {
        JsonObject plan = plan(s, String.valueOf(planId)), row = new JsonObject();
        if (plan == null) throw new IllegalArgumentException("No plan " + planId + " in the data set");
        long now = System.currentTimeMillis();
        JsonArray rows = s.purchases.computeIfAbsent(user, u -> new JsonArray());
        row.addProperty("id", rows.size() + 1);
        row.add("purchase_id", plan.get("id"));
        row.add("title", plan.get("title"));
        row.addProperty("date", Rows.date(now));
        row.addProperty("expire", now + plan.get("days").getAsLong() * DAY);
        rows.add(row);
        if (s.accounts.containsKey(user)) status(s.accounts.get(user), row);
    }

    private static JsonObject plan(StubServer s, String id) {
        return Rows.find(s.data.getAsJsonArray("plans"), "id", String.valueOf(id));
    }

    /** The user's purchase that has not expired, or null. */
    private static JsonObject active(StubServer s, String user) {
        for (JsonElement row : s.purchases.getOrDefault(user, new JsonArray())) {
            if (row.getAsJsonObject().get("expire").getAsLong() > System.currentTimeMillis()) return row.getAsJsonObject();
        }
        return null;
    }

    /** purchase_status, purchase_date (the end) and purchase_day (the text shown) of an active purchase or none. */
    private static void status(JsonObject reply, JsonObject active) {
        long left = active == null ? 0 : active.get("expire").getAsLong() - System.currentTimeMillis();
        reply.addProperty("purchase_status", active == null ? 0 : 1);
        reply.addProperty("purchase_date", active == null ? "" : Rows.date(active.get("expire").getAsLong()));
        reply.addProperty("purchase_day", active == null ? "No active plan" : (left + DAY - 1) / DAY + " days left");
    }
}
