/*
 * Holds the criteria for filtering the schedule timetable, with one shared instance exposed
 * through the companion object. Callers change it in place: clear resets the criteria, setFilter
 * copies another filter's values into this one, getCount counts the active choices and isEmpty
 * reports whether every field still holds its default.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

data class Filter(
    var dayPart: DayPart = DayPart.All,
    var dayParts: MutableSet<DayPart> = mutableSetOf(),
    var feeFree: FeeFree = FeeFree.All,
    var branchIds: MutableList<Int> = mutableListOf(),
    var branches: MutableList<Branch> = mutableListOf(),
    var lessonNames: MutableMap<Int, MutableList<String>> = mutableMapOf(),
    var name: String = "",
    var trainers: MutableList<TrainerData> = mutableListOf(),
    @SerializedName("service_id")
    var serviceId: String = "",
    var checkedPlaces: MutableList<String> = mutableListOf(),
    var isSignedUpLessonsChecked: Boolean = false
) {
    companion object {
        val FILTER_SHARED_PREFERENCE = "filter"
        /**
         * One shared object, so changes made through clear or setFilter are seen by every holder
         * of this reference.
         */
        @JvmField val instance = Filter()
        fun getInstance() = instance
    }

    fun clear() {
        dayPart = DayPart.All
        dayParts.clear()
        feeFree = FeeFree.All
        branchIds.clear()
        branches.clear()
        name = ""
        trainers.clear()
        serviceId = ""
        checkedPlaces.clear()
        isSignedUpLessonsChecked = false
    }


    fun setFilter(newFilter: Filter) {
        // Clearing first makes the addAll calls below replace the old entries instead of appending
        // to them.
        clear()
        dayPart = newFilter.dayPart
        dayParts.addAll(newFilter.dayParts)
        feeFree = newFilter.feeFree
        branchIds.addAll(newFilter.branchIds)
        branches.addAll(newFilter.branches)
        name = newFilter.name
        trainers.addAll(newFilter.trainers)
        serviceId = newFilter.serviceId
        // Copies the other filter's places, so later edits to checkedPlaces on either filter
        // stay separate.
        checkedPlaces.addAll(newFilter.checkedPlaces)
        isSignedUpLessonsChecked = newFilter.isSignedUpLessonsChecked
    }

    /**
     * Counts each chosen day part, trainer, place and branch lesson, plus one each for a non-All
     * feeFree, the signed-up flag and a non-empty serviceId. For example, two day parts, a
     * paid-only fee choice and one branch with 3 lessons give 2 + 1 + 3 = 6.
     */
    fun getCount(): Int {
        var count = 0
        count += dayParts.size
        if (feeFree != FeeFree.All) {
            count += 1
        }
        branches.forEach { count += it.lessons.size }
        count += trainers.size
        count += checkedPlaces.size
        if (isSignedUpLessonsChecked) {
            count += 1
        }

        if (serviceId.length > 0) {
            count += 1
        }
        return count
    }

    /**
     * True only when all fields, lessonNames and name included, are at their defaults.
     */
    fun isEmpty(): Boolean {
        return dayPart == DayPart.All
                && dayParts.isEmpty()
                && feeFree == FeeFree.All && lessonNames.isEmpty()
                && branchIds.isEmpty() && name.isEmpty()
                && trainers.isEmpty() && branches.isEmpty()
                && serviceId.isEmpty() && checkedPlaces.isEmpty() && !isSignedUpLessonsChecked
    }
}
