/*
 * Fetches one deposit's details from the deposit API service, keyed by its id and bonus flag, and
 * passes them to the interactor output. The request runs on a new thread and results are delivered
 * on the Android main thread, so the output can update the UI directly.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.DepositIdDTO
import bramerex.ru.fitnesskit.network.ServiceFactory

class DepositInteractorImpl(dbo: DB) : BaseInteractor<DepositInteractorOutput>(dbo), DepositInteractor {

    override fun requestDepositDetails(depositId: String, bonus: Boolean) {
        ServiceFactory
                .getDepositApiService()
                .getDepositDetails(DepositIdDTO(depositId, bonus))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.transactions.sortedBy { it.date }
                    it
                }
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.receivedError()
                        },
                        onNext = {
                            interactorOutput.receivedTransactions(it)
                        }
                )
    }
}
