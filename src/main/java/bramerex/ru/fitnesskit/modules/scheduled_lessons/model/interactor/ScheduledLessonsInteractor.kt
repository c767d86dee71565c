/*
 * Loads the client's booked lessons and cancels approved or unapproved appointments.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

interface ScheduledLessonsInteractor {
    fun requestLessons()

    fun cancelAppointment(appointmentId: String)

    fun cancelNotApprovedAppointment(appointmentId: String)
}
