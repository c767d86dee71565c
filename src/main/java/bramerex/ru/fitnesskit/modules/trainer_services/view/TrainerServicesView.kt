/*
 * The trainer services screen, which is handed ready-made rows through showData.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.view

import bramerex.ru.fitnesskit.base.BaseView

interface TrainerServicesView : BaseView {
    fun showData(data: List<Any>)
}
