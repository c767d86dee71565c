/*
 * Keeps the filter screen's editable filter copy and saves applied filters. The copy comes from
 * the flow storage if present. Otherwise it is built from the Filter instance with the JSON saved
 * in preferences laid over it, and then stored in the flow storage. Applying writes the JSON back,
 * copies the filter into the flow storage's live filter and clears the copy. Tabs for the selected
 * club are sorted and pushed to the output listener synchronously.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.model

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import java.util.Locale

class FilterInteractorImpl(
        private val timetableDB: TimeTableDB,
        private val flowStorage: FilterFlowStorage,
        private val preferences: SharedPreferences,
        private val gson: Gson
) : FilterInteractor {

    var interactorOutput: FilterInteractorOutput? = null

    override fun requestFilterData() {
        loadTabs()
    }

    override fun getFilterCopy(): Filter {
        return flowStorage.getFilterCopy() ?: createFilterCopy()
    }

    override fun applyClicked(filter: Filter) {
        val filterJson = gson.toJson(filter)
        val edit = preferences.edit()

        // The preference key is the same constant used as the preferences file name.
        edit.putString(Filter.FILTER_SHARED_PREFERENCE, filterJson.toString())
        edit.apply()

        flowStorage.filter.setFilter(filter)
        // After the copy is cleared, the next getFilterCopy rebuilds it from the JSON just saved.
        flowStorage.setFilterCopy(null)
    }

    private fun createFilterCopy(): Filter {
        val filterCopy = Filter.getInstance()
        // When nothing is saved, the input is empty and Gson returns null, so the copy stays as
        // Filter.getInstance left it.
        val filterStr = preferences.getString(Filter.FILTER_SHARED_PREFERENCE, "") ?: ""

        try {
            val it = gson.fromJson(filterStr, Filter::class.java)

            it?.let {
                filterCopy.setFilter(it)
            }
        } catch (exception: JsonSyntaxException) {
            // Malformed JSON is reported rather than thrown, and the unmodified instance is still
            // stored and returned.
            ErrorHandler().handle(exception)
        }

        flowStorage.setFilterCopy(filterCopy)

        return filterCopy
    }

    private fun loadTabs() {
        val clubId = timetableDB.db.selectedClub.club.id
        // Sorting ignores case by uppercasing in the default locale, so "yoga" and "Box" compare
        // as "YOGA" and "BOX" and Box comes first.
        val tabs = timetableDB.loadTabs(clubId)
                .map { TabData(it.id, it.name) }
                .sortedWith(kotlin.Comparator { tab1, tab2 ->
                    compareValues(tab1.name.toUpperCase(Locale.getDefault()), tab2.name.toUpperCase(Locale.getDefault()))
                })

        interactorOutput?.tabsReceived(tabs)
    }

}
