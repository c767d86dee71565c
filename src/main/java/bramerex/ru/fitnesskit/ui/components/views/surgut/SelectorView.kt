/*
 * A ConstraintLayout that inflates three check boxes and fills them from a SelectorItem, giving
 * each an icon above its text, a title, and a tint and text style that show whether it is
 * selected. The view keeps no selection state of its own: initialize reads isSelected from the
 * item and passes each click to the listener as the box's position (0, 1 or 2). To show a new
 * state, the caller must update the item and call initialize again.
 */
package bramerex.ru.fitnesskit.ui.components.views.surgut

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.airbnb.paris.extensions.style

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.SelectorViewBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem

class SelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: SelectorViewBinding
    /**
     * The boxes in fixed order; a box's position here is the index sent to ClickListener and the
     * index used to look up item.items.
     */
    private val items: List<CheckBox>

    init {
        val inflater = LayoutInflater.from(context)
        binding = SelectorViewBinding.inflate(inflater, this, true)
        val boxs = arrayOf(binding.first, binding.second, binding.third)
        items = boxs.toList()
    }

    /**
     * item.items must hold at least three entries, or the lookup throws; entries after the third
     * are ignored. With a null listener a click does nothing beyond the check box's own toggle.
     */
    fun initialize(item: SelectorItem, listener: ClickListener?) {
        items.forEachIndexed { index, checkBox ->
            val checkBoxItem = item.items[index]
            // The drawable goes in the top slot, which is why setSelected and setDeselected tint
            // compoundDrawables[1].
            checkBox.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(checkBoxItem.image, null), null ,null)
            checkBox.text = checkBoxItem.title
            when (checkBoxItem.isSelected) {
                true -> setSelected(checkBox)
                false -> setDeselected(checkBox)
            }
            // This replaces any listener from an earlier initialize call, so repeated calls don't
            // stack handlers.
            checkBox.setOnClickListener { listener?.clicked(index)}
        }
    }

    private fun setSelected(compoundButton: CompoundButton) {
        DrawableCompat.setTint(
            compoundButton.compoundDrawables[1],
            ContextCompat.getColor(compoundButton.context, R.color.dayBlackNightWhite)
        )
        (compoundButton as TextView).style(R.style.ItemClickedTimetableFilter)
    }

    private fun setDeselected(compoundButton: CompoundButton) {
        DrawableCompat.setTint(
            compoundButton.compoundDrawables[1],
            ContextCompat.getColor(compoundButton.context, R.color.textDayGrey500NightGrey400)
        )
        (compoundButton as TextView).style(R.style.ItemTimetableFilter)
    }

    interface ClickListener {
        fun clicked(index: Int)
    }
}
