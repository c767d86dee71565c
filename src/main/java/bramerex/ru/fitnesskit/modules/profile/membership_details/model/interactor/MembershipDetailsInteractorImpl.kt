/*
 * Sends membership card requests through the API service from ServiceFactory and reports the
 * results to interactorOutput, the output object held by BaseInteractor. Each method wraps its id
 * in IdBody, runs the request off the main thread and delivers callbacks on the Android main
 * thread. Failures always go to ErrorHandler; the single-card and cancel requests also call an
 * error method on the output, which lets the presenter end its loading state.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.IdBody
import bramerex.ru.fitnesskit.network.ServiceFactory

class MembershipDetailsInteractorImpl(db: DB) : BaseInteractor<MembershipDetailsInteractorOutput>(db), MembershipDetailsInteractor {

    /**
     * Each emitted item goes to the single-card receiveData. Errors go to ErrorHandler and to the
     * output's errorReceiveData.
     */
    override fun requestMembershipDetail(id: String) {
        ServiceFactory.getMembershipDetailApiService()
            .getMembershipDetail(IdBody(id = id))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.errorReceiveData()
                },
                onNext = { interactorOutput.receiveData(data = it) }
            )
    }

    /**
     * Requests every id in parallel through flatMap and gathers the answers with toList, so
     * receiveData gets one list only after all requests finish, in arrival order rather than id
     * order. An empty ids list yields an empty list. One failed request fails the whole batch,
     * which then reaches only ErrorHandler and no output method.
     */
    override fun requestMemberships(ids: List<String>) {
        Observable
            .just(ids)
            .flatMapIterable { it }
            .flatMap { id ->
                ServiceFactory.getMembershipDetailApiService()
                    .getMembershipDetail(IdBody(id = id))
                    .map { it }
            }
            .toList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onSuccess = { interactorOutput.receiveData(data = it) }
            )
    }

    /**
     * Runs on the io scheduler, and every item the cancel call emits triggers
     * successCancelRecurrent.
     */
    override fun cancelRecurrent(recurrentId: String) {
        ServiceFactory.getMembershipDetailApiService()
            .cancelRecurrent(IdBody(id = recurrentId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.errorCancelRecurrent()
                },
                onNext = { interactorOutput.successCancelRecurrent() }
            )
    }
}
