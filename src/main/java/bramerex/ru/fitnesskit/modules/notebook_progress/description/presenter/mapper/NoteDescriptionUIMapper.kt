/*
 * Turns one stored note into the item its detail pull-up shows, with colours and formatted texts.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.mapper

import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.NoteEntity

interface NoteDescriptionUIMapper {
    fun map(entity: NoteEntity): NoteDescriptionItem
}
