/*
 * Runs one payment screen in one of two modes: an amount-entry form whose input and submit go to
 * the presenter, or a payment page shown in a WebView. While the page loads, every started URL is
 * checked against two return addresses to report success or failure to the listener and leave the
 * screen. When a buyer token is passed, requestData swaps it into the cookie store and onStop puts
 * the user's token back. If the form was handed to an external app, onResume closes the screen
 * once the user returns.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.payment_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment.PaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentPresenter
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

/**
 * Chosen mode depends on the arguments: a Payment argument makes the presenter decide what to
 * show, while a PaymentFormData argument makes requestData show the WebView directly.
 */
class PaymentFragment : BaseFragment<PaymentPresenter>(), PaymentView {

    override fun initPresenter() {
        PaymentAssembler().assemble(this)
    }

    /**
     * checkBuyerToken runs first so any request the presenter makes already carries the buyer's
     * token. If the form was opened externally or form data came in the arguments, the presenter
     * is skipped and a form is shown, falling back to an empty PaymentFormData.
     */
    override fun requestData() {
        checkBuyerToken()
        if (!paymentFormOpenedExternal && paymentFormData == null) {
            presenter.requestData()
        } else {
            showPaymentForm(paymentFormData ?: PaymentFormData("", "", ""))
        }
    }

    override fun getLayoutResource(): Int = R.layout.payment_fragment

    override fun getScreenName(): String =
        getString(R.string.payment_screen_name_with_arguments, operationType.operationTypeName)

    /**
     * Built through the PaymentFormData factory there is no Payment argument, so the title and
     * screen name use OperationType.EMPTY.
     */
    private val operationType get() = paymentData?.operationType ?: OperationType.EMPTY

    /**
     * Stays null unless setOnPaymentResultListener was called, in which case result callbacks are
     * silently skipped.
     */
    private var listener: OnPaymentResultListener? = null

    override fun getPaymentData(): Payment? = arguments?.getParcelable(PAYMENT_ARGUMENT)

