/*
 * Drives the freeze-management screen. User actions show the progress bar and call a
 * Freeze2Interactor, and its Freeze2InteractorOutput callbacks in this class hide the bar and
 * update the view. Frost periods delivered through frostObjects are kept so that a tapped calendar
 * day can be matched back to its period. showDefrostDialog uses that match for the dialog text and
 * for the id sent to defrost when the user confirms.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

import android.content.DialogInterface
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorOutput
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.FreezeManagerView
import bramerex.ru.fitnesskit.util.DateFormatterJson

class FreezeManagePresenterImpl(interactor: Freeze2Interactor, resourcesProvider: ResourcesProviderImpl) : BasePresenter<FreezeManagerView, Freeze2Interactor>(interactor), FreezeManagePresenter, Freeze2InteractorOutput {

    private val resourcesProvider = resourcesProvider

    /**
     * Replaced as a whole on each frostObjects call. findFrostData searches only this list, so
     * before the first call no day matches any period.
     */
    private val frostDaysData = mutableListOf<FreezeDateDto>()

    override fun freezeClicked(membershipId: String, startDate: Date, endDate: Date) {
        view.showProgressBar()
        interactor.freeze(membershipId, startDate, endDate)
    }

    override fun getFreezeHistory(cardId: String) {
        view?.showProgressBar()
        interactor.getFreezeHistory(cardId)
    }

    override fun successFreeze() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_freeze2_freeze_succes))
        // After the success dialog is requested, the view is also told through freezed that the
        // freeze went through.
        view?.freezed()
    }

    override fun errorFreeze() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun receiveFrostDays(frostDays: List<CalendarDay>) {
        view?.hideProgressBar()
        view?.frostDaysReceived(frostDays)
    }

    /**
     * On a history error only the progress bar is hidden, and no message is shown.
     */
    override fun frostHistoryErrorReceive() {
        view?.hideProgressBar()
    }

    override fun frostObjects(days: List<FreezeDateDto>) {
        // Clearing first stops periods from an earlier response from staying in the list and
        // matching days.
        frostDaysData.clear()
        frostDaysData.addAll(days)
    }


    override fun defrostSuccessful() {
        view?.hideProgressBar()
        view.showDialog("", resourcesProvider.getString(R.string.defrost_successfull_message_text))
    }

    override fun defrostError() {
        view?.hideProgressBar()
        view.showDialog("", resourcesProvider.getString(R.string.defrost_unsuccessfull_message_text))
    }

    override fun showDefrostDialog(cardId: String, date: CalendarDay) {
        // When no stored period contains the day, defrostData is null, so both dates and later the
        // id fall back to empty strings through orEmpty.
        val defrostData = findFrostData(date)
        val startDate: String = defrostData?.startDate.orEmpty()
        val endDate: String = defrostData?.endDate.orEmpty()

        view?.showDialog(
                resourcesProvider.getString(R.string.defrost_dialog_title_text),
                resourcesProvider.getString(R.string.defrost_dialog_message_text, startDate, endDate),
                resourcesProvider.getString(R.string.button_text_yes),
                resourcesProvider.getString(R.string.button_text_no),
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        // Only the positive button starts a request; any other button does nothing
                        // here.
                        DialogInterface.BUTTON_POSITIVE -> {
                            // The id comes from the period found when the dialog was built, not
                            // from a new search at press time.
                            val id: String = defrostData?.id.orEmpty()
                            defrost(cardId, id)
                        }
                    }
                })
    }

    /**
     * Shows the progress bar before calling the interactor; the defrost callbacks hide it again.
     */
    private fun defrost(cardId: String, defrostId: String) {
        view?.showProgressBar()
        interactor.defrost(cardId, defrostId)
    }

    // Returns the last stored frost period whose range contains the given day
    private fun findFrostData(date: CalendarDay): FreezeDateDto? {
        var defrostData: FreezeDateDto? = null
        val calendar = Calendar.getInstance()
        calendar.clear()
        // java.util.Calendar counts months from zero, as the CalendarDay of material-calendarview
        // 1.4.3 (served here; the code was written for 2.x, months from 1) does. The time of day
        // is cleared to midnight.
        calendar[date.year, date.month] = date.day
        val receiveDate: Date = calendar.time

        frostDaysData.forEach {
            // Each period's dates are parsed again with DateFormatterJson on every search.
            val startDate: Date = DateFormatterJson.parse(it.startDate)
            val endDate: Date = DateFormatterJson.parse(it.endDate)

            // Both ends are inclusive, so a day whose midnight equals a period's start or end
            // instant still matches.
            if (receiveDate in startDate..endDate) {
                defrostData = it
            }
        }

        return defrostData
    }
}
