/*
 * Shows one product's description screen: image, name, description, buy and gift buttons and, for
 * recurrent products, a payment-agreement line. A product passed in the arguments fills the screen
 * straight from initViewsKotlin. A fragment created with a service id gets nothing there;
 * requestData asks the presenter to fetch, and the data arrives later through setProductData. All
 * screen inputs live in the fragment's arguments bundle, and the overridden properties re-read it
 * on every access so the presenter sees the current values. The presenter then drives the buy
 * button through the show, progress, disable and hide methods below.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.ProductDescriptionAssembler
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.ui.DefaultIconButton
import bramerex.ru.fitnesskit.util.HtmlUtils
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks
import bramerex.ru.fitnesskit.util.visible

/**
 * Acts as the ProductDescriptionView for its presenter. initPresenter wires the presenter through
 * the assembler, using the hosting MainActivity's navigator.
 */
class GoodsProductFragment : BaseFragment<ProductDescriptionPresenter>(), ProductDescriptionView {

    private var callback: OnBuyClickListener? = null

    /**
     * Each of these getters reads the arguments bundle at call time and returns "" when the key or
     * the bundle is missing. Values therefore change after putProductDataIntoBundle swaps the
     * bundle.
     */
    override val clientToken: String get() = arguments?.getString(CLIENT_TOKEN) ?: ""
    override val tin: String get() = arguments?.getString(TIN_ARG) ?: ""
    override val initToken: String get() = arguments?.getString(INIT_TOKEN) ?: ""
    private val lessonDescription: String
        get() = arguments?.getString(DESC_ID_ARG) ?: ""
    private val lessonName: String
        get() = arguments?.getString(NAME_ID_ARG) ?: ""
    override val sellerId: String get() = arguments?.getString(SELLER_ID_ARG) ?: ""
    /**
     * With no ProductData in the arguments, a default-constructed ProductData is used.
     * needVerification here and price in amount then take that object's defaults.
     */
    override val isNeedVerification: Boolean get() = (arguments?.getParcelable(PRODUCT_ARG) as? ProductData ?: ProductData()).needVerification
    override val serviceId: String get() = arguments?.getString(SERVICE_ID_ARG) ?: ""
    override val appointmentId: String get() = arguments?.getString(APPOINTMENT_ID) ?: ""
    override val amount: Float get() = (arguments?.getParcelable(PRODUCT_ARG) as? ProductData ?: ProductData()).price
    /**
     * Returns the text currently on screen, not the product field. It needs a created view, since
     * view!! throws otherwise.
     */
    override val name: String get() = view!!.findViewById<ChangeFontTextView>(R.id.name).text.toString()
    override val description: String get() = view!!.findViewById<ChangeFontTextView>(R.id.description).text.toString()
    /**
     * Null when no product has been stored yet, as in both service-id factory methods until
     * setProductData runs.
     */
    override val product: ProductData? get() = arguments?.get(PRODUCT_ARG) as? ProductData

    override fun getLayoutResource(): Int {
        return R.layout.goods_product_description_fragment
    }

    /**
     * The agreement row appears only when recurrent payments are allowed globally and this product
     * is recurrent. The second part is underlined over its full length and joined to the first
     * part with a space. A tap anywhere on the text opens the club's agreement URL.
     */
    private fun initRecurrentAgreementText(product: ProductData) {
        if (PaymentSettings.ALLOW_RECURRENTS && product.isRecurrent) {
            view!!.findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.VISIBLE
            val span = SpannableString(GoodsSettings.RECURRENT_AGREEMENT_SECOND_PART)
            span.setSpan(UnderlineSpan(), 0, span.length, 0)
            view!!.findViewById<TextView>(R.id.userAgreement).text = TextUtils.concat(GoodsSettings.RECURRENT_AGREEMENT_FIRST_PART, " ", span)
            view!!.findViewById<TextView>(R.id.userAgreement).setOnClickListener {
                openUrl(ClubSettings.get().recurrentsUserAgreement)
            }
        } else {
            view!!.findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.GONE
        }
    }

