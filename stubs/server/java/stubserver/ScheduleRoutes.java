/*
 * Part of the backend stand-in: the schedule calls (timetable, group lesson availability, sign-up,
 * cancel, who is signed up, the client's booked lessons). The club's week is kept in
 * state.schedule as lesson templates by week day; a lesson on a date is the occurrence
 * "<lesson id>_<yyyy-MM-dd>", and sign-ups are kept in state.schedule.records. Personal lessons
 * booked with a coach are kept in state.schedule.personal (appointment_id, phone, name, date,
 * start_time, end_time, coach_id, place, approved).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class ScheduleRoutes implements BackendServer.Routes {
    private BackendServer s;

    @Override
    public void register(BackendServer server) {
        s = server;
        s.route("/schedule/get_timetable/", this::timetable);
        s.route("/schedule/lesson_available/", this::lessonAvailable);
        s.route("/schedule/get_record_status/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject status = new JsonObject();
            status.addProperty("entry", record(r.param("appointmentId"), phone(client)) != null);
            return s.json(status);
        });
        s.route("/schedule/apply_for_group_lesson_v2/", r -> apply(r, r.param("appointmentId"), false));
        s.route("/schedule/apply_client_for_lesson/", r -> apply(r, r.param("appointment_id"), true));
        s.route("/schedule/cancel_lesson/", r -> cancel(r, r.param("appointmentId"), false));
        s.route("/schedule/cancel_client_record/", r -> cancel(r, r.param("appointment_id"), true));
        s.route("/schedule/cancel_scheduled_lesson/", r -> cancelScheduled(r, true));
        s.route("/schedule/cancel_not_approved_lesson/", r -> cancelScheduled(r, false));
        s.route("/schedule/get_recorded_clients/", r -> s.json(clients(r.param("appointmentId"), s.client(r))));
        s.route("/schedule/get_lesson_clients/", r -> s.json(clients(r.param("appointment_id"), s.client(r))));
        s.route("/schedule/get_purchased_services/", r -> {
            JsonObject category = new JsonObject();
            JsonArray products = new JsonArray();
            // The club's shop product that sells the lesson's service: the shop names a product by its service's id
            JsonObject product = ShopRoutes.product(s, r.param("club_id"), r.param("service_id"));
            if (product != null) products.add(product);
            category.addProperty("category", "");
            category.add("products", products);
            return s.json(category);
        });
        s.route("/schedule/get_scheduled_lessons/", this::scheduledLessons);
    }

    private JsonObject schedule() {
        if (!s.state.has("schedule")) s.state.add("schedule", new JsonObject());
        return s.state.getAsJsonObject("schedule");
    }

    private JsonArray part(String name) {
        JsonObject schedule = schedule();
        if (!schedule.has(name)) schedule.add(name, new JsonArray());
        return schedule.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String phone(JsonObject client) {
        return str(client, "phone");
    }

    /** The lesson template of an occurrence id, or null. */
    private JsonObject lesson(String appointmentId) {
        if (appointmentId == null || !appointmentId.contains("_")) return null;
        String id = appointmentId.substring(0, appointmentId.lastIndexOf('_'));
        for (JsonElement e : part("lessons")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String date(String appointmentId) {
        return appointmentId.substring(appointmentId.lastIndexOf('_') + 1);
    }

    private List<JsonObject> records(String appointmentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : part("records")) {
            if (str(e.getAsJsonObject(), "appointment_id").equals(appointmentId)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private JsonObject record(String appointmentId, String phone) {
        for (JsonObject record : records(appointmentId)) {
            if (str(record, "phone").equals(phone)) return record;
        }
        return null;
    }

    /** Places left, or -1 for a lesson without a limit. */
    private int slotsLeft(JsonObject lesson, String appointmentId) {
        int capacity = lesson.has("capacity") ? lesson.get("capacity").getAsInt() : -1;
        return capacity < 0 ? -1 : Math.max(0, capacity - records(appointmentId).size());
    }

    /** Whether the client holds a service that pays for the lesson. */
    private static boolean hasService(JsonObject client, JsonObject lesson) {
        if (client == null || !client.has("services")) return false;
        for (JsonElement e : client.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            if (str(service, "service_id").equals(str(lesson, "service_id")) && service.has("count")
                    && service.get("count").getAsInt() > 0) return true;
        }
        return false;
    }

    private BackendServer.Reply timetable(BackendServer.Request r) {
        String clubId = r.param("club_id");
        LocalDate start = LocalDate.parse(r.param("start_date"));
        LocalDate end = LocalDate.parse(r.param("end_date"));
        JsonObject client = s.client(r);
        JsonArray lessons = new JsonArray();
        for (LocalDate day = start; day.isBefore(end); day = day.plusDays(1)) {
            for (JsonElement e : part("lessons")) {
                JsonObject lesson = e.getAsJsonObject();
                if (!str(lesson, "club_id").equals(clubId)) continue;
                if (lesson.get("weekday").getAsInt() != day.getDayOfWeek().getValue()) continue;
                String appointmentId = str(lesson, "id") + "_" + day;
                JsonObject out = new JsonObject();
                out.addProperty("appointmentId", appointmentId);
                out.addProperty("appointment", client != null && record(appointmentId, phone(client)) != null);
                out.addProperty("availability", slotsLeft(lesson, appointmentId));
                out.addProperty("coachId", str(lesson, "coach_id"));
                out.addProperty("color", str(lesson, "color"));
                out.addProperty("date", day.toString());
                out.addProperty("descriptionText", str(lesson, "description"));
                out.addProperty("startTime", str(lesson, "start_time"));
                out.addProperty("endTime", str(lesson, "end_time"));
                out.addProperty("isCancelled", lesson.has("cancelled") && lesson.get("cancelled").getAsBoolean());
                out.addProperty("name", str(lesson, "name"));
                out.addProperty("pay", lesson.has("pay") && lesson.get("pay").getAsBoolean());
                out.addProperty("place", str(lesson, "place"));
                out.addProperty("serviceId", str(lesson, "service_id"));
                out.addProperty("tabId", lesson.get("tab_id").getAsInt());
                out.addProperty("trainerChange", false);
                lessons.add(out);
            }
        }
        JsonArray trainers = new JsonArray();
        for (JsonElement e : part("trainers")) {
            JsonObject trainer = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("crmId", str(trainer, "crm_id"));
            out.addProperty("name", str(trainer, "name"));
            out.addProperty("lastName", str(trainer, "last_name"));
            out.addProperty("fullName", (str(trainer, "last_name") + " " + str(trainer, "name")).trim());
            out.addProperty("position", str(trainer, "position"));
            out.addProperty("imageUrl", str(trainer, "image_url"));
            out.addProperty("descriptionText", str(trainer, "description"));
            trainers.add(out);
        }
        JsonArray tabs = new JsonArray();
        for (JsonElement e : part("tabs")) {
            JsonObject tab = e.getAsJsonObject();
            if (!str(tab, "club_id").equals(clubId)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", tab.get("id").getAsInt());
            out.addProperty("name", str(tab, "name"));
            tabs.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("lessons", lessons);
        body.add("trainers", trainers);
        body.add("tabs", tabs);
        return s.json(body);
    }

    private BackendServer.Reply lessonAvailable(BackendServer.Request r) {
        String appointmentId = r.param("appointmentId");
        JsonObject lesson = lesson(appointmentId);
        if (lesson == null) return BackendServer.messageError("Занятие не найдено");
        JsonObject client = s.client(r);
        boolean pay = lesson.has("pay") && lesson.get("pay").getAsBoolean();
        boolean access = !pay || hasService(client, lesson);
        JsonObject body = new JsonObject();
        body.addProperty("access", access);
        body.addProperty("price", access ? 0f : lesson.has("price") ? lesson.get("price").getAsFloat() : 0f);
        body.addProperty("availableSlots", slotsLeft(lesson, appointmentId));
        body.addProperty("shouldHideAppointmentButton", false);
        return s.json(body);
    }

    /** A sign-up: 405 when no place is left, 420 with the reason when refused. */
    private BackendServer.Reply apply(BackendServer.Request r, String appointmentId, boolean statusReply) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        JsonObject lesson = lesson(appointmentId);
        if (lesson == null) return BackendServer.messageError("Занятие не найдено");
        if (record(appointmentId, phone(client)) != null) return BackendServer.messageError("Вы уже записаны на это занятие");
        if (slotsLeft(lesson, appointmentId) == 0) return BackendServer.Reply.status(405, "{\"message\":\"no places\"}");
        boolean pay = lesson.has("pay") && lesson.get("pay").getAsBoolean();
        if (pay && !hasService(client, lesson)) return BackendServer.messageError("Нет услуги для записи на это занятие");
        JsonObject record = new JsonObject();
        record.addProperty("appointment_id", appointmentId);
        record.addProperty("phone", phone(client));
        part("records").add(record);
        return statusReply ? s.json(status("Success")) : s.json(new JsonObject());
    }

    private BackendServer.Reply cancel(BackendServer.Request r, String appointmentId, boolean statusReply) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        JsonObject record = appointmentId == null ? null : record(appointmentId, phone(client));
        if (record == null) {
            return statusReply ? s.json(status("Not found")) : BackendServer.Reply.status(404, "{\"message\":\"no record\"}");
        }
        part("records").remove(record);
        return statusReply ? s.json(status("Success")) : s.json(new JsonObject());
    }

    /** Cancels a booked lesson: a group record or an (approved or not yet approved) personal one. */
    private BackendServer.Reply cancelScheduled(BackendServer.Request r, boolean approved) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        String appointmentId = r.param("appointmentId");
        for (JsonElement e : part("personal")) {
            JsonObject lesson = e.getAsJsonObject();
            if (str(lesson, "appointment_id").equals(appointmentId) && str(lesson, "phone").equals(phone(client))
                    && lesson.get("approved").getAsBoolean() == approved) {
                part("personal").remove(lesson);
                return s.json(new JsonObject());
            }
        }
        return cancel(r, appointmentId, false);
    }

    private static JsonObject status(String message) {
        JsonObject status = new JsonObject();
        status.addProperty("message", message);
        return status;
    }

    /** Who is signed up; a community member comes with the id, flags and friendship the community routes keep. */
    private JsonObject clients(String appointmentId, JsonObject caller) {
        JsonObject me = HomeRoutes.member(s, caller);
        JsonArray clients = new JsonArray();
        for (JsonObject record : appointmentId == null ? new ArrayList<JsonObject>() : records(appointmentId)) {
            JsonObject client = s.find("clients", "phone", str(record, "phone"));
            if (client == null) continue;
            JsonObject out = new JsonObject();
            JsonObject member = HomeRoutes.member(s, client);
            if (member != null) {
                out.addProperty("crm_id", str(member, "crm_id"));
                out.add("greetings_available", member.get("greetings_available"));
                out.add("friendship_available", member.get("friendship_available"));
                out.addProperty("is_friend", me != null && HomeRoutes.friends(me).contains(member.get("crm_id")));
            }
            out.addProperty("name", str(client, "name"));
            out.addProperty("last_name", str(client, "last_name"));
            out.addProperty("image", str(client, "image"));
            clients.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("clients", clients);
        return body;
    }

    private BackendServer.Reply scheduledLessons(BackendServer.Request r) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        JsonArray lessons = new JsonArray();
        for (JsonElement e : part("records")) {
            JsonObject record = e.getAsJsonObject();
            if (!str(record, "phone").equals(phone(client))) continue;
            String appointmentId = str(record, "appointment_id");
            JsonObject lesson = lesson(appointmentId);
            if (lesson == null) continue;
            JsonObject out = scheduled(lesson, date(appointmentId), appointmentId, true, "Group");
            out.addProperty("availability", slotsLeft(lesson, appointmentId));
            lessons.add(out);
        }
        for (JsonElement e : part("personal")) {
            JsonObject lesson = e.getAsJsonObject();
            if (!str(lesson, "phone").equals(phone(client))) continue;
            lessons.add(scheduled(lesson, str(lesson, "date"), str(lesson, "appointment_id"),
                    lesson.get("approved").getAsBoolean(), "Personal"));
        }
        return s.json(lessons);
    }

    /** A booked lesson in the shape of the app's ScheduledLesson. */
    private JsonObject scheduled(JsonObject lesson, String date, String appointmentId, boolean approved, String type) {
        JsonObject coach = new JsonObject();
        for (JsonElement t : part("trainers")) {
            JsonObject trainer = t.getAsJsonObject();
            if (!str(trainer, "crm_id").equals(str(lesson, "coach_id"))) continue;
            coach.addProperty("name", str(trainer, "name"));
            coach.addProperty("lastName", str(trainer, "last_name"));
            coach.addProperty("image", str(trainer, "image_url"));
            coach.addProperty("crmId", str(trainer, "crm_id"));
            coach.addProperty("position", str(trainer, "position"));
            coach.addProperty("phone", str(trainer, "phone"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", str(lesson, "name"));
        out.addProperty("date", date);
        out.addProperty("startTime", str(lesson, "start_time"));
        out.addProperty("endTime", str(lesson, "end_time"));
        out.addProperty("appointmentId", appointmentId);
        out.addProperty("place", str(lesson, "place"));
        out.addProperty("isApproved", approved);
        out.add("coach", coach);
        out.addProperty("type", type);
        out.addProperty("color", str(lesson, "color"));
        out.addProperty("description", str(lesson, "description"));
        return out;
    }
}
