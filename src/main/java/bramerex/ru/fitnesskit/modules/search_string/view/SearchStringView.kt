/*
 * Screen contract that displays string search result rows of any type.
 */
package bramerex.ru.fitnesskit.modules.search_string.view

import bramerex.ru.fitnesskit.base.BaseView

interface SearchStringView : BaseView {
    fun showData(data: List<Any>)
}
