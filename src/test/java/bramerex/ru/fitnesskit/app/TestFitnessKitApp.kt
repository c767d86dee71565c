package bramerex.ru.fitnesskit.app

import android.content.Context
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.user.User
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
    override fun onCreate() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend.reset()
        // a new process: the menu the settings parser appends to starts empty, no main screen is kept
        SideMenuSettings.items.clear()
        FragmentNavigator::class.java.getDeclaredField("mainFragmentInstance").apply { isAccessible = true }.set(null, null)
        getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE).edit()
            .putString("changed_backend_url", backend.url()).commit()
        super.onCreate()
        // and nobody is logged in
        User.instance.clear()
    }

    companion object {
        /**
         * The HTTP client is built once, on the first test's application: it keeps that app's cookie
         * store. A test that restarts the app after logging in asks for a client of its own app, so the
         * session cookie is where the restarted app looks for it.
         */
        fun newHttpClient() = bramerex.ru.fitnesskit.network.ServiceFactory.clearRetrofit()

        /** One stand-in for the run, on one port; each test's app starts from the club's data. */
        val backend: BackendServer by lazy { BackendServer.withClubData().start(0) }
    }
}