    override fun getPaymentFormData(): PaymentFormData? {
        return arguments?.getParcelable(PAYMENT_FORM_ARGUMENT)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(operationType.header)
        amountUnderline.setBackgroundColor(Settings.COLOR_PRIMARY)
        oferta.setTextColor(Settings.COLOR_PRIMARY)
        secure.setTextColor(Settings.COLOR_PRIMARY)

        webView.webViewClient = object : WebViewClient() {
            // The payment page redirects to one of the return URLs once the payment is done
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url?.let {
                    when {
                        // Success reports to the listener before going back, so the listener runs
                        // while the fragment is still attached.
                        isReturnUrl(it, URL_RETURN_OK) -> {
                            listener?.resultSuccess()
                            activity?.onBackPressed()
                        }
                        isReturnUrl(it, URL_RETURN_NO) -> {
                            ErrorHandler().handle("payment error")
                            listener?.resultFailure()
                            activity?.onBackPressed()
                        }
                        else -> {}
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgressBar()
            }
        }

        // Clearing cache and history keeps pages or state from an earlier payment from being
        // reused.
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        secure.setOnClickListener {
            openUrlInternal(PaymentSettings.SECURITY_LINK, "")
        }
    }

    /**
     * Only scheme, host and port are compared, so any path or query on the return host matches.
     * For example, a return host followed by "/done?id=5" still matches the bare return URL.
     * Uri.getPort gives -1 when no port is written, so an explicit ":443" would not match a URL
     * without a port.
     */
    private fun isReturnUrl(url: String, returnUrl: String): Boolean {
        val uri = Uri.parse(url)
        val expected = Uri.parse(returnUrl)
        return uri.scheme.equals(expected.scheme, ignoreCase = true) &&
            uri.host.equals(expected.host, ignoreCase = true) &&
            uri.port == expected.port
    }

    /**
     * Shared by requestData, which skips the presenter while it is set, and onResume, which uses
     * it to close the screen after returning from the external app.
     */
    private var paymentFormOpenedExternal: Boolean = false

    override fun openUrlExternal(url: String) {
        paymentFormOpenedExternal = true
        super.openUrlExternal(url)
    }

    override fun onResume() {
        super.onResume()
        if (paymentFormOpenedExternal) {
            // Reset before back() so the close happens only once.
            paymentFormOpenedExternal = false
            back()
        }
    }

    override fun showPaymentForm(form: PaymentFormData) {
        webView.visibility = View.VISIBLE
        amountForm.visibility = View.GONE
        // With no HTML the base URL is loaded as a page. Otherwise the HTML is rendered with that
        // URL as its base, so relative links and form actions resolve against it.
        if (form.form.isEmpty()) {
            webView.loadUrl(form.baseUrl)
        } else {
            webView.loadDataWithBaseURL(form.baseUrl, form.form, "text/html; charset=UTF-8", null, null)
        }
    }

    /**
     * toFloat needs a plain decimal such as "12.5"; the text is read as is, without trimming or
     * locale handling.
     */
    override fun getAmountFromForm(): Float = amountEditText.text.toString().toFloat()

    override fun showClub(club: ClubData) {
        oferta.setOnClickListener {
            openUrlInternal(club.ofertaUrl, getString(R.string.payment_club_title))
        }
        // The click listener is still set, but an empty offer URL hides the link so it cannot be
        // tapped.
        if (club.ofertaUrl.isEmpty()) { oferta.visibility = View.GONE }
    }

    override fun showPaymentAmountForm() {
        webView.visibility = View.GONE
        amountForm.visibility = View.VISIBLE
        if (PaymentSettings.SECURITY_LINK.isEmpty()) { secure.visibility = View.GONE }
        currencySymbol.text = PaymentSettings.CURRENCY_SYMBOL
        amountEditTextLayout.setOnClickListener {
            amountEditText.requestFocus()
            showKeyboard()
        }
        // Fills the minimum-amount message with the club's minimum value followed by the currency
        // symbol.
        val amount = "${ClubSettings.get().refillDepositMinValue} ${PaymentSettings.CURRENCY_SYMBOL}"
        minValueValidationError.text = getString(R.string.refill_deposit_minimum_value_error, amount)
        // Every keystroke sends the full current text to the presenter, which decides whether to
        // show or hide the validation error. A null text is sent as an empty string.
        amountEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.amountChanged(s?.toString() ?: "")
            }
        })
        submitButton.setOnClickListener {
            presenter.submitAmountFormClicked()
        }
    }

    override fun showAmountValidationError() {
        minValueValidationError.visibility = View.VISIBLE
        context?.let {
            amountUnderline.setBackgroundColor(ContextCompat.getColor(it, R.color.red))
        }
    }

    override fun hideAmountValidationError() {
        // INVISIBLE rather than GONE keeps the error's space in the layout, so the field does not
        // shift when the error toggles.
        minValueValidationError.visibility = View.INVISIBLE
        context?.let {
            amountUnderline.setBackgroundColor(Settings.COLOR_PRIMARY)
        }
    }

    fun setOnPaymentResultListener(listener: OnPaymentResultListener) {
        this.listener = listener
    }

    override fun onStop() {
        super.onStop()
        val cookieManager = CookieManager(requireContext())
        // Restores the user token that checkBuyerToken stored in the arguments. With no buyer
        // token it re-saves the current token, leaving the cookie store unchanged.
        cookieManager.saveToken(arguments?.getString(USER_TOKEN) ?: cookieManager.loadToken())
    }

    // Swaps in the buyer's token for the payment, keeping the user's token to restore in onStop
    private fun checkBuyerToken() {
        val buyerToken = arguments?.getString(BUYER_TOKEN) ?: ""
        // An empty or missing buyer token means no swap, and USER_TOKEN is never written.
        if (buyerToken.isNotEmpty()) {
            val cookieManager = CookieManager(requireContext())
            // The user token must be read before saveToken overwrites it with the buyer's, or
            // onStop would have nothing to restore.
            val userToken = cookieManager.loadToken()
            arguments?.putString(USER_TOKEN, userToken)
            cookieManager.saveToken(buyerToken)
        }
    }

    companion object {
        private const val PAYMENT_ARGUMENT = "PAYMENT_ARGUMENT"
        private const val PAYMENT_FORM_ARGUMENT = "PAYMENT_FORM_ARGUMENT"

        private const val USER_TOKEN = "USER_TOKEN_ARGUMENT"
        private const val BUYER_TOKEN = "BUYER_TOKEN_ARGUMENT"

        /**
         * The default empty buyer token keeps checkBuyerToken from swapping tokens.
         */
        fun newInstance(payment: Payment, buyerToken: String = ""): PaymentFragment {
            val args = Bundle()
            args.putString(BUYER_TOKEN, buyerToken)
            args.putParcelable(PAYMENT_ARGUMENT, payment)
            val fragment = PaymentFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * No Payment or buyer token is stored, so the presenter is skipped and the user's token is
         * kept.
         */
        fun newInstance(payment: PaymentFormData): PaymentFragment {
            val args = Bundle()
            args.putParcelable(PAYMENT_FORM_ARGUMENT, payment)
            val fragment = PaymentFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Compared only by scheme, host and port in isReturnUrl.
         */
        private const val URL_RETURN_OK = "https://www.payment-ok.example"
        private const val URL_RETURN_NO = "https://payment-fail.example"
    }
}
