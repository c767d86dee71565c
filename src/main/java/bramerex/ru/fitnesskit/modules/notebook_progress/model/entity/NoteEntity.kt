package bramerex.ru.fitnesskit.modules.notebook_progress.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/** A note; id numbers the notes of the diary so a row can find its note again. */
@Parcelize
class NoteEntity(
    val id: Int,
    val lessonName: String,
    val lessonStartTime: String,
    val lessonEndTime: String,
    val lessonTag: String,
    val lessonDescription: String,
    val color: String,
    val trainerName: String,
    val trainerLastName: String,
    val trainerImage: String,
    val trainerPosition: String,
    val date: Date,
    val recommendation: String
) : Parcelable
