/*
 * Builds the rooms screen's presenter from the shared flow storage and a new RoomsMapper, gives it
 * the fragment as its view, then hands the same presenter back to the fragment.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms

import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.presenter.RoomPresenterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.presenter.mapper.RoomsMapper
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.view.RoomFragment

class RoomAssembler {

    fun assemble(view: RoomFragment) {
        // A fragment with no context gets no presenter at all.
        view.context ?: return

        RoomPresenterImpl(
            storage = OnlineRentaFlowStorage.getInstance(),
            roomsMapper = RoomsMapper()
        ).apply {
            setView(view)
        }.let(view::setPresenter)
    }
}
