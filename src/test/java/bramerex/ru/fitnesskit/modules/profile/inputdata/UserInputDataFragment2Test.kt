/*
 * Robolectric tests of the personal data editor reached from the profile. A changed email is saved
 * on the stub backend and the account screen is shown again, a required email is accepted, and a
 * malformed one is refused with a dialog before any request. openEditor checks that the editor
 * opens with the backend's email filled in.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.fitnesskit.ui.FkEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The client's personal data, edited from the Surgut profile. */
@RunWith(RobolectricTestRunner::class)
class UserInputDataFragment2Test {
    @After
    fun restore() = ProfileRun.restore()

    @Test
    fun changedEmailIsSavedOnTheServerAndTheProfileShownAgain() {
        val main = openEditor()
        main.findViewById<FkEditText>(R.id.email_edit_text)!!.setText("anna.s@mail.example")

        // The save action is found by its check icon.
        ProfileRun.clickIcon(main, R.drawable.check_drawable)

        assertEquals("anna.s@mail.example", ProfileRun.client().get("email").asString)
        assertEquals("Данные сохранены", ShadowToast.getTextOfLatestToast())
        // After saving, the account screen replaces the editor.
        assertEquals(AccountFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun aRequiredEmailOfAnyDomainIsSaved() {
        // Marks email as required for this client on the backend, to check that the required-field
        // rule still accepts the address typed.
        ProfileRun.client().getAsJsonArray("required_fields").add("email")
        val main = openEditor()
        main.findViewById<FkEditText>(R.id.email_edit_text)!!.setText("anna.s@mail.example")

        ProfileRun.clickIcon(main, R.drawable.check_drawable)

        assertEquals("anna.s@mail.example", ProfileRun.client().get("email").asString)
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnythingIsSent() {
        val main = openEditor()
        // An address with nothing after the at sign.
        main.findViewById<FkEditText>(R.id.email_edit_text)!!.setText("anna.s@")

        ProfileRun.clickIcon(main, R.drawable.check_drawable)

        assertTrue(AppRun.texts(AppRun.dialog().window!!.decorView).contains("Введите корректный e-mail"))
        assertTrue(AppRun.backend.log.none { it.path == "/profile/change_user_data/" })
        // The backend keeps the email it had before the edit.
        assertEquals("anna@mail.example", ProfileRun.client().get("email").asString)
    }

    private fun openEditor(): android.app.Activity {
        val main = ProfileRun.openSurgutProfile()
        AppRun.click(main, "Редактировать профиль")
        assertEquals(UserInputDataFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
        // The field starts with the email stored on the backend.
        assertEquals("anna@mail.example", main.findViewById<FkEditText>(R.id.email_edit_text)!!.text)
        return main
    }
}
