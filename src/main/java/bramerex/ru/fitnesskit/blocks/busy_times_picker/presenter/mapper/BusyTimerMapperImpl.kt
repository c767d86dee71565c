/*
 * Adjusts busy intervals before they are shown. When the screen storage holds a service whose
 * duration is at least one time step, each interval's start is moved earlier by the duration minus
 * the step. The list is then sorted by start time. Times are "HH:mm" strings that are converted to
 * minutes from midnight and back.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter.mapper

import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class BusyTimerMapperImpl(
    private val storage: ApplyForPersonalLessonScreenStorage,
    private val busyTimeStep: Int
) : BusyTimerMapper {

    override fun map(from: List<BusyTime>): List<BusyTime> = prepareBusyTimes(from)

    private fun prepareBusyTimes(data: List<BusyTime>): List<BusyTime> {
        var busyTimes: List<BusyTime> = data.toList()
        // The service is read from storage on every access. If it is null, or shorter than one
        // step, the intervals are only copied and sorted.
        if (storage.service != null && storage.service!!.duration >= busyTimeStep) {
            busyTimes = extendBusyTimeFromStart(
                duration = storage.service!!.duration,
                busyTimes = busyTimes
            )
        }
        // Sorting compares the start-time strings lexicographically, which matches chronological
        // order only for zero-padded "HH:mm".
        return busyTimes.sortedBy { it.startTime }
    }

    // Moves each busy interval's start earlier so that a service of the given
    // duration starting before it cannot overlap it.
    private fun extendBusyTimeFromStart(duration: Int, busyTimes: List<BusyTime>): List<BusyTime> {
        // Example: a duration of 60 with a step of 30 gives a buffer of 30.
        val bufferTime = duration - busyTimeStep
        return busyTimes
            .map { it.copy() }
            .map { busyTime ->
                val startTimeInMinutes = getMinutesFromDayStart(busyTime.startTime)
                // Starts at or before the buffer are kept as they are, so minutes never go
                // negative. Example: a buffer of 30 moves "10:00" (600) to 570, which becomes
                // "09:30", but leaves "00:20" unchanged.
                if (startTimeInMinutes > bufferTime) {
                    val newStartTime = getTimeFromMinutes(startTimeInMinutes - bufferTime)
                    busyTime.startTime = newStartTime
                }
                busyTime
            }
    }

    private fun getMinutesFromDayStart(data: String): Int {
        // Throws if the string has no ":" part or the parts are not numeric. Example: "09:05"
        // gives 545.
        val split = data.split(":")
        val hours = split[0].toInt()
        val min = split[1].toInt()
        return hours * 60 + min
    }

    private fun getTimeFromMinutes(data: Int): String {
        val hours = (data / 60).toString()
        val minutes = (data % 60).toString()
        return "${addLeadingZeroIfNeeded(hours)}:${addLeadingZeroIfNeeded(minutes)}"
    }

    private fun addLeadingZeroIfNeeded(data: String): String = if (data.length == 1) "0$data" else data
}
