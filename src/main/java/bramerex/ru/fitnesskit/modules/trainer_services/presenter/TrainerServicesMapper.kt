/*
 * Contract for turning loaded services into the List<Any> rows that TrainerServicesView.showData
 * takes.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import bramerex.ru.fitnesskit.base.entity.Service

interface TrainerServicesMapper {
    fun map(from: List<Service>): List<Any>
}
