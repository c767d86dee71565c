/*
 * Loads who is in the club for this block and drives the view from the result. Authenticated users
 * go through requestClientsIn and fall back to requestClientsInOld on error; other users go
 * straight to the old request. Results are observed on the Android main thread before any view
 * call.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.interactor.MoreNowInClubInteractor
import bramerex.ru.fitnesskit.blocks.now_in_club_block.view.MoreNowInClubBlockView
import bramerex.ru.fitnesskit.error.ErrorHandler

class MoreNowInClubBlockPresenterImpl(
    view: MoreNowInClubBlockView,
    private val interactor: MoreNowInClubInteractor,
) : BasePresenter2<MoreNowInClubBlockView>(view), MoreNowInClubBlockPresenter {

    /**
     * A non-empty result is passed to the view as-is, while an empty one hides the block instead
     * of showing an empty list.
     */
    override fun getClientsIn(isAuthenticated: Boolean, clubId: Int) {
        if (isAuthenticated) {
            interactor.requestClientsIn(clubId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                        getClientsInOld(clubId)
                    },
                    onNext = {
                        if (it.isEmpty()) {
                            view?.hideBlock()
                        } else {
                            view?.receivedClientsInClub(it)
                        }
                    }
                )
        } else {
            // Unauthenticated users skip the newer request entirely.
            getClientsInOld(clubId)
        }
    }

    /**
     * Passes only the visitor count to the view and, on error, hides the block; in both cases it
     * then calls finistBlockLoading.
     */
    private fun getClientsInOld(clubId: Int) {
        interactor.requestClientsInOld(clubId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideBlock()
                    view?.finistBlockLoading()
                },
                onNext = {
                    view?.receivedClientsInClub(it.count)
                    view?.finistBlockLoading()
                }
            )
    }
}
