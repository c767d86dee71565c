package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

/**
 * What the button beside the timetable's week picker does: go to today or choose a club.
 */
enum class WeeksPickerButtonType {
    /**
     * getValue compares names ignoring case, so renaming a constant changes which settings value
     * selects it: "Today" gives TODAY, "select-club" gives null.
     */
    TODAY,
    SELECT_CLUB;

    companion object {
        /**
         * The type named by the settings ("today", "select_club"), or null for a missing or unknown
         * name.
         */
        fun getValue(name: String?): WeeksPickerButtonType? =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
