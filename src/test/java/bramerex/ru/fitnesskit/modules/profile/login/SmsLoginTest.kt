/*
 * Robolectric tests for the single-screen SMS login used when Settings.LOGIN_FLOW is VOICE_SMS.
 * The phone and then the code are typed on one screen, with the agreement checkbox ticked before
 * the code is sent. A correct code logs the client in and opens the data form. A wrong code shows
 * an alert and keeps the login screen.
 */
package bramerex.ru.fitnesskit.modules.profile.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment
import bramerex.ru.fitnesskit.modules.profile.login2.LoginRun
import bramerex.ru.fitnesskit.user.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The single-screen SMS login, which the voice-call flow (LOGIN_FLOW = VOICE_SMS) opens. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    private val flow = Settings.LOGIN_FLOW

    @Before fun voice() { Settings.LOGIN_FLOW = LoginFlow.VOICE_SMS }

    @After fun restore() { Settings.LOGIN_FLOW = flow }

    @Test
    fun phoneThenCodeOnOneScreenLogsTheClientIn() {
        val main = AppRun.startInClub()
        AppRun.click(main, "Profile")
        assertEquals(SmsLoginFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        main.findViewById<EditText>(R.id.phone)!!.setText("79000000001")
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        AppRun.idle()
        // The agreement box must be ticked before the code is submitted.
        main.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        main.findViewById<EditText>(R.id.code)!!.setText(LoginRun.sentCode("79000000001"))
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        AppRun.idle()

        // The client 79000000001 has a name, yet the data form still follows the login here.
        assertEquals(UserInputDataFragment2::class.java, AppRun.shownFragment(main)?.javaClass)
        assertTrue(User.instance.authenticated)
    }

    @Test
    fun aWrongCodeIsToldAndTheCodeCanBeTypedAgain() {
        val main = AppRun.startInClub()
        AppRun.click(main, "Profile")
        main.findViewById<EditText>(R.id.phone)!!.setText("79000000001")
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        AppRun.idle()
        main.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        // Picks a code that cannot match: if the sent code is "0000" it types "1111", otherwise
        // "0000".
        main.findViewById<EditText>(R.id.code)!!.setText(if (LoginRun.sentCode("79000000001") == "0000") "1111" else "0000")
        main.findViewById<View>(R.id.submitButton)!!.performClick()

        assertEquals("Неверный код из СМС", LoginRun.dialogMessage())
        assertEquals(SmsLoginFragment::class.java, AppRun.shownFragment(main)?.javaClass)
    }
}
