/*
 * Router of the note screen; it holds the view but defines no navigation.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.router

import bramerex.ru.fitnesskit.base.BaseView

class NotebookProgressDescriptionRouterImpl(val view: BaseView) : NotebookProgressDescriptionRouter
