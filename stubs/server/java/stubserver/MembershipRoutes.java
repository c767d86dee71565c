/*
 * Part of the backend stand-in: memberships (details, auto-renewal, freezes), deposits, debts,
 * the family accounts, club cards on sale and the history of lessons and visits. Each client's
 * record in the state holds its memberships (with their "freezes"), deposits (with their
 * "transactions"), debts, "family" (phones), "lesson_history" and "visit_history".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

class MembershipRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer s) {
        s.route("/accounts/get_membership/", r -> withMembership(s, r, r.param("id"), (c, m) -> s.json(m)));

        s.route("/accounts/cancel_recurrent/", r -> withMembership(s, r, r.param("id"), (c, m) -> {
            if (!m.has("is_recurrent") || !m.get("is_recurrent").getAsBoolean())
                return BackendServer.messageError("У абонемента нет автопродления");
            m.addProperty("is_recurrent", false);
            return s.json(m);
        }));

        s.route("/accounts/freeze_membership/", r -> withMembership(s, r, r.param("membership_id"), (c, m) -> {
            int count = Integer.parseInt(r.param("count"));
            LocalDate start = LocalDate.now();
            return freeze(s, m, start, start.plusDays(count - 1));
        }));

        s.route("/accounts/freeze_membership_by_dates/", r -> withMembership(s, r, r.param("membership_id"), (c, m) ->
                freeze(s, m, LocalDate.parse(r.param("start_date")), LocalDate.parse(r.param("end_date")))));

        s.route("/accounts/get_freezes/", r -> withMembership(s, r, r.param("card_id"), (c, m) -> {
            JsonObject reply = new JsonObject();
            reply.add("freezes", freezes(m));
            return s.json(reply);
        }));

        s.route("/accounts/unfreeze_membership/", r -> withMembership(s, r, r.param("card_id"), (c, m) -> {
            JsonObject f = byField(freezes(m), "id", r.param("freeze_state_id"));
            if (f == null) return BackendServer.messageError("Заморозка не найдена");
            LocalDate unfreeze = LocalDate.parse(r.param("unfreeze_date"));
            LocalDate start = LocalDate.parse(f.get("start_date").getAsString());
            LocalDate end = LocalDate.parse(f.get("end_date").getAsString());
            if (unfreeze.isAfter(end)) return BackendServer.messageError("Заморозка уже закончилась");
            // The days from the unfreeze date on are given back; a freeze not yet begun is dropped.
            LocalDate newEnd = unfreeze.minusDays(1);
            long back = ChronoUnit.DAYS.between(newEnd.isBefore(start) ? start : unfreeze, end) + 1;
            if (newEnd.isBefore(start)) freezes(m).remove(f);
            else f.addProperty("end_date", newEnd.toString());
            m.addProperty("freeze_balance", m.get("freeze_balance").getAsInt() + (int) back);
            m.addProperty("status", "Active");
            return s.json(m);
        }));

        s.route("/accounts/get_deposit/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject d = byField(array(client, "deposits"), "assetAccountId", r.param("deposit_id"));
            if (d == null) return BackendServer.messageError("Счёт не найден");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", d.get("assetAccountId").getAsString());
            reply.addProperty("name", d.get("assetAccountName").getAsString());
            reply.add("balance", d.get("assetAccountMeasurementAmount"));
            reply.add("bonus", d.get("assetAccountIsBonus"));
            reply.add("tin", d.get("tin"));
            reply.add("transactions", array(d, "transactions"));
            return s.json(reply);
        });

        s.route("/accounts/get_debts/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject reply = new JsonObject();
            reply.add("debts", array(client, "debts"));
            return s.json(reply);
        });

        s.route("/accounts/get_order_for_all_debts/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject order = new JsonObject();
            float amount = 0;
            boolean payable = array(client, "debts").size() > 0;
            for (JsonElement e : array(client, "debts")) {
                JsonObject debt = e.getAsJsonObject();
                amount += debt.get("cost").getAsFloat();
                // Debts owed to another legal entity (tin) are paid one by one.
                if (debt.has("tin") && !debt.get("tin").isJsonNull() && !debt.get("tin").getAsString().isEmpty()) payable = false;
            }
            JsonArray orders = s.list("orders");
            order.addProperty("id", orders.size() + 1);
            order.addProperty("order_id", payable ? "order-" + (orders.size() + 1) : "");
            order.addProperty("amount", amount);
            order.addProperty("is_recurrent", false);
            if (payable) {
                JsonObject stored = order.deepCopy();
                stored.addProperty("client_phone", client.get("phone").getAsString());
                orders.add(stored);
            }
            return s.json(order);
        });

        s.route("/accounts/get_family/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonArray users = new JsonArray();
            users.add(familyUser(s, client, r.token()));
            for (JsonElement phone : array(client, "family")) {
                JsonObject member = s.find("clients", "phone", phone.getAsString());
                if (member != null) users.add(familyUser(s, member, tokenOf(s, member.get("phone").getAsString())));
            }
            JsonObject reply = new JsonObject();
            reply.add("users", users);
            return s.json(reply);
        });

        s.route("/goods/get_club_cards/", r -> {
            JsonArray cards = new JsonArray();
            for (JsonElement e : s.list("club_cards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("club_id").getAsString().equals(r.param("club_id"))) cards.add(card);
            }
            JsonObject reply = new JsonObject();
            reply.add("memberships", cards);
            return s.json(reply);
        });

        s.route("/history/get_client_lesson_history/", r -> history(s, r, "lesson_history"));
        s.route("/history/get_client_visit_history/", r -> history(s, r, "visit_history"));
    }

    private interface MembershipHandler { BackendServer.Reply handle(JsonObject client, JsonObject membership); }

    private static BackendServer.Reply withMembership(BackendServer s, BackendServer.Request r, String id, MembershipHandler h) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        JsonObject m = byField(array(client, "memberships"), "id", id);
        if (m == null) return BackendServer.messageError("Абонемент не найден");
        return h.handle(client, m);
    }

    /** Freezes the card from start to end (both included) within its balance and minimum. */
    private static BackendServer.Reply freeze(BackendServer s, JsonObject m, LocalDate start, LocalDate end) {
        int days = (int) ChronoUnit.DAYS.between(start, end) + 1;
        int balance = m.has("freeze_balance") ? m.get("freeze_balance").getAsInt() : 0;
        int min = m.has("min_freeze_count") ? m.get("min_freeze_count").getAsInt() : 1;
        if (start.isBefore(LocalDate.now()) || days < 1) return BackendServer.messageError("Неверные даты заморозки");
        if (days < min) return BackendServer.messageError("Минимальный срок заморозки " + min + " дн.");
        if (days > balance) return BackendServer.messageError("Недостаточно дней заморозки");
        for (JsonElement e : freezes(m)) {
            JsonObject f = e.getAsJsonObject();
            if (!LocalDate.parse(f.get("end_date").getAsString()).isBefore(start)
                    && !LocalDate.parse(f.get("start_date").getAsString()).isAfter(end))
                return BackendServer.messageError("Эти дни уже заморожены");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", m.get("id").getAsString() + "-f" + (freezes(m).size() + 1));
        f.addProperty("start_date", start.toString());
        f.addProperty("end_date", end.toString());
        freezes(m).add(f);
        m.addProperty("freeze_balance", balance - days);
        if (!start.isAfter(LocalDate.now())) m.addProperty("status", "Frozen");
        return s.json(f);
    }

    private static BackendServer.Reply history(BackendServer s, BackendServer.Request r, String key) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        String clientId = r.param("client_id");
        if (clientId != null && !clientId.isEmpty()) client = s.find("clients", "phone", clientId);
        if (client == null) return BackendServer.messageError("Клиент не найден");
        JsonObject reply = new JsonObject();
        reply.add("history", array(client, key));
        return s.json(reply);
    }

    private static JsonObject familyUser(BackendServer s, JsonObject client, String token) {
        JsonObject user = new JsonObject();
        user.add("name", client.get("name"));
        user.add("last_name", client.get("last_name"));
        user.addProperty("image_url", client.has("image_url") ? client.get("image_url").getAsString() : "");
        user.addProperty("crm_id", client.get("phone").getAsString());
        user.addProperty("token", token);
        return user;
    }

    /** The session token of the client with that phone, starting one when it has none. */
    private static String tokenOf(BackendServer s, String phone) {
        for (Map.Entry<String, String> e : s.sessions.entrySet()) if (e.getValue().equals(phone)) return e.getKey();
        BackendServer.Reply reply = s.login(phone, BackendServer.Reply.ok(""));
        String cookie = reply.headers.get("Set-Cookie");
        return cookie.substring("token=".length(), cookie.indexOf(';'));
    }

    private static JsonArray freezes(JsonObject m) { return array(m, "freezes"); }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject byField(JsonArray list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }
}
