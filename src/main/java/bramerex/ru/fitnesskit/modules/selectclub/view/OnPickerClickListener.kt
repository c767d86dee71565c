package bramerex.ru.fitnesskit.modules.selectclub.view

/** The list and map tabs of SelectClubPickerView. */
interface OnPickerClickListener {
    /**
     * Each tab has its own callback; there is no tab index.
     */
    fun tabListClicked()
    fun tabMapClicked()
}
