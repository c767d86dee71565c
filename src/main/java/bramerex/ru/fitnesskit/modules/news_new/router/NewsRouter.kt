/*
 * Navigation of the news screen: the club picker, and what follows a club choice.
 */
package bramerex.ru.fitnesskit.modules.news_new.router

import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.SelectClubDismissCallback

interface NewsRouter {
    fun openSelectClub(param: SelectClubDismissCallback)
    fun afterEventClubSelected()
}
