/*
 * Drives a product description screen: it loads a possibly discounted marketing price, shows or
 * disables the buy button, and routes a purchase to login, verification, employee selection or
 * prepayment. Flow starts in initialize, which may cache a fetched price in price; buyClicked and
 * purchaseAsGiftClicked then branch on authentication. Verification replies arrive asynchronously
 * through verificationStatus. Every exit to payment builds its PrePaymentData through
 * createPrepayment, which reads the view's current fields.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.presenter

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.fitnesskit.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ProductDescriptionPresenterImpl(
        view: ProductDescriptionView,
        private val router: ProductDescriptionRouter,
        private val balanceFormatter: BalanceFormatter,
        private val interactor: ProductDescriptionInteractor,
        private val verificationInteractor: VerificationInteractor
) : BasePresenter2<ProductDescriptionView>(view), ProductDescriptionPresenter, ProductDescriptionInteractorOutput, VerificationInteractorOutput {
    /**
     * Marketing price, or the product's own price if that fetch fails; it stays null when no fetch
     * was made, so createPrepayment falls back to view.amount.
     */
    private var price: Float? = null

    override fun requestProductData() {
        Log.d("MY_LOG","GET_PRICE")
        // A missing view serviceId or sellerId is sent as an empty string rather than skipping the
        // request.
        interactor.getMarketingPrice(view?.serviceId ?: "", view?.sellerId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)
                }, onNext = {
                    view?.setProductData(it)
                })
    }

    override fun initialize(product: ProductData) {
        Log.d("MY_LOG","GET_PRODUCT")
        val view = view ?: return
        // Promotions never fetch a price; the other branches end in showPrice, either after the
        // fetch returns or at once.
        if (product.isPromotion) {
            view.hidePriceButton()
        } else if (PaymentSettings.MARKETING_PROMOTIONS && User.instance.isAuthenticated) {
            view.showPriceButtonProgress()
            // The button shows progress until either callback calls showPrice; on error the
            // product's own price is cached and shown instead.
            interactor.getMarketingPrice(product.id, view.sellerId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {
                        ErrorHandler().handle(it)
                        price = product.price
                        showPrice(product)
                    }, onNext = {
                        price = it.price
                        showPrice(it)
                    })
        } else showPrice(product)
    }

    private fun showPrice(product: ProductData) {
        // The button is enabled for any positive price, or for any price when free services are
        // allowed. For example, price 0 with the flag off disables it, and so does a negative
        // price.
        if (!(product.price > 0 || PaymentSettings.ALLOW_BUY_FREE_SERVICES)) {
            // If product price is 0 and app is set to not buy such goods - disable buy button
            view?.disablePriceButton()
            return
        }
        view?.showPriceButton(balanceFormatter.formatBalance(product.price.toDouble()))
    }

    override fun buyClicked() {
        val product = view?.product ?: return
        if (!User.instance.isAuthenticated) {
            // User is not logged in - open auth
                view?.dismissPullUp()
                router.openLogin()
        } else if (product.needVerification) {
            // The result is delivered later to verificationStatus, which continues the purchase.
            verificationInteractor.getVerificationStatus()
        } else handleNextPaymentScreen()
    }

    private fun handleNextPaymentScreen() {
        val view = view ?: return
        val product = view.product ?: return
        // Branch order matters: a seller already set on the view wins over price types, and an
        // empty employee list skips the random-seller and selection cases.
        when {
            view.sellerId.isNotEmpty() -> openPrepayment()
            PaymentSettings.PRICE_TYPES -> getServiceEmployees(product)
            product.employees.isEmpty() -> openPrepayment()
            Settings.RANDOM_TRAINER_SELLER -> {
                // The first employee entry is passed as the seller id, overriding view.sellerId in
                // createPrepayment.
                val seller = view.product?.employees?.firstOrNull()
                if (seller != null) {
                    view.dismissPullUp()
                    val data = createPrepayment(seller)
                    if (data != null) {
                        router.openPrePayment(data)
                        return
                    }
                }
                // Reached when no first employee exists or no prepayment data could be built,
                // leaving the screen open.
                Log.e("ProductDescription", "Random seller not found")
            }
            else -> {
                view.dismissPullUp()
                // The list is empty here, unlike the filled list passed after getServiceEmployees.
                router.openSelectEmployee(product, emptyList())
            }
        }
    }

    private fun getServiceEmployees(product: ProductData) {
        view?.showProgressBar()
        interactor.getServiceEmployees(product.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                }, onNext = {
                    view?.hideProgressBar()
                    if (it.isNullOrEmpty()) openPrepayment()
                    else {
                        view?.dismissPullUp()
                        router.openSelectEmployee(product, it)
                    }
                })
    }

    override fun purchaseAsGiftClicked() {
        if (!User.instance.isAuthenticated) {
            // User is not logged in - open auth
                view?.dismissPullUp()
                router.openLogin()
        } else {
            view?.dismissPullUp()
            // The pull-up is dismissed before the data is built, so a null result leaves the
            // screen closed without navigating.
            val prePaymentData = createPrepayment() ?: return
            router.openServiceGift(prePaymentData)
        }
    }

    override fun verificationStatus(status: VerificationStatus) {
        if (status == null) return
        // Status is compared to the exact string "Verified"; any other value routes to
        // verification with the prepared data.
        if (status.status == "Verified") {
            createPrepayment()
            openPrepayment()
        } else {
            val data = createPrepayment() ?: return
            router.openVerification(data)
        }
    }

    private fun openPrepayment() {
        view?.dismissPullUp()
        // Tokens are forwarded only when both are non-empty; otherwise the plain prepayment route
        // is used.
        if(!view?.initToken.isNullOrEmpty() && !view?.clientToken.isNullOrEmpty()) {
            val data = createPrepayment() ?: return
            router.openPrePayment(data, view?.initToken ?: "", view?.clientToken ?: "")
        } else {
            val data = createPrepayment() ?: return
            router.openPrePayment(data)
        }
    }

    /**
     * An empty sellerId keeps view.sellerId, and a non-empty one replaces it. The amount prefers
     * the cached price, so with price 1500f the data carries 1500 whatever view.amount holds.
     */
    private fun createPrepayment(sellerId: String = ""): PrePaymentData? {
        val view = view ?: return null
        return PrePaymentData(
                operationType = OperationType.GOODS,
                title = view.name,
                description = view.description,
                productId = view.product?.id ?: "",
                amount = price ?: view.amount,
                sellerId = if (sellerId.isEmpty()) view.sellerId else sellerId,
                membership = view.product?.isMembership ?: false,
                recurrent =  view.product?.isRecurrent ?: false,
                serviceId = view.serviceId,
                appointmentId = view.appointmentId,
                tin = view.product?.tin
        )
    }
}
