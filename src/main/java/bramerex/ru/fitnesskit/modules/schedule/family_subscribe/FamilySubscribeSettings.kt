package bramerex.ru.fitnesskit.modules.schedule.family_subscribe

/** Where the family sign-up pull-up was opened from. */
object FamilySubscribeSettings {
    /**
     * Values the view returns as openedFromData.
     */
    const val OPENED_FROM_GROUP_LESSON = 0
    const val OPENED_FROM_PERSONAL_LESSON = 1
}
