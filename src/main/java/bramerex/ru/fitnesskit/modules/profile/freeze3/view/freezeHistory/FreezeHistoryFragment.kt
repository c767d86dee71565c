/*
 * Shows a membership's freeze periods in two lists, current and previous, and lets the user end a
 * freeze early. The membership comes in through the arguments bundle, and membershipId reads it
 * back from there. initViewsKotlin attaches both adapters and then asks the presenter for the
 * history. The presenter answers through receiveActualFreezeDays and receivePreviousFreezeDays,
 * which fill each adapter and hide sections that have no entries. A defrost tap in either list
 * opens a confirmation dialog, and confirming sends the freeze id to the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view.freezeHistory

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.freeze_history_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeHistoryPresenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

class FreezeHistoryFragment : BaseFragment<FreezeHistoryPresenter>(), FreezeHistoryView,
    FreezeHistoryAdapter.FreezeItemClickListener {

    // Adapter type 0 lists the actual freeze days, type 1 the previous ones
    private val actualFreezeDaysAdapter by lazy {
        FreezeHistoryAdapter(0, this@FreezeHistoryFragment)
    }
    private val previousFreezeDaysAdapter by lazy {
        FreezeHistoryAdapter(1, this@FreezeHistoryFragment)
    }

    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        /**
         * Stores the membership as a Parcelable under MEMBERSHIP_DETAIL_KEY; a fragment built any
         * other way has no membership to read back.
         */
        fun newInstance(membershipDetail: MembershipDetail): FreezeHistoryFragment {
            val bundle = Bundle()
            bundle.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val fragment = FreezeHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns an empty string when the arguments, the stored detail or its id is missing, and that
     * empty id is still passed to getFreezeHistory.
     */
    override val membershipId: String
        get() = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id ?: ""

    /**
     * Clears any current error screen before adding the generic one; showErrorWithMessage adds its
     * screen without clearing first.
     */
    override fun showInternalServerErrorScreen() {
        removeErrorScreen()
        addErrorScreen(null, getString(R.string.freeze_screen_error_message), R.drawable.freeze_second)
    }

    override fun showErrorWithMessage(message: String) {
        addErrorScreen(null, message, R.drawable.freeze_second)
    }


    override fun initPresenter() {
        FreezeHistoryAssembler().assemble(this)
    }

    /**
     * Left empty; loading starts from initViewsKotlin through presenter.getFreezeHistory.
     */
    override fun requestData() {

    }

    override fun getLayoutResource(): Int = R.layout.freeze_history_fragment

    /**
     * The adapters are set on the RecyclerViews before the history request, so the data that
     * arrives through the receive callbacks goes into lists that are already attached.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)
        actual_freeze_days_rv.adapter = actualFreezeDaysAdapter
        previous_freeze_days_rv.adapter = previousFreezeDaysAdapter
        presenter.getFreezeHistory(membershipId)
    }

    /**
     * Only BUTTON_POSITIVE is handled, so pressing No or dismissing the dialog leaves the freeze
     * unchanged. The dates are used only for the message text, and the presenter gets just the
     * freeze id.
     */
    override fun onDefrostClick(day: FreezeDate) {
        showDialog(getString(R.string.defrost_dialog_title_text),
            getString(R.string.defrost_dialog_message_text, day.startDate, day.endDate),
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no), DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter.defrostClicked(day.id)
                    }
                }
            }
        )
    }

    /**
     * The header and list use GONE, not INVISIBLE, so an empty result takes no space. For example,
     * an empty list hides both views, and a list of two entries shows both.
     */
    override fun receiveActualFreezeDays(days: List<FreezeDate>) {
        actualFreezeDaysAdapter.freezeDays = days
        actual_freeze_days_rv.visibility = if (days.isNotEmpty()) View.VISIBLE else View.GONE
        actual_freeze_days_text.visibility = if (days.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Same show/hide rule as for the actual days, applied to the previous-days header and list.
     */
    override fun receivePreviousFreezeDays(days: List<FreezeDate>) {
        previousFreezeDaysAdapter.freezeDays = days
        previous_freeze_days_text.visibility = if (days.isNotEmpty()) View.VISIBLE else View.GONE
        previous_freeze_days_rv.visibility = if (days.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
