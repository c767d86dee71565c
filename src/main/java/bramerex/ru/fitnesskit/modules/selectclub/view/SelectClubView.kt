/*
 * Screen contract that shows the clubs and closes club selection.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface SelectClubView : BaseView {
    fun showClubs(data: List<ClubData>)
    fun finish()
}
