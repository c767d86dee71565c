/*
 * requestAllRooms returns nothing, so its results must come back through a callback.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.model.interactor

interface OnlineRentaServiceInteractor {
    fun requestAllRooms()
}
