/*
 * Contract of the club selection screen: it loads the clubs and picks one.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

interface SelectClubPresenter {
    fun requestClubs()
    fun clubSelected(clubId: Int, returnBack: Boolean)
}
