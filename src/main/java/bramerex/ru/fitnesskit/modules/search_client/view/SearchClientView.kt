/*
 * Screen contract that displays mapped client search rows of any type.
 */
package bramerex.ru.fitnesskit.modules.search_client.view

import bramerex.ru.fitnesskit.base.BaseView

interface SearchClientView : BaseView {
    fun showFoundClientsData(data: List<Any>)
}
