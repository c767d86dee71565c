/*
 * Shows the list of club cards that can be bought. requestData puts up a loading screen and asks
 * the presenter, and results come back through showCards. showCards either refills the shared list
 * or shows an empty-state error screen. The adapter draws card rows and spacer rows from that one
 * list, and it hides the duration and old price when they match the mapper's fallback strings. A
 * tap hands the row object to the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.github.nitrico.lastadapter.LastAdapter
import kotlinx.android.synthetic.main.club_cards_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding
import bramerex.ru.fitnesskit.modules.profile.club_cards.ClubCardsAssembler
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardsPresenter
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.util.money

class ClubCardsFragment : BaseFragment<ClubCardsPresenter>(), ClubCardsView {

    /**
     * The adapter keeps this same list instance, so showCards changes it in place and then
     * notifies the adapter. Assigning a new list here would cut it off from the adapter.
     */
    private val listClubCards = mutableListOf<Any>()


    private val adapterClubCards = LastAdapter(listClubCards, BR.item)
            .map<ClubCardItem, ComponentClubCardItemBinding>(R.layout.component_club_card_item) {
                onBind {
                    // This onBind is registered for ClubCardItem rows, so the row at this position
                    // is read back as that type.
                    val item = listClubCards[it.adapterPosition] as ClubCardItem
                    val b = it.binding as ComponentClubCardItemBinding
                    b.timeTxt.isVisible = isDurationVisible(item)
                    b.iconTimeImg.isVisible = isDurationVisible(item)
                    b.oldCostTxt.isVisible = isOldPriceVisible(item)
                    b.iconRubImg.setImageResource(money.iconCurrency)
                }
                onClick {
                    // Passes the row as is, and the presenter casts it to ClubCardItem. Spacer
                    // rows have no click handler here.
                    presenter.clubCardClicked(listClubCards[it.adapterPosition])
                }
            }
            .map<EmptySpaceItem>(R.layout.component_empty_space)

    override fun getLayoutResource(): Int = R.layout.club_cards_fragment

    private fun isDurationVisible(item: ClubCardItem): Boolean {
        // Compares the shown text with the mapper's fallback string. A card with 0 days carries
        // that fallback text, so its time text and icon are hidden.
        return item.duration != requireContext().getString(R.string.club_card_default_time_duration)
    }

    fun isOldPriceVisible(item: ClubCardItem): Boolean {
        return item.oldPrice != requireContext().getString(R.string.club_card_default_price)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()
        showToolbarBackButton(true)
        close.setOnClickListener { back() }
        setToolbarTitle(getString(R.string.client_purchased_cards_item_text))
        adapterClubCards.into(clubCardsRecyclerView)
        expand_button.setOnClickListener {
            presenter.expandClicked()
        }
    }


    override fun initPresenter() {
        ClubCardsAssembler().assemble(this)
    }

    override fun requestData() {
        addLoadingScreen()
        presenter.requestClubCards()
    }

    override fun showCards(clubCards: List<Any>) {
        removeErrorScreen()
        // An earlier empty-state screen is removed first. An empty result leaves the old rows in
        // place and puts up the no-cards screen instead.
        if (clubCards.isNotEmpty()) {
            listClubCards.clear()
            listClubCards.addAll(clubCards)
            adapterClubCards.notifyDataSetChanged()
        } else {
            addErrorScreen(
                    label = getString(R.string.no_club_cards_available_for_purchase),
                    image = R.drawable.ic_sad_smile
            )
        }
    }


}
