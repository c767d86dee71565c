package bramerex.ru.fitnesskit.app

import android.content.Context
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserFamily
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import stubserver.BackendServer

/**
 * The real application, started the way a developer runs it against the backend stand-in: before
 * the app reads its settings, the debug backend URL (the setting the EditBackendUrl screen
 * writes) points at the stand-in on this machine. Rx work runs on the calling thread, so a test
 * sees each reply once the main looper is idle.
 */
class TestFitnessKitApp : FitnessKitApp() {
    /**
     * Every Rx scheduler is replaced before super.onCreate, so work the app starts during its own
     * creation runs synchronously too.
     */
    override fun onCreate() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The backend data is reset with each app, and so with each test, so one test's writes
        // don't carry into the next.
        backend.reset()
        // the HTTP client (and its cookie store) is built anew on this app, as in a new process
        ServiceFactory.clearRetrofit()
        // a new process: the menu the settings parser appends to starts empty, no main screen is kept
        SideMenuSettings.items.clear()
        // The main fragment is kept in a private static field and is cleared by reflection.
        // Renaming the field makes every test fail here with NoSuchFieldException.
        FragmentNavigator::class.java.getDeclaredField("mainFragmentInstance").apply { isAccessible = true }.set(null, null)
        // commit writes synchronously, so the URL is in place before super.onCreate reads the
        // settings.
        getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE).edit()
            .putString("changed_backend_url", backend.url()).commit()
        super.onCreate()
        // and nobody is logged in, with no family kept
        User.instance.clear()
        UserFamily.instance.clear()
    }

    companion object {
        /** One stand-in for the run, on one port; each test's app starts from the club's data. */
        val backend: BackendServer by lazy { BackendServer.withClubData().start(0) }
    }
}
