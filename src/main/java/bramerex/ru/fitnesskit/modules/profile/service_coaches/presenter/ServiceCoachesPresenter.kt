/*
 * Coach picker actions: load the coaches for a service, then handle the chosen coach.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.presenter

import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface ServiceCoachesPresenter {
    fun getCoachesForService(serviceId: String)
    fun coachChosen(service: Service, trainerId: String)
}
