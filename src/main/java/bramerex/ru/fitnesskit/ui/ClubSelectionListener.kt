package bramerex.ru.fitnesskit.ui

/** Tap on the club selector in the toolbar. */
interface ClubSelectionListener {
    /**
     * Takes no arguments; the listener decides what a tap on the selector opens.
     */
    fun onClick()
}
