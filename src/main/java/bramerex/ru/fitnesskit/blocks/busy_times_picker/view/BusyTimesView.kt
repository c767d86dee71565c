/*
 * Contract through which a presenter hands busy intervals to the picker view.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime

interface BusyTimesView : BaseView {

    fun setBusyTimes(busyTimes: List<BusyTime>)
}
