/*
 * Handles news-module navigation. Club selection opens in a pull-up and passes the given dismiss
 * callback to it. After a club is chosen, the back stack is cleared to the bottom and news is
 * shown again.
 */
package bramerex.ru.fitnesskit.modules.news_new.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.view.SelectClubScreen

class NewsRouterImpl(private val fragmentNavigator: FragmentNavigator) : NewsRouter {

    override fun openSelectClub(param: SelectClubDismissCallback) {
        val fragment = SelectClubScreen()
        fragment.setOnDismissListener(param)
        fragmentNavigator.showInPullUp(fragment)
    }

    override fun afterEventClubSelected() {
        fragmentNavigator.clearBackstackToBottom()
        fragmentNavigator.navigateToNews()
    }

}
