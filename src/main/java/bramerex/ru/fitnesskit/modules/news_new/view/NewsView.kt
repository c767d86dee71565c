/*
 * View of the news screen: the club name, the feed rows, or an error state.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import bramerex.ru.fitnesskit.base.BaseView

interface NewsView : BaseView {
    fun changeClubName(name: String?)
    fun showData(data: List<Any>)
    fun showErrorScreen()
}
