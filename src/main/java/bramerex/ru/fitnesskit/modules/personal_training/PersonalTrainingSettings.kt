package bramerex.ru.fitnesskit.modules.personal_training

/**
 * Slot grid of the personal training time picker: the step in minutes and the "HH:mm" bounds of
 * the morning, day and evening tabs.
 */
object PersonalTrainingSettings {
    /**
     * If both bounds are slot starts, 30 minutes from 07:00 to 11:30 makes ten morning slots.
     */
    @JvmField var MINUTES_INTERVAL = 30

    @JvmField var MORNING_START_TIME = "07:00"
    @JvmField var MORNING_END_TIME = "11:30"
    @JvmField var DAY_START_TIME = "12:00"
    @JvmField var DAY_END_TIME = "17:30"
    @JvmField var EVENING_START_TIME = "18:00"
    @JvmField var EVENING_END_TIME = "22:00"
}
