/*
 * Holds the app's global configuration as static fields: the backend address, the websocket
 * switch, theme colors, menu layout, login flow, feature toggles and menu lists. Defaults are set
 * when the class loads, and several text defaults are read from string resources through
 * FitnessKitApp.appContext at that moment. Only the two URL constants are final, so any code can
 * overwrite the other values at runtime, and every reader sees the change.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree;
import bramerex.ru.fitnesskit.screens.new_more.items.BlockItem;

public class Settings {
    public static final String ADMIN_BACKEND_URL = "https://admin.service.example/";

    /**
     * Starts equal to the admin address but is not final, so it can be reassigned, and code that
     * reads it later gets the new value.
     */
    public static String BACKEND_URL = ADMIN_BACKEND_URL;
    public static final String BACKEND_URL_DEV = "https://127.0.0.1:8000/";
    public static Boolean USE_WEBSOCKET = false;

    public static int NAVIGATION_BAR_TEXT_COLOR = 0xFF000000;
    /**
     * Colors are ARGB ints whose top byte is alpha: 0xFF is opaque, while 0xE6 (230 of 255) makes
     * this white about 90 percent opaque.
     */
    public static int NAVIGATION_BAR_NIGHT_TEXT_COLOR = 0xE6FFFFFF;
    public static int NAVIGATION_BAR_COLOR = 0xFFF7F7F7;
    public static int NAVIGATION_BAR_NIGHT_COLOR = 0x2C2D2F;
    public static int STATUS_BAR_COLOR = Color.BLACK;
    public static int COLOR_PRIMARY = 0xFFFFB300;
    public static int COLOR_PRIMARY_DARK = 0xFFFFB300;
    public static int PRIMARY_TEXT_COLOR = Color.BLACK;
    public static int DISABLED_TEXT_COLOR = Color.WHITE;

    public static String MORE_TAB_TYPE = "common";

    public static int TAB_BAR_SELECTED_ITEM_COLOR = 0xFFFFB300;
    public static boolean BIG_FONT = false;
    public static boolean BIG_TAB_BAR_ICONS = false;

    public static int SIDE_MENU_TYPE = 1;
    public static int TAB_BAR_MENU_TYPE = 2;
    /**
     * Holds 2, the same value as TAB_BAR_MENU_TYPE, so the tab bar menu type is the default rather
     * than the side menu type (1).
     */
    public static int MENU_TYPE = 2;
    public static int TAB_BAR_ITEMS_COUNT = 4;
    public static int MORE_TAB_NUMBER = 4;

    public static boolean PROFILE_AVAILABLE = true;
    public static String FIREBASE_PUSH_NOTIFICATIONS_TOPIC = "notifications";
    public static boolean IS_CLIENT_APPLICATION = true;

    public static int DEFAULT_SELECTED_CLUB_ID = 6;
    public static boolean DATABASE_MIGRATIONS_NEEDED = true;
    public static boolean IS_NOTIFICATIONS_VIEW_VISIBLE = true;
    public static boolean SHOULD_SELECT_CLUB = true;

    public static boolean FORCE_TO_USE_LOCAL_CONFIG = false;
    public static boolean HIDE_SELECT_CLUB = false;
    public static int FIRST_OPENED_MENU_ITEM_TYPE = 0;
    /**
     * Read from string resources during class initialization. If FitnessKitApp.appContext is still
     * null when Settings is first used, getString throws, and the class fails with
     * ExceptionInInitializerError.
     */
    public static String COMMON_ERROR_MESSAGE = FitnessKitApp.appContext.getString(R.string.error_response_title);
    /**
     * Raw module ids that match ModuleTypes, for example 14 CHANGE_PROFILE, 15 CHAT, 55 QR_CODE
     * and 33 NOTEBOOK_PROGRESS. Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException; assign a new list instead.
     */
    public static List<Integer> AUTHENTICATION_NEEDED_MODULES = Arrays.asList(14, 15, 17, 21, 55, 19, 31, 23, 33);
    public static TypeDesign DESIGN = TypeDesign.OLD;

    public static LoginFlow LOGIN_FLOW = LoginFlow.FITPASS_SMS;

    /**
     * This is a boxed Boolean, so if it is assigned null and then read as a plain boolean, a
     * NullPointerException is thrown.
     */
    public static Boolean HIDE_PAY_ALL_DEBTS_BUTTON = false;
    public static String ABOUT_TRAINER_TEXT = FitnessKitApp.appContext.getString(R.string.team_coach_xml_about_trainer);
    public static Boolean HIDE_CLUB_WORK_TIME = false;
    public static Boolean HIDE_QR_CODE = false;
    public static FeeFree DEFAULT_TIMETABLE_FILTER = FeeFree.All;
    public static String TRAINERS_FILTER_TEXT = FitnessKitApp.appContext.getString(R.string.trainers_content_description);
    public static boolean USE_SURGUT_TRAINER_SCREEN = false;
    public static boolean RANDOM_TRAINER_SELLER = false;

    public static boolean SHOW_CLUB = false;
    public static boolean CANCEL_GROUP_LESSON_IN_CHAT = false;
    public static boolean SHOULD_ACCEPT_OFERTA = false;

    public static String MEMBERSHIP_GUEST_VISIT_TEXT = FitnessKitApp.appContext
            .getString(R.string.guest_visit_desc);
    public static String MEMBERSHIP_INFO_ITEM_DATE_ADDITION = "";
    public static boolean SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = false;
    public static boolean BUY_AS_GIFT = false;
    public static boolean HIDE_TRAINER_SECOND_NAME = false;
    public static boolean POLLS_ENABLED = true;

    public static String DEFAULT_PERSONAL_AGREEMENT = "https://www.company.example/personal";

    /**
     * These start as empty mutable lists held in static fields, so one instance of each is shared
     * across the whole process.
     */
    public static List<MenuItem> PERSONAL = new ArrayList<>();
    public static List<MenuItem> SERVICES = new ArrayList<>();
    public static List<BlockItem> NEW_MAIN_SCREEN_BLOCKS = new ArrayList<>();
}
