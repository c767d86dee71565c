/*
 * Adds vertical empty space whose height comes from a SpaceItem, then reports itself as loaded at
 * once.
 */
package bramerex.ru.fitnesskit.blocks.space

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.databinding.DsSpaceBlockBinding
import bramerex.ru.fitnesskit.design_system.items.SpaceItem
import bramerex.ru.fitnesskit.util.UIUtils

class SpaceBlock @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseBlock(
        context,
        attrs
) {
    val binding = DsSpaceBlockBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Настройка стандартного блока
     * @param item Данные необходимые для работы блока
     */
    override fun initialize(item: BaseItem) {
        // An item that is not a SpaceItem collapses the space to 0 dp; the dp value is converted
        // to pixels below.
        val height = (item as? SpaceItem)?.height ?: 0
        val lp = binding.spaceLayout.layoutParams
        lp.height = UIUtils.convertDpToPx(height)
        // Reassigning layoutParams, rather than only changing them, makes the view request a new
        // layout so the new height takes effect.
        binding.spaceLayout.layoutParams = lp
        hideBlockIfNextIsHidden = true
        setFinishedLoading(isCompleted = true)
    }

}
