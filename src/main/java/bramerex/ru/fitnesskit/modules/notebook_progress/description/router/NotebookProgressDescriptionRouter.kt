package bramerex.ru.fitnesskit.modules.notebook_progress.description.router

/** The note screen opens nothing further. */
interface NotebookProgressDescriptionRouter
