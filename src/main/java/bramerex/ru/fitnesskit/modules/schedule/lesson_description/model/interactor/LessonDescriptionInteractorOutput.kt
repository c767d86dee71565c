package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus

/**
 * Callbacks through which the interactor reports its results.
 */
interface LessonDescriptionInteractorOutput {
    fun error()

    /** A failure the user is not told about. */
    fun lightError()

    fun applyGroupLessonSuccess()

    /** The sign-up was refused; an empty message means no text came with it. */
    fun applyError(message: String)

    /**
     * The sign-up was refused because the lesson has no free places.
     */
    fun availableSlotsFinishedError()

    fun receivedLessonStatus(lessonStatus: LessonStatus)

    fun receivedLessonAvailable(lessonAvailable: LessonAvailable)

    fun userNotauthorized()

    fun lessonCancelled()

    /** The cancel was refused; an empty description means no text came with it. */
    fun lessonCancelError(description: String = "")

    fun clubNameReceived(clubName: String)
}
