/*
 * Routes the rental form through the shared FragmentNavigator. Each picker opens as a new fragment
 * in a pull-up, while the search result replaces the current screen.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.view.DateCalendarFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.view.DurationFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.view.ResultFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.view.RoomFragment

/** Room, date and duration are picked in pull-ups over the form; the search opens as a screen. */
class OnlineRentaServiceRouterImpl(
    private val fragmentNavigator: FragmentNavigator,
    private val fragment: Fragment
) : OnlineRentaServiceRouter {

    override fun openRoom(rooms: List<OnlineRentaRooms>) {
        // ArrayList(rooms) copies the list into the concrete type that RoomFragment.newInstance
        // accepts.
        fragmentNavigator.showInPullUp(RoomFragment.newInstance(ArrayList(rooms)))
    }

    override fun openDateCalendar() {
        // A new calendar is made on each call and gets no arguments. DateCalendarPresenterImpl
        // writes the chosen day into the shared flow storage instead of returning it.
        fragmentNavigator.showInPullUp(DateCalendarFragment())
    }

    override fun openTimeDuration() {
        fragmentNavigator.showInPullUp(DurationFragment())
    }

    override fun openResultSearching(room: String, date: String, jsonDate: String, time: Int) {
        // newInstance takes jsonDate before date, the reverse of this method's parameters; keep
        // that order when changing either signature.
        fragmentNavigator.changeFragment(ResultFragment.newInstance(room, jsonDate, date, time))
    }
}
