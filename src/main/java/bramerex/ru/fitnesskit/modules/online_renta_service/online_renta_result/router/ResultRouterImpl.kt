/*
 * Opens the booking status screen by giving the navigator a new DialogStatusFragment built from
 * the room name, date, duration, time and time form.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.view.DialogStatusFragment

class ResultRouterImpl(
    private val fragmentNavigator: FragmentNavigator,
    private val fragment: Fragment
) : ResultRouter {

    /** Shows the booking done; duration is in minutes. */
    override fun openDialogStatus(duration: Int, name: String, date: String, time: String, timeForm: String?) {
        // newInstance takes name and date before the duration, unlike this method's order, and
        // takes the minutes as text, so 60 becomes "60"; timeForm may be null.
        fragmentNavigator.changeFragment(
            DialogStatusFragment.newInstance(name, date, duration.toString(), time, timeForm)
        )
    }
}
