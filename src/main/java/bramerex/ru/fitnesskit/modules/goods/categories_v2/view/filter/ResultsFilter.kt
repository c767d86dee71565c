/*
 * Filters a fixed list of search rows by the typed text and hands the matches to the view.
 * Android's Filter runs the filtering on a worker thread and publishes on the UI thread.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.view.filter

import android.widget.Filter

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesView

/** Shows the rows of the search list whose name contains the typed text, in any case. */
class ResultsFilter(private val view: CategoriesView, private val searchList: List<Any>) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Null or blank input becomes an empty string, which every name contains, so the whole
        // list comes back.
        val text = constraint?.toString()?.trim().orEmpty()
        val found = searchList.filter {
            // Rows of any other type get an empty name, so they match only when the text is empty.
            val name = when (it) {
                is ProductItem -> it.name
                is CategoryItem -> it.title
                else -> ""
            }
            name.contains(text, ignoreCase = true)
        }
        return FilterResults().apply {
            values = found
            count = found.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // A missing result, or one that is not a list, shows an empty list instead of throwing.
        view.showData((results?.values as? List<Any>).orEmpty())
    }
}
