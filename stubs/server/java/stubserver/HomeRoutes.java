/*
 * Part of the backend stand-in: the calls of the new main screen's blocks (who is in the club,
 * banner, the client's trainings, deposits and memberships, friends) and of the client community
 * profile (their lessons and quote, greetings, friendship). The header's notifications and the
 * stories are the club's notifications and promotions (NewsRoutes), a membership's details
 * MembershipRoutes' /accounts/get_membership/. Its data is the "home" entry
 * of club-data.json; a member is linked to an app client by phone.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

class HomeRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer s) {
        // Who is in the club now: a member counts when their in_club is the club asked for; an
        // app client's presence is the in_club of their client record.
        s.route("/home/clients_in_club/", r -> {
            if (s.client(r) == null) return BackendServer.unauthorized();
            String clubId = r.param("club_id");
            if (clubId == null) return BackendServer.messageError("club_id is missing");
            JsonArray out = new JsonArray();
            for (JsonObject m : inClub(s, clubId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(m, "crm_id"));
                o.add("club_id", m.get("club_id"));
                o.addProperty("name", str(m, "name"));
                o.addProperty("last_name", str(m, "last_name"));
                o.addProperty("image_url", str(m, "image_url"));
                out.add(o);
            }
            return s.json(out);
        });
        s.route("/home/clients_in_club_count/", r -> {
            String clubId = r.param("club_id");
            if (clubId == null) return BackendServer.messageError("club_id is missing");
            JsonObject o = new JsonObject();
            o.addProperty("count", inClub(s, clubId).size());
            return s.json(o);
        });

        s.route("/home/get_banner/", r -> {
            String clubId = r.param("club_id");
            for (JsonObject b : each(home(s), "banners")) {
                if (str(b, "club").equals(clubId)) {
                    JsonObject o = new JsonObject();
                    o.add("banners", b);
                    return s.json(o);
                }
            }
            return BackendServer.messageError("The club has no banner");
        });

        // The caller's coming trainings, dated from today by their day_offset, soonest first.
        s.route("/home/get_trainings/", r -> {
            JsonObject me = member(s, s.client(r));
            if (me == null) return BackendServer.unauthorized();
            return s.json(lessonsOf(s, str(me, "crm_id"), false));
        });

        s.route("/home/get_deposits/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            return s.json(client.has("deposits") ? client.get("deposits") : new JsonArray());
        });
        s.route("/home/get_memberships/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            return s.json(client.has("memberships") ? client.get("memberships") : new JsonArray());
        });

        s.route("/home/get_friends/", r -> {
            JsonObject me = member(s, s.client(r));
            if (me == null) return BackendServer.unauthorized();
            JsonArray out = new JsonArray();
            for (JsonElement id : friends(me)) {
                JsonObject f = byCrmId(s, id.getAsString());
                if (f != null) out.add(card(me, f));
            }
            return s.json(out);
        });

        // ---- client community profile ----

        s.route("/community/client_lessons/", r -> {
            if (member(s, s.client(r)) == null) return BackendServer.unauthorized();
            JsonObject other = byCrmId(s, r.param("client_id"));
            if (other == null) return BackendServer.messageError("No such client");
            return s.json(lessonsOf(s, str(other, "crm_id"), true));
        });
        s.route("/community/client_status/", r -> {
            if (member(s, s.client(r)) == null) return BackendServer.unauthorized();
            JsonObject other = byCrmId(s, r.param("client_id"));
            if (other == null) return BackendServer.messageError("No such client");
            JsonObject o = new JsonObject();
            o.addProperty("profile_quote", str(other, "profile_quote"));
            return s.json(o);
        });
        s.route("/community/wave_hand/", r -> {
            JsonObject me = member(s, s.client(r));
            if (me == null) return BackendServer.unauthorized();
            JsonObject other = byCrmId(s, r.param("client_id"));
            if (other == null || !other.get("greetings_available").getAsBoolean()) return s.json(status("Greetings are not available"));
            JsonObject g = new JsonObject();
            g.addProperty("from", str(me, "crm_id"));
            g.addProperty("to", str(other, "crm_id"));
            list(home(s), "greetings").add(g);
            return s.json(status("Success"));
        });
        s.route("/community/add_friend/", r -> {
            JsonObject me = member(s, s.client(r));
            if (me == null) return BackendServer.unauthorized();
            JsonObject other = byCrmId(s, r.param("client_id"));
            if (other == null || other == me || !other.get("friendship_available").getAsBoolean()) return s.json(status("Friendship is not available"));
            JsonPrimitive id = new JsonPrimitive(str(other, "crm_id"));
            if (!friends(me).contains(id)) friends(me).add(id);
            JsonPrimitive myId = new JsonPrimitive(str(me, "crm_id"));
            if (!friends(other).contains(myId)) friends(other).add(myId);
            return s.json(status("Success"));
        });
        s.route("/community/remove_friend/", r -> {
            JsonObject me = member(s, s.client(r));
            if (me == null) return BackendServer.unauthorized();
            JsonObject other = byCrmId(s, r.param("client_id"));
            if (other == null || !friends(me).contains(new JsonPrimitive(str(other, "crm_id")))) return s.json(status("Not friends"));
            friends(me).remove(new JsonPrimitive(str(other, "crm_id")));
            friends(other).remove(new JsonPrimitive(str(me, "crm_id")));
            return s.json(status("Success"));
        });
    }

    private static JsonObject home(BackendServer s) {
        if (!s.state.has("home")) s.state.add("home", new JsonObject());
        return s.state.getAsJsonObject("home");
    }

    private static JsonArray list(JsonObject o, String name) {
        if (!o.has(name)) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    private static Iterable<JsonObject> each(JsonObject o, String name) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : list(o, name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonArray friends(JsonObject member) { return list(member, "friends"); }

    /** The community member of a logged-in app client, or null. */
    static JsonObject member(BackendServer s, JsonObject client) {
        if (client == null) return null;
        for (JsonObject m : each(home(s), "members")) if (str(m, "phone").equals(str(client, "phone"))) return m;
        return null;
    }

    private static JsonObject byCrmId(BackendServer s, String crmId) {
        for (JsonObject m : each(home(s), "members")) if (str(m, "crm_id").equals(crmId)) return m;
        return null;
    }

    private static java.util.List<JsonObject> inClub(BackendServer s, String clubId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject m : each(home(s), "members")) {
            JsonObject client = m.has("phone") ? s.find("clients", "phone", str(m, "phone")) : null;
            String where = client != null ? str(client, "in_club") : str(m, "in_club");
            if (where.equals(clubId)) out.add(m);
        }
        return out;
    }

    /** A friend as the friends list shows them to [me]. */
    private static JsonObject card(JsonObject me, JsonObject f) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"crm_id", "club_id", "name", "last_name", "second_name", "email",
                "image_url", "phone", "birth_date", "greetings_available", "friendship_available"}) {
            if (f.has(key)) o.add(key, f.get(key));
        }
        o.addProperty("is_chat_blocked", false);
        o.addProperty("invitation_available", false);
        o.addProperty("is_friend", friends(me).contains(new JsonPrimitive(str(f, "crm_id"))));
        return o;
    }

    /** The client's trainings from today on (only group ones when [groupOnly]), soonest first. */
    private static JsonArray lessonsOf(BackendServer s, String crmId, boolean groupOnly) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject t : each(home(s), "trainings")) {
            if (!str(t, "client").equals(crmId) || t.get("day_offset").getAsInt() < 0) continue;
            if (groupOnly && !str(t, "type").equals("Group")) continue;
            found.add(t);
        }
        found.sort((a, b) -> {
            int d = Integer.compare(a.get("day_offset").getAsInt(), b.get("day_offset").getAsInt());
            return d != 0 ? d : str(a, "start_time").compareTo(str(b, "start_time"));
        });
        JsonArray out = new JsonArray();
        for (JsonObject t : found) {
            JsonObject o = t.deepCopy();
            o.addProperty("date", LocalDate.now().plusDays(t.get("day_offset").getAsInt()).toString());
            o.remove("day_offset");
            o.remove("client");
            out.add(o);
        }
        return out;
    }

    private static JsonObject status(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }
}
