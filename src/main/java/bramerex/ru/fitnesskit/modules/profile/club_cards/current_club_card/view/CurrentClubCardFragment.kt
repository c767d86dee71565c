/*
 * Shows one club card, passed in as a parcelable product in the arguments bundle, and lets the
 * user buy it through the product description presenter. newInstance stores the product, and
 * onCreateView binds a card item built from it. initViewsKotlin hands the product to the
 * presenter, renders the description and wires the buy button. The presenter then calls back the
 * price-button methods and reads product details from getters that re-read the arguments on every
 * access.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import kotlinx.android.synthetic.main.current_club_card_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBinding
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.fitnesskit.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.CurrentClubCardAssembler
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.HtmlUtils
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.money
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class CurrentClubCardFragment : BaseFragment<ProductDescriptionPresenter>(), CurrentClubCardView, ProductDescriptionView {
    /**
     * Assigned in onCreateView, and item reads it, so item must not be accessed before inflation.
     */
    private lateinit var binding: CurrentClubCardFragmentBinding
    private val balanceFormatter = BalanceFormatter()

    override fun getLayoutResource() = R.layout.current_club_card_fragment

    override fun initPresenter() {
        CurrentClubCardAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.card_decs))

        // A missing argument skips both presenter initialization and the description, leaving only
        // the button listener and the toolbar setup.
        val productData = arguments?.getParcelable<ProductData>(PRODUCT_ARG)
        productData?.let {
            presenter.initialize(it)

            // Descriptions that already contain link tags are parsed as HTML unchanged. Others are
            // stripped of HTML and get web and phone number links added.
            val html = if (HtmlUtils.checkLinksTag(it.description)) {
                Html.fromHtml(it.description)
            } else {
                val description = HtmlUtils.cleanHtml(it.description)
                description.setWebAndPhoneNumberLinks(this)
            }

            // Without LinkMovementMethod the links in the text would be displayed but would not
            // respond to taps.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            tvDescription.text = html
        }

        buyCardBtn.setOnClickListener {  presenter.buyClicked() }

        showToolbarBackButton(true)
    }

    override fun setProductData(product: ProductData) {
    }

    override fun showPriceButton(price: String) {
        // An empty price leaves the button as it was, for example still blank and disabled after
        // showPriceButtonProgress.
        if (price.isNotEmpty()) {
            cardLayout.findViewById<ImageView>(R.id.iconRubImg).setImageResource(money.iconCurrency)
            buyCardBtn.isEnabled = true

            // For a price string "1500", the text reads "1500", then the currency symbol, then the
            // buy label, separated by one space and then two.
            buyCardBtn.text =
                price + " " + PaymentSettings.CURRENCY_SYMBOL + "  " + getString(R.string.product_description_buy_button)
        }
    }

    /**
     * Also hides every cost element, so no price is shown next to the unavailable label.
     */
    override fun disablePriceButton() {
        buyCardBtn.isEnabled = false
        buyCardBtn.text = getString(R.string.product_description_buy_unavailable)
        costTitle.visibility = View.GONE
        cost.visibility = View.GONE
        iconRubImg.visibility = View.GONE
        newCostTxt.visibility = View.GONE
    }

    override fun hidePriceButton() {
        buyCardBtn.visibility = View.GONE
    }

    override fun showPriceButtonProgress() {
        buyCardBtn.text = ""
        buyCardBtn.isEnabled = false
    }

    override val amount get() = arguments?.getParcelable<ProductData>(PRODUCT_ARG)?.price ?: 0f
    override val tin get() = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.current_club_card_fragment, container, false)
        // This must run after binding is assigned, because the item getter uses binding to hide
        // the duration row.
        binding.cardItem = item
        return binding.root
    }

    /**
     * Rebuilt on each access from the arguments, falling back to an empty ProductData. As a side
     * effect, it hides the time icon and title when the duration is empty.
     */
    val item: ClubCardItem
        get() {
            val productData = arguments?.getParcelable<ProductData>(PRODUCT_ARG) ?: ProductData()

            if (productData.duration.isEmpty()) {
                binding.cardLayout.iconTimeImg.gone()
                binding.timeTitle.gone()
            }

            // The fourth value is the price formatted from its string form, so a price of 1500f is
            // passed as "1500.0".
            return ClubCardItem(
                productData.id,
                productData.name,
                productData.price,
                balanceFormatter.formatBalance(productData.price.toString()),
                productData.duration,
                productData.oldPrice,
                productData.description,
                productData.needVerification,
                productData.isRecurrent,
                productData.tin
            )
        }

    override val sellerId get() = ""
    /**
     * Each of these getters re-reads the arguments bundle and falls back to false or an empty
     * string.
     */
    override val isNeedVerification: Boolean get() = arguments?.getParcelable<ProductData>(PRODUCT_ARG)?.needVerification ?: false
    override val name: String get() = arguments?.getParcelable<ProductData>(PRODUCT_ARG)?.name ?: ""
    override val description: String get() = arguments?.getParcelable<ProductData>(PRODUCT_ARG)?.description ?: ""
    override val serviceId: String get() = arguments?.getParcelable<ProductData>(PRODUCT_ARG)?.id ?: ""
    override val appointmentId get() = ""

    override val initToken get() = ""
    override val clientToken get() = ""

    override val product: ProductData? get() = arguments?.getParcelable(PRODUCT_ARG)

    companion object {
        private const val PRODUCT_ARG = "PRODUCT_ARG"

        // This is the only place PRODUCT_ARG is written, so a fragment created any other way
        // leaves every product getter on its fallback.
        fun newInstance(product: ProductData): CurrentClubCardFragment {
            val fragment = CurrentClubCardFragment()
            val args = Bundle()
            args.putParcelable(PRODUCT_ARG, product)
            fragment.arguments = args
            return fragment
        }
    }
}
