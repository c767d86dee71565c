/*
 * Navigation contract of the team list: a coach screen and the chat.
 */
package bramerex.ru.fitnesskit.modules.team.team.router

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface TeamRouter {
    fun showCoach(coach: CoachData)
    fun openChat()
}
