package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

/** Taps on the weeks picker's own buttons. */
interface PickerClickListener {
    /**
     * The picker's back button was tapped, and the host decides what follows.
     */
    fun backClicked()
}
