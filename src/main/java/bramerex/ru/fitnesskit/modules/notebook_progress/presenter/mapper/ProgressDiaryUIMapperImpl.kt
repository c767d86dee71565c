/*
 * Turns a progress diary entity into the flat row list shown on the notebook screen. Notes are
 * ordered and grouped by date. Each group becomes a date header followed by its note rows, with
 * spacer items between rows. Dates are formatted through a helper that returns an empty string
 * instead of throwing.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.presenter.mapper

import android.graphics.Color
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.DateFormatter
import java.util.Date

class ProgressDiaryUIMapperImpl : ProgressDiaryUIMapper {

    /**
     * The second sort is stable, so notes that share a date keep their start-time order, and
     * groupBy keeps the order in which it first sees each key. For example, two notes on one date
     * and one note on another give spacer(16), header, spacer(8), note, spacer(8), note,
     * spacer(8), header, spacer(8), note, spacer(8).
     */
    override fun map(entity: ProgressDiaryEntity): List<Any> {
        val list = mutableListOf<Any>()
        // Newest dates first; within one date, latest lessons first
        val sortedNoteList = entity.notes
            .sortedByDescending { it.lessonStartTime }
            .sortedByDescending { it.date }
            .groupBy { it.date }

        // With no notes, the result is empty, without even the top spacer, so the view can detect
        // the empty state.
        if (sortedNoteList.isEmpty()) {
            return list
        }

        list.add(EmptySpaceItem(16))
        sortedNoteList.forEach { (date, notes) ->
            list.add(HeaderItem(getNoteDate(date)))
            list.add(EmptySpaceItem(8))

            // An empty colour string falls back to the app's primary colour; any other value goes
            // through Color.parseColor, which throws on a string it cannot parse. The trainer name
            // is first and last name joined by a space.
            notes.forEach { note ->
                list.add(
                    NoteItem(
                        id = note.id,
                        lessonName = note.lessonName,
                        startTime = note.lessonStartTime,
                        endTime = note.lessonEndTime,
                        lessonCategory = note.lessonTag,
                        lessonDescription = note.lessonDescription,
                        color = if (note.color.isEmpty()) Settings.COLOR_PRIMARY else Color.parseColor(note.color),
                        trainerName = "${note.trainerName} ${note.trainerLastName}",
                        trainerImage = note.trainerImage,
                        trainerPosition = note.trainerPosition,
                        date = getNoteDate(note.date),
                        recommendation = note.recommendation
                    )
                )

                list.add(EmptySpaceItem(8))
            }
        }

        return list
    }

    /**
     * Used for both headers and note rows. A null result or any exception becomes an empty string,
     * so one bad date does not break the whole mapping.
     */
    private fun getNoteDate(date: Date): String {
        return try {
            DateFormatter.format(
                date = date
            ).orEmpty()
        } catch (e: Exception) {
            ""
        }
    }
}
