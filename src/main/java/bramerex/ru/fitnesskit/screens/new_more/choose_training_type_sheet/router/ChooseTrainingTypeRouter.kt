package bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.router

/**
 * Each call opens one screen. The presenter closes the sheet before calling.
 */
interface ChooseTrainingTypeRouter {
    /** The timetable of group lessons. */
    fun openGroupLessons()

    /** The sign-up for a personal training. */
    fun openPersonalLessons()
}
