package bramerex.ru.fitnesskit.util

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment

object PhoneUtils {
    /** Russian numbers: +7, 7 or 8, then 10 digits with optional brackets, spaces and dashes. */
    private val PHONE = Regex("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}")

    /** Makes every phone number in the text a link; a tap passes the number as written. */
    fun addLinkSpanToPhones(text: String, onClick: (String) -> Unit): SpannableString =
        linkPhones(text, null, onClick)

    /** Phone links that open the dialer from the fragment; color, when given, replaces the link colour. */
    fun addLinkSpanToPhones(text: String, fragment: Fragment, color: Int? = null): SpannableString =
        linkPhones(text, color) { fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }

    private fun linkPhones(text: String, color: Int?, onClick: (String) -> Unit): SpannableString {
        val spannable = SpannableString(text)
        // Example: "8 (900) 123-45-67" matches as a whole, brackets, spaces and dashes included.
        PHONE.findAll(text).forEach { match ->
            val span = object : ClickableSpan() {
                // The number as written, spaces and brackets included, goes to the callback and
                // the dial intent unchanged.
                override fun onClick(widget: View) = onClick(match.value)

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Without a color the link colour and underline set by super stay.
                    color?.let { ds.color = it }
                }
            }
            // range.last is inclusive while setSpan's end is exclusive, hence +1.
            spannable.setSpan(span, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
