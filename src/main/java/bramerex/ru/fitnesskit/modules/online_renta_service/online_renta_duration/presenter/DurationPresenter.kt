/*
 * Receives a picked duration: its text, its minutes as progress, and its unit.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.presenter

interface DurationPresenter {
    fun durationTimeClicked(time: String, progress: Int, timeForm: String)
}
