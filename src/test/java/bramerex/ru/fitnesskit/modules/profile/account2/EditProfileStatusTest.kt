/*
 * Edits the status quote of the Surgut profile in its pull-up, then checks both the client's
 * stored profile_quote and the profile rows. Tapping the current quote opens the pull-up, where
 * the field is filled and confirmed. After each test, restore sets the design back to the old one.
 */
package bramerex.ru.fitnesskit.modules.profile.account2

import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The status quote of the Surgut profile, edited in its pull-up. */
@RunWith(RobolectricTestRunner::class)
class EditProfileStatusTest {
    @After
    fun restore() = ProfileRun.restore()

    @Test
    fun savedStatusReachesTheServerAndReplacesTheOldOne() {
        val main = ProfileRun.openSurgutProfile()
        AppRun.click(main, "Бегу свой первый марафон")

        val pullUp = AppRun.dialog().window!!.decorView
        // Spaces around the text are stripped before saving, so the stored and shown quote has
        // none.
        pullUp.findViewById<EditText>(R.id.edit_status_field)!!.setText("  Готовлюсь к полумарафону ")
        pullUp.findViewById<android.view.View>(R.id.confirm_status)!!.performClick()
        AppRun.idle()

        assertEquals("Готовлюсь к полумарафону", ProfileRun.client().get("profile_quote").asString)
        val rows = AppRun.texts(main)
        assertTrue(rows.toString(), rows.contains("Готовлюсь к полумарафону") && !rows.contains("Бегу свой первый марафон"))
    }

    @Test
    fun clearedStatusShowsThePromptToAddOne() {
        val main = ProfileRun.openSurgutProfile()
        AppRun.click(main, "Бегу свой первый марафон")

        val pullUp = AppRun.dialog().window!!.decorView
        pullUp.findViewById<EditText>(R.id.edit_status_field)!!.setText("")
        pullUp.findViewById<android.view.View>(R.id.confirm_status)!!.performClick()
        AppRun.idle()

        // An empty status is still sent and stored as an empty string, and the profile then shows
        // the prompt to add a status.
        assertEquals("", ProfileRun.client().get("profile_quote").asString)
        assertTrue(AppRun.texts(main).contains("Добавьте статус, чтобы друзья узнали о вас больше"))
    }
}
