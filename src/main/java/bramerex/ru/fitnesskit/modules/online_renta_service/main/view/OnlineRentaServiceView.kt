/*
 * View of the rental form: it shows rows and returns the rows it holds.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.view

import bramerex.ru.fitnesskit.base.BaseView

interface OnlineRentaServiceView : BaseView {
    fun showInfo(data: List<Any>)
    fun getData(): List<Any>
}
