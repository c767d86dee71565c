/*
 * Inflates a title, value and arrow layout into this ConstraintLayout and fills it from XML
 * attributes when constructed. The public setters can overwrite those values at any time
 * afterwards.
 */
package bramerex.ru.fitnesskit.design_system.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.DsTitleValueArrowViewBinding

class TitleValueArrowView: ConstraintLayout {

	/**
	 * Attached to this view during construction, so the setters work as soon as the constructor
	 * returns.
	 */
	val binding: DsTitleValueArrowViewBinding

	/**
	 * Generates both the one-argument constructor and the two-argument constructor, the second
	 * being the one layout inflation calls.
	 */
	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
		val inflater = LayoutInflater.from(context)
		binding = DsTitleValueArrowViewBinding.inflate(inflater, this, true)
		applyAttributes(attrs)
	}

	private fun applyAttributes(attrs: AttributeSet?) {
		// Styled attributes must be recycled, and the finally block does this even if a setter
		// throws.
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleValueArrowView, 0, 0)
		try {
			// Defaults to true, so the arrow shows unless the XML turns it off.
			setArrowVisible(typedArray.getBoolean(R.styleable.ArrowedView_arrowVisible, true))
			setTitle(typedArray.getString(R.styleable.TitleValueArrowView_title))
			setValue(typedArray.getString(R.styleable.TitleValueArrowView_value))
		} finally {
			typedArray.recycle()
		}
	}

	fun setTitle(title: String?) {
		binding.title.text = title
	}

	fun setValue(value: String?) {
		binding.value.text = value
	}

	fun setArrowVisible(visible: Boolean) {
		// GONE rather than INVISIBLE, so the hidden arrow takes up no space in the layout.
		binding.arrow.visibility = if (visible) View.VISIBLE else View.GONE
	}
}
