/*
 * Part of the backend stand-in: sign-in (SMS code, OAuth page), registration and profile data,
 * the club change of a client, and the identity check (selfie and passport).
 * The SMS service is this server: it issues each code into the state ("sms_codes"), where a test
 * reads it, as a phone would receive it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

class LoginRoutes implements BackendServer.Routes {
    private static final String[] NAME_FIELDS = {"name", "last_name"};
    private static final String[] EDITABLE_FIELDS = {"name", "last_name", "gender", "email", "birth_date", "image"};
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer s) {
        s.route("/login/get_secret_code/", r -> issueCode(s, r));
        s.route("/login/get_secret_code_by_calling/", r -> issueCode(s, r));

        // Any club's client may log in; a new phone becomes a client with the profile it asked the
        // code with (possibly empty, then the app asks for the name).
        s.route("/login/login_by_sms/", r -> {
            JsonObject pending = takeCode(s, r.param("phone"), r.param("code"));
            if (pending == null) return BackendServer.Reply.status(403, "{\"message\":\"wrong code\"}");
            JsonObject client = s.find("clients", "phone", pending.get("phone").getAsString());
            if (client == null) client = newClient(s, pending);
            return s.login(client.get("phone").getAsString(), s.json(loginReply(client)));
        });

        // A client of the club logs in; an unknown phone without a registration profile is 404.
        s.route("/login/login_by_sms_to_club/", r -> {
            JsonObject pending = takeCode(s, r.param("phone"), r.param("code"));
            if (pending == null) return BackendServer.Reply.status(403, "{\"message\":\"wrong code\"}");
            JsonObject client = s.find("clients", "phone", pending.get("phone").getAsString());
            if (client == null) {
                if (text(pending, "first_name").isEmpty()) return BackendServer.Reply.status(404, "{\"message\":\"user not found\"}");
                client = newClient(s, pending);
            }
            return s.login(client.get("phone").getAsString(), s.json(loginReply(client)));
        });

        s.route("/login/set_advertisement_status/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            client.addProperty("ads_agreement", Boolean.parseBoolean(r.param("status")));
            return s.json(new JsonObject());
        });

        s.route("/profile/change_user_data/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            Map<String, String> parts = r.multipart();
            for (String field : new String[]{"name", "last_name", "gender", "email", "birth_date"}) {
                if (parts.containsKey(field)) client.addProperty(field, parts.get(field));
            }
            if (parts.containsKey("image")) client.addProperty("image_url", "/media/avatar_" + client.get("phone").getAsString() + ".jpg");
            return s.json(user(client));
        });

        // The club the logged-in client belongs to; a guest changes clubs on the device only.
        s.route("/contacts/change_club/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            String clubId = r.param("club_id");
            if (clubId == null || s.find("clubs", "id", clubId) == null) return BackendServer.messageError("no such club");
            client.addProperty("club_id", Integer.parseInt(clubId));
            return s.json(new JsonObject());
        });

        // OAuth: the club's sign-in page is a page of this server; signing in there redirects
        // with ?authorization_code=..., which the app exchanges for the session.
        s.route("/oauth/get_link/", r -> {
            JsonObject link = new JsonObject();
            link.addProperty("link", "http://" + r.headers.get("host") + "/oauth/page/?club_id=" + r.param("club_id"));
            return s.json(link);
        });
        s.route("/oauth/page/", r -> BackendServer.Reply.html(
                "<html><body><form method=\"post\" action=\"/oauth/authorize/\">"
                        + "<input type=\"hidden\" name=\"club_id\" value=\"" + escape(r.param("club_id")) + "\">"
                        + "<input name=\"phone\" type=\"tel\"><button type=\"submit\">Sign in</button></form></body></html>"));
        s.route("/oauth/authorize/", r -> {
            String phone = r.param("phone");
            if (phone == null || s.find("clients", "phone", phone) == null) {
                return BackendServer.Reply.html("<html><body>Unknown phone</body></html>");
            }
            JsonObject grant = new JsonObject();
            grant.addProperty("code", Long.toHexString(random.nextLong()));
            grant.addProperty("phone", phone);
            grant.addProperty("club_id", String.valueOf(r.param("club_id")));
            s.list("oauth_codes").add(grant);
            return BackendServer.Reply.status(302, "")
                    .header("Location", "/oauth/done/?authorization_code=" + grant.get("code").getAsString());
        });
        s.route("/oauth/done/", r -> BackendServer.Reply.html("<html><body>Signed in</body></html>"));
        s.route("/oauth/login/", r -> {
            JsonObject grant = s.find("oauth_codes", "code", String.valueOf(r.param("authorization_code")));
            if (grant == null || !grant.get("club_id").getAsString().equals(String.valueOf(r.param("club_id")))) {
                return BackendServer.Reply.status(403, "{\"message\":\"wrong authorization code\"}");
            }
            s.list("oauth_codes").remove(grant);
            JsonObject client = s.find("clients", "phone", grant.get("phone").getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("name", text(client, "name"));
            user.addProperty("last_name", text(client, "last_name"));
            user.addProperty("sex", text(client, "gender"));
            user.addProperty("email", text(client, "email"));
            user.addProperty("image_url", text(client, "image_url"));
            user.addProperty("birth_date", text(client, "birth_date"));
            return s.login(client.get("phone").getAsString(), s.json(user));
        });

        // Identity check: verified once the client has sent a selfie and a passport page with the
        // registration address.
        s.route("/verification/save_selfie/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            if (r.multipart().getOrDefault("image", "").isEmpty()) return BackendServer.messageError("no photo");
            client.addProperty("selfie", true);
            return s.json(status(client));
        });
        s.route("/verification/save_passport/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            Map<String, String> parts = r.multipart();
            if (parts.getOrDefault("image", "").isEmpty()) return BackendServer.messageError("no photo");
            client.addProperty("passport_address", parts.getOrDefault("address", "").trim());
            boolean verified = client.has("selfie") && !text(client, "passport_address").isEmpty();
            client.addProperty("verification_status", verified ? "Verified" : "NotVerified");
            return s.json(status(client));
        });
        s.route("/verification/get_status/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            return s.json(status(client));
        });
    }

    /** A new code for the phone, replacing any earlier one, with the profile it was asked with. */
    private BackendServer.Reply issueCode(BackendServer s, BackendServer.Request r) {
        String phone = r.param("phone");
        if (phone == null || phone.isEmpty()) return BackendServer.messageError("phone is missing");
        JsonArray codes = s.list("sms_codes");
        JsonObject old = s.find("sms_codes", "phone", phone);
        if (old != null) codes.remove(old);
        JsonObject pending = new JsonObject();
        pending.addProperty("phone", phone);
        pending.addProperty("code", String.format("%04d", random.nextInt(10000)));
        for (String field : new String[]{"first_name", "last_name", "birth_date", "gender", "club_id"}) {
            String value = r.param(field);
            if (value != null) pending.addProperty(field, value);
        }
        codes.add(pending);
        return s.json(new JsonObject());
    }

    /** The issued code of the phone if it matches (it is used up), else null. */
    private JsonObject takeCode(BackendServer s, String phone, String code) {
        JsonObject pending = phone == null ? null : s.find("sms_codes", "phone", phone);
        if (pending == null || !pending.get("code").getAsString().equals(code)) return null;
        s.list("sms_codes").remove(pending);
        return pending;
    }

    private JsonObject newClient(BackendServer s, JsonObject pending) {
        JsonObject client = new JsonObject();
        client.addProperty("phone", pending.get("phone").getAsString());
        client.addProperty("name", text(pending, "first_name"));
        client.addProperty("last_name", text(pending, "last_name"));
        client.addProperty("gender", text(pending, "gender"));
        client.addProperty("birth_date", text(pending, "birth_date"));
        client.addProperty("email", "");
        if (pending.has("club_id")) client.addProperty("club_id", pending.get("club_id").getAsInt());
        for (String list : new String[]{"memberships", "deposits", "debts", "services"}) client.add(list, new JsonArray());
        s.list("clients").add(client);
        return client;
    }

    private JsonObject loginReply(JsonObject client) {
        JsonArray required = new JsonArray();
        for (String field : NAME_FIELDS) if (text(client, field).isEmpty()) required.add(field);
        JsonArray editable = new JsonArray();
        for (String field : EDITABLE_FIELDS) editable.add(field);
        JsonObject reply = new JsonObject();
        reply.add("user", user(client));
        reply.add("required_fields", required);
        reply.add("editable_fields", editable);
        return reply;
    }

    private JsonObject user(JsonObject client) {
        JsonObject user = new JsonObject();
        for (String field : new String[]{"phone", "name", "last_name", "gender", "email", "image_url", "birth_date"}) {
            user.addProperty(field, text(client, field));
        }
        return user;
    }

    private JsonObject status(JsonObject client) {
        JsonObject status = new JsonObject();
        status.addProperty("status", client.has("verification_status") ? text(client, "verification_status") : "NotVerified");
        return status;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String escape(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
