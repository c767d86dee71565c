/*
 * Static defaults for personal appointment booking: a title read from string resources at class
 * load, interval numbers, and a time step and working hours kept as strings.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;

public class PersonalAppointmentSettings {

    public static String TITLE = FitnessKitApp.Companion.getAppContext().getString(R.string.personal_appoitment_settingstitle);

    public static int HOUR_INTERVAL = 1;
    public static int MINUTE_INTERVAL = 15;
    public static int SECONDS_INTERVAL = 60;

    public static String TIMESTEP = "30";
    public static String END_WORKING_HOURS = "20:00";
    public static String START_WORKING_HOURS = "10:00";
}
