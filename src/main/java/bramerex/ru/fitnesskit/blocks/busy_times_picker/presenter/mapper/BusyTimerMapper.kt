package bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter.mapper

import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime

/**
 * Callers get the intervals back sorted, whatever order the backend sent them in.
 */
interface BusyTimerMapper {
    /** Busy intervals widened for the chosen service's duration, sorted by start. */
    fun map(from: List<BusyTime>): List<BusyTime>
}
