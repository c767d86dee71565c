/*
 * The contacts screen redraws itself from the given list of clubs.
 */
package bramerex.ru.fitnesskit.modules.contacts.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface ContactsView : BaseView {
    fun updateView(clubs: List<ClubData>)
}
