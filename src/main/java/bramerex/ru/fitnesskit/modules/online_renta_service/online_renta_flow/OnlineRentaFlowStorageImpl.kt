/*
 * Holds the choices made along the online rental flow in mutable fields: room, client, date and
 * its JSON form, duration, a progress counter and the time format.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow

import bramerex.ru.fitnesskit.dataFromKmm.user.User

class OnlineRentaFlowStorageImpl(
    override var room: String? = null,
    override var client: User? = null,
    override var date: String? = null,
    override var jsonDate: String? = null,
    override var duration: String? = null,
    override var progress: Int = 0,
    override var timeForm: String? = null
) : OnlineRentaFlowStorage
