/*
 * Narrows a list of coaches by a case-insensitive substring match on full name and hands the
 * result to a FilterInterface; Filter calls performFiltering off the UI thread, then
 * publishResults on it, which unpacks the list and calls showCoaches.
 */
package bramerex.ru.fitnesskit.modules.team.filter

import android.widget.Filter
import java.util.Locale
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class TeamFilter(private val list: List<CoachData>, private val view: FilterInterface) : Filter() {

    override fun performFiltering(key: CharSequence?): FilterResults {
        val searchText = key.toString().lowercase(Locale.ROOT)
        // An empty query returns the original list object; a coach whose fullName is null never
        // matches a non-empty query.
        val filteredList = if (searchText.isEmpty()) list else ArrayList<CoachData>().apply {
            for (item in list) {
                if (item.fullName?.lowercase(Locale.ROOT)?.contains(searchText) == true) {
                    this.add(item)
                }
            }
        }
        return FilterResults().apply { values = filteredList }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        try {
            (results?.values as? List<CoachData>)?.let {
                view.showCoaches(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
