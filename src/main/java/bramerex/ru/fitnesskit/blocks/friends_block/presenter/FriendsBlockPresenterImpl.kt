/*
 * Loads the user's friends from the interactor on a new thread and hands the result to the view on
 * the Android main thread.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.friends_block.model.interactor.FriendsBlockInteractor
import bramerex.ru.fitnesskit.blocks.friends_block.view.FriendsBlockView
import bramerex.ru.fitnesskit.error.ErrorHandler

class FriendsBlockPresenterImpl(
    view: FriendsBlockView,
    val interactor: FriendsBlockInteractor
) : BasePresenter2<FriendsBlockView>(view), FriendsBlockPresenter {

    override fun getFriends() {
        // On error the failure is handled and the view gets an empty list, so it still finishes
        // loading and shows its no-friends state; only onNext hides the progress bar.
        interactor.getUserFriends()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.receivedUserFriends(emptyList())
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.receivedUserFriends(it)
                }
            )
    }
}
