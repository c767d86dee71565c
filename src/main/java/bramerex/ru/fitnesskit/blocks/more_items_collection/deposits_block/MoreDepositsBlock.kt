/*
 * Shows the client's deposit accounts as cards in the block's inherited recycler view, with
 * shimmer skeletons over the list and title until data arrives. The presenter is lateinit, so
 * initPresenter must run before softRequestData or requestData, which both ask it for deposits.
 * The presenter answers through showDeposits. That either fills the adapter and keeps a copy for
 * the click handler or hides the block when the list is empty, then removes the skeletons.
 * mapAdapter ties Deposit items to the card layout and styles each card by its bonus flag.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.deposits_block

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.ethanhua.skeleton.Skeleton
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.assembler.MoreCollectionItemsAssembler
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter
import bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.databinding.DepositsBlockItemBinding
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.util.UIUtils

class MoreDepositsBlock(
    context: Context,
    attrSet: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrSet), MoreCollectionItemsView {

    private lateinit var presenter: MoreCollectionItemsPresenter
    /**
     * Copy of the last non-empty result, used only by the click handler; it is replaced as a whole
     * and left unchanged when an empty list arrives.
     */
    private val deposits = mutableListOf<Deposit>()
    private val uiMapper = MorePersonalCollectionBlockUiMapperImpl()

    init {
        // The skeleton wraps the inherited adapter and stays visible until hideBlockSkeleton; it
        // is stored in the inherited field so that method can reach it.
        val recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.deposits_item_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()
        this.recyclerViewSkeleton = recyclerViewSkeleton

        titleSkeleton.show()
        binding.titleTextView.text = FitnessKitApp.appContext.getString(R.string.my_accounts_text)
    }

    override fun mapAdapter(adapter: LastAdapter) {
        val mordeDepositType = Type<DepositsBlockItemBinding>(R.layout.deposits_block_item).onCreate {
            // A single deposit card is stretched to the full width
            if (list.size == 1) {
                val layoutParams = it.binding.root.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.binding.root.layoutParams = layoutParams
                val cardViewLayoutParams = it.binding.cardView2.layoutParams
                cardViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.binding.cardView2.layoutParams = cardViewLayoutParams
                // Runs when each view holder is created, so it uses the list size at that moment,
                // not at bind time; side padding is 14dp left and 8dp right.
                binding.recyclerView.setPadding(UIUtils.convertDpToPx(14), 0, UIUtils.convertDpToPx(8), 0)
            }
        }.onBind {
            // The cast relies on Deposit being the only type this block maps into the adapter.
            val item = list[it.adapterPosition] as Deposit
            it.binding.cardIcon.background = createSelectedStateBackground(item.bonus)
            // Shows the name of the currently selected club; if clubs are not loaded or none
            // matches, the text is set to null and stays empty.
            it.binding.depositClub.text = FkClub.clubs?.firstOrNull { it.id == ClubSettings.selectedClubId }?.name
            // For example, balance 500 reads "500 " plus the bonus text for a bonus deposit,
            // otherwise "500 " plus the currency symbol.
            it.binding.depositBalance.text = if (item.bonus){
                "${item.balance} " + FitnessKitApp.appContext.getString(R.string.bonus_text)
            } else {
                "${item.balance} " + PaymentSettings.CURRENCY_SYMBOL
            }
            it.binding.depositType.text = if (item.bonus) {
                context.getString(R.string.deposit_is_bonus)
            } else {
                context.getString(R.string.deposit_is_main)
            }
        }.onClick {
            // A tap on any card opens the deposit screen with all stored deposits mapped, not just
            // the tapped one.
            showScreen(DepositFragment2.newInstance(uiMapper.mapDeposits(deposits) ,false))
        }

        adapter.map(Deposit::class.java, mordeDepositType)
    }

    override fun initPresenter() {
        presenter = MoreCollectionItemsAssembler().assemble(this)
    }
    /**
     * Soft and full refresh make the same presenter call here.
     */
    override fun softRequestData() {
        presenter.getClientDeposits()
    }

    override fun requestData() {
        presenter.getClientDeposits()
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // Set after super.initialize so the inherited setup cannot show the arrow again.
        binding.expandArrow.visibility = View.INVISIBLE
    }

    override fun showDeposits(deposits: List<Deposit>) {
        if (deposits.isNotEmpty()) {
            showData(deposits)
            this.deposits.clear()
            this.deposits.addAll(deposits)
        } else {
            // An empty result hides the whole block rather than showing an empty list.
            binding.root.visibility = View.GONE
        }
        // Loading is marked finished and skeletons are hidden whether or not deposits were found.
        isFinishedLoading = true
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }

    /**
     * These view callbacks are required by the shared interface but do nothing here, because this
     * block only shows deposits.
     */
    override fun setMembershipsIds(ids: List<String>) {

    }

    override fun receivedAccount(data: AccountData) {

    }

    override fun showTrainings(trainings: List<TrainingData>) {

    }

    override fun showMemberships(memberships: List<MembershipDetails>) {
    }

    override fun showStories(stories: List<Promotions>) {
    }

    /**
     * Builds the card icon background: an oval with a primary-to-dark gradient from top-left to
     * bottom-right, with the deposit icon layered on top.
     */
    private fun createSelectedStateBackground(bonus: Boolean): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.colors = intArrayOf(
            Settings.COLOR_PRIMARY,
            Settings.COLOR_PRIMARY_DARK
        )
        shape.orientation = GradientDrawable.Orientation.TL_BR
        val deposit: Drawable = if (!bonus) {
            resources.getDrawable(R.drawable.ic_deposit, null)
        } else {
            resources.getDrawable(R.drawable.ic_deposit_bonus, null)
        }
        val layers: Array<Drawable?> = arrayOfNulls(2)
        layers[0] = shape
        layers[1] = deposit
        val layerDrawable = LayerDrawable(layers)
        if (!bonus) {
            // Insets are raw pixels, not dp: the main icon is inset 20 left and right and 24 top
            // and bottom, while the bonus icon is inset 20 on every side.
            layerDrawable.setLayerInset(1, 20, 24, 20, 24)
        } else {
            layerDrawable.setLayerInset(1, 20, 20, 20, 20)
        }
        return layerDrawable
    }
}
