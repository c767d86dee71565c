/*
 * Implements the pre-payment model using the local database and the pre-payment API. Club data and
 * the club id are read from the database's selected club. The deposits and payment calls run on a
 * new thread and report to the interactor output on the main thread. The deposit-status call
 * instead returns an Observable for the caller to subscribe to.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.mapper.PrePaymentDtoMapperImpl
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PrePaymentInteractorImpl(db: DB, private val mapper: PrePaymentDtoMapperImpl)
	: BaseInteractor<PrePaymentInteractorOutput>(db), PrePaymentInteractor {

	companion object {
		private const val HTTP_OK = 200
		private const val HTTP_FORBIDDEN = 403
	}

	override val club: ClubData
		get() {
			// The club is read fresh on every access, and a null name or ofertaUrl becomes an
			// empty string.
			val club = db.getSelectedClub().club
			return ClubData().apply {
				name = club.name.orEmpty()
				ofertaUrl = club.ofertaUrl.orEmpty()
			}
		}

	override fun requestDeposits(tin: String) {
		// Only a success reaches the output, and a failure goes to ErrorHandler alone.
		ServiceFactory.getPrePaymentApiService().getDeposists(tin)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onError = {
							ErrorHandler().handle(it)
						},
						onNext = {
							interactorOutput.receiveDeposits(it)
						}
				)
	}

	/**
	 * The Observable is not subscribed here and has no observeOn, so the subscriber decides which
	 * thread the mapped results arrive on.
	 */
	override fun requestClientDepositStatus(): Observable<Boolean> =
			ServiceFactory.getPrePaymentApiService()
					.getClientDepositStatus()
					.subscribeOn(Schedulers.io())
					.map { status ->
						mapper.depositClientStatusMap(status)
					}

	override fun payFromDeposit(serviceId: String, amount: Float, sellerId: String,
								depositId: String, debt: Boolean, orderId: String,
								orderParameters: String, tin: String) {
		val clubId = db.getSelectedClub().club.id
		// For example, "42" becomes {"group_appointment_id":"42"}, and an empty value stays empty.
		val orderParams =
				if (orderParameters.isNotEmpty())
					"{\"group_appointment_id\":\"$orderParameters\"}"
				else ""
		// The debt flag is sent as isAgree, and useDeposit and useSbp are always false from here.
		PaymentFormParams(
				amount = amount,
				serviceId = serviceId,
				sellerId = sellerId,
				depositId = depositId,
				orderId = orderId,
				useDeposit = false,
				useSbp = false,
				clubId = clubId,
				orderParams = orderParams,
				tin = tin,
				isAgree = debt

		).run {
			ServiceFactory.getPrePaymentApiService().payFromDeposit(this)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeBy(
							onError = {
								ErrorHandler().handle(it)
								interactorOutput.payFromDepositError()
							},
							onNext = {
								when (it.code()) {
									HTTP_OK -> interactorOutput.payFromDepositSuccess()
									// A 403 is read as an insufficient deposit, and any other
									// status, such as 500, is reported as a generic error.
									HTTP_FORBIDDEN -> interactorOutput.payFromDepositErrorNotEnough()
									else -> interactorOutput.payFromDepositError()
								}
							}
					)
		}
	}

}
