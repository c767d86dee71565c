/*
 * Turns coach-screen navigation requests into screen changes. Each method builds a target fragment
 * from the ids or coach data it is given and hands it to the shared FragmentNavigator. The
 * navigator either replaces the current screen or, for the family subscription, shows the fragment
 * in a pull-up.
 */
package bramerex.ru.fitnesskit.modules.team.coach.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.modules.team.coach_services.view.CoachServicesFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen

/**
 * Takes the navigator and host fragment only to pass them to BaseRouterImpl, whose
 * fragmentNavigator every method here uses.
 */
class CoachRouterImpl(
    fragmentNavigator: FragmentNavigator,
    fragment: Fragment
) : BaseRouterImpl(fragmentNavigator, fragment), CoachRouter {

    /**
     * Only coachId from the CoachData reaches the application form.
     */
    override fun showForm(coach: CoachData) {
        val form =
            ApplyForPersonalLessonScreen.newInstance(
                coach.coachId
            )
        fragmentNavigator.changeFragment(form)
    }

    override fun showCoachServices(sellerId: String) {
        val services: CategoriesFragment =
            CoachServicesFragment.newInstance(
                sellerId
            )
        fragmentNavigator.changeFragment(services)
    }

    override fun groupTapped(coachId: String) {
        val form =
            TimeTableFragment.newInstance(
                coachId
            )
        fragmentNavigator.changeFragment(form)
    }

    /**
     * Unlike the other methods, this shows the fragment in a pull-up rather than replacing the
     * screen, and it passes on the whole CoachData.
     */
    override fun openFamilyPullUp(token: String, coach: CoachData) {
        val familyPullUp = FamilySubscribeFragment.newInstance(token, coach)
        fragmentNavigator.showInPullUp(familyPullUp)
    }

    override fun openChat(roomId: Int, name: String, text: String) {
        // ChatFragment.newInstance takes text before name, so the arguments are passed in that
        // order rather than in this method's parameter order.
        val fragment = ChatFragment.newInstance(roomId, text, name)
        fragmentNavigator.changeFragment(fragment)
    }

}
