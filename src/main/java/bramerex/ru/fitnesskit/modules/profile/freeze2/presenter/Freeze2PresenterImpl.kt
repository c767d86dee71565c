/*
 * Handles the freeze confirmation step: a button press reads the membership id and the chosen day
 * count from the view and hands them to the interactor, whose results come back here through the
 * Freeze2InteractorOutput callbacks. On success a toast is shown and the view navigates back; on
 * failure a generic error message is shown.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.presenter

import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorOutput
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2View
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateDto

class Freeze2PresenterImpl : BasePresenter<Freeze2View, Freeze2Interactor>,
        Freeze2Presenter, Freeze2InteractorOutput {

    private val resourcesProvider: ResourcesProviderImpl

    constructor(interactor: Freeze2Interactor,
                resourcesProvider: ResourcesProviderImpl) : super(interactor){
        this.resourcesProvider = resourcesProvider
    }

    override fun freezePressed() {
        // Both values are read from the view when the button is pressed, so they match the
        // picker's current selection.
        interactor.freeze(view.membershipId, view.freezeCount)
    }

    override fun successFreeze() {
        view?.showToast(resourcesProvider.getString(R.string.profile_freeze2_toast_succesfull_freeze))
        view?.back()
    }

    override fun errorFreeze() {
        view?.showCommonErrorMessage()
    }

    override fun receiveFrostDays(frostDays: MutableList<CalendarDay>) {
    }

    override fun frostHistoryErrorReceive() {
    }

    override fun frostObjects(days: MutableList<FreezeDateDto>) {
    }

    override fun defrostSuccessful() {
    }

    override fun defrostError() {
    }
}
