/*
 * Navigation contract for the service coaches screen: opens personal appointment booking for a
 * service and trainer.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.router

import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface ServiceCoachesRouter {
    fun openApplyForPersonalAppointment(service: Service, trainerId: String)
}
