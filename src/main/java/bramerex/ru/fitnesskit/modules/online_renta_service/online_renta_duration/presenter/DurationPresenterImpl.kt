/*
 * Stores the chosen rental duration in the flow storage, with the amount turned into minutes, then
 * tells the view to show progress and close its pull-up panel.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.view.DurationView
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

class DurationPresenterImpl(private val flowStorage: OnlineRentaFlowStorageImpl?) : BasePresenter<DurationView, Void>(), DurationPresenter {

    override fun durationTimeClicked(time: String, progress: Int, timeForm: String) {

        // Any unit label other than "МИН" is taken as hours: a progress of 2 is stored as 120.
        if (timeForm == "МИН") {
           flowStorage?.progress = progress
        } else {
           flowStorage?.progress = progress * 60
        }

        // With a null storage these writes are skipped, but the view calls below still run.
        flowStorage?.duration = time
        flowStorage?.timeForm = timeForm
        view.showProgressBar()
        view.dismissPullUp()
    }
}
