package bramerex.ru.fitnesskit.modules.schedule.lesson_description

/**
 * Texts of the lesson's booking button.
 */
object LessonDescriptionSettings {

    var ENROLL_LESSON = "Записаться"

    var NO_SLOTS_AVAILABLE = "Нет свободных мест"

    var NO_ENTRY = "Запись закрыта"
}
