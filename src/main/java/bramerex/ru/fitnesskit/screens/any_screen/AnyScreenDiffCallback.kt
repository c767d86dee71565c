package bramerex.ru.fitnesskit.screens.any_screen

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Rows are the same block when their items are of one class; their content is the same when the
 * items are equal.
 */
class AnyScreenDiffCallback : DiffUtil.ItemCallback<BaseItem>() {

    /**
     * Two rows count as the same row whenever their items share a class, so two rows of one class
     * swapping places look like content changes rather than moves.
     */
    override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean =
        oldItem::class == newItem::class

    /**
     * Items that don't override equals compare by identity, so every new instance rebinds.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean =
        oldItem == newItem
}
