/*
 * Builds the rental form rows from what the shared flow storage holds; the storage may be null.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.item

import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

interface OnlineRentaServiceUiItemCreator {
    fun create(flowStorage: OnlineRentaFlowStorageImpl?): List<Any>
}
