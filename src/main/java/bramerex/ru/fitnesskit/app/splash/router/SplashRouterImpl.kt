/*
 * Starts the next screen from the splash screen: each method builds an explicit Intent for one
 * activity and launches it from the held activity, which is not finished here.
 */
package bramerex.ru.fitnesskit.app.splash.router

import android.app.Activity
import android.content.Intent
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubActivity2

class SplashRouterImpl(private val activity: Activity) : SplashRouter {

    override fun openMainApp() {
        val intent = Intent(activity, BottomNavigationBarActivity::class.java)
        activity.startActivity(intent)
    }

    override fun openSelectClub() {
        val intent = Intent(activity, SelectClubActivity2::class.java)
        activity.startActivity(intent)
    }
}
