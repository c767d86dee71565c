/*
 * Part of the backend stand-in: news, promotions, notifications and chat. state.news and
 * state.promotions hold each club's posts and promotions; state.notifications the club's
 * notifications, read per device in state.notification_reads. Chat is plain HTTP: state.chat_rooms
 * pairs two people (a phone, or "admin:<club id>" for a club's admin), state.chat_messages holds
 * the messages (a message without room_id or from was sent by the admin of the addressee's club
 * and is put in its room on first use); sent messages are stored and come back in the room.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class NewsRoutes implements BackendServer.Routes {
    private static final String ADMIN = "admin:";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private BackendServer s;

    @Override
    public void register(BackendServer server) {
        s = server;
        s.route("/news/get_posts/", r -> {
            java.util.List<JsonElement> posts = new java.util.ArrayList<>();
            ofClub("news", r.param("club_id")).forEach(posts::add);
            posts.sort((a, b) -> b.getAsJsonObject().get("date").getAsString().compareTo(a.getAsJsonObject().get("date").getAsString()));
            return s.json(posts);
        });
        s.route("/promotions/get_promotions/", r -> s.json(ofClub("promotions", r.param("club_id"))));
        s.route("/notifications/get_notifications/", r -> {
            String device = r.param("device_id");
            JsonArray reply = new JsonArray();
            for (JsonElement e : s.list("notifications")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("is_read", isRead(device, n.get("id").getAsInt()));
                reply.add(n);
            }
            return s.json(reply);
        });
        s.route("/notifications/read_notification/", r -> {
            String device = r.param("device_id");
            String id = r.param("id");
            if (device == null || id == null) return BackendServer.messageError("Не указано уведомление");
            if (!isRead(device, Integer.parseInt(id))) {
                JsonObject read = new JsonObject();
                read.addProperty("device_id", device);
                read.addProperty("id", Integer.parseInt(id));
                s.list("notification_reads").add(read);
            }
            return s.json(new JsonObject());
        });

        s.route("/chat/get_rooms/", r -> {
            String me = caller(r);
            if (me == null) return BackendServer.unauthorized();
            normalize();
            JsonArray reply = new JsonArray();
            for (JsonElement e : s.list("chat_rooms")) {
                JsonObject room = e.getAsJsonObject();
                String other = other(room, me);
                if (other == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("room_id", room.get("id").getAsInt());
                item.add("user_profile", profile(other));
                JsonObject last = null;
                for (JsonObject m : messages(room.get("id").getAsInt())) last = m;
                if (last != null) {
                    JsonObject lastMessage = new JsonObject();
                    lastMessage.addProperty("id", last.get("id").getAsInt());
                    lastMessage.addProperty("text", last.get("text").getAsString());
                    lastMessage.addProperty("user_id", userId(last.get("from").getAsString()));
                    lastMessage.addProperty("date", last.get("date").getAsString());
                    lastMessage.addProperty("is_read", last.get("is_read").getAsBoolean());
                    item.add("last_message", lastMessage);
                }
                reply.add(item);
            }
            return s.json(reply);
        });
        s.route("/chat/read_all_messages/", r -> {
            String me = caller(r);
            if (me == null) return BackendServer.unauthorized();
            for (JsonElement e : s.list("chat_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (me.equals(m.get("to").getAsString())) m.addProperty("is_read", true);
            }
            return s.json(new JsonObject());
        });
        s.route("/chat/get_room_id/", r -> {
            String me = caller(r);
            if (me == null) return BackendServer.unauthorized();
            String other = byCrmId(r.param("user_crm_id"));
            if (other == null) return BackendServer.Reply.status(404, "{\"message\":\"user not found\"}");
            JsonObject user = new JsonObject();
            JsonObject p = profile(other);
            user.add("user_name", p.get("user_name"));
            user.add("last_name", p.get("last_name"));
            user.add("user_id", p.get("user_id"));
            JsonObject reply = new JsonObject();
            reply.addProperty("room_id", room(me, other).get("id").getAsInt());
            reply.add("user", user);
            return s.json(reply);
        });
        s.route("/chat/get_admin_messages/", r -> {
            String me = caller(r);
            if (me == null) return BackendServer.unauthorized();
            return s.json(conversation(room(me, ADMIN + r.param("club_id")).get("id").getAsInt(), me));
        });
        s.route("/chat/get_messages_v2/", r -> {
            String me = caller(r);
            if (me == null) return BackendServer.unauthorized();
            JsonObject room = s.find("chat_rooms", "id", r.param("room_id"));
            if (room == null || other(room, me) == null) return BackendServer.messageError("Чат не найден");
            return s.json(conversation(room.get("id").getAsInt(), me));
        });
        s.route("/chat/send_message_v2/", r -> {
            String me = caller(r);
            if (me == null) return BackendServer.unauthorized();
            String text = r.param("text");
            if (text == null || text.trim().isEmpty()) return BackendServer.messageError("Пустое сообщение");
            JsonObject room = r.param("room_id") != null && !"0".equals(r.param("room_id"))
                    ? s.find("chat_rooms", "id", r.param("room_id"))
                    : room(me, ADMIN + (r.param("club_id") != null ? r.param("club_id") : clubOf(me)));
            if (room == null || other(room, me) == null) return BackendServer.messageError("Чат не найден");
            JsonObject m = new JsonObject();
            m.addProperty("id", nextId(s.list("chat_messages")));
            m.addProperty("room_id", room.get("id").getAsInt());
            m.addProperty("from", me);
            m.addProperty("to", other(room, me));
            m.addProperty("text", text);
            m.addProperty("date", LocalDateTime.now().format(DATE));
            m.addProperty("is_read", false);
            s.list("chat_messages").add(m);
            return s.json(new JsonObject());
        });
        s.route("/chat/get_companion_info/", r -> {
            String me = caller(r);
            if (me == null) return BackendServer.unauthorized();
            String other;
            if ("0".equals(r.param("room_id"))) {
                other = ADMIN + (r.param("club_id") != null ? r.param("club_id") : clubOf(me));
            } else {
                JsonObject room = s.find("chat_rooms", "id", r.param("room_id"));
                other = room == null ? null : other(room, me);
            }
            if (other == null) return BackendServer.messageError("Чат не найден");
            JsonObject p = profile(other);
            JsonObject person = person(other);
            JsonObject info = new JsonObject();
            info.add("name", p.get("user_name"));
            info.add("last_name", p.get("last_name"));
            info.addProperty("phone", other.startsWith(ADMIN) ? "" : other);
            info.addProperty("email", text(person, "email"));
            info.addProperty("image", "");
            info.addProperty("gender", text(person, "gender"));
            info.addProperty("crm_id", text(person, "crm_id"));
            return s.json(info);
        });
    }

    private JsonArray ofClub(String listName, String clubId) {
        JsonArray reply = new JsonArray();
        for (JsonElement e : s.list(listName)) {
            if (e.getAsJsonObject().get("club_id").getAsString().equals(clubId)) reply.add(e);
        }
        return reply;
    }

    private boolean isRead(String device, int id) {
        for (JsonElement e : s.list("notification_reads")) {
            JsonObject read = e.getAsJsonObject();
            if (read.get("device_id").getAsString().equals(device) && read.get("id").getAsInt() == id) return true;
        }
        return false;
    }

    private String caller(BackendServer.Request r) {
        return s.sessions.get(r.token());
    }

    private JsonObject person(String who) {
        if (who.startsWith(ADMIN)) return null;
        JsonObject p = s.find("clients", "phone", who);
        return p != null ? p : s.find("staff", "phone", who);
    }

    private String clubOf(String who) {
        JsonObject p = person(who);
        return p == null ? "" : p.get("club_id").getAsString();
    }

    private static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** A person found by CRM id: a coach's employee id (state.team), or a client's or staff member's crm_id. */
    private String byCrmId(String crmId) {
        if (crmId == null) return null;
        if (s.state.has("team") && s.state.getAsJsonObject("team").has("coaches")) {
            for (JsonElement e : s.state.getAsJsonObject("team").getAsJsonArray("coaches")) {
                JsonObject c = e.getAsJsonObject();
                if (crmId.equals(text(c, "employee_id"))) return text(c, "phone");
            }
        }
        JsonObject p = s.find("clients", "crm_id", crmId);
        if (p == null) p = s.find("staff", "crm_id", crmId);
        return p == null ? null : p.get("phone").getAsString();
    }

    /** Chat ids: a club's admin has the club id, people their place in clients (1000+) or staff (2000+). */
    private int userId(String who) {
        if (who.startsWith(ADMIN)) return Integer.parseInt(who.substring(ADMIN.length()));
        JsonArray clients = s.list("clients");
        for (int i = 0; i < clients.size(); i++) {
            if (who.equals(clients.get(i).getAsJsonObject().get("phone").getAsString())) return 1000 + i;
        }
        JsonArray staff = s.list("staff");
        for (int i = 0; i < staff.size(); i++) {
            if (who.equals(staff.get(i).getAsJsonObject().get("phone").getAsString())) return 2000 + i;
        }
        return 0;
    }

    private JsonObject profile(String who) {
        JsonObject p = new JsonObject();
        boolean admin = who.startsWith(ADMIN);
        JsonObject person = person(who);
        if (admin) {
            JsonObject club = s.find("clubs", "id", who.substring(ADMIN.length()));
            p.addProperty("user_name", text(club, "name"));
            p.addProperty("last_name", "");
        } else {
            p.addProperty("user_name", text(person, "name"));
            p.addProperty("last_name", text(person, "last_name"));
        }
        p.addProperty("user_image", "");
        p.addProperty("user_id", userId(who));
        p.addProperty("is_admin", admin);
        p.addProperty("club_id", admin ? Integer.parseInt(who.substring(ADMIN.length())) : (person == null ? 0 : person.get("club_id").getAsInt()));
        return p;
    }

    private static String other(JsonObject room, String me) {
        JsonArray members = room.getAsJsonArray("members");
        String a = members.get(0).getAsString(), b = members.get(1).getAsString();
        return me.equals(a) ? b : me.equals(b) ? a : null;
    }

    /** The room of these two people, made on first use. */
    private JsonObject room(String a, String b) {
        for (JsonElement e : s.list("chat_rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (b.equals(other(room, a))) return room;
        }
        JsonObject room = new JsonObject();
        room.addProperty("id", nextId(s.list("chat_rooms")));
        JsonArray members = new JsonArray();
        members.add(a);
        members.add(b);
        room.add("members", members);
        s.list("chat_rooms").add(room);
        return room;
    }

    /** Gives the club's messages written without sender or room (sent by the club admin) both. */
    private void normalize() {
        for (JsonElement e : s.list("chat_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("from")) m.addProperty("from", ADMIN + clubOf(m.get("to").getAsString()));
            if (!m.has("date")) m.addProperty("date", LocalDateTime.now().format(DATE));
            if (!m.has("room_id")) m.addProperty("room_id", room(m.get("to").getAsString(), m.get("from").getAsString()).get("id").getAsInt());
        }
    }

    private java.util.List<JsonObject> messages(int roomId) {
        normalize();
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : s.list("chat_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("room_id").getAsInt() == roomId) l.add(m);
        }
        return l;
    }

    /** The room's messages, newest first, as the caller sees them; reading marks them read. */
    private JsonArray conversation(int roomId, String me) {
        JsonArray reply = new JsonArray();
        for (JsonObject m : messages(roomId)) {
            JsonObject item = new JsonObject();
            item.add("text", m.get("text"));
            item.addProperty("is_my_message", me.equals(m.get("from").getAsString()));
            item.add("date", m.get("date"));
            reply.add(item);
            if (me.equals(m.get("to").getAsString())) m.addProperty("is_read", true);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = reply.size() - 1; i >= 0; i--) newestFirst.add(reply.get(i));
        return newestFirst;
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }
}
