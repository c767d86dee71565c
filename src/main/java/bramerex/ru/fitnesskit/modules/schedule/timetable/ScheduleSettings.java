/*
 * Holds mutable static defaults for the schedule screen. These are day names read once from
 * resources when the class loads, share text, ARGB colour ints, tab and button switches, and an
 * unlimited-availability value.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable;

import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType;

public class ScheduleSettings {

    /**
     * This is read through the app context during class initialisation, so that context must exist
     * before first access; Arrays.asList gives a fixed-size list.
     */
    public static final List<String> WEEK_DAYS = Arrays.asList(FitnessKitApp.Companion
            .getAppContext().getResources().getStringArray(R.array.schedule_obsolete_settings_week_days));
    public static String SHARE_LINK = "https://club.example";
    public static String SHARE_MESSAGE_CLUB = "Northgate Gym";
    public static boolean SHOULD_HIDE_SCHEDULE_TABS = false;

    public static int SCHEDULE_TODAY_TEXT_COLOR = 0xFFFFB300;

    public static int SCHEDULE_SELECTED_ITEM_TEXT_COLOR = 0xFFFFFFFF;
    public static int SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR = 0xFFFFB300;

    public static boolean MY_TRAININGS_BUTTON = true;
    public static WeeksPickerButtonType WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.TODAY;
    public static String WEEKS_PICKER_BUTTON_TEXT = "Сегодня";
    /**
     * Set to -1, a value no count of zero or more can equal.
     */
    public static int AVAILABILITY_UNLIMITED = -1;
}
