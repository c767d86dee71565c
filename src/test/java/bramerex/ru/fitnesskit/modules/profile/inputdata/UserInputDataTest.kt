/*
 * Robolectric tests for the profile form that a client known only by phone gets after the first
 * login. openForm adds such a client to the backend, then logs in by phone and code, and checks
 * that the form is shown. The tests then fill the fields and tap the toolbar check mark. A valid
 * form saves the last name and leads to the welcome. An empty required field or a bad e-mail keeps
 * the form and sends nothing.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata

import android.view.View
import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.fitnesskit.modules.profile.login2.LoginRun
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment
import bramerex.ru.fitnesskit.ui.FkEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A client whom the club knows by phone only completes the profile after the first login. */
@RunWith(RobolectricTestRunner::class)
class UserInputDataTest {
    @Test
    fun aNewClientEntersHerNameAndIsWelcomed() {
        val main = openForm()
        main.findViewById<FkEditText>(R.id.name_edit_text)!!.setText("Vera")
        main.findViewById<FkEditText>(R.id.last_name_edit_text)!!.setText("Orlova")
        LoginRun.clickToolbarAction(main)

        assertEquals(WelcomeFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Vera Orlova"))
        // The backend's client record, looked up by the same phone, must now hold the entered last
        // name.
        assertEquals("Orlova", AppRun.backend.find("clients", "phone", PHONE).get("last_name").asString)
    }

    @Test
    fun anEmptyRequiredFieldIsMarkedAndNothingIsSent() {
        val main = openForm()
        main.findViewById<FkEditText>(R.id.name_edit_text)!!.setText("Vera")
        LoginRun.clickToolbarAction(main)

        assertEquals(UserInputDataFragment2::class.java, AppRun.shownFragment(main)?.javaClass)
        val lastName = main.findViewById<View>(R.id.last_name_edit_text)!!
        // Child 1 of the field's indicator group is the error mark; it turns visible when the
        // required last name is left empty.
        assertEquals(View.VISIBLE, lastName.findViewById<android.view.ViewGroup>(R.id.edit_text_indicator)!!.getChildAt(1).visibility)
        // The backend's request log has no call to the data-saving path, so the check stopped the
        // submit before any request.
        assertFalse(AppRun.backend.log.any { it.path == "/profile/change_user_data/" })
    }

    @Test
    fun aMalformedEmailIsRejected() {
        val main = openForm()
        main.findViewById<FkEditText>(R.id.name_edit_text)!!.setText("Vera")
        main.findViewById<FkEditText>(R.id.last_name_edit_text)!!.setText("Orlova")
        main.findViewById<FkEditText>(R.id.email_edit_text)!!.setText("vera.mail")
        LoginRun.clickToolbarAction(main)

        // The e-mail check answers with an alert, which dialogMessage reads after idling the main
        // looper.
        assertEquals("Введите корректный e-mail", LoginRun.dialogMessage())
        assertFalse(AppRun.backend.log.any { it.path == "/profile/change_user_data/" })
    }

    /**
     * The client record has to exist before the phone is entered, so that logging in finds a
     * client with no name, and the form is shown instead of the welcome.
     */
    private fun openForm(): android.app.Activity {
        val main = AppRun.startInClub()
        LoginRun.addNamelessClient(PHONE)
        LoginRun.enterPhone(main, PHONE)
        LoginRun.submitCode(main, LoginRun.sentCode(PHONE))
        assertEquals(UserInputDataFragment2::class.java, AppRun.shownFragment(main)?.javaClass)
        return main
    }

    private companion object {
        const val PHONE = "79000000077"
    }
}
