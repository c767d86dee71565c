/*
 * Part of the backend stand-in: the calls of the app's start and shell (settings, device token,
 * analytics device id, the full client profile, polls, menu badges).
 */
package stubserver;

import com.google.gson.JsonObject;

class ShellRoutes implements BackendServer.Routes {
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
    }
}
