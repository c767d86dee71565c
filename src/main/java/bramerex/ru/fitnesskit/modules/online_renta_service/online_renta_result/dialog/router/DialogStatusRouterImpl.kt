package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator

/** Closing the booking status leaves the whole rental flow, back to where it was opened from. */
class DialogStatusRouterImpl(
    private val fragmentNavigator: FragmentNavigator,
    private val fragment: Fragment
) : DialogStatusRouter {

    override fun close() {
        // Clears to the bottom entry rather than popping once, so no rental screen stays behind.
        fragmentNavigator.clearBackstackToBottom()
    }
}
