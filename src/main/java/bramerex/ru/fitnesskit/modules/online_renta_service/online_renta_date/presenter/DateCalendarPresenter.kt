/*
 * Receives a tapped day both as shown and in its json form.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.presenter

interface DateCalendarPresenter {
    fun dateClicked(regularDate: String, jsonDate: String)
}
