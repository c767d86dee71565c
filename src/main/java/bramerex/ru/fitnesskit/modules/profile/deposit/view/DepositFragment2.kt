/*
 * Shows a horizontally snapping carousel of deposits, with the transactions of the snapped deposit
 * listed below it. The deposit list and bonus flag come from the arguments. initViewsKotlin fills
 * the carousel, picks the starting deposit and requests its details. Each time scrolling settles,
 * the transaction list is cleared and the snapped deposit's details are requested again. The
 * presenter answers through showDepositDetails, the placeholder methods and hideRefillBtn, and the
 * refill button always acts on the deposit that is currently snapped.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.ListDeposits
import bramerex.ru.fitnesskit.modules.profile.deposit.DepositAssembler2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenter2
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.UIUtils

class DepositFragment2 : BaseFragment<DepositPresenter2>(), DepositView2 {

    /**
     * Shared by reference with transactionAdapter, so it is only changed in place.
     */
    private val list = mutableListOf<Any>()
    private val billsAdapter: BillsAdapter by lazy {
        BillsAdapter()
    }

    /**
     * Snaps one deposit into place after a fling, and getSnapPosition uses it to tell which
     * deposit is current.
     */
    private val snapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    private val transactionAdapter: LastAdapter by lazy {
        LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_transaction_date)
            .map<TransactionItem>(R.layout.component_transaction_item2)
            .map<CenteredTitleItem>(R.layout.component_centered_title_item)
    }

    override fun showDepositDetails(data: List<Any>) {
        list.clear()
        list.addAll(data)
        transactionAdapter.notifyDataSetChanged()

        // Makes the list visible again, because showTransactionsPlaceholder set it to INVISIBLE.
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).visibility = View.VISIBLE
    }

    override fun showDeposits(data: List<Deposit>) {
    }

    override fun showTransactionsPlaceholder() {
        requireView().findViewById<View>(R.id.vLine1).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.transactionSrimmer).visibility = View.VISIBLE
        // INVISIBLE keeps the list's space in the layout, unlike GONE.
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).visibility = View.INVISIBLE
    }

    override fun hideTransactionsPlaceholder() {
        // This does not show rvTransactions again; only showDepositDetails does that.
        requireView().findViewById<View>(R.id.vLine1).visibility = View.GONE
        requireView().findViewById<View>(R.id.transactionSrimmer).visibility = View.GONE
    }

    override fun clearTransactionAdapter() {
        list.clear()
        transactionAdapter.notifyDataSetChanged()
    }

    override fun hideRefillBtn(isRefillBlocked: Boolean) {
        // Uses INVISIBLE rather than GONE, so the button keeps its space in the layout.
        requireView().findViewById<TextView>(R.id.btnReplenishAccount).visibility =
            if (isRefillBlocked) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Returns an empty list when the argument is missing.
     */
    override fun getDeposits() = arguments?.getParcelable<ListDeposits>(DEPOSITS_ARG)?.data ?: listOf()

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_deposit_title))
        showToolbarBackButton(true)

        val billLinLayoutMaager = BillLinearLayoutManager(requireContext())

        requireView().findViewById<ConstraintLayout>(R.id.fullLayout)
            .setBackgroundColor(Settings.COLOR_PRIMARY)

        UIUtils.setColorDrawable(
            Settings.COLOR_PRIMARY_DARK,
            requireView().findViewById<TextView>(R.id.btnReplenishAccount).background
        )

        requireView().findViewById<RecyclerView>(R.id.rvBills).also { recycler ->
            recycler.adapter = billsAdapter
            recycler.layoutManager = billLinLayoutMaager
            snapHelper.attachToRecyclerView(recycler)
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // once scrolling stops, load the transactions of the snapped bill
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // IDLE is reached once a drag or fling has fully settled, so each gesture
                    // leads to one request.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Old transactions are cleared and the adapter is notified; new data
                        // arrives when the presenter calls back.
                        clearTransactionAdapter()
                        // A null item means there is no deposit at that position, and then no
                        // request is made.
                        billsAdapter.getItem(getSnapPosition())?.let { presenter.requestDepositDetails(it) }
                    }
                }
            })
            billsAdapter.addRecyclerView(recycler)
        }

        transactionAdapter.into(requireView().findViewById(R.id.rvTransactions))

        requireView().findViewById<TextView>(R.id.btnReplenishAccount)
            .setOnClickListener {
                // Refills whichever deposit is snapped when the button is tapped, not the one
                // first opened.
                billsAdapter.getItem(getSnapPosition())?.let {
                    presenter.refillDepositClicked(it.id)
                }
            }

        val isBonus = arguments?.getBoolean(IS_BONUS) ?: false

        arguments?.getParcelable<ListDeposits>(DEPOSITS_ARG)?.data?.let { deposits ->
            billsAdapter.setData(deposits)

            // With three deposits and the bonus flag set, the start is position 2; without the
            // flag it is 0.
            val position = if (isBonus) {
                deposits.size - 1
            } else {
                0
            }

            if (isBonus) {
                with(requireView().findViewById<RecyclerView>(R.id.rvBills)) {
                    // Moves the carousel so the bonus deposit is the one shown at the start.
                    layoutManager?.scrollToPosition(position)
                }
                // Hides the refill button when the screen opens on the bonus deposit.
                requireView().findViewById<TextView>(R.id.btnReplenishAccount).gone()
            }

            // Loads the starting deposit directly, because no scroll event has fired yet.
            billsAdapter.getItem(position)?.let { presenter.requestDepositDetails(it) }
        }
    }

    /**
     * Turns the snapped child view into its adapter position, and falls back to 0 when no view is
     * snapped.
     */
    private fun getSnapPosition() = snapHelper.findSnapView(requireView().findViewById<RecyclerView>(R.id.rvBills).layoutManager)?.let {
        requireView().findViewById<RecyclerView>(R.id.rvBills).layoutManager?.getPosition(it)
    } ?: 0

    override fun initPresenter() {
        DepositAssembler2().assemble(this)
    }

    /**
     * Left empty because loading starts in initViewsKotlin, once the starting deposit is known.
     */
    override fun requestData() { }

    override fun getLayoutResource() = R.layout.deposit_fragment2

    companion object {
        private const val DEPOSITS_ARG = "deposits_arg"
        private const val IS_BONUS = "is_bonus"
        fun newInstance(deposits: List<Deposit>, isBonus: Boolean) = DepositFragment2()
            .apply {
                arguments = Bundle().apply {
                    // The list is wrapped in ListDeposits, because a Bundle stores it as a single
                    // Parcelable.
                    putParcelable(DEPOSITS_ARG, ListDeposits(deposits))
                    putBoolean(IS_BONUS, isBonus)
                }
            }
    }
}
