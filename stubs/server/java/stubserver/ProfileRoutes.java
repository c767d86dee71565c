/*
 * Part of the backend stand-in: the client's profile and account (what was bought, debts, loyalty,
 * personal manager, status quote), its settings (ads consent, community display), log out and the
 * club entry QR code. Each client's record in the state holds these under the keys the app reads;
 * "profile_quote", "ads_agreement", "community_display", "editable_fields", "required_fields",
 * "packages", "bonus_info" and "personal_manager" are this area's.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;

class ProfileRoutes implements BackendServer.Routes {

    private static final String[] ACCOUNT_KEYS = {"memberships", "deposits", "packages", "services", "debts",
            "bonus_info", "personal_manager", "editable_fields", "required_fields", "profile_quote"};

    @Override
    public void register(BackendServer s) {
        s.route("/accounts/get_client_profile/", r -> withClient(s, r, (c, req) -> {
            JsonObject account = new JsonObject();
            for (String key : ACCOUNT_KEYS) if (c.has(key)) account.add(key, c.get(key));
            return s.json(account);
        }));

        // Log out of a device (the app drops its cookie before it calls this): the device no
        // longer gets the account's pushes, and a session still sent is ended.
        s.route("/accounts/exit/", r -> {
            String deviceId = r.param("device_id");
            if (deviceId == null) return BackendServer.messageError("device_id is missing");
            JsonObject device = s.find("fcm_devices", "device_id", deviceId);
            if (device != null) device.add("phone", com.google.gson.JsonNull.INSTANCE);
            if (r.token() != null) s.sessions.remove(r.token());
            return s.json(new JsonObject());
        });

        s.route("/accounts/edit_profile_quote/", r -> withClient(s, r, (c, req) -> {
            String quote = req.param("profile_quote");
            if (quote == null) return BackendServer.messageError("Статус не передан");
            c.addProperty("profile_quote", quote);
            return s.json(new JsonObject());
        }));

        s.route("/accounts/get_adv_agreement_status/", r -> withClient(s, r, (c, req) -> status(s, c, "ads_agreement")));

        s.route("/accounts/get_community_display_status/", r -> withClient(s, r, (c, req) -> status(s, c, "community_display")));

        s.route("/accounts/set_community_display_status/", r -> withClient(s, r, (c, req) -> {
            String value = req.param("status");
            if (value == null) return BackendServer.messageError("Не передано значение");
            c.addProperty("community_display", Boolean.parseBoolean(value));
            return status(s, c, "community_display");
        }));

        // The entry pass: the client's card code drawn as a square of cells, as a Base64 PNG.
        s.route("/accounts/get_qr_code/", r -> withClient(s, r, (c, req) -> {
            if (!c.has("card_code")) return BackendServer.messageError("Нет пропуска в клуб");
            JsonObject qr = new JsonObject();
            qr.addProperty("image", passImage(c.get("card_code").getAsString()));
            return s.json(qr);
        }));
    }

    private static BackendServer.Reply withClient(BackendServer s, BackendServer.Request r,
                                                  BiFunction<JsonObject, BackendServer.Request, BackendServer.Reply> h) {
        JsonObject client = s.client(r);
        return client == null ? BackendServer.unauthorized() : h.apply(client, r);
    }

    private static BackendServer.Reply status(BackendServer s, JsonObject client, String key) {
        JsonElement v = client.get(key);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", v != null && !v.isJsonNull() && v.getAsBoolean());
        return s.json(reply);
    }

    /** 21x21 cells (4 px each) taken from the SHA-256 bits of the code, with the three corner marks. */
    static String passImage(String code) {
        try {
            byte[] bits = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            int n = 21, px = 4;
            BufferedImage img = new BufferedImage(n * px, n * px, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < n; y++) {
                for (int x = 0; x < n; x++) {
                    boolean mark = (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7;
                    int i = (y * n + x) % (bits.length * 8);
                    boolean dark = mark ? (Math.max(Math.abs(x % 14 - 3), Math.abs(y % 14 - 3)) != 2)
                            : ((bits[i / 8] >> (i % 8)) & 1) == 1;
                    int rgb = dark ? 0x000000 : 0xFFFFFF;
                    for (int dy = 0; dy < px; dy++)
                        for (int dx = 0; dx < px; dx++) img.setRGB(x * px + dx, y * px + dy, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
