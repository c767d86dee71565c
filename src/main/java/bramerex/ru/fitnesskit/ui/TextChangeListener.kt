package bramerex.ru.fitnesskit.ui

/** Text of a SearchView after each change. */
interface TextChangeListener {
    /**
     * Called after every change, not only on submit.
     */
    fun onTextChanged(text: String)
}
