/*
 * A block view holding a divider line whose side margins, height and top padding come from a
 * DividerItem, each converted from dp to pixels.
 */
package bramerex.ru.fitnesskit.blocks.divider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.databinding.DsDividerBlockBinding
import bramerex.ru.fitnesskit.design_system.items.DividerItem
import bramerex.ru.fitnesskit.util.UIUtils

class DividerBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseBlock(context, attrs) {

    val binding = DsDividerBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // Returns without setting finishedLoading if the params carry no margins or the item is
        // not a DividerItem; the base initialize is never called.
        val lp = binding.divider.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val i = (item as? DividerItem) ?: return

        // Only the start and end margins change, and top and bottom keep their values; toInt
        // truncates, so 1.5 px becomes 1.
        lp.setMargins(UIUtils.convertDpToPixel(i.startMargin).toInt(), lp.topMargin, UIUtils.convertDpToPixel(i.endMargin).toInt(), lp.bottomMargin)
        lp.height = UIUtils.convertDpToPixel(i.height).toInt()
        // Assigning the params back makes the view apply the new margins and height.
        binding.divider.layoutParams = lp
        setPadding(0, UIUtils.convertDpToPixel(i.paddingTop).toInt(), 0, 0)

        finishedLoading = true
    }
}
