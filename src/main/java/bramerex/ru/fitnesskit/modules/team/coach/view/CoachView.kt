/*
 * Describes what a coach presenter can read from and drive on the coach screen: the displayed
 * coach, a bottom sheet, and a button title that depends on multi-account state.
 */
package bramerex.ru.fitnesskit.modules.team.coach.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface CoachView: BaseView {

    fun getCoach(): CoachData
    fun getTrainerId(): String

    fun showBottomSheetDialog()
    fun hideBottomSheetDialog()
    fun showTrainer(coachData: CoachData)
    fun changeButtonTitle(multiAccount: Boolean)

}
