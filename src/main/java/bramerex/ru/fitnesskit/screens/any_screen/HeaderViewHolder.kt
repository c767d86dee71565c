/*
 * Binds a design-system header row: title and subtitle text, with the subtitle taken out of the
 * layout when the header reports none.
 */
package bramerex.ru.fitnesskit.screens.any_screen

import android.view.View
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.databinding.DsHeaderItemBinding
import bramerex.ru.fitnesskit.design_system.items.HeaderItem

class HeaderViewHolder(private val binding: DsHeaderItemBinding) : AnyViewHolder(binding.root) {

    override fun bind(item: BaseItem) {
        // Any other item kind leaves the row as it was instead of throwing.
        val header = item as? HeaderItem ?: return
        binding.title.text = header.title
        binding.subtitle.text = header.subtitle
        binding.subtitle.visibility = if (header.hasSubtitle()) View.VISIBLE else View.GONE
    }
}
