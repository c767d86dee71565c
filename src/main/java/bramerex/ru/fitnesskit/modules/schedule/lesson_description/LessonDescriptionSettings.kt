package bramerex.ru.fitnesskit.modules.schedule.lesson_description

/**
 * Texts of the lesson's booking button.
 */
object LessonDescriptionSettings {

    /**
     * ENROLL_LESSON_IF_MULTIACCOUNT must keep containing this text, or the family title stops
     * signing up.
     */
    var ENROLL_LESSON = "Записаться"

    var NO_SLOTS_AVAILABLE = "Нет свободных мест"

    var NO_ENTRY = "Запись закрыта"

    /**
     * The sign-up title while the account has family members to sign up too. It contains
     * ENROLL_LESSON, since LessonDescriptionFragment signs up only from a title containing that.
     */
    var ENROLL_LESSON_IF_MULTIACCOUNT = "Записаться с семьёй"

    var LESSON_FINISHED = "Занятие завершено"

    var NO_APPOINTMENT = "Запись недоступна"

    var LESSON_APPLY_ERROR = "Ошибка записи"

    /** errorCode of the availability answer for a lesson that has already finished. */
    var LESSONS_FINISHED_ERROR_CODE = 3
}