    companion object {

        /**
         * Product-based entry: the TIN is copied from the product, or "" when product is null. No
         * service id is stored, so requestData does nothing and initViewsKotlin fills the screen
         * from the product.
         */
        @JvmStatic
        fun newInstance(product: ProductData?, sellerId: String, appointmentId: String = ""): GoodsProductFragment {

            val fragment = GoodsProductFragment()
            val args = Bundle()
            args.putParcelable(PRODUCT_ARG, product)
            args.putString(SELLER_ID_ARG, sellerId)
            args.putString(APPOINTMENT_ID, appointmentId)
            val tin = product?.tin ?: ""
            args.putString(TIN_ARG, tin)

            fragment.arguments = args
            return fragment
        }

        /**
         * Service-based entry with tokens. clientId is stored under CLIENT_TOKEN and token under
         * INIT_TOKEN. Without a product, initViewsKotlin returns early, and the screen waits for
         * setProductData.
         */
        fun newInstance(serviceId: String, sellerId: String, name: String, desc: String, token: String, clientId: String, appointmentId: String
        ): GoodsProductFragment {

            val fragment = GoodsProductFragment()
            val args = Bundle()

            args.putString(APPOINTMENT_ID, appointmentId)
            args.putString(CLIENT_TOKEN, clientId)
            args.putString(INIT_TOKEN, token)
            args.putString(SERVICE_ID_ARG, serviceId)
            args.putString(SELLER_ID_ARG, sellerId)
            args.putString(NAME_ID_ARG, name)
            args.putString(DESC_ID_ARG, desc)

            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the token variant, but clientToken and initToken will read "" because their keys
         * are never put.
         */
        @JvmStatic
        fun newInstance(serviceId: String, sellerId: String, name: String, desc: String, appointmentId: String
        ): GoodsProductFragment {

            val fragment = GoodsProductFragment()
            val args = Bundle()

            args.putString(SERVICE_ID_ARG, serviceId)
            args.putString(SELLER_ID_ARG, sellerId)
            args.putString(NAME_ID_ARG, name)
            args.putString(DESC_ID_ARG, desc)
            args.putString(APPOINTMENT_ID, appointmentId)

            fragment.arguments = args
            return fragment
        }

        /**
         * Bundle keys shared by the factory methods, the getters and putProductDataIntoBundle.
         */
        const val PRODUCT_ARG = "PRODUCT_ARG"
        const val SELLER_ID_ARG = "SELLER_ID_ARG"
        const val INIT_TOKEN = "INIT_TOKEN"
        const val APPOINTMENT_ID = "APPOINTMENT_ID"
        const val CLIENT_TOKEN = "CLIENT_TOKEN"
        const val TIN_ARG = "TIN_ARG"
        const val NAME_ID_ARG = "NAME_ID_ARG"
        const val DESC_ID_ARG = "DESC_ID_ARG"
        const val SERVICE_ID_ARG = "SERVICE_ID_ARG"
    }

    fun setOnBuyClickListener(listener: OnBuyClickListener) {
        this.callback = listener
    }

    override fun getScreenName(): String = getString(R.string.product_description_title)

    /**
     * Runs the base setup first. It returns right after that when no product is in the arguments,
     * leaving the service-id path to fill the views.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        val product = arguments?.get(PRODUCT_ARG) as? ProductData ?: return

        this.view!!.findViewById<ChangeFontTextView>(R.id.name).text = product.name
        // Text that HtmlUtils.checkLinksTag accepts is parsed as HTML. Other text is cleaned of
        // HTML and gets web and phone links added. Either result is cast to Spanned.
        val description: Spanned = (if (HtmlUtils.checkLinksTag(product.description)) {
            Html.fromHtml(product.description)
        } else {
            val notHtml = HtmlUtils.cleanHtml(product.description)
            notHtml.setWebAndPhoneNumberLinks(this)
        }) as Spanned
        // LinkMovementMethod is what makes the link spans in the description respond to taps.
        this.view!!.findViewById<ChangeFontTextView>(R.id.description).movementMethod = LinkMovementMethod.getInstance()
        this.view!!.findViewById<ChangeFontTextView>(R.id.description).text = description

        // The presenter receives the product before the image, buttons and agreement are set up.
        presenter.initialize(product)

        initProductImage(product)
        initPaymentButton(product)
        initGiftPurchase()
        initRecurrentAgreementText(product)
    }

    /**
     * Fetches only on the service-id path. Once setProductData has replaced the arguments,
     * serviceId reads "", so later calls do nothing.
     */
    override fun requestData() {
        if (serviceId.isNotEmpty()) {
            presenter.requestProductData()
        }
    }

    /**
     * Name and description come from the lesson strings in the arguments, not from the fetched
     * product. The rest of the setup matches initViewsKotlin.
     */
    override fun setProductData(product: ProductData) {
        view!!.findViewById<ChangeFontTextView>(R.id.name).text = lessonName
        val description: Spanned = (if (HtmlUtils.checkLinksTag(lessonDescription)) {
            Html.fromHtml(lessonDescription)
        } else {
            val notHtml = HtmlUtils.cleanHtml(lessonDescription)
            notHtml.setWebAndPhoneNumberLinks(this)
        }) as Spanned
        view!!.findViewById<ChangeFontTextView>(R.id.description).movementMethod = LinkMovementMethod.getInstance()
        view!!.findViewById<ChangeFontTextView>(R.id.description).text = description

        // Stores the product before presenter.initialize, so product, amount and
        // isNeedVerification already return the fetched data.
        putProductDataIntoBundle(product)

        presenter.initialize(product)

        initProductImage(product)
        initPaymentButton(product)
        initGiftPurchase()
        initRecurrentAgreementText(product)
    }

    /**
     * The new bundle is filled from the getters while the old arguments are still in place, then
     * swapped in. Only the keys put here survive; TIN, service id, name and description are
     * dropped.
     */
    private fun putProductDataIntoBundle(product: ProductData) {
        val bundle = Bundle()
        bundle.putParcelable(PRODUCT_ARG, product)
        bundle.putString(SELLER_ID_ARG, sellerId)
        bundle.putString(INIT_TOKEN, initToken)
        bundle.putString(CLIENT_TOKEN, clientToken)
        bundle.putString(APPOINTMENT_ID, appointmentId)
        arguments = bundle
    }

    /**
     * Setup the price button
     *
     * @param price Price of the product.
     */
    override fun showPriceButton(price: String) {
        // An empty price leaves both buttons exactly as they were, for example still disabled with
        // the progress bar showing. For price "500" the label reads "500", the currency symbol,
        // two spaces, then the buy text.
        if (price.isNotEmpty()) {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = true
            view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = true
            view!!.findViewById<DefaultButton>(R.id.buyButton).text = "$price ${PaymentSettings.CURRENCY_SYMBOL}  ${getString(R.string.product_description_buy_button)}"
            view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        }
    }

    /**
     * Besides disabling both buttons and setting the unavailable text, the buy button itself is
     * hidden. The gift button stays visible but disabled.
     */
    override fun disablePriceButton() {
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).text = getString(R.string.product_description_buy_unavailable)
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
    }

