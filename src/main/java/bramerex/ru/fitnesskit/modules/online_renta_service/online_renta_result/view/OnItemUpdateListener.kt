package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.view

/** Told which time (and part of day) was picked in the room at position. */
interface OnItemUpdateListener {
    /**
     * position may be null, while ResultPresenter.roomSelected takes a non-null Int.
     */
    fun roomSelected(position: Int?, time: String, timeDay: String)
}
