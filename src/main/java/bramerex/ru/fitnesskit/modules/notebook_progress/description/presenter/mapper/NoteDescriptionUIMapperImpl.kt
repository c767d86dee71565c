/*
 * Turns a note entity into one display item for the description screen. It copies plain fields and
 * resolves a lesson color plus a translucent box color. It also formats the date and converts the
 * description and recommendation into styled SpannableStrings.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.mapper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

class NoteDescriptionUIMapperImpl(private val context: Context) : NoteDescriptionUIMapper {
    @SuppressLint("SimpleDateFormat")
    override fun map(entity: NoteEntity): NoteDescriptionItem {

        // An empty color string falls back to the primary color. Any other value goes through
        // Color.parseColor, which throws IllegalArgumentException on a format it does not
        // recognize.
        val lessonColor =
            if (entity.color.isEmpty()) Settings.COLOR_PRIMARY else Color.parseColor(entity.color)

        // The box color keeps the lesson color's RGB at alpha 51 of 255, about 20%. For example,
        // #FF0000 becomes 0x33FF0000.
        return NoteDescriptionItem(
            lessonName = entity.lessonName,
            lessonStartTime = entity.lessonStartTime,
            lessonEndTime = entity.lessonEndTime,
            lessonCategory = entity.lessonTag,
            lessonDescription = getDescription(entity.lessonDescription),
            lessonColor = lessonColor,
            lessonBoxColor = Color.argb(51, Color.red(lessonColor), Color.green(lessonColor), Color.blue(lessonColor)),
            trainerName = "${entity.trainerName} ${entity.trainerLastName}",
            trainerImage = entity.trainerImage,
            trainerPosition = entity.trainerPosition,
            lessonDate = getLessonDate(entity.date),
            recommendation = getRecommendation(entity.recommendation)
        )
    }

    private fun getRecommendation(recommendation: String): SpannableString {
        return if (recommendation.isNotEmpty()) {
            spannableText("Рекомендации:", recommendation)
        } else {
            // An empty recommendation still produces a one-space string, because spannableText
            // always joins its two parts with a space.
            spannableText("", "")
        }
    }

    /**
     * Any exception from the formatter yields an empty date instead of failing the whole mapping.
     */
    private fun getLessonDate(d: Date): String =
        try {
            MonthNameAndDateFormatter.format(d)
        } catch (e: Exception) {
            ""
        }


    private fun getDescription(lessonDescription: String): SpannableString {
        return if (lessonDescription.isNotEmpty()) {
            SpannableString(HtmlCompat.fromHtml(lessonDescription, HtmlCompat.FROM_HTML_MODE_COMPACT))
        } else {
            spannableText("", "")
        }
    }


    private fun spannableText(title: String, description: String): SpannableString {
        val text = "$title $description"
        val span = SpannableString(text)

        // Both spans cover only [0, title.length). "Рекомендации:" styles its first 13 characters,
        // and an empty title gives zero-length spans.
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.textDayBlack500NightWhite500)),
            0, title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        span.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return span
    }


}
