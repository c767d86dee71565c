/*
 * Declares the contract FamilySubscribePresenter uses to drive the family-subscribe screen. It
 * covers pushing the user rows, changing a single row's button, showing progress and errors, and
 * reading back the lesson, coach, mode and initiating token.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.RelativeSubscribeButton

interface FamilySubscribeView : BaseView {
    fun showUsers(users: List<Any>)
    fun updateSubscribeButton(pos: Int)
    /**
     * price defaults to 0, which gives the button a blank title.
     */
    fun onChangeButtonState(button: RelativeSubscribeButton, state: String, price: Float = 0.0F)
    /**
     * clientId is matched against the account token of each row.
     */
    fun showErrorMessageUnderClientName(item: AccountRecordStatusItem, clientId: String)

    fun showButtonProgress(item: RelativeSubscribeButton)
    fun hideButtonProgress(item: RelativeSubscribeButton)

    fun getCoach(): CoachData
    fun getLessonData(): TimeTableLessonData
    fun getOpenedFromData(): Int
    fun getInitUserToken(): String
}
