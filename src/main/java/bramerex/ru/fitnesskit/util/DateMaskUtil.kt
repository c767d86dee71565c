/*
 * Applies the FormSettings date mask to an EditText by registering one MaskedTextChangedListener
 * as both its text watcher and its focus listener.
 */
package bramerex.ru.fitnesskit.util

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import bramerex.ru.fitnesskit.modules.form.FormSettings

object DateMaskUtil {

    fun addMask(date: EditText) {
        val format = FormSettings.DATE_MASK_FORMAT
        val listener = MaskedTextChangedListener(format, true, date, null, null)
        date.addTextChangedListener(listener)
        date.onFocusChangeListener = listener
    }
}
