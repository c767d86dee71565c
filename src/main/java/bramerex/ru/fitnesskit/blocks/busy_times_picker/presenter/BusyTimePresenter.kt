package bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter

interface BusyTimePresenter {
    /** Asks the coach's busy times for the date, coach and service held in the screen storage. */
    fun updateBusyTimes()
    /**
     * Called when the user picks a time from the list.
     */
    fun onItemSelected(time: String)
    /**
     * The block calls this when its view is detached.
     */
    fun viewDetached()
}
