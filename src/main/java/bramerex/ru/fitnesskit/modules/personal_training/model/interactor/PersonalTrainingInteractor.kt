/*
 * Requests of personal training booking: a coach's busy times on a date, coaches free for a
 * service at a date and time, all or a coach's services, and booking.
 */
package bramerex.ru.fitnesskit.modules.personal_training.model.interactor

import bramerex.ru.fitnesskit.base.entity.Service

/**
 * Personal training requests; every answer goes to PersonalTrainingInteractorOutput.
 */
interface PersonalTrainingInteractor {
    fun requestCoachBusyTime(coachId: String, date: String)
    fun requestAvailableTrainers(service: Service, date: String, time: String)
    fun requestAllServices()
    fun requestCoachServices(coachId: String)
    fun applyForPersonalLesson(serviceId: String, coachId: String, dateTime: String)
}
