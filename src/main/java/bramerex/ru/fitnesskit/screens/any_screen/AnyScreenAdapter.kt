/*
 * Turns a list of items into rows: getItemViewType looks up each item's runtime class in
 * SUPPORTED_ITEMS, onCreateViewHolder builds a holder for that type, and onBindViewHolder passes
 * the item to the holder's bind. Two of the three types wrap a freshly built block in
 * AnyViewHolder; the header type inflates a binding into HeaderViewHolder. A class missing from
 * the map gets UNKNOWN (-1), which onCreateViewHolder rejects by throwing. How list updates are
 * diffed depends on the callback passed to the constructor.
 */
package bramerex.ru.fitnesskit.screens.any_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesBlock
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseBlock
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseItem
import bramerex.ru.fitnesskit.databinding.DsHeaderItemBinding
import bramerex.ru.fitnesskit.design_system.items.HeaderItem

class AnyScreenAdapter(diffCallback: DiffUtil.ItemCallback<BaseItem>) :
    ListAdapter<BaseItem, AnyViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each new holder gets its own block instance; RecyclerView then reuses the holder by
            // binding other items of the same type to it.
            CLIENT_PURCHASED_TRAINER_SERVICES -> createAnyViewHolder(ClientPurchasedTrainerServicesBlock(parent.context), parent)
            HEADER -> HeaderViewHolder(DsHeaderItemBinding.inflate(layoutInflater, parent, false))
            TRAINER_SERVICES_FOR_PURCHASE -> createAnyViewHolder(TrainerServicesForPurchaseBlock(parent.context), parent)
            else -> throw IllegalStateException("Unknown type")
        }
    }

    override fun onBindViewHolder(holder: AnyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The lookup is by exact class, so a subclass of a mapped item class finds no entry and
        // becomes UNKNOWN.
        val type = SUPPORTED_ITEMS[item::class.java]
        return type ?: UNKNOWN
    }

    /**
     * The block's width and height must be set before it becomes the holder's view.
     */
    private fun createAnyViewHolder(block: BaseBlock, parent: ViewGroup): AnyViewHolder =
        AnyViewHolder(block.addLayoutParams(parent))

    // Sizes the block to fill the parent's width
    private fun BaseBlock.addLayoutParams(parent: ViewGroup): BaseBlock {
        // Matches the parent's width; height follows the block's own content.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = params
        return this
    }

    /**
     * Adding an item type takes a constant here, an entry in SUPPORTED_ITEMS and a branch in
     * onCreateViewHolder; if any of these is missing, creating its row throws.
     */
    companion object {
        private const val UNKNOWN = -1
        private const val CLIENT_PURCHASED_TRAINER_SERVICES = 1
        private const val HEADER = 2
        private const val TRAINER_SERVICES_FOR_PURCHASE = 3

        private val SUPPORTED_ITEMS: Map<Class<*>, Int> = mapOf(
            ClientPurchasedTrainerServicesItem::class.java to CLIENT_PURCHASED_TRAINER_SERVICES,
            HeaderItem::class.java to HEADER,
            TrainerServicesForPurchaseItem::class.java to TRAINER_SERVICES_FOR_PURCHASE
        )
    }
}
