package bramerex.ru.fitnesskit.screens.any_screen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock

/**
 * A row of AnyScreenOptimised: a block that sets itself up from its item on bind.
 */
open class AnyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A row whose view is not a BaseBlock is left unbound; subclasses override this.
     */
    open fun bind(item: BaseItem) {
        (itemView as? BaseBlock)?.initialize(item)
    }
}
