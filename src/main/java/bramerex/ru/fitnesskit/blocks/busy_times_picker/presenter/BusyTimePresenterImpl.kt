package bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.interactor.BusyTimesInteractor
import bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter.mapper.BusyTimerMapper
import bramerex.ru.fitnesskit.blocks.busy_times_picker.view.BusyTimesView
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class BusyTimePresenterImpl(
    view: BusyTimesView,
    private val interactor: BusyTimesInteractor,
    private val storage: ApplyForPersonalLessonScreenStorage,
    private val mapper: BusyTimerMapper
) : BasePresenter2<BusyTimesView>(view), BusyTimePresenter {

    private var busyTimesDisposable: Disposable? = null

    init {
        // Each storage change triggers a fresh request. The presenter sets itself as the storage
        // listener and clears it on detach, so a later presenter's listener replaces this one.
        storage.setListener(object : ApplyForPersonalLessonScreenStorage.DataChangedListener {
            override fun onDataChanged() {
                updateBusyTimes()
            }
        })
    }

    override fun updateBusyTimes() {
        // Only the latest request is kept: a new one disposes the older, so its late response
        // cannot overwrite the current busy times. A response that arrives after detach still
        // reaches getView(); the null-safe call skips it once the view is gone.
        busyTimesDisposable?.dispose()
        busyTimesDisposable = interactor.getBusyTimes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    getView()?.setBusyTimes(listOf())
                },
                onNext = { getView()?.setBusyTimes(mapper.map(it)) }
            )
    }

    override fun onItemSelected(time: String) {
        storage.setTime(time)
    }

    override fun viewDetached() {
        storage.setListener(null)
    }
}
