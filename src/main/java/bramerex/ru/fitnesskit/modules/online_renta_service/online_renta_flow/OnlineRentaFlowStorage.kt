package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow

import bramerex.ru.fitnesskit.dataFromKmm.user.User

/**
 * What the client picked so far in the room rental form: room kind, date (shown and as sent),
 * duration (shown, in minutes as progress, and its unit).
 */
interface OnlineRentaFlowStorage {
    var room: String?
    var client: User?
    var date: String?
    var jsonDate: String?
    var duration: String?
    var progress: Int
    var timeForm: String?

    companion object {
        // Created once with the companion, so every getInstance caller shares one form whose
        // values outlive the screens.
        private val instance = OnlineRentaFlowStorageImpl()

        /** The one form shared by the rental screens and their pull-ups. */
        fun getInstance(): OnlineRentaFlowStorageImpl? = instance
    }
}
