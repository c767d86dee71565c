/*
 * View of a single note; showData hands it the ready item to bind in one call.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.item.NoteDescriptionItem

interface NotebookProgressDescriptionView : BaseView {
    fun showData(item: NoteDescriptionItem)
}
