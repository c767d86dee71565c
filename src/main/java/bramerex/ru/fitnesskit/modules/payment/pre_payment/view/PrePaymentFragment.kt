/*
 * Shows a pending payment (operation type, item name, price, description and club) read from a
 * Parcelable in the fragment arguments, and passes card and deposit payment clicks to the
 * presenter. For memberships, an offer-acceptance check can stop those clicks first. Deposits
 * arrive through showDeposits, which fills one shared list: it backs the account-choice dialog's
 * adapter and can also fill an inline balance layout. Tapping a row in that dialog marks it as the
 * account to pay from. When tokens are passed in, the buyer token is written through CookieManager
 * in requestData and onResume, and the user token is written back in onStop.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.ComponentDepositListItemBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.UIUtils

class PrePaymentFragment : PrePaymentFragmentView() {

    companion object {

        /**
         * Bundle key for the PrePaymentData that the prePaymentData getter reads back.
         */
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"
        /**
         * Bundle keys for the two session tokens; when a key is absent the matching getter returns
         * an empty string and no token is saved.
         */
        const val USER_TOKEN = "USER_TOKEN"
        const val BUYER_TOKEN = "BUYER_TOKEN"
        const val PAY_CLUB_CARDS = "pay_club_cards"

        /**
         * Factory without tokens, so loadBuyerToken and onStop leave the cookie store untouched
         * for this screen.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            // The SURGUT design gets PrePaymentFragment2 instead, which is why the return type is
            // Fragment rather than this class.
            val fragment = if (Settings.DESIGN == TypeDesign.SURGUT) {
                PrePaymentFragment2()
            } else {
                PrePaymentFragment()
            }
            val arguments = Bundle()
            arguments.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Factory used when payment runs under a buyer session: the buyer token is applied while
         * the screen is visible and the user token is restored when it stops.
         */
        fun newInstance(prePaymentData: PrePaymentData, userToken: String, buyerToken: String): Fragment {
            val fragment = if (Settings.DESIGN == TypeDesign.SURGUT) {
                PrePaymentFragment2()
            } else {
                PrePaymentFragment()
            }
            val arguments = Bundle()
            arguments.putString(USER_TOKEN, userToken)
            arguments.putString(BUYER_TOKEN, buyerToken)
            arguments.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Recomputed from the arguments on every access; returns null when there are no arguments or
     * the stored Parcelable is of another type.
     */
    override val prePaymentData: PrePaymentData?
        get() {
            val arguments = arguments
            return if (arguments?.getParcelable<Parcelable>(PREPAYMENT_DATA_ARG) is PrePaymentData) {
                arguments.getParcelable<Parcelable>(PREPAYMENT_DATA_ARG) as PrePaymentData
            } else null
        }

    /**
     * With no operation type the name is the bare prefix string.
     */
    override fun getScreenName(): String {
        return FitnessKitApp.appContext.getString(R.string.prepayment_screen_name_text) +
                (prePaymentData?.operationType?.operationTypeName ?: "")
    }

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    override fun initViewsKotlin(root: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(root, savedInstanceState)

        setToolbarTitle(getString(R.string.payment_prep_title))

        showPrePaymentData(prePaymentData)

        // Initial state from settings only; the presenter can later flip it through
        // enableCardPayButton and disableCardPayButton.
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).isEnabled =
                PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE

        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).setOnClickListener {
            // The offer checkbox blocks payment only for memberships and only when
            // SHOULD_ACCEPT_OFERTA is set; in all other cases the click goes straight to the
            // presenter.
            if (Settings.SHOULD_ACCEPT_OFERTA &&
                !requireView().findViewById<CheckBox>(R.id.ofertaCheckbox).isChecked &&
                prePaymentData!=null &&
                prePaymentData!!.isMembership) {
                showDialog("", getString(R.string.need_accept_oferta_error))
                return@setOnClickListener
            }
            presenter.cardPayClicked()
        }

        requireView().findViewById<TextView>(R.id.prePaymentOferta).setTextColor(Settings.COLOR_PRIMARY)
        requireView().findViewById<TextView>(R.id.prePaymentSecure).setTextColor(Settings.COLOR_PRIMARY)

        // The deposit button is hidden when deposit payment is off, or for a membership when
        // memberships may not be paid from a deposit.
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE == false) {
            requireView().findViewById<DefaultButton>(R.id.depositPay).visibility = View.GONE
        } else if (!PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT && prePaymentData?.isMembership == true) {
            requireView().findViewById<DefaultButton>(R.id.depositPay).visibility = View.GONE
        }

        // A click listener is attached whenever deposit payment is available, even if the button
        // was hidden above for a membership; otherwise the button is also disabled.
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
            requireView().findViewById<DefaultButton>(R.id.depositPay).setOnClickListener {
                if (Settings.SHOULD_ACCEPT_OFERTA &&
                    !requireView().findViewById<CheckBox>(R.id.ofertaCheckbox).isChecked &&
                    prePaymentData!=null &&
                    prePaymentData!!.isMembership) {
                    showDialog("", getString(R.string.need_accept_oferta_error))
                    return@setOnClickListener
                }
                presenter.payDepositButtonClicked()
            }
        } else {
            requireView().findViewById<DefaultButton>(R.id.depositPay).isEnabled = false
        }

        // Same condition as the checks in both click handlers, so the checkbox is shown exactly
        // when it can block a payment.
        if (Settings.SHOULD_ACCEPT_OFERTA && prePaymentData!=null && prePaymentData!!.isMembership) {
            requireView().findViewById<LinearLayout>(R.id.acceptOfertaLayout).visibility = View.VISIBLE
        }

    }

    /**
     * The buyer token is saved before the presenter's request is started.
     */
    override fun requestData() {
        loadBuyerToken()
        presenter.requestData()
    }

    /**
     * Until this runs, the offer text has no click handler.
     */
    override fun showClub(club: ClubData) {
        requireView().findViewById<TextView>(R.id.prePaymentClub).text = club.name
        requireView().findViewById<TextView>(R.id.prePaymentOferta).setOnClickListener { openUrlInternal(club.ofertaUrl, getString(R.string.offer_title)) }
    }

    @SuppressLint("InflateParams")
    override fun showDepositChoiceDialog() {
        // Inflated without a parent because the dialog supplies one; the shared adapter is
        // attached to this new RecyclerView each time the dialog opens, and is then notified so it
        // rebinds the current list.
        val view = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)
        adapter.into(view.findViewById<View>(R.id.alertDialogRecyclerView) as RecyclerView)
        adapter.notifyDataSetChanged()

        // With no context attached, no dialog is shown.
        context?.let {
            val titleView = UIUtils.getAlertCustomTitle(it)
            titleView.text = getString(R.string.choose_personal_account)
            val builder = AlertDialog.Builder(it)
                .setCustomTitle(titleView)
                .setView(view)
                .setPositiveButton(getString(R.string.pay_title)) { dialog, _ ->
                    dialog.dismiss()
                    // Only the item whose doneVisible flag is set is paid from;
                    // setDepositItemEnabled keeps at most one such item. With none selected,
                    // nothing is paid rather than paying from an arbitrary account.
                    list.firstOrNull { it.doneVisible }?.let { presenter.depositForPaySelected(it.id) }
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.cancel()
                }
            val alertDialog = builder.create()
            // The dialog's buttons exist only once it is shown, so their colours are set in the
            // show listener.
            alertDialog.setOnShowListener {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
            }
            alertDialog.show()
        }
    }

    /**
     * The list is replaced before the HIDE_DEPOSIT_BALANCE check, so the choice dialog still has
     * accounts even when balances are not displayed.
     */
    override fun showDeposits(deposits: List<DepositItem>) {

        list.clear()
        list.addAll(deposits)

        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) {
            return
        }

        // Cleared first so repeated calls do not stack rows; each deposit then gets one
        // name/amount row.
        requireView().findViewById<LinearLayout>(R.id.depositsLayout).removeAllViews()
        for (deposit in deposits) {
            // Inflated with attachToRoot false so the row gets layout params from the container,
            // then added explicitly below.
            val v = layoutInflater.inflate(R.layout.description_value, requireView().findViewById(R.id.depositsLayout), false)
            (v.findViewById(R.id.description) as TextView).text = deposit.name
            (v.findViewById(R.id.value) as TextView).text = deposit.amount
            requireView().findViewById<LinearLayout>(R.id.depositsLayout).addView(v)

        }

    }

    override fun enableCardPayButton() {
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).isEnabled = true
    }

    override fun disableCardPayButton() {
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).isEnabled = false
    }

    override fun showCardPayButton() {
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).visibility = View.VISIBLE
    }

    override fun hideCardPayButton() {
        requireView().findViewById<DefaultButton>(R.id.prePaymentCardPay).visibility = View.GONE
    }

    override fun showMakeDepositButton() {
        // this layout has no refill button
    }

    override fun hideMakeDepositButton() {
        // this layout has no refill button
    }

    /**
     * Missing data leaves each field as an empty string rather than failing.
     */
    private fun showPrePaymentData(prePaymentData: PrePaymentData?) {
        requireView().findViewById<TextView>(R.id.prePaymentOperationType).text = prePaymentData?.operationType?.operationTypeName ?: ""
        requireView().findViewById<TextView>(R.id.prePaymentTrainingName).text = prePaymentData?.itemName ?: ""
        var price = prePaymentData?.price?.toString() ?: ""
        // The currency symbol is appended only when there is a price: a price of 1500 with symbol
        // "X" shows "1500 X", and a null price shows nothing.
        if (!price.isBlank()) {
            price = "$price ${PaymentSettings.CURRENCY_SYMBOL}"
        }
        requireView().findViewById<TextView>(R.id.prePaymentPriceValue).text = price
        val description = prePaymentData?.itemDescription ?: ""
        requireView().findViewById<TextView>(R.id.prePaymentDescription).text = description
        requireView().findViewById<TextView>(R.id.prePaymentShowFullText).setTextColor(Settings.COLOR_PRIMARY)
        // Long descriptions are collapsed to three lines with a "show full text" toggle
        requireView().findViewById<TextView>(R.id.prePaymentDescription).post {
            Log.d("lessons", "line count = ${requireView().findViewById<TextView>(R.id.prePaymentDescription).lineCount}")
            if (requireView().findViewById<TextView>(R.id.prePaymentDescription).lineCount<4) {
                requireView().findViewById<TextView>(R.id.prePaymentShowFullText)
                    .visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.prePaymentDescription).maxLines = 3
                requireView().findViewById<TextView>(R.id.prePaymentDescription)
                    .ellipsize = TextUtils.TruncateAt.END
                requireView().findViewById<TextView>(R.id.prePaymentShowFullText)
                    .visibility = View.VISIBLE
            }
        }
        // Expanding removes the ellipsis, allows up to 50 lines, resets the text and hides the
        // toggle; text longer than 50 lines stays cut.
        requireView().findViewById<TextView>(R.id.prePaymentShowFullText)
            .setOnClickListener {
                requireView().findViewById<TextView>(R.id.prePaymentDescription).ellipsize = null
                requireView().findViewById<TextView>(R.id.prePaymentDescription).maxLines = 50
                requireView().findViewById<TextView>(R.id.prePaymentDescription).text =
                    description
                requireView().findViewById<TextView>(R.id.prePaymentShowFullText)
                    .visibility = View.GONE
            }

        requireView().findViewById<TextView>(R.id.prePaymentSecure).setOnClickListener {
            // Opened with an empty title.
            openUrlInternal(PaymentSettings.SECURITY_LINK, "")
        }
    }

    override fun getLayoutResource(): Int = R.layout.pre_payment_fragment

    /**
     * Index of the last tapped deposit row; -1 until a row is tapped.
     */
    private var position: Int = -1
    /**
     * Shared by the adapter, showDeposits and the dialog's pay button, so the dialog always
     * reflects the most recent deposits.
     */
    private val list = mutableListOf<DepositItem>()
    /**
     * Binds each DepositItem to the row layout through BR.item; onBind tints the row arrow with
     * the primary colour, and a click selects the row.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<DepositItem, ComponentDepositListItemBinding>(R.layout.component_deposit_list_item) {
            onBind {
                ImageViewCompat.setImageTintList(it.binding.arrow, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
            }
            onClick {
                setDepositItemEnabled(it)
            }
        }

    /**
     * Single-choice selection: every doneVisible flag is cleared, then only the tapped row's flag
     * is set. Tapping the third row gives position 2, and list[2] becomes the only selected item.
     */
    private fun setDepositItemEnabled(holder: Holder<ComponentDepositListItemBinding>) {
        position = holder.adapterPosition

        list.forEach { it.doneVisible = false }
        list[position].doneVisible = true

        adapterNotify()
    }

    /**
     * Missing tokens become empty strings, which loadBuyerToken and onStop treat as nothing to
     * save.
     */
    override val initUserToken: String
        get() = arguments?.getString(USER_TOKEN) ?: ""
    override val buyerToken: String
        get() = arguments?.getString(BUYER_TOKEN) ?: ""

    /**
     * Called from both requestData and onResume; each call writes the token again through a new
     * CookieManager.
     */
    override fun loadBuyerToken() {
        if (buyerToken.isNotEmpty()) {
            val cookieManager = CookieManager(requireContext())
            cookieManager.saveToken(buyerToken)
            Log.d("Debug", "buyer token applied")
        }
    }

    override fun onResume() {
        super.onResume()
        // onStop restores the user token, so the buyer token is applied again on every return.
        loadBuyerToken()
    }

    private fun adapterNotify() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Writing the user token back when the screen stops means other screens do not run under the
     * buyer token; onResume applies the buyer token again when the user returns.
     */
    override fun onStop() {
        super.onStop()
        if (initUserToken.isNotEmpty()) {
            val cookieManager = CookieManager(requireContext())
            cookieManager.saveToken(initUserToken)
            Log.d("Debug", "prepayment token user loaded")
        }
    }

}
