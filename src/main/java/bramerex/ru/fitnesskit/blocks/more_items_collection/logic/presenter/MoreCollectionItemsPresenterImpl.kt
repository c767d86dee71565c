/*
 * Loads the account, trainings, deposits, memberships and club stories through the interactor, and
 * sends each result, or an empty fallback on error, to the view. Account data comes from a
 * coroutine Flow collected on the IO dispatcher and switched to Main for view calls. The other
 * data comes from Rx streams observed on the Android main thread. Deposits and memberships are
 * first read from the UserProfile singleton and requested only when that cache is empty.
 * Membership loading gives the view only ids, which getMembershipsDetails expands into details
 * with one request per id.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.interactor.MoreCollectionItemsInteractor
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.user.UserProfile

class MoreCollectionItemsPresenterImpl(
    view: MoreCollectionItemsView,
    private val interactor: MoreCollectionItemsInteractor
): BasePresenter2<MoreCollectionItemsView>(view), MoreCollectionItemsPresenter {
    /**
     * The listener is set on the singleton when the presenter is built, so a later membership
     * change reruns the cache-or-request flow for both memberships and deposits.
     */
    init {
        UserProfile.getInstance().setMembershipsChangedListener(object : UserProfile.MembershipsListener {
            override fun onMembershipsChangeListener() {
                getClientMemberships()
                getClientDeposits()
            }
        })
    }

    override fun getAccountData() {
        // Each call builds a new scope that is not tied to the presenter, so collection runs until
        // the flow ends. On error the view shows the common error message and loading still ends.
        CoroutineScope(Dispatchers.IO).launch {
            interactor.requestFullProfileData()
                .catch { e ->
                    ErrorHandler().handle(e)
                    view?.showCommonErrorMessage()
                    view?.proceedLoading()
                }
                .onEmpty { emptyList<AccountData>() }
                .collect { value ->
                withContext(Dispatchers.Main) {
                    view?.receivedAccount(value)
                    view?.proceedLoading()
                }
            }
        }
    }

    override fun getClientTrainings() {
        // On failure the view gets an empty trainings list instead of an error message. Both the
        // error and success paths call proceedLoading.
        interactor.getClientTrainings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showTrainings(emptyList())
                    view?.proceedLoading()
                },
                onNext = {
                view?.showTrainings(it)
                view?.proceedLoading()
            })
    }

    override fun getClientDeposits() {
        // The singleton cache is checked each time, so a user with no deposits triggers a new
        // request on every call.
        if (UserProfile.getInstance().deposits.isEmpty())
            this.requestClientDeposits()

        else view?.showDeposits(UserProfile.getInstance().deposits)
    }

    private fun requestClientDeposits() {
        // Only the error path calls proceedLoading here. A successful emission just shows the
        // deposits.
        interactor.getClientDeposits()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showDeposits(emptyList())
                    view?.proceedLoading()
                },
                onNext = {
                    view?.showDeposits(it)

                })
    }

    override fun getClientMemberships() {
        // With a cached list, only the ids reach the view. For example, cached memberships with
        // ids "a" and "b" give setMembershipsIds(["a", "b"]).
        if (UserProfile.getInstance().memberships.isEmpty()) {
            this.requestClientMemberships()
        } else {
            view?.setMembershipsIds(UserProfile.getInstance().memberships.map { it.id })
        }
    }

    private fun requestClientMemberships() {
        interactor.getClientMemberships()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showMemberships(emptyList())
                },
                onNext = {
                    if (it.isNotEmpty()) {
                        view?.setMembershipsIds(it.map { it.id })
                    } else this@MoreCollectionItemsPresenterImpl.view?.showMemberships(emptyList())
                }
            )
    }

    override fun getMembershipsDetails(list: List<String>): Unit {
        // The details accumulate in this list, which all per-id subscriptions share. After each
        // arrival the whole list is shown again, so for ids [x, y] the view sees one item and then
        // two, in arrival order.
        val memberships = ArrayList<MembershipDetails>()

        list.map { id ->
            interactor.getMembershipDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                        view?.showMemberships(emptyList())
                              },
                    onNext = {
                        memberships.add(it)
                        view?.showMemberships(memberships)
                    })
        }
    }

    override fun getClubStories() {
        interactor.getClubStories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.proceedLoading()
                },
                onNext = {
                    view?.showStories(it)
                }
            )
    }


}
