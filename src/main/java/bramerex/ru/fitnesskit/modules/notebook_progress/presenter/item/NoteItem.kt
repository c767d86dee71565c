package bramerex.ru.fitnesskit.modules.notebook_progress.presenter.item

/** A note row of the diary: lesson, its time and category; id leads back to the note. */
class NoteItem(
    val id: Int,
    val lessonName: String,
    val startTime: String,
    val endTime: String,
    val lessonCategory: String,
    val lessonDescription: String,
    val color: Int,
    val trainerName: String,
    val trainerImage: String,
    val trainerPosition: String,
    val date: String,
    val recommendation: String
)
