package bramerex.ru.fitnesskit.modules.selectclub.router

import android.content.Intent
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity

/** Opens the main app from the select-club screen, as the start does once a club is known. */
class SelectClubRouterImpl(private val fragment: Fragment) : SelectClubRouter {
    override fun openMainApp() {
        // Nothing happens without an activity; no intent flags, so this screen stays below.
        fragment.activity?.let { it.startActivity(Intent(it, BottomNavigationBarActivity::class.java)) }
    }
}
