/*
 * Shows a two-tab switch between list and map modes for club selection. It inflates its layout
 * into itself and reports taps to a single optional listener. The active tab is kept disabled and
 * highlighted while the other stays enabled, so each tab can fire only once until the other one is
 * tapped.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ComponentSelectClubFragmentPickerBinding

/**
 * Вьюшка с табами "list" и "map".
 */
class SelectClubPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Held until replaced; while it is null, taps still switch the tabs visually but notify
     * nobody.
     */
    private var listener: OnPickerClickListener? = null

    private val binding: ComponentSelectClubFragmentPickerBinding =
            ComponentSelectClubFragmentPickerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This block must follow the binding initializer because Kotlin runs initializers in
     * declaration order and initTabs reads binding.
     */
    init {
        initTabs()
    }

    fun setOnPickerClickListener(listener: OnPickerClickListener) {
        this.listener = listener
    }


    // -- Private Methods --

    private fun initTabs() {
        binding.tabList.isEnabled = false
        binding.tabMap .isEnabled = true
        binding.tabMap .setOnClickListener {
            listener?.tabMapClicked()
            binding.tabMap .isEnabled = false
            binding.tabList.isEnabled = true
            binding.tabMap .setBackgroundResource(R.drawable.selected_card)
            binding.tabList.setBackgroundResource(0)
        }
        binding.tabList.setOnClickListener {
            listener?.tabListClicked()
            binding.tabList.isEnabled = false
            binding.tabMap .isEnabled = true
            binding.tabList.setBackgroundResource(R.drawable.selected_card)
            binding.tabMap .setBackgroundResource(0)
        }
    }
}
