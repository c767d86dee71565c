/*
 * News screen actions: loading posts, choosing a club and reacting to that choice, and opening an
 * image full screen.
 */
package bramerex.ru.fitnesskit.modules.news_new.presenter

import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.SelectClubDismissCallback

interface NewsPresenter {
    fun fetchNewsPosts()
    fun selectClubClicked(param: SelectClubDismissCallback)
    fun clubSelected()
    fun openImageInFullScreen(imageUrl: String)
}
