/*
 * Part of the backend stand-in: the calls of the app's start and shell (settings, device token,
 * analytics device id, the full client profile, polls, menu badges).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDateTime;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ShellRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer s) {
        s.route("/accounts/get_full_client_profile/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"debts", "deposits", "memberships", "services", "bonus_info", "personal_manager"}) {
                if (client.has(key)) profile.add(key, client.get(key));
            }
            return s.json(profile);
        });

        // The app's settings: the version is when the club's settings last changed; the settings
        // are the app's bundled file with the club list of this backend.
        s.route("/settings/get_version/", r -> {
            JsonObject version = new JsonObject();
            version.addProperty("datetime", s.state.get("settings_version").getAsString());
            return s.json(version);
        });
        s.route("/settings/get_settings/", r -> {
            JsonObject settings = appSettings();
            JsonObject changes = s.state.has("settings_changes") ? s.state.getAsJsonObject("settings_changes") : new JsonObject();
            for (String key : changes.keySet()) {
                JsonElement change = changes.get(key);
                if (change.isJsonObject() && settings.has(key)) {
                    for (String field : change.getAsJsonObject().keySet()) settings.getAsJsonObject(key).add(field, change.getAsJsonObject().get(field));
                } else settings.add(key, change);
            }
            settings.add("clubs", s.list("clubs"));
            return s.json(settings);
        });

        // The device's push token: one entry per device, with the user logged in on it.
        s.route("/fcm/send_fcm_data/", r -> {
            String deviceId = r.param("device_id");
            String token = r.param("token");
            if (deviceId == null || token == null) return BackendServer.messageError("device_id and token are needed");
            JsonObject device = s.find("fcm_devices", "device_id", deviceId);
            if (device == null) {
                device = new JsonObject();
                device.addProperty("device_id", deviceId);
                s.list("fcm_devices").add(device);
            }
            device.addProperty("token", token);
            device.addProperty("phone", s.sessions.get(r.token()));
            return s.json(new JsonObject());
        });

        s.route("/analytics/set_metrica_device_id/", r -> {
            String deviceId = r.param("device_id");
            if (deviceId == null) return BackendServer.messageError("device_id is missing");
            JsonObject device = s.find("metrica_devices", "device_id", deviceId);
            if (device == null) {
                device = new JsonObject();
                device.addProperty("device_id", deviceId);
                s.list("metrica_devices").add(device);
            }
            device.addProperty("phone", s.sessions.get(r.token()));
            return s.json(new JsonObject());
        });

        // The active poll of the logged-in caller: staff get the staff poll, clients the client one;
        // nobody logged in has none.
        s.route("/polls/get_active_poll/", r -> {
            String phone = s.sessions.get(r.token());
            String audience = phone != null && s.find("staff", "phone", phone) != null ? "staff" : "client";
            JsonElement link = JsonNull.INSTANCE;
            for (JsonElement e : phone == null ? new JsonArray() : s.list("polls")) {
                JsonObject poll = e.getAsJsonObject();
                if (poll.get("active").getAsBoolean() && audience.equals(poll.get("audience").getAsString())) {
                    link = poll.get("link");
                    break;
                }
            }
            JsonObject activePoll = new JsonObject();
            activePoll.add("link", link);
            JsonObject reply = new JsonObject();
            reply.add("active_poll", activePoll);
            return s.json(reply);
        });

        // Menu counters, each computed from the state for the caller.
        s.route("/menu/get_unread_chat_messages_count/", r -> {
            String phone = s.sessions.get(r.token());
            if (phone == null) return BackendServer.unauthorized();
            int count = 0;
            for (JsonElement e : s.list("chat_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (phone.equals(m.get("to").getAsString()) && !m.get("is_read").getAsBoolean()) count++;
            }
            return count(s, count);
        });
        s.route("/menu/get_client_cards/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            return s.json(client.has("memberships") ? client.get("memberships") : new JsonArray());
        });
        s.route("/menu/get_trainer_appointments_count/", r -> {
            String phone = s.sessions.get(r.token());
            if (phone == null || s.find("staff", "phone", phone) == null) return BackendServer.unauthorized();
            int count = 0;
            for (JsonElement e : s.list("appointments")) {
                JsonObject a = e.getAsJsonObject();
                if (phone.equals(a.get("trainer_phone").getAsString()) && "pending".equals(a.get("status").getAsString())) count++;
            }
            return count(s, count);
        });
        s.route("/menu/get_clients_in_club_count/", r -> {
            String clubId = r.param("club_id");
            int count = 0;
            for (JsonElement e : s.list("clients")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("in_club") && !c.get("in_club").isJsonNull() && c.get("in_club").getAsString().equals(clubId)) count++;
            }
            return count(s, count);
        });
    }

    private static BackendServer.Reply count(BackendServer s, int count) {
        JsonObject reply = new JsonObject();
        reply.addProperty("count", count);
        return s.json(reply);
    }

    /** The settings file the app ships with (its path from the system property app.settings). */
    /**
     * The club changes its app settings: a key of application_settings.json gets the value, or, for a
     * section, the value's fields. The settings version becomes now, so a running app downloads them
     * for its next start.
     */
    public static void changeSettings(BackendServer s, String key, JsonElement value) {
        synchronized (s) {
            if (!s.state.has("settings_changes")) s.state.add("settings_changes", new JsonObject());
            s.state.getAsJsonObject("settings_changes").add(key, value);
            s.state.addProperty("settings_version", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
    }

    private static JsonObject appSettings() {
        try {
            String path = System.getProperty("app.settings", "src/main/assets/application_settings.json");
            return JsonParser.parseString(Files.readString(Paths.get(path))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
