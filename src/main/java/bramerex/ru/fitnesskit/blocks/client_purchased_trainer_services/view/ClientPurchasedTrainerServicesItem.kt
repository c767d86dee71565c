/*
 * Carries an optional trainer id, client id and ServiceStorage for a list block; each field
 * defaults to null.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage

class ClientPurchasedTrainerServicesItem(
    val trainerId: String? = null,
    val clientId: String? = null,
    val flowStorage: ServiceStorage? = null
): BaseItem()
