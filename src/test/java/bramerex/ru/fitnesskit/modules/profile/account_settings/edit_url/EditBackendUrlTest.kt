/*
 * Checks the backend address editor reached from the Surgut account settings. A new address is
 * saved trimmed to the debug_backend_url preferences, the user is logged out, and the process is
 * asked to exit with status 0. An empty address is refused with a dialog, and an unchanged one is
 * kept with no exit. exitStatusOf catches the exit so the test JVM survives it.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url

import android.content.Context
import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment
import bramerex.ru.fitnesskit.user.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.Permission

/** The debug build's backend address, changed from the account settings. */
@RunWith(RobolectricTestRunner::class)
class EditBackendUrlTest {
    @After
    fun restore() = ProfileRun.restore()

    @Test
    fun newAddressIsStoredTheUserDroppedAndTheAppEnded() {
        val main = openEditor()
        val field = main.findViewById<EditText>(R.id.backend_url_editor)!!
        assertEquals(Settings.BACKEND_URL, field.text.toString())

        // The trailing space shows that the address is trimmed before it is stored.
        field.setText("https://staging.club.example/ ")
        val status = exitStatusOf { main.findViewById<android.view.View>(R.id.submit)!!.performClick() }

        assertEquals(0, status)
        assertEquals("https://staging.club.example/", main.getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE)
            .getString("changed_backend_url", null))
        assertFalse(User.getInstance().isAuthenticated())
    }

    @Test
    fun anEmptyAddressIsRefusedAndAnUnchangedOneKeptWithoutARestart() {
        val main = openEditor()
        val field = main.findViewById<EditText>(R.id.backend_url_editor)!!

        field.setText("")
        // An empty field gets a dialog and no exit, so the status stays null.
        assertNull(exitStatusOf { main.findViewById<android.view.View>(R.id.submit)!!.performClick() })
        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).contains("URL не должен быть пустым."))
        field.setText(Settings.BACKEND_URL)
        assertNull(exitStatusOf { main.findViewById<android.view.View>(R.id.submit)!!.performClick() })

        // Submitting the unchanged address leaves the stored value equal to the backend's own
        // address, and the user stays logged in.
        assertEquals(AppRun.backend.url(), main.getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE)
            .getString("changed_backend_url", null))
        assertTrue(User.getInstance().isAuthenticated())
    }

    private fun openEditor(): android.app.Activity {
        val main = ProfileRun.openSurgutProfile()
        ProfileRun.clickIcon(main, R.drawable.ic_settings)
        AppRun.click(main, "Адрес сервера")
        assertEquals(EditBackendUrlFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        return main
    }

    /**
     * Runs [action] with the process exit (the screen's restart) turned into an exception, so the
     * test JVM lives on; gives the exit status asked for, or null when none was.
     */
    private fun exitStatusOf(action: () -> Unit): Int? {
        var status: Int? = null
        val before = System.getSecurityManager()
        // The replacement manager allows every permission, so neither the code run by action nor
        // the restore in finally is blocked; only exit is intercepted.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(code: Int) {
                // The code is recorded before throwing, because the exception unwinds out of
                // System.exit and the process never ends.
                status = code
                throw SecurityException("exit $code")
            }
        })
        try {
            action()
            // The exit may come from work the click queued, so idling stays inside the try.
            AppRun.idle()
        } catch (e: SecurityException) {
        } finally {
            // The previous manager is put back even when action fails, so later tests get the
            // usual exit behaviour.
            System.setSecurityManager(before)
        }
        return status
    }
}
