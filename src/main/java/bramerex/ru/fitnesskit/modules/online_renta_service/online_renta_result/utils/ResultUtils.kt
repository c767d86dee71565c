package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.utils

import android.widget.Button
import androidx.core.content.ContextCompat
import bramerex.ru.fitnesskit.R

/** Puts a part-of-day tab back to the colour of a tab not chosen. */
fun setDefColor(button: Button) {
    // Resolved through the button's own context, so its theme picks the colour.
    button.setTextColor(ContextCompat.getColor(button.context, R.color.textDayBlack500NightWhite500))
}
