/*
 * Drives the news screen: it loads posts from the interactor, shows them through the view, and
 * forwards club selection and image clicks to the router or view. Results are observed on the
 * Android main thread. A progress bar shows from subscription until the stream completes or fails.
 * A non-empty list is mapped for display, while an empty list or an error shows the error screen.
 * Each view call uses the nullable view, so calls made after it is cleared do nothing.
 */
package bramerex.ru.fitnesskit.modules.news_new.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.news_new.model.interactor.NewsInteractor
import bramerex.ru.fitnesskit.modules.news_new.presenter.mapper.NewsUIMapper
import bramerex.ru.fitnesskit.modules.news_new.router.NewsRouterImpl
import bramerex.ru.fitnesskit.modules.news_new.view.NewsView
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.SelectClubDismissCallback

class NewsPresenterImpl(private val interactor: NewsInteractor,
                        private val newsUIMapper: NewsUIMapper,
                        private val router: NewsRouterImpl,
                        view: NewsView) : BasePresenter2<NewsView>(view), NewsPresenter {

    /**
     * The fragment clears the view when its own view is destroyed, so a late result reaches no
     * destroyed screen.
     */
    override fun fetchNewsPosts() {
        interactor
            .getPosts()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar()
            }
            .doFinally {
                view?.hideProgressBar()
            }
            .subscribeBy(
                onError = {
                    view?.showErrorScreen()
                    ErrorHandler().handle(it)
                },

                onNext = {
                    if(it.isNotEmpty()) {
                        view?.showData(newsUIMapper.map(it))
                    } else {
                        view?.showErrorScreen()
                    }
                }
            )
    }

    override fun selectClubClicked(param: SelectClubDismissCallback) {
        router.openSelectClub(param)
    }

    override fun clubSelected() {
        router.afterEventClubSelected()
        // Passes the name of the club whose id matches the selected id; if the club list is null
        // or has no match, the view receives null.
        view?.changeClubName(FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }?.name)
    }

    override fun openImageInFullScreen(imageUrl: String) {
        view?.showImageInFullScreen(imageUrl)
    }

}
