/*
 * Moves from the personal-appointment screen to chat or coach services by handing a new fragment
 * to the host view's navigator.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.team.coach_services.view.CoachServicesFragment

class PersonalAppointmentRouterImpl(val fragment: BaseView)
    : PersonalAppointmentRouter {
    override fun openChat(roomId: Int, title: String) {
        val chatFragment = ChatFragment.newInstance(roomId,"", title )
        fragment.fragmentNavigator.changeFragment(chatFragment)
    }
    override fun showCoachServices(sellerId: String) {
        // This local shadows the property, so the next line needs this.fragment to reach the host
        // view.
        val fragment = CoachServicesFragment.newInstance(sellerId)
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }
}
