/*
 * Presenter of one note's screen; requestData starts showing its data.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter

interface NotebookProgressDescriptionPresenter {
    fun requestData()
}
