package bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item

import android.text.SpannableString

/**
 * The note as its pull-up shows it; the layout reads the lesson tag in the lesson's colour on a
 * box of the paler colour, and the trainer with full name.
 */
class NoteDescriptionItem(
    val lessonName: String,
    val lessonStartTime: String,
    val lessonEndTime: String,
    val lessonCategory: String,
    val lessonDescription: SpannableString,
    val lessonColor: Int,
    val lessonBoxColor: Int,
    val trainerName: String,
    val trainerImage: String,
    val trainerPosition: String,
    val lessonDate: String,
    val recommendation: SpannableString
) {
    /**
     * These aliases are the names the layout binds to, so keep them when renaming the constructor
     * fields.
     */
    val lessonTag: String get() = lessonCategory
    val color: Int get() = lessonColor
    val tint: Int get() = lessonBoxColor
    /**
     * trainerName must already hold the full name because nothing is joined here.
     */
    val trainerFullName: String get() = trainerName
    val date: String get() = lessonDate
}
