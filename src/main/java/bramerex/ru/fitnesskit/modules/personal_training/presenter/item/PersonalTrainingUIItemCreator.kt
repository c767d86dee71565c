/*
 * Builds the personal training form's rows from the services list.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.base.entity.Service

interface PersonalTrainingUIItemCreator {
    fun create(services: List<Service>): List<Any>
}
