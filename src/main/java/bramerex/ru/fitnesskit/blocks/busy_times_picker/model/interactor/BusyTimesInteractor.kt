/*
 * Contract for loading busy time slots as an observable list of entities.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime

interface BusyTimesInteractor {

    fun getBusyTimes(): Observable<List<BusyTime>>
}
