/*
 * Asks the interactor for the club banner, moves the results onto the Android main thread and
 * passes them to the attached view.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.interactor.MoreBannerBlockInteractor
import bramerex.ru.fitnesskit.blocks.more_banner_block.view.MoreBannerBlockView
import bramerex.ru.fitnesskit.error.ErrorHandler

class MoreBannerBlockPresenter(view: MoreBannerBlockView, private val interactor: MoreBannerBlockInteractor) :
    BasePresenter2<MoreBannerBlockView>(view) {

    /**
     * On an error, the view falls back to the default banner first, and the error then goes to a
     * new ErrorHandler. Because view is nullable, a detached view simply skips the update.
     */
    fun getBanner() {
        with(interactor.getClubBanner().observeOn(AndroidSchedulers.mainThread())) {
            subscribeBy(
                onError = {
                    view?.showDefaultBanner()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.showBanner(it)
                }
            )
        }
    }
}
