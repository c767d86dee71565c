/*
 * Shows one two-line cell, with a top text in the weekDay view and a bottom text in the day view.
 * The cell is inflated from one of two layouts depending on Settings.DESIGN, and both layouts must
 * contain those two ids.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.ui.ChangeFontTextView

class WeeksPickerViewItem constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

  init {
    val inflater = LayoutInflater.from(context)
    // The SURGUT design gets the v2 layout; every other design uses the default one.
    if (Settings.DESIGN == TypeDesign.SURGUT) {
      inflater.inflate(R.layout.weeks_picker_view_item_v2, this)
    } else {
      inflater.inflate(R.layout.weeks_picker_view_item, this)
    }
    applyAttributes(attrs)
  }

  @JvmOverloads
  constructor(context: Context) : this(context, null, 0)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  private fun applyAttributes(attrs: AttributeSet?) {}

  fun setTextColor(color: Int) {
    // Views are looked up on each call, not cached.
    findViewById<ChangeFontTextView>(R.id.weekDay).setTextColor(color)
    findViewById<ChangeFontTextView>(R.id.day).setTextColor(color)
  }

  /**
   * Null is shown as empty text.
   */
  fun setTopText(text: String?) {
    findViewById<ChangeFontTextView>(R.id.weekDay).setText(text ?: "")
  }

  fun setBottomText(text: String?) {
    findViewById<ChangeFontTextView>(R.id.day).setText(text ?: "")
  }
}
