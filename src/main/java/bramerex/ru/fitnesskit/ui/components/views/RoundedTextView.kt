/*
 * Combines a rounded background view and an EditText from one layout. Color and corner radius are
 * forwarded to roundedView, and getEditText exposes the inner EditText so callers can read and
 * watch its input. The class is marked deprecated in favor of SearchView.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.rounded_text_view.view.*
import bramerex.ru.fitnesskit.R

@Deprecated("Use SearchView instead")
class RoundedTextView : RelativeLayout{
    /**
     * Both constructors inflate the same layout into this view, so creation from code and from XML
     * gives the same children.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rounded_text_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rounded_text_view, this)
    }

    /**
     * Only delegates to the superclass and adds no behavior.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setColor(color: Int) {
        this.roundedView.setColor(color)
    }

    fun setCornerRadius(radius: Float){
        this.roundedView.setCornerRadius(radius)
    }

    fun getEditText(): EditText{
        return this.editText
    }
}
