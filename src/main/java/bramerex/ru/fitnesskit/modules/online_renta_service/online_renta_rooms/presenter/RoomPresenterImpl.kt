/*
 * Keeps the room kinds last passed to prepareList, so that categoryTapped can find a kind by id
 * among those same kinds and write its name into the shared flow storage.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.presenter.mapper.RoomsMapper
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.view.RoomView

/** Lists the room kinds; the tapped one goes into the form by name and the pull-up closes. */
class RoomPresenterImpl(
    private val storage: OnlineRentaFlowStorageImpl?,
    private val roomsMapper: RoomsMapper
) : BasePresenter<RoomView, Void>(), RoomPresenter {

    /**
     * Empty until prepareList runs, so a tap before that matches no kind.
     */
    private var rooms: List<OnlineRentaRooms> = emptyList()

    override fun prepareList(rooms: List<OnlineRentaRooms>): List<Any> {
        // Stored before mapping, so that ids from the rows are matched against the list they were
        // built from.
        this.rooms = rooms
        return roomsMapper.map(rooms)
    }

    override fun categoryTapped(id: String) {
        // An unknown id makes the elvis return leave before the pull-up is dismissed. With a null
        // storage Kotlin does not evaluate the right side, so the pull-up closes even for an
        // unknown id.
        storage?.room = rooms.firstOrNull { it.id == id }?.name ?: return
        view.dismissPullUp()
    }
}
