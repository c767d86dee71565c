/*
 * View of the diary list; showData receives the mapped rows.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.view

import bramerex.ru.fitnesskit.base.BaseView

interface NotebookProgressView : BaseView {
    fun showData(data: List<Any>)
}
