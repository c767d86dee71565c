/*
 * Shows the details of one deposit as a single RecyclerView list of mixed item types. newInstance
 * stores the deposit id, name, amount, bonus flag and TIN in the arguments, and the presenter
 * reads them back through the DepositView getters. requestData asks the presenter for details, and
 * the presenter sends the item list back through showDepositDetails, which refills the list behind
 * the adapter. The deposit info row's button passes a refill request with the stored deposit id to
 * the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentDepositInfoItemBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.deposit.DepositAssembler
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenter
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class DepositFragment : BaseFragment<DepositPresenter>(), DepositView {

    /**
     * Backing storage that the adapter holds by reference, so it must be changed in place and
     * never reassigned.
     */
    private val list = mutableListOf<Any>()
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<DepositItem, ComponentDepositInfoItemBinding>(R.layout.component_deposit_info_item) {
            onBind {
                // The deposit id is read from the arguments at click time; a missing id is sent as
                // an empty string.
                it.binding.submitButton.setOnClickListener { _ ->
                    presenter.refillDepositClicked(arguments?.getString(DEPOSIT_ID_ARGUMENT) ?: "")
                }
                // Set on every bind because rows are recycled, so a reused row never keeps another
                // row's state.
                it.binding.submitButton.isEnabled = PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
            }
        }
        .map<HeaderItem>(R.layout.component_header_item)
        .map<TransactionItem>(R.layout.component_transaction_item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<TitleValueItem>(R.layout.component_title_value_item)
        .map<CenteredTitleItem>(R.layout.component_centered_title_item)

    override fun showDepositDetails(data: List<Any>) {
        // Clear plus addAll replaces the whole content, and with no diffing every row is then
        // rebound.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Like the getters below, this falls back to an empty string, or to false, when the arguments
     * or the key are missing.
     */
    override fun getTin() = arguments?.getString(TIN_ARGUMENT) ?: ""

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_deposit_title))
        showToolbarBackButton(true)
        // Attaches the adapter to the list declared in deposit_fragment.
        adapter.into(requireView().findViewById(R.id.recyclerView))
    }

    override fun getDepositId() = arguments?.getString(DEPOSIT_ID_ARGUMENT) ?: ""
    override fun getDepositName() = arguments?.getString(NAME_ARGUMENT) ?: ""
    override fun getDepositAmount() = arguments?.getString(AMOUNT_ARGUMENT) ?: ""
    override fun isBonus() = arguments?.getBoolean(BONUS_ARGUMENT) ?: false

    override fun initPresenter() {
        DepositAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestDepositDetails()
    }

    override fun getLayoutResource() = R.layout.deposit_fragment

    companion object {
        private const val DEPOSIT_ID_ARGUMENT = "DEPOSIT_ID_ARGUMENT"
        private const val NAME_ARGUMENT = "NAME_ARGUMENT"
        private const val AMOUNT_ARGUMENT = "AMOUNT_ARGUMENT"
        private const val BONUS_ARGUMENT = "BONUS_ARGUMENT"
        private const val TIN_ARGUMENT = "TIN_ARGUMENT"

        /**
         * The values go into the arguments Bundle, so the fragment can read them again after
         * Android recreates it.
         */
        fun newInstance(depositId: String, name: String, amount: String, bonus: Boolean, tin: String) = DepositFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(DEPOSIT_ID_ARGUMENT, depositId)
                    putString(NAME_ARGUMENT, name)
                    putString(AMOUNT_ARGUMENT, amount)
                    putBoolean(BONUS_ARGUMENT, bonus)
                    putString(TIN_ARGUMENT, tin)
                }
            }
    }
}
