package bramerex.ru.fitnesskit.modules.notebook_progress.description.model.interactor

/** The note screen shows the note it was opened with and asks nothing more. */
interface NotebookProgressDescriptionInteractor
