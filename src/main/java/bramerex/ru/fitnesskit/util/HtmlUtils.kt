package bramerex.ru.fitnesskit.util

import androidx.core.text.HtmlCompat

object HtmlUtils {
    /**
     * Case-insensitive and needs whitespace after "a", so "<abbr href" does not count.
     */
    private val LINK_TAG = Regex("<a\\s[^>]*href", RegexOption.IGNORE_CASE)

    /** True when the text carries HTML links (<a href=...>), which Html.fromHtml can render. */
    fun checkLinksTag(text: String): Boolean = LINK_TAG.containsMatchIn(text)

    /** Plain text of an HTML fragment: tags dropped, entities decoded, <br> kept as line breaks. */
    fun cleanHtml(text: String): String =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
