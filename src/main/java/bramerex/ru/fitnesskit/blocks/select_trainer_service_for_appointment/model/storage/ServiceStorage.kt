package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.storage

import bramerex.ru.fitnesskit.dataFromKmm.service.Service

/**
 * The service the client last picked for a session with a trainer, kept for the service block of
 * the personal lesson form.
 */
class ServiceStorage {
    /**
     * Null until a service is picked, or after setService(null).
     */
    private var service: Service? = null

    fun getService(): Service? = service

    fun setService(service: Service?) {
        this.service = service
    }

    companion object {
        /**
         * One shared in-memory instance, so the last pick outlives the form until the process
         * ends.
         */
        private val instance = ServiceStorage()

        fun getInstance() = instance
    }
}
