/*
 * Opens a note's detail screen from its full entity.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.router

import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.NoteEntity

interface NotebookProgressRouter {
    fun openDescription(noteEntity: NoteEntity)
}
