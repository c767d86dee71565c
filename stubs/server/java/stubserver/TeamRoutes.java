/*
 * Part of the backend stand-in: the team and personal training calls (coaches and departments,
 * coach card and rating, coach services, busy times, free trainers, the client's personal
 * services, personal lesson requests). state.team keeps the coaches (with the ids of the personal
 * services they give), the services, the weekly busy intervals by ISO week day, the personal
 * services clients bought, the requested personal lessons and the ratings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;

class TeamRoutes implements BackendServer.Routes {
    private BackendServer s;

    @Override
    public void register(BackendServer server) {
        s = server;
        s.route("/team/get_employees/", r -> s.json(coachesOfClub(r.param("club_id"))));
        s.route("/team/get_trainer/", r -> {
            JsonObject coach = coach(r.param("trainer_id"));
            return coach == null ? BackendServer.messageError("Тренер не найден") : s.json(coach);
        });
        s.route("/team/rate_trainer/", this::rate);
        s.route("/team/get_service_coaches/", r -> {
            JsonArray coaches = new JsonArray();
            for (JsonElement e : part("coaches")) if (gives(e.getAsJsonObject(), r.param("service_id"))) coaches.add(e);
            JsonObject reply = new JsonObject();
            reply.add("coaches", coaches);
            return s.json(reply);
        });
        s.route("/team/get_coach_services/", r -> s.json(category(r.param("seller_id"))));
        s.route("/team/get_trainer_services_for_purchase/", r -> s.json(category(r.param("seller_id"))));
        s.route("/team/get_coach_busy_time/", r -> s.json(busy(r.param("coach_id"), r.param("date"))));
        s.route("/personal_training/get_busy_time/", r -> s.json(busy(r.param("coach_id"), r.param("date"))));
        s.route("/personal_training/get_services/", r -> s.json(services(r.param("coach_id"))));
        s.route("/personal_training/get_available_trainers/", this::availableTrainers);
        s.route("/personal_training/apply/", r -> {
            String[] dateTime = str(r.body(), "date_time").split(" ");
            int code = apply(r, r.param("service_id"), r.param("coach_id"),
                    dateTime[0], dateTime.length > 1 ? dateTime[1] : "");
            return BackendServer.Reply.status(code, "{}");
        });
        s.route("/personal_training/apply_for_personal_lesson/", r -> {
            String[] start = (r.param("start_time") == null ? "" : r.param("start_time")).split(" ");
            int code = apply(r, r.param("service_id"), r.param("teacher_id"), start[0], start.length > 1 ? start[1] : "");
            switch (code) {
                case 200: return s.json(new JsonObject());
                case 401: return BackendServer.unauthorized();
                case 409: return BackendServer.messageError("Тренер занят в это время");
                case 400: return BackendServer.messageError("Неверные дата или время");
                default: return BackendServer.messageError("Для записи нужно купить услугу");
            }
        });
        s.route("/personal_training/get_services_for_appointment/", this::purchasedForTrainer);
        s.route("/personal_training/get_client_services/", this::purchasedForTrainer);
        s.route("/personal_training/get_trainer_services_for_purchase/", r -> {
            JsonArray list = new JsonArray();
            JsonObject coach = coach(r.param("trainer_id"));
            if (coach != null) for (JsonElement id : coach.getAsJsonArray("services")) list.add(service(id.getAsString()));
            return s.json(list);
        });
    }

    private JsonObject team() {
        if (!s.state.has("team")) s.state.add("team", new JsonObject());
        return s.state.getAsJsonObject("team");
    }

    private JsonArray part(String name) {
        if (!team().has(name)) team().add(name, new JsonArray());
        return team().getAsJsonArray(name);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private JsonObject byField(String part, String field, String value) {
        for (JsonElement e : part(part)) if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject coach(String id) { return id == null ? null : byField("coaches", "employee_id", id); }

    private JsonObject service(String id) { return id == null ? null : byField("services", "service_id", id); }

    private static boolean gives(JsonObject coach, String serviceId) {
        for (JsonElement id : coach.getAsJsonArray("services")) if (id.getAsString().equals(serviceId)) return true;
        return false;
    }

    private JsonArray coachesOfClub(String clubId) {
        JsonArray coaches = new JsonArray();
        for (JsonElement e : part("coaches")) {
            if (clubId == null || str(e.getAsJsonObject(), "club_id").equals(clubId)) coaches.add(e);
        }
        return coaches;
    }

    /** A client's rating replaces their earlier one; the coach's rating is the mean of all. */
    private BackendServer.Reply rate(BackendServer.Request r) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        JsonObject coach = coach(r.param("trainer_id"));
        if (coach == null) return BackendServer.messageError("Тренер не найден");
        int rate = Integer.parseInt(r.param("rate"));
        if (rate < 1 || rate > 5) return BackendServer.messageError("Оценка от 1 до 5");
        JsonArray ratings = part("ratings");
        for (int i = ratings.size() - 1; i >= 0; i--) {
            JsonObject o = ratings.get(i).getAsJsonObject();
            if (str(o, "trainer_id").equals(str(coach, "employee_id")) && str(o, "client_phone").equals(str(client, "phone"))) ratings.remove(i);
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("trainer_id", str(coach, "employee_id"));
        rating.addProperty("client_phone", str(client, "phone"));
        rating.addProperty("rate", rate);
        ratings.add(rating);
        int sum = 0, count = 0;
        for (JsonElement e : ratings) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "trainer_id").equals(str(coach, "employee_id"))) { sum += o.get("rate").getAsInt(); count++; }
        }
        coach.addProperty("rating", (float) sum / count);
        return s.json(new JsonObject());
    }

    /** The coach's services on sale as one category of products. */
    private JsonObject category(String sellerId) {
        JsonArray products = new JsonArray();
        JsonObject coach = coach(sellerId);
        if (coach != null) {
            for (JsonElement id : coach.getAsJsonArray("services")) products.add(product(service(id.getAsString())));
        }
        JsonObject category = new JsonObject();
        category.addProperty("category", "Услуги");
        category.add("childCategories", new JsonArray());
        category.add("products", products);
        return category;
    }

    /** A service of the team in the shop's product form. */
    static JsonObject product(JsonObject service) {
        JsonObject product = new JsonObject();
        product.addProperty("id", str(service, "service_id"));
        product.addProperty("name", str(service, "name"));
        product.addProperty("price", service.get("price").getAsFloat());
        product.addProperty("description", str(service, "description"));
        return product;
    }

    /** The team's calls on that server's state, for the shop's routes. */
    private static TeamRoutes on(BackendServer s) {
        TeamRoutes team = new TeamRoutes();
        team.s = s;
        return team;
    }

    /** The team's service of that id as a product, or null. */
    static JsonObject product(BackendServer s, String id) {
        JsonObject service = on(s).service(id);
        return service == null ? null : product(service);
    }

    /** A team's service paid for gives the client one more session of it; other ids are left to the shop. */
    static void paid(BackendServer s, JsonObject client, String id) {
        TeamRoutes team = on(s);
        if (team.service(id) == null) return;
        JsonObject purchase = team.purchase(client, id);
        if (purchase == null) {
            purchase = new JsonObject();
            purchase.addProperty("client_phone", str(client, "phone"));
            purchase.addProperty("service_id", id);
            purchase.addProperty("count", 0);
            team.part("purchased").add(purchase);
        }
        purchase.addProperty("count", purchase.get("count").getAsInt() + 1);
    }

    /** The personal services of a coach, or of the whole club when coachId is empty. */
    private JsonArray services(String coachId) {
        JsonArray list = new JsonArray();
        JsonObject coach = coachId == null || coachId.isEmpty() ? null : coach(coachId);
        for (JsonElement e : part("services")) {
            JsonObject service = e.getAsJsonObject();
            if (coachId != null && !coachId.isEmpty() && (coach == null || !gives(coach, str(service, "service_id")))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", str(service, "service_id"));
            out.addProperty("name", str(service, "name"));
            out.addProperty("duration", service.get("duration").getAsInt());
            list.add(out);
        }
        return list;
    }

    /** The coach's weekly busy intervals on that date's week day, then the lessons booked with them. */
    private JsonArray busy(String coachId, String date) {
        JsonArray list = new JsonArray();
        LocalDate day;
        try { day = LocalDate.parse(date); } catch (RuntimeException e) { return list; }
        for (JsonElement e : part("busy_times")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "coach_id").equals(coachId) && b.get("week_day").getAsInt() == day.getDayOfWeek().getValue()) {
                list.add(interval(str(b, "start_time"), str(b, "end_time")));
            }
        }
        for (JsonElement e : part("personal_appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "coach_id").equals(coachId) && str(a, "date").equals(date)) {
                list.add(interval(str(a, "start_time"), str(a, "end_time")));
            }
        }
        return list;
    }

    private static JsonObject interval(String start, String end) {
        JsonObject o = new JsonObject();
        o.addProperty("start_time", start);
        o.addProperty("end_time", end);
        return o;
    }

    private boolean free(String coachId, String date, LocalTime start, int minutes) {
        LocalTime end = start.plusMinutes(minutes);
        for (JsonElement e : busy(coachId, date)) {
            JsonObject b = e.getAsJsonObject();
            if (start.isBefore(LocalTime.parse(str(b, "end_time"))) && LocalTime.parse(str(b, "start_time")).isBefore(end)) return false;
        }
        return true;
    }

    /** Coaches who give the service and, when date and time are given, are free for its duration. */
    private BackendServer.Reply availableTrainers(BackendServer.Request r) {
        JsonObject body = r.body();
        String serviceId = str(body, "service_id");
        JsonObject service = service(serviceId);
        String date = str(body, "date"), time = str(body, "time");
        JsonArray list = new JsonArray();
        for (JsonElement e : coachesOfClub(r.param("club_id"))) {
            JsonObject coach = e.getAsJsonObject();
            if (!gives(coach, serviceId)) continue;
            if (!date.isEmpty() && !time.isEmpty()) {
                try {
                    if (!free(str(coach, "employee_id"), date, LocalTime.parse(time), service.get("duration").getAsInt())) continue;
                } catch (DateTimeParseException ex) { continue; }
            }
            JsonObject out = new JsonObject();
            out.addProperty("name", (str(coach, "last_name") + " " + str(coach, "name")).trim());
            out.addProperty("coach_id", str(coach, "employee_id"));
            out.addProperty("position", str(coach, "position"));
            out.addProperty("phone", str(coach, "phone"));
            out.addProperty("image_url", str(coach, "image_url"));
            list.add(out);
        }
        return s.json(list);
    }

    private JsonObject purchase(JsonObject client, String serviceId) {
        for (JsonElement e : part("purchased")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "client_phone").equals(str(client, "phone")) && str(p, "service_id").equals(serviceId)) return p;
        }
        return null;
    }

    /** The signed-in client's bought services that the trainer gives, with the sessions left. */
    private BackendServer.Reply purchasedForTrainer(BackendServer.Request r) {
        JsonObject client = s.client(r);
        if (client == null) return BackendServer.unauthorized();
        JsonObject coach = coach(r.param("trainer_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : part("purchased")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "client_phone").equals(str(client, "phone")) || coach == null || !gives(coach, str(p, "service_id"))) continue;
            JsonObject service = service(str(p, "service_id"));
            JsonObject out = new JsonObject();
            out.addProperty("service_id", str(service, "service_id"));
            out.addProperty("name", str(service, "name"));
            out.addProperty("count", p.get("count").getAsInt());
            out.addProperty("price", service.get("price").getAsFloat());
            out.addProperty("duration", service.get("duration").getAsInt());
            out.addProperty("description", str(service, "description"));
            list.add(out);
        }
        return s.json(list);
    }

    /**
     * Books a personal lesson for the signed-in client: 401 not signed in, 400 bad date or time,
     * 406 the client never bought the service or the coach does not give it, 402 no sessions left,
     * 409 the coach is busy then, 200 booked (one session is spent).
     */
    private int apply(BackendServer.Request r, String serviceId, String coachId, String date, String time) {
        JsonObject client = s.client(r);
        if (client == null) return 401;
        JsonObject coach = coach(coachId);
        JsonObject service = service(serviceId);
        JsonObject purchase = purchase(client, serviceId);
        if (coach == null || service == null || purchase == null || !gives(coach, serviceId)) return 406;
        if (purchase.get("count").getAsInt() <= 0) return 402;
        LocalTime start;
        try { LocalDate.parse(date); start = LocalTime.parse(time); } catch (DateTimeParseException e) { return 400; }
        int minutes = service.get("duration").getAsInt();
        if (!free(coachId, date, start, minutes)) return 409;
        purchase.addProperty("count", purchase.get("count").getAsInt() - 1);
        JsonObject appointment = new JsonObject();
        appointment.addProperty("id", "pa" + (part("personal_appointments").size() + 1));
        appointment.addProperty("client_phone", str(client, "phone"));
        appointment.addProperty("coach_id", coachId);
        appointment.addProperty("service_id", serviceId);
        appointment.addProperty("date", date);
        appointment.addProperty("start_time", time);
        appointment.addProperty("end_time", start.plusMinutes(minutes).toString());
        appointment.addProperty("status", "pending");
        part("personal_appointments").add(appointment);
        return 200;
    }
}
