/*
 * Navigation from the rental results to the booking status with its details.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.router

interface ResultRouter {
    fun openDialogStatus(duration: Int, name: String, date: String, time: String, timeForm: String?)
}
