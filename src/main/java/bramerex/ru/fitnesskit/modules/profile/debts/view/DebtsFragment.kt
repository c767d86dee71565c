/*
 * Displays the user's debts in a RecyclerView together with a "pay all" button, driven by a
 * DebtsPresenter. DebtsAssembler wires up the presenter in initPresenter. requestData shows a
 * loading screen and asks the presenter for data, and the presenter answers through updateView.
 * updateView replaces the contents of the shared `list` that the adapter reads, then refreshes it.
 * When that list has no DebtItem, an empty-state screen replaces the list and the button is
 * hidden. Tapping a debt card hands that DebtItem back to the presenter, and Settings flags decide
 * the colours and whether the button appears.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentDebtCheckItemBinding
import bramerex.ru.fitnesskit.databinding.DebtsFragmentBinding
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.debts.DebtsAssembler
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.DebtsPresenter
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtServiceItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.UIUtils

class DebtsFragment : BaseFragment<DebtsPresenter>(), DebtsView {

    private lateinit var binding: DebtsFragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DebtsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        DebtsAssembler().assemble(this)
    }

    override fun requestData() {
        addLoadingScreen()
        presenter.requestData()
    }

    /**
     * The adapter keeps a reference to this list, so updateView changes it in place instead of
     * replacing it. Every element must be one of the five mapped item classes.
     */
    val list: MutableList<Any> = mutableListOf()

    /**
     * Each item class is tied to its own layout, and every item is bound through the `item`
     * binding variable.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<LineDividerItem>(R.layout.component_line_divider)
            .map<DebtServiceItem>(R.layout.component_debt_service_item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<DebtItem>(Type<ComponentDebtCheckItemBinding>(R.layout.component_debt_check_item)
                    .onCreate { holder ->
                        holder.binding.apply {
                            // Colours and the click listener are set once when a holder is
                            // created, so they apply to every DebtItem row that later reuses that
                            // holder.
                            with(cardViewActive) {
                                setCardBackgroundColor(Settings.COLOR_PRIMARY)
                                setOnClickListener {
                                    // adapterPosition is negative while a holder is detached or a
                                    // layout is pending, and the check stops the list lookup from
                                    // failing with an out-of-range index.
                                    val position = holder.adapterPosition
                                    if (position >= 0) presenter.debtClicked(list[position] as DebtItem)
                                }
                            }
                            active.setTextColor(Settings.PRIMARY_TEXT_COLOR)
                        }
                    })


    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.content_pay_desc))
        showToolbarBackButton(true)
        adapter.into(binding.debtsRecyclerView)
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, binding.payButton.background)
        // When the setting hides the button, no click listener is attached, so the presenter's
        // pay-all path can't be reached from this screen.
        if (Settings.HIDE_PAY_ALL_DEBTS_BUTTON) {
            binding.payButton.gone()
        } else {
            binding.payButton.setOnClickListener { presenter.payAllDebtsClicked() }
        }
    }

    override fun getLayoutResource(): Int = R.layout.debts_fragment

    override fun updateView(data: List<Any>, commonDebt: String) {
        removeErrorScreen()
        // The list is cleared and refilled before a single full notifyDataSetChanged, so there are
        // no per-item change animations.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        // The button is re-enabled and labelled with the total debt and the currency symbol on
        // every update.
        with(binding.payButton) {
            isEnabled = true
            text = getString(R.string.profile_debts_pay_all_with_arguments, commonDebt, PaymentSettings.CURRENCY_SYMBOL)
        }

        // Only DebtItem entries count as debts. A list such as [FullDividerItem, EmptySpaceItem]
        // still counts as empty and shows the empty screen.
        if (list.filterIsInstance<DebtItem>().isEmpty()) {
            // Only the client-application variant gets the extra button that opens the shop.
            if (Settings.IS_CLIENT_APPLICATION) {
                addErrorScreen(
                    title = "",
                    label = getString(R.string.debts_empty),
                    image = R.drawable.ic_creditcard,
                    view = binding.debtsRecyclerView,
                    container = binding.root,
                    navigateButtonText = getString(R.string.shop),
                    infoButton = { presenter.openFaq() },
                    navigateButton = { presenter.openShop() })
            } else {
                addErrorScreen(
                    title = "",
                    label = getString(R.string.debts_empty),
                    image = R.drawable.ic_creditcard,
                    view = binding.debtsRecyclerView,
                    container = binding.root,
                    infoButton = { presenter.openFaq() })
            }
            // The button is hidden whenever there are no debts, even if updatePayAllButton showed
            // it earlier.
            binding.payButton.visibility = View.GONE
        } else {
            removeErrorLabel()
        }
    }

    override fun updatePayAllButton(isVisible: Boolean) {
        // Both conditions must hold for the button to show. For example, isVisible = true with the
        // hide setting on still gives GONE.
        binding.payButton.visibility = if (isVisible && !Settings.HIDE_PAY_ALL_DEBTS_BUTTON) View.VISIBLE else View.GONE
    }

    override fun addErrorWithMessageScreen(message: String) {
        // Any existing error screen is removed first, so the new message replaces it and screens
        // don't stack.
        removeErrorScreen()
        addErrorScreen(
            label = message,
            image = R.drawable.ic_sad_smile,
            view = binding.debtsRecyclerView,
            container = binding.root,
            infoButton = { presenter.openFaq() })
    }

    override fun showNetworkError() {
        addErrorScreen(title = "",
            label = getString(R.string.no_internet_connection), image = R.drawable.ic_wifi_off,
            view = binding.debtsRecyclerView, container = binding.root)
        // The button is hidden so payment can't be started while the network is unavailable.
        binding.payButton.visibility = View.GONE
    }
}
