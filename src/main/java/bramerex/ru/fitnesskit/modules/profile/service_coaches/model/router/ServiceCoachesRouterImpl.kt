/*
 * Opens personal lesson booking by putting the service into the shared
 * ApplyForPersonalLessonScreenStorage singleton and navigating with only the trainer id.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen

class ServiceCoachesRouterImpl(private val fragmentNavigator: FragmentNavigator) :
    ServiceCoachesRouter {
    override fun openApplyForPersonalAppointment(service: Service, trainerId: String) {
        // The service is stored before the screen is created, because only trainerId goes through
        // newInstance.
        ApplyForPersonalLessonScreenStorage.getInstance().service = service

        fragmentNavigator.changeFragment(ApplyForPersonalLessonScreen.newInstance(trainerId))
    }
}
