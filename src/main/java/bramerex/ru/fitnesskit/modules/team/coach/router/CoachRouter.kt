/*
 * Navigation contract of the coach screen: the form, services by seller id, group taps, the family
 * pull-up with a token, and a chat by room id, name and text.
 */
package bramerex.ru.fitnesskit.modules.team.coach.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface CoachRouter : BaseRouter {
    fun showForm(coach: CoachData)
    fun showCoachServices(sellerId: String)
    fun groupTapped(coachId: String)
    fun openFamilyPullUp(token: String, coach: CoachData)
    fun openChat(roomId: Int, name: String, text: String)
}
