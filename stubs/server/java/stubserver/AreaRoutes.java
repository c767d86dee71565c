/*
 * Part of the backend stand-in: the list of the areas' route classes. Each area of the app adds
 * its own *Routes class beside this file and names it here.
 */
package stubserver;

import java.util.Arrays;
import java.util.List;

final class AreaRoutes {
    static final List<BackendServer.Routes> ALL = Arrays.asList(new ScheduleRoutes(), new MembershipRoutes(), new ProfileRoutes(), new LoginRoutes(), new ShopRoutes(), new TeamRoutes(), new NewsRoutes(), new HomeRoutes(), new MaterialsRoutes());

    private AreaRoutes() {}
}
