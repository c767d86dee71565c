/*
 * Fetches the debt list and a combined payment order for all debts from the debts API service, and
 * passes the results to the interactor output, which DebtsPresenterImpl implements. Each request
 * runs on a new thread and delivers its result on the Android main thread. Debt DTOs go through
 * DebtDtoMapper, while the order DTO is converted here with null fields replaced by defaults.
 * Errors go to ErrorHandler, and the order request first tells the output about the failure so it
 * can hide its progress bar.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.OrderDto
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.Order
import bramerex.ru.fitnesskit.modules.profile.debts.model.mapper.DebtDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class DebtsInteractorImpl(
    db: DB,
    private val mapper: DebtDtoMapper
) : BaseInteractor<DebtsInteractorOutput>(db), DebtsInteractor {

    override fun requestData() {
        ServiceFactory
            .getDebtsApiService()
            .getDebt()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput.receivedDebts(mapper.map(it)) }
            )
    }

    override fun requestOrderForAllDebts() {
        ServiceFactory
            .getDebtsApiService()
            .getOrderForAllDebts()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This conversion runs on the main thread because it comes after observeOn.
                toOrder(it)
            }
            .subscribeBy(
                onError = {
                    interactorOutput.requestOrderError()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.orderReceived(it)
                }
            )
    }

    /**
     * An empty orderId from this default makes the presenter show a cannot-make-order dialog
     * instead of opening payment.
     */
    private fun toOrder(it: OrderDto): Order {
        return Order(
            it.id ?: 0,
            it.orderId ?: "",
            it.amount ?: 0f,
            it.isRecurrent ?: false
        )
    }
}