    /**
     * Only visibility changes here; the enabled state of both buttons is left as it was.
     */
    override fun hidePriceButton() {
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
    }

    /**
     * The label is cleared so only the spinner shows on the button. Both buttons stay disabled
     * until showPriceButton with a non-empty price or disablePriceButton.
     */
    override fun showPriceButtonProgress() {
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.VISIBLE
        view!!.findViewById<DefaultButton>(R.id.buyButton).text = ""
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
    }

    /**
     * Setup the buy a product button
     */
    private fun initPaymentButton() {
        if (PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            view!!.findViewById<DefaultButton>(R.id.buyButton).setOnClickListener {
                buyClicked()
            }
        } else {
            view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        }
    }

    /**
     * With goods payment turned off, the buy button is hidden and gets no click handler.
     */
    private fun initPaymentButton(product: ProductData) {
        if (PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            view!!.findViewById<DefaultButton>(R.id.buyButton).setOnClickListener { buyClicked(product) }
        } else {
            view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        }
    }

    private fun buyClicked() {
        // если проверка согласия на списания включена и активирована, то buyClicked
        if (PaymentSettings.ALLOW_RECURRENTS && (product?.isRecurrent == true)) {
            if (view!!.findViewById<CheckBox>(R.id.checkBox).visibility == View.VISIBLE &&
                    (!view!!.findViewById<CheckBox>(R.id.checkBox).isChecked)) {
                showDialog("", getString(R.string.goods_recurrents_not_checked_error))
            } else {
                presenter.buyClicked()
            }
        } else {
            presenter.buyClicked()
        }
    }

