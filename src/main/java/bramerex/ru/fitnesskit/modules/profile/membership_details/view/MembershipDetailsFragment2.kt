/*
 * Shows a horizontally snapping carousel of membership cards, with the services of the card in
 * view listed below it. The memberships come in the fragment arguments as a parcelable list.
 * requestData fills the card adapter and asks the presenter for one card's details, and each time
 * a scroll settles the snapped card's id is saved and its details are requested again. The
 * presenter answers through showData, showVisits and recurrentIsCanceled. The arguments Bundle
 * also holds mutable state: the current position and card id are written into it and read back
 * later.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.ListMembership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipDetailsAssembler2
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenter2

/**
 * Implements the view side of the presenter contract, so presenter callbacks arrive here and
 * button clicks are forwarded to the presenter.
 */
class MembershipDetailsFragment2 : BaseFragment<MembershipDetailsPresenter2>(), MembershipDetailsView2 {

    companion object {
        private const val IDS_ARG = "IDS_ARG"
        private const val CURRENT_POSITION_ARG = "current_position_arg"
        const val CLIENT_APP = "client_app"
        const val ADMIN_APP = "coach_app"
        private const val APP_ID = "app_id"
        private const val CURRENT_CARD_ID_ARG = "CURRENT_CARD_ID_ARG"

        /**
         * Stores no APP_ID, so arguments?.getString(APP_ID) returns null for fragments built this
         * way.
         */
        fun newInstance(ids: List<Membership>): MembershipDetailsFragment2 {
            val bundle = Bundle()
            bundle.putParcelable(IDS_ARG, ListMembership(ids))
            val fragment = MembershipDetailsFragment2()
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(ids: List<Membership>, application: String): MembershipDetailsFragment2 {
            val bundle = Bundle()
            bundle.putParcelable(IDS_ARG, ListMembership(ids))
            bundle.putString(APP_ID, application)
            val fragment = MembershipDetailsFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter() {
        MembershipDetailsAssembler2().assemble(this)
    }

    /**
     * Created lazily because requireContext() only works once the fragment is attached. The
     * adapter calls saveCurrentPosition back so the snapped index is kept in the arguments.
     */
    private val membershipCardsAdapter by lazy { MembershipCardsAdapter(requireContext(), ::saveCurrentPosition) }
    private val membershipCardServicesAdapter by lazy { MembershipCardServicesAdapter() }
    private val snapHelper by lazy { CarouselSnapHelper() }

    /**
     * The presenter request runs before setData, so itemCount still reflects any earlier fill. On
     * the first load it is 0 and the first card is requested. Later, the saved position is used,
     * e.g. saved position 2 of 3 cards requests ids[2]. Bundle.getInt returns 0 when the key is
     * absent.
     */
    override fun requestData() {
        arguments?.getParcelable<ListMembership>(IDS_ARG)?.data?.let { ids ->
            presenter.requestMembershipDetails(
                if (membershipCardsAdapter.itemCount == 0)
                    ids.first().id
                else
                    ids[arguments?.getInt(CURRENT_POSITION_ARG) ?: 0].id
            )
            // Card models start with a null visits text; reInitMembershipCard fills it once
            // details arrive.
            membershipCardsAdapter.setData(
                ids.map {
                    MembershipCardViewModel(it.id, it.name, it.status, it.endDate, null, it.isPerpetual)
                }
            )
        }
    }

    override fun getLayoutResource(): Int = R.layout.membership_details_fragment2

    private fun showAndHideButtons() {
        val appType = arguments?.getString(APP_ID)
        if (appType == ADMIN_APP) {
            requireView().findViewById<CardView>(R.id.freeze_card).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.renew_card).visibility = View.GONE
        } else {
            requireView().findViewById<CardView>(R.id.freeze_card).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.renew_card).visibility = View.GONE
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        addLoadingScreen()

        setToolbarTitle(getString(R.string.my_card_text))
        showToolbarBackButton(true)

        requireView().findViewById<CardView>(R.id.renew_card).setOnClickListener {
            presenter.renewClicked()
        }

        requireView().findViewById<CardView>(R.id.freeze_card).setOnClickListener {
            presenter.freezeClicked()
        }

        requireView().findViewById<CardView>(R.id.qr_card).setOnClickListener {
            presenter.qrCodeClicked()
        }
        requireView().findViewById<CardView>(R.id.cancelRecurrentCard).setOnClickListener {
            presenter.cancelRecurrentClicked()
        }

        // The adapter keeps a reference to this RecyclerView, and the snap helper centres one card
        // at a time, which getSnapPosition relies on.
        requireView().findViewById<RecyclerView>(R.id.rvClubCards).apply {
            membershipCardsAdapter.addRecyclerView(this)
            snapHelper.attachToRecyclerView(this)
            adapter = membershipCardsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Acting only on SCROLL_STATE_IDLE means a fling sends one request when it
                    // stops, not one per frame. Clearing the services first stops the previous
                    // card's list from showing while the new one loads.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        membershipCardServicesAdapter.clear()
                        saveCurrentClubCardIdInArguments(membershipCardsAdapter.getMembershipId(getSnapPosition()))
                        presenter.requestMembershipDetails(membershipCardsAdapter.getMembershipId(getSnapPosition()))
                    }
                }
            })
        }

        requireView().findViewById<RecyclerView>(R.id.tvServices).apply {
            adapter = membershipCardServicesAdapter
        }
    }

    /**
     * Falls back to position 0 when no view is snapped or the layout manager is missing.
     */
    private fun getSnapPosition(): Int {
        val list = requireView().findViewById<RecyclerView>(R.id.rvClubCards)
        return snapHelper.findSnapView(list.layoutManager)?.let { list.layoutManager?.getPosition(it) } ?: 0
    }

    override fun showData(data: MembershipDetail) {
        removeErrorScreen()
        data.run {
            // A null isRecurrent leaves the cancel-recurrent card's current visibility unchanged.
            // The card is shown only when the membership is recurrent and the ProfileSettings flag
            // allows cancelling.
            if (isRecurrent != null) {
                requireView().findViewById<CardView>(R.id.cancelRecurrentCard).visibility = if (isRecurrent == true && ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE) View.VISIBLE else View.GONE
            }

            // INVISIBLE rather than GONE keeps the title's space in the layout.
            if (services.isEmpty())
                requireView().findViewById<TextView>(R.id.services_title).visibility = View.INVISIBLE
            else
                requireView().findViewById<TextView>(R.id.services_title).visibility = View.VISIBLE

            membershipCardServicesAdapter.setData(services)

            // Rebuilds the card at the current snap position, so it assumes the snapped card is
            // still the one whose details were requested.
            reInitMembershipCard(this)
        }
    }

    private fun reInitMembershipCard(data: MembershipDetail) {
        // Null counts become 0. For example, balance 3 of 10 gives the string with "3" and "10",
        // balance -2 of 10 shows "0" and "10", and both zero or null gives a null text.
        val visitsBalance = data.visitsBalance ?: 0
        val totalVisitsBalance = data.totalVisits ?: 0
        membershipCardsAdapter.reInitMembership(
            position = getSnapPosition(),
            membership = MembershipCardViewModel(
                data.id,
                data.name,
                data.status,
                data.endDate,
                if (visitsBalance <= 0 && totalVisitsBalance <= 0) null else getString(R.string.membership_card_visits_left, if (visitsBalance > 0) visitsBalance.toString() else "0", totalVisitsBalance.toString()),
                data.isPerpetual ?: false
            )
        )
    }

    /**
     * Matches the card by id, not position, and does nothing if no card has that id. The whole
     * adapter is redrawn.
     */
    override fun showVisits(text: String, data: MembershipDetail) {
        membershipCardsAdapter.items
            .firstOrNull { data.id == it.id }
            ?.let {
                it.additionText = text
                membershipCardsAdapter.notifyDataSetChanged()
            }
    }

    override fun recurrentIsCanceled(canceledId: String) {
        initMembershipCardsAdapterAfterCanceled(canceledId)
    }

    /**
     * Returns an empty string when no card id has been saved yet.
     */
    override fun getCurrentCardIdFromArguments(): String {
        return arguments?.getString(CURRENT_CARD_ID_ARG) ?: ""
    }

    override fun saveCurrentClubCardIdInArguments(membershipId: String) {
        arguments?.putString(CURRENT_CARD_ID_ARG, membershipId)
    }

    /**
     * Works on the full list stored in the arguments. With fewer than 2 memberships, cancelling
     * leaves nothing, so the carousel is emptied. Otherwise the cancelled card is dropped by id.
     */
    private fun initMembershipCardsAdapterAfterCanceled(id: String) {
        arguments?.getParcelable<ListMembership>(IDS_ARG)?.data!!.let { oldList ->
            if (oldList.size < 2) {
                membershipCardsAdapter.setData(listOf())
            } else {
                oldList.filter { it.id != id }
                    .map {
                        MembershipCardViewModel(it.id, it.name, it.status, it.endDate, null, it.isPerpetual)
                    }.also {
                        membershipCardsAdapter.setData(it)
                    }.let {
                        // The adapter was filled just above, so itemCount is non-zero here and the
                        // saved position is used. The filtered list is one shorter, so the saved
                        // index is capped at its last card.
                        presenter.requestMembershipDetails(
                            if (membershipCardsAdapter.itemCount == 0)
                                it.first().id
                            else
                                it[(arguments?.getInt(CURRENT_POSITION_ARG) ?: 0).coerceAtMost(it.lastIndex)].id
                        )
                    }
            }
        }
    }

    /**
     * Stores the snapped index so requestData can request the same card after the view is rebuilt.
     */
    internal fun saveCurrentPosition() {
        arguments?.putInt(CURRENT_POSITION_ARG, getSnapPosition())
    }

    /**
     * Called after the base teardown so the presenter can discard its saved state once the
     * fragment is gone for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.removeSavedObject()
    }
}
