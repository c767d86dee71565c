/*
 * Diary screen actions: loading the notes, and opening one from its row.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.presenter

import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.item.NoteItem

interface NotebookProgressPresenter {
    fun requestData()
    fun openDescription(item: NoteItem)
}
