package bramerex.ru.fitnesskit.modules.search_string.model.interactor

interface SearchStringInteractor {
    /**
     * Stores the typed or picked value for the opening screen.
     */
    fun saveValue(value: String)

    /** The stored values that contain the text. */
    fun requestValues(value: String)
}
