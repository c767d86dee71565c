/*
 * The README's start command: opens the launcher under Robolectric (the app's host here) with the
 * backend stand-in running and the app's backend URL setting pointed at it, and prints what the
 * first screen shows. Run with: mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubserver

import bramerex.ru.fitnesskit.AppRun
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        val screen = AppRun.start()
        println("== backend stand-in: " + AppRun.backend.url())
        println("== first screen: " + screen.javaClass.name)
        AppRun.texts(screen).forEach { println("   " + it) }
        println("== calls served: " + AppRun.backend.log.joinToString { it.path })
    }
}