    /**
     * A purchase is blocked with an error dialog only when recurrents are allowed, the product is
     * recurrent, and the consent checkbox is both visible and unchecked. Every other case goes
     * straight to the presenter.
     */
    private fun buyClicked(product: ProductData) {
        // если проверка согласия на списания включена и активирована, то buyClicked
        if (PaymentSettings.ALLOW_RECURRENTS && product.isRecurrent) {
            if (view!!.findViewById<CheckBox>(R.id.checkBox).visibility == View.VISIBLE &&
                    (!view!!.findViewById<CheckBox>(R.id.checkBox).isChecked)) {
                showDialog("", getString(R.string.goods_recurrents_not_checked_error))
            } else {
                presenter.buyClicked()
            }
        } else {
            presenter.buyClicked()
        }
    }

    /**
     * Setup the product's image
     *
     * @param product Product.
     */
    private fun initProductImage(product: ProductData) {

        // Skips image loading when the fragment has no context, so no view lookups happen either.
        val context = context ?: return

        // Center-crop always runs first. Under the SURGUT design a 12 dp top-corner rounding is
        // applied after it, so the corners are cut on the cropped image.
        val transforms = mutableListOf<Transformation<Bitmap>>(CenterCrop())

        if (Settings.DESIGN == TypeDesign.SURGUT)
            transforms.add(RoundedCornersTransformation(UIUtils.convertDpToPixel(12f).toInt(), 0, RoundedCornersTransformation.CornerType.TOP))

        // A missing URL hides the image view, but the Glide request below is still issued.
        if (product.imageUrl.isNullOrEmpty()) {
            view!!.findViewById<ImageView>(R.id.imageView).gone()
        } else {
            view!!.findViewById<ImageView>(R.id.imageView).visible()
        }

        // The image is decoded at a 1000 by 500 pixel target, with the placeholder drawable
        // showing until it loads and no fade animation.
        Glide.with(context)
                .load(product.imageUrl)
                .apply(RequestOptions().transform(*transforms.toTypedArray()))
                .placeholder(R.drawable.placeholder)
                .override(1000, 500)
                .dontAnimate()
                .into(view!!.findViewById<ImageView>(R.id.imageView))
    }

    private fun initGiftPurchase() {
        // The gift button is shown and wired to the presenter only when buying as a gift is
        // enabled; otherwise it is hidden.
        if (Settings.BUY_AS_GIFT) {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.VISIBLE

            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).setOnClickListener {

                presenter.purchaseAsGiftClicked()
            }
        } else {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
        }
    }

    /**
     * The cast requires the host activity to be MainActivity; any other host throws
     * ClassCastException here.
     */
    override fun initPresenter() {
        val assembler = ProductDescriptionAssembler()
        assembler.assemble(this, (activity as MainActivity).navigator)
    }
}
