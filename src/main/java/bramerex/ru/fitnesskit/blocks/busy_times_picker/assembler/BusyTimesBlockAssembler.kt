/*
 * Builds the busy-time picker's presenter by creating a DTO mapper, fetching the DB and storage
 * singletons, and wiring them into a network-backed interactor and an item mapper. The one storage
 * instance goes to the interactor, the item mapper and the presenter, so request inputs and the
 * selected time pass through the same object.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.assembler

import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.interactor.BusyTimesInteractorImpl
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.mapper.BusyTimesDtoMapperImpl
import bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter.BusyTimePresenter
import bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter.BusyTimePresenterImpl
import bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter.mapper.BusyTimerMapperImpl
import bramerex.ru.fitnesskit.blocks.busy_times_picker.view.BusyTimesView
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class BusyTimesBlockAssembler {

    fun assemble(view: BusyTimesView, busyTimeStep: Int): BusyTimePresenter {
        val mapper = BusyTimesDtoMapperImpl()
        val db = DB.getInstance()
        val storage = ApplyForPersonalLessonScreenStorage.getInstance()
        val interactor = BusyTimesInteractorImpl(db, mapper, storage)

        // busyTimeStep reaches only the item mapper; the interactor and presenter never see it.
        val itemMapper = BusyTimerMapperImpl(storage, busyTimeStep)

        return BusyTimePresenterImpl(view, interactor, storage, itemMapper)
    }
}
