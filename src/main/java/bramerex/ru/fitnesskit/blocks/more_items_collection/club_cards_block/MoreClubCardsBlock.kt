/*
 * Shows the client's memberships as a horizontal row of cards on the main screen. Both refresh
 * entry points ask the presenter for the client's memberships. The presenter answers with ids,
 * which the block hands back for details. showMemberships then either fills the shared list or
 * hides the whole block, and in both cases it clears the skeletons. Each card shows its name, a
 * validity line, and either a visits-left line or a days-left line. A tap opens the card's details
 * screen when the club allows it.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.club_cards_block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.assembler.MoreCollectionItemsAssembler
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.databinding.ClubCardsBlockItemBinding
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipSettings
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.convertStringToDate
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

/**
 * Horizontal block listing the client's memberships as cards: the presenter gives their ids, the
 * block asks for their details and shows each as it arrives; a client without memberships gets no
 * block.
 */
class MoreClubCardsBlock(
    context: Context,
    attrSet: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrSet), MoreCollectionItemsView {

    /**
     * Set in initPresenter. softRequestData, requestData and setMembershipsIds all read it, so
     * none of them may run before it is set, or the lateinit access throws.
     */
    private lateinit var presenter: MoreCollectionItemsPresenter

    init {
        // The base class init runs first, so the skeleton is already bound. The real title is set
        // under it and shows once hideBlockSkeleton removes the skeleton.
        titleSkeleton.show()
        binding.titleTextView.text = MembershipSettings.TITLE
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<MembershipDetails, ClubCardsBlockItemBinding>(R.layout.club_cards_block_item) {
            onBind {
                // The row is read from the block's list by adapter position. showData is only fed
                // memberships here, so every entry casts to MembershipDetails.
                val item = list[it.adapterPosition] as MembershipDetails
                // endDate is nullable; when it is null, neither date-based text can be built.
                val endDate = convertStringToDate(item.endDate)
                it.binding.cardName.text = item.name
                // A perpetual card says so even if it has an end date. Otherwise the line shows
                // the end date, or stays blank without one.
                it.binding.cardDate.text = when {
                    item.isPerpetual -> context.getString(R.string.is_perpetual)
                    endDate != null -> context.getString(
                        R.string.profile_membership_details_valid_until_with_arguments,
                        DateFormatter.format(endDate)
                    )
                    else -> ""
                }
                // A card counted in visits shows the visits left, any other one the days to its end.
                it.binding.cardLeft.text = when {
                    // The visit count wins even for a perpetual card. For example, a card with 3
                    // of 10 visits left fills the string with "3" and "10".
                    item.totalVisitsCount > 0 -> context.getString(
                        R.string.membership_card_visits_left,
                        item.visitsBalance.toString(),
                        item.totalVisitsCount.toString()
                    )
                    // Reached only for cards without a visit total. The number is whatever
                    // getDiffDaysBetweenTwoDates reports for endDate.
                    !item.isPerpetual && endDate != null -> context.getString(
                        R.string.profile_membership_details_days_left_with_arguments,
                        getDiffDaysBetweenTwoDates(endDate).toString()
                    )
                    else -> ""
                }
            }
            // As the profile's membership rows: the card's screen, when the club lets clients see it.
            onClick {
                // The flag is read at tap time, so a change to it applies without rebinding the
                // rows.
                if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
                    // The card is read again by position at click time, and only its id goes to
                    // the details screen.
                    showScreen(MembershipDetailsFragment.newInstance((list[it.adapterPosition] as MembershipDetails).id))
            }
        }
    }

    override fun initPresenter() {
        // A new assembler builds the presenter with this block as its view.
        presenter = MoreCollectionItemsAssembler().assemble(this)
    }

    /**
     * The soft refresh and the full request do the same thing; the answer comes back through
     * setMembershipsIds.
     */
    override fun softRequestData() {
        presenter.getClientMemberships()
    }

    override fun requestData() {
        presenter.getClientMemberships()
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // The cards have no expanded view.
        binding.expandArrow.visibility = View.INVISIBLE
    }

    /**
     * This is the second loading step: the ids from getClientMemberships go back to the presenter,
     * which fetches each card's details.
     */
    override fun setMembershipsIds(ids: List<String>) {
        presenter.getMembershipsDetails(ids)
    }

    override fun showMemberships(memberships: List<MembershipDetails>) {
        // An empty result hides the whole block instead of leaving an empty row.
        if (memberships.isNotEmpty()) showData(memberships)
        else binding.root.visibility = View.GONE
        // The block is marked as done loading even when it was hidden for having no cards.
        isFinishedLoading = true
        hideBlockSkeleton()
    }

    /**
     * Removes both the list skeleton and the title skeleton together.
     */
    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }

    /**
     * This block only shows memberships; the other view callbacks are left empty.
     */
    override fun receivedAccount(data: AccountData) {}
    override fun showTrainings(trainings: List<TrainingData>) {}
    override fun showDeposits(deposits: List<Deposit>) {}
    override fun showStories(stories: List<Promotions>) {}
}
