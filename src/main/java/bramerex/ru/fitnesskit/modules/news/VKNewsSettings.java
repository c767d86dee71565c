package bramerex.ru.fitnesskit.modules.news;

/**
 * Settings of the news feed and of the club's social links; the remote config can replace them.
 */
public class VKNewsSettings {

    /**
     * Put before the post link when a post is shared.
     */
    public static String SHARE_TEXT = "Смотри новость клуба:";
    /**
     * When true, posts are shown without the club avatar.
     */
    public static boolean DISABLE_POST_AVATAR = false;
    /**
     * Size of a post's club icon, in dp.
     */
    public static float POST_ICON_WIDTH = 40f;
    /**
     * Paired with POST_ICON_WIDTH and also in dp.
     */
    public static float POST_ICON_HEIGHT = 40f;
    /**
     * Switches the feed and links from VK to Facebook.
     */
    public static boolean USE_FACEBOOK_INSTEAD_OF_VK = false;
    /**
     * Empty by default, and the remote config can fill both tokens.
     */
    public static String ACCESS_TOKEN = "";
    public static String USER_ACCESS_TOKEN = "";
    /**
     * Font resource for the club name on the contacts card; 0 keeps the layout's font.
     */
    public static int CONTACT_CLUB_FONT = 0;
}
