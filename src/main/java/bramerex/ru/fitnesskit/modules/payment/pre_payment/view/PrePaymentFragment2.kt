/*
 * Runs the pre-payment screen. It applies a buyer token to the cookie store while the screen is
 * active and puts the user token back in onStop. It shows the presenter's price breakdown rows and
 * the pay buttons. It also lets the user pick one deposit account in a dialog before paying from
 * it. The presenter drives the screen through show/hide/enable calls, and button taps go back to
 * the presenter. The chosen deposit is stored only in the doneVisible flags of listDeposits, which
 * the row click handler and the dialog's positive button share.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.pre_payment_fragment2.view.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.ComponentDepositListItemBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.util.UIUtils

class PrePaymentFragment2 :PrePaymentFragmentView() {

    /**
     * Rows for the main adapter. The adapter keeps this same list object, so showBranches refills
     * it in place and never reassigns it.
     */
    private val list = mutableListOf<Any>()
    private lateinit var adapter : LastAdapter
    private lateinit var adapterDeposit : LastAdapter
    /**
     * Holds -1 until a deposit row is tapped, then the adapter position of the last tapped row.
     */
    private var position : Int = -1
    /**
     * Backing list for adapterDeposit. It is mutated in place so the adapter built in init keeps
     * seeing the current deposits.
     */
    private var listDeposits = mutableListOf<DepositItem>()


    /**
     * Both tokens come from the fragment arguments and are empty when missing, and an empty token
     * means no token is saved.
     */
    override val initUserToken: String get() = arguments?.getString("USER_TOKEN") ?: ""

    override val buyerToken: String get() = arguments?.getString("BUYER_TOKEN") ?: ""

    /**
     * Saves the buyer token as the current cookie token only when one was passed, so without it
     * the existing session token stays in use.
     */
    override fun loadBuyerToken() {
        if (buyerToken.isNotEmpty()) {
            CookieManager(requireContext()).saveToken(buyerToken)
            Log.d("Debug", "buyer token applied")
        }
    }

    override fun onResume() {
        super.onResume()
        // onStop restores the user token, so the buyer token is applied again on every return.
        loadBuyerToken()
    }

    /**
     * Both adapters are built at construction, before any view exists. They are attached to their
     * RecyclerViews later through into().
     */
    init {
        adapter = LastAdapter(list, BR.item)
            .map<HeaderItem2>(R.layout.component_header_item3)
            .map<SolidDividerItem>(R.layout.component_solid_divider_item)
            .map<CostServicesItem>(R.layout.component_price_element_item)
            .map<SolidDividerItem>(R.layout.component_solid_divider_item)
            .map<TotalSumItem>(R.layout.component_total_sum_item)
            .map<DashedDividerItem>(R.layout.dashed_divider_item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)

       // Each deposit row tints its arrow with the primary color when bound, and a tap marks that
       // row as the chosen deposit.
       adapterDeposit = LastAdapter(listDeposits, BR.item)
        .map<DepositItem, ComponentDepositListItemBinding>(R.layout.component_deposit_list_item) {
            onBind {
                ImageViewCompat.setImageTintList(
                    it.binding.arrow,
                    ColorStateList.valueOf(Settings.COLOR_PRIMARY)
                )
            }
            onClick {
                //THIS IS MAIN LOGIC FOR DEPOSIT CHOICE
                setDepositItemEnabled(it)

            }
        }
    }

    /**
     * Keeps a single selection: every flag is cleared, then only the tapped row's flag is set, and
     * the whole list is redrawn. Example: tapping the third of three rows leaves only index 2 with
     * doneVisible true.
     */
    fun setDepositItemEnabled(holder: Holder<ComponentDepositListItemBinding>) {
        position = holder.adapterPosition
        for (element in listDeposits) {
           element.doneVisible = false
        }
        listDeposits.get(position).doneVisible = true
        adapterDeposit.notifyDataSetChanged()
    }


    override fun getLayoutResource(): Int {
        return R.layout.pre_payment_fragment2
    }

    /**
     * Null when the argument is missing or holds some other type.
     */
    override val prePaymentData: PrePaymentData? get() = arguments?.getParcelable("PREPAYMENT_DATA_ARG") as? PrePaymentData

    /**
     * The offer link opens the club's URL in the in-app viewer, and the link is hidden when the
     * club has no URL.
     */
    override fun showClub(club: ClubData) {

        requireView().prePaymentOferta.setOnClickListener {
            openUrlInternal(club.ofertaUrl, getString(R.string.offer_title))
        }

        if(club.ofertaUrl.isEmpty()){
            requireView().prePaymentOferta.visibility = View.GONE
        }

    }

     /**
      * The buyer token is saved before the presenter requests data, so that request already goes
      * out with the buyer token.
      */
     override fun requestData() {
        loadBuyerToken()
        getPresenter().requestData()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // Binds the breakdown adapter to the screen's list. It must run before showBranches so
        // that redraws reach the RecyclerView.
        adapter.into(requireView().mapRecyclerView)

        setToolbarTitle(getString(R.string.payment_title))

        showToolbarBackButton(true)

        requireView().prePaymentSecure.setOnClickListener {
            openUrlInternal(PaymentSettings.SECURITY_LINK, "")
        }

        if (PaymentSettings.SECURITY_LINK.isEmpty()) {
            requireView().prePaymentSecure.visibility = View.GONE
        }

        requireView().prePaymentCardPay.setOnClickListener {
            getPresenter().cardPayClicked()
        }

        requireView().prePaymentMakeDeposit.setOnClickListener {
            getPresenter().makeDepositClicked()
        }

        // The button disables itself on tap to block repeat taps. The dialog's pay, cancel and
        // dismiss-by-cancel paths turn it back on.
        requireView().depositPay.setOnClickListener {
            it.isEnabled = false
            getPresenter().payDepositButtonClicked()
        }

        checkPayByDeposit()
    }

    /**
     * Requires PREPAYMENT_DATA_ARG in the arguments, because the !! throws otherwise. For a
     * membership, the deposit button shows only when deposit payment is available and
     * membership-from-deposit is allowed. For anything else it follows the availability flag
     * alone.
     */
    private fun checkPayByDeposit() {
        if ((arguments?.getParcelable("PREPAYMENT_DATA_ARG") as? PrePaymentData)!!.isMembership) {
            if (!PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
                requireView().depositPay.visibility = View.GONE
                requireView().depositPay.isEnabled = false
            } else {
                requireView().depositPay.visibility = if (PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT) View.VISIBLE else View.GONE
                requireView().depositPay.isEnabled = PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT
            }
        } else {
            requireView().depositPay.visibility = if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) View.VISIBLE else View.GONE
            requireView().depositPay.isEnabled = PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE
        }
    }

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    /**
     * Replaces the deposits without redrawing. The dialog redraws when it binds the adapter.
     */
    override fun showDeposits(deposits: List<DepositItem>) {
        listDeposits.clear()
        listDeposits.addAll(deposits)
    }

    override fun enableCardPayButton() {
        requireView().prePaymentCardPay.isEnabled = true
    }

    override fun disableCardPayButton() {
        requireView().prePaymentCardPay.isEnabled = false
    }

    override fun showCardPayButton() {
        requireView().prePaymentCardPay.visibility = View.VISIBLE
    }

    override fun hideCardPayButton() {
        requireView().prePaymentCardPay.visibility = View.GONE
    }

    override fun showMakeDepositButton() {
        requireView().prePaymentMakeDeposit.visibility = View.VISIBLE
    }

    override fun hideMakeDepositButton() {
        requireView().prePaymentMakeDeposit.visibility = View.GONE
    }

    override fun showDepositChoiceDialog() {

        // A new dialog view is inflated on each call, and the deposit adapter is re-attached to
        // its RecyclerView.
        val mDialogView = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)

        adapterDeposit.into(mDialogView.findViewById<RecyclerView>(R.id.alertDialogRecyclerView))
        adapterDeposit.notifyDataSetChanged()

        // Nothing is shown while the fragment has no context.
        context?.let { context ->

            val title = UIUtils.getAlertCustomTitle(context)
            title.text = getString(R.string.choose_personal_account)

            val alertDialog = AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(mDialogView)
                .setPositiveButton(getString(R.string.pay_title)) { dialog, _ ->
                    requireView().depositPay.isEnabled = true
                    dialog.dismiss()
                    // Only the first flagged deposit is sent to the presenter. If no row carries
                    // the flag, the dialog just closes without a presenter call. Flags stay on the
                    // items, so an earlier choice carries over to the next opening unless
                    // showDeposits replaced the list.
                    val selectedDeposits = listDeposits.filter {
                       it.doneVisible
                    }
                    selectedDeposits.firstOrNull()?.let { selected ->
                        getPresenter().depositForPaySelected(selected.id) //take from clickListener
                    }
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    requireView().depositPay.isEnabled = true
                    dialog.cancel()
                }
                .setOnCancelListener {
                    requireView().depositPay.isEnabled = true
                }
                .create()

            // Button colors are set in the show listener because the dialog's buttons can only be
            // fetched once the dialog is showing.
            alertDialog.setOnShowListener {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500)
                )
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500)
                )
            }

            alertDialog.show()
        }
    }



    /**
     * Refills the breakdown rows and redraws them, then makes the bottom controls and logo
     * visible.
     */
    override fun showBranches(branch: List<Any>) {
        list.clear()
        list.addAll(branch)
        adapter.notifyDataSetChanged()

        requireView().bottomViews.visibility = View.VISIBLE
        requireView().logoImg.visibility = View.VISIBLE
    }

     /**
      * Puts the user token back as the cookie token when the screen stops. onResume applies the
      * buyer token again on return.
      */
     override fun onStop() {
        super.onStop()
        if (initUserToken.isNotEmpty()) {
            CookieManager(requireContext()).saveToken(initUserToken)
            Log.d("Debug", "prepayment token user loaded")
        }
    }
}
