/*
 * Rental form actions: loading, the three pickers, submitting the search, and reloading.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter

interface OnlineRentaServicePresenter {
    fun requestData()
    fun roomClicked()
    fun dateClicked()
    fun durationClicked()
    fun submitClicked()
    fun reload()
}
