/*
 * Part of the backend stand-in: online materials, shared analyses, the progress notebook, room
 * rental and the admin's client search. The data are in state.materials (materials by club and
 * category, analyses and notes by client phone, room kinds and rooms by club, bookings).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class MaterialsRoutes implements BackendServer.Routes {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("H:mm");
    /** Slots every 30 minutes; a part of the day starts at its hour; rooms close at CLOSING. */
    private static final int[] PART_STARTS = {8, 12, 17};
    private static final String[] PARTS = {"morning", "day", "evening"};
    private static final LocalTime CLOSING = LocalTime.of(22, 0);

    private BackendServer s;

    @Override
    public void register(BackendServer server) {
        s = server;
        s.route("/online_materials/get_categories/", r -> {
            JsonArray categories = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject m : items("online_materials")) {
                String category = str(m, "category");
                if (str(m, "club_id").equals(r.param("club_id")) && !seen.contains(category)) {
                    seen.add(category);
                    JsonObject c = new JsonObject();
                    c.addProperty("name", category);
                    categories.add(c);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("categories", categories);
            return s.json(reply);
        });
        s.route("/online_materials/get_materials/", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : items("online_materials")) {
                if (str(m, "club_id").equals(r.param("club_id")) && str(m, "category").equals(r.param("category"))) list.add(m);
            }
            JsonObject reply = new JsonObject();
            reply.add("materials", list);
            return s.json(reply);
        });
        s.route("/analysis/get_shared_analysis/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject reply = new JsonObject();
            reply.add("materials", ofClient("analyses", client));
            return s.json(reply);
        });
        s.route("/notebook_progress/get_notes/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject reply = new JsonObject();
            reply.add("notes", ofClient("notes", client));
            return s.json(reply);
        });
        s.route("/online_renta/get_room_types/", r -> {
            JsonArray rooms = new JsonArray();
            for (JsonObject t : items("room_types")) {
                if (str(t, "club_id").equals(r.param("club_id"))) rooms.add(t);
            }
            JsonObject reply = new JsonObject();
            reply.add("rooms", rooms);
            return s.json(reply);
        });
        s.route("/online_renta/get_available_rooms/", this::availableRooms);
        s.route("/online_renta/book_room/", this::bookRoom);
        s.route("/search_client/get_clients/", r -> {
            String value = r.param("value");
            if (value == null || value.trim().length() < 3) return BackendServer.messageError("Введите не меньше трёх символов");
            String needle = value.trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("clients")) {
                JsonObject c = e.getAsJsonObject();
                String name = str(c, "name") + " " + str(c, "last_name") + " " + str(c, "second_name");
                if (name.toLowerCase(Locale.ROOT).contains(needle) || str(c, "phone").contains(needle)) {
                    JsonObject f = new JsonObject();
                    for (String key : new String[]{"name", "last_name", "second_name", "phone", "crm_id", "image"}) {
                        f.addProperty(key, str(c, key));
                    }
                    found.add(f);
                }
            }
            return s.json(found);
        });
    }

    private JsonObject materials() {
        if (!s.state.has("materials")) s.state.add("materials", new JsonObject());
        return s.state.getAsJsonObject("materials");
    }

    private List<JsonObject> items(String name) {
        JsonObject materials = materials();
        if (!materials.has(name)) materials.add(name, new JsonArray());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : materials.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonArray ofClient(String name, JsonObject client) {
        JsonArray list = new JsonArray();
        for (JsonObject o : items(name)) {
            if (str(o, "phone").equals(str(client, "phone"))) list.add(o);
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The club's room kind named or identified by the request's room_type, or null. */
    private JsonObject roomType(String clubId, String kind) {
        for (JsonObject t : items("room_types")) {
            if (str(t, "club_id").equals(clubId) && (str(t, "id").equals(kind) || str(t, "name").equals(kind))) return t;
        }
        return null;
    }

    /** Whether [start, start + minutes) leaves the room's opening hours or meets one of its bookings. */
    private boolean busy(String roomId, LocalDateTime start, int minutes) {
        LocalDateTime end = start.plusMinutes(minutes);
        if (end.toLocalTime().isAfter(CLOSING) || !end.toLocalDate().equals(start.toLocalDate())) return true;
        for (JsonObject b : items("bookings")) {
            if (!str(b, "room_id").equals(roomId)) continue;
            LocalDateTime bStart = LocalDateTime.parse(str(b, "date_time"), DATE_TIME);
            LocalDateTime bEnd = bStart.plusMinutes(b.get("duration").getAsInt());
            if (start.isBefore(bEnd) && bStart.isBefore(end)) return true;
        }
        return false;
    }

    private BackendServer.Reply availableRooms(BackendServer.Request r) {
        JsonObject type = roomType(r.param("club_id"), r.param("room_type"));
        if (type == null) return BackendServer.messageError("Нет помещений такого вида");
        int duration = Integer.parseInt(r.param("duration"));
        LocalDateTime day = LocalDateTime.parse(r.param("date") + " 00:00", DATE_TIME);
        JsonArray rooms = new JsonArray();
        for (JsonObject room : items("rooms")) {
            if (!str(room, "type").equals(str(type, "id"))) continue;
            JsonArray slots = new JsonArray();
            for (int part = 0; part < PARTS.length; part++) {
                int endHour = part + 1 < PART_STARTS.length ? PART_STARTS[part + 1] : CLOSING.getHour();
                for (LocalDateTime t = day.withHour(PART_STARTS[part]); t.getHour() < endHour; t = t.plusMinutes(30)) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("time", t.format(SLOT));
                    slot.addProperty("type", PARTS[part]);
                    slot.addProperty("is_busy", busy(str(room, "id"), t, duration));
                    slots.add(slot);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", str(room, "id"));
            result.addProperty("name", str(room, "name"));
            result.add("time", slots);
            rooms.add(result);
        }
        JsonObject reply = new JsonObject();
        reply.add("rooms", rooms);
        return s.json(reply);
    }

    private BackendServer.Reply bookRoom(BackendServer.Request r) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        String roomId = r.param("room_id");
        JsonObject room = null;
        for (JsonObject o : items("rooms")) {
            if (str(o, "id").equals(roomId) && str(o, "club_id").equals(r.param("club_id"))) room = o;
        }
        if (room == null) return BackendServer.messageError("Помещение не найдено");
        int duration = Integer.parseInt(r.param("duration"));
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(r.param("date_time"), DATE_TIME);
        } catch (RuntimeException e) {
            return BackendServer.messageError("Выберите время");
        }
        if (busy(roomId, start, duration)) return BackendServer.messageError("Это время уже занято");
        JsonObject booking = new JsonObject();
        booking.addProperty("room_id", room.get("id").getAsInt());
        booking.addProperty("date_time", start.format(DATE_TIME));
        booking.addProperty("duration", duration);
        booking.addProperty("phone", str(client, "phone"));
        materials().getAsJsonArray("bookings").add(booking);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "success");
        return s.json(reply);
    }
}
