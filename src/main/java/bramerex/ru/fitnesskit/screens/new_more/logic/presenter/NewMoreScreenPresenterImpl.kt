/*
 * Loads account data for the more screen and gives the authorized item list to the view.
 * getAccountData first shows a pending error message once. It then fetches the full profile
 * through the interactor, or, when no refresh is asked for and the cached profile is not empty,
 * renders straight from storage. Fetched data is written both to storage and to the UserProfile
 * cache before the view gets its items. getAuthItems and getLogoutItems just read from storage.
 */
package bramerex.ru.fitnesskit.screens.new_more.logic.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.new_more.logic.model.interactor.NewMoreScreenInteractor
import bramerex.ru.fitnesskit.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.fitnesskit.screens.new_more.logic.view.NewMoreScreenView
import bramerex.ru.fitnesskit.user.UserProfile

class NewMoreScreenPresenterImpl(
    view: NewMoreScreenView,
    private val interactor: NewMoreScreenInteractor,
    private val storage: NewMoreScreenStorage,
) :
    BasePresenter2<NewMoreScreenView>(view), NewMoreScreenPresenter {

    /**
     * Every path ends with initItems(storage.getAuthItems()), on error as well, so the view
     * receives a list whether or not the fetch worked.
     */
    override fun getAccountData(
        doUpdateAccountData: Boolean,
    ) {
        // The flag is reset right after the message is shown, so one setting produces exactly one
        // message.
        if (storage.showErrorMessageDialog) {
            view?.showCommonErrorMessage()
            storage.showErrorMessageDialog = false
        }

        // Fetches when forced or when the cached profile is empty. For example,
        // doUpdateAccountData false with a filled profile skips the interactor and goes to the
        // else branch.
        if (doUpdateAccountData || UserProfile.getInstance().isEmpty()) {
            // observeOn moves both callbacks to the Android main thread, so they can touch the
            // view; view is accessed with ?. because it may be null by then.
            interactor.getFullProfileData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { exception ->
                        ErrorHandler().handle(exception)
                        view?.showCommonErrorMessage()
                        if (UserProfile.getInstance().isEmpty()) {
                            AccountData().also {
                                // On failure with no cached profile, an empty AccountData fills both
                                // storage and the cache; a cached profile is left as it was.
                                storage.accountData = it
                                UserProfile.getInstance().updateUserProfileAndSaveToCache(it)
                            }
                        }

                        view?.initItems(
                            itemsList = storage.getAuthItems()
                        )
                        return@subscribeBy
                    },
                    onNext = { fullAccountData: AccountData ->
                        storage.accountData = fullAccountData
                        UserProfile.getInstance().updateUserProfileAndSaveToCache(fullAccountData)

                        view?.initItems(
                            itemsList = storage.getAuthItems()
                        )
                        return@subscribeBy
                    },
                )
        } else {
            // No fetch: items are built from whatever storage already holds.
            view?.initItems(
                itemsList = storage.getAuthItems()
            )
        }
    }

    override fun getAuthItems(): List<BaseItem> {
        return storage.getAuthItems()
    }

    override fun getLogoutItems(): List<BaseItem> {
        return storage.getLogoutItems()
    }

}
