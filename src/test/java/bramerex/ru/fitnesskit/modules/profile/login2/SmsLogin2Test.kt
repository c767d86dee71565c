/*
 * Robolectric tests of the Profile tab's login. Entering a phone leads to the code screen and
 * makes the stub backend issue an SMS code, and the code logs the client in. Refusals show dialogs
 * or marks without logging in. The private helpers hand phone entry, code entry and dialog reading
 * to LoginRun.
 */
package bramerex.ru.fitnesskit.modules.profile.login2

import android.app.Activity
import android.view.View
import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import bramerex.ru.fitnesskit.user.User
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login of the Profile tab: the phone number, then the code the SMS service sent. */
@RunWith(RobolectricTestRunner::class)
class SmsLogin2Test {
    @Test
    fun phoneNumberOpensTheCodeScreenAndTheServiceSendsACode() {
        val main = enterPhone("79000000001")

        assertEquals(SmsInputFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        // The phone shows grouped as +7 (XXX) XXX-XX-XX beside the club name.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("+7 (900) 000-00-01", "Northgate Gym")))
        assertEquals("1", AppRun.backend.find("sms_codes", "phone", "79000000001").get("club_id").asString)
    }

    @Test
    fun theCodeScreenComesBackWithThePhoneFromItsSavedState() {
        // The activity is rebuilt from its saved state right after the phone was entered.
        val restored = AppRun.restore(enterPhone("79000000001"))

        assertEquals(SmsInputFragment::class.java, AppRun.shownFragment(restored)?.javaClass)
        assertTrue(AppRun.texts(restored).toString(), AppRun.texts(restored).contains("+7 (900) 000-00-01"))
    }

    @Test
    fun theSentCodeLogsTheClientInAndWelcomesHerByName() {
        val main = AppRun.logIn()

        assertEquals(WelcomeFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        // The name shows twice, once followed by a comma.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("Anna Smirnova,", "Anna Smirnova")))
        // Logging in also sends the advertisement status.
        assertTrue(AppRun.backend.log.any { it.path == "/login/set_advertisement_status/" })
    }

    @Test
    fun withoutTheAgreementTheNumberIsNotSent() {
        val main = AppRun.startInClub()
        AppRun.click(main, "Profile")
        main.findViewById<EditText>(R.id.phoneEditText)!!.setText("79000000001")
        // The agreement box is left unchecked here.
        main.findViewById<View>(R.id.submitButton)!!.performClick()

        assertEquals("Подтвердите согласие на обработку персональных данных", dialogMessage())
        // No code may be issued for the number.
        assertNull(AppRun.backend.find("sms_codes", "phone", "79000000001"))
    }

    @Test
    fun aTooShortNumberIsRejected() {
        // One digit is too short: a dialog asks for the number and the login screen stays.
        val main = enterPhone("9")

        assertEquals("Введите номер телефона", dialogMessage())
        assertEquals(SmsLogin2Fragment::class.java, AppRun.shownFragment(main)?.javaClass)
    }

    @Test
    fun aWrongCodeIsMarkedAndKeepsTheUserLoggedOut() {
        val main = enterPhone("79000000001")
        val code = AppRun.backend.find("sms_codes", "phone", "79000000001").get("code").asString
        // Picks a code that cannot match: 1111 when the sent code is 0000, else 0000.
        submitCode(main, if (code == "0000") "1111" else "0000")

        assertEquals(SmsInputFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Неверный код из СМС"))
        assertFalse(User.instance.authenticated)
    }

    @Test
    fun aPhoneTheClubDoesNotKnowIsToldSo() {
        // A code is issued even for an unknown number. The refusal comes only after the code is
        // submitted.
        val main = enterPhone("79005550000")
        submitCode(main, AppRun.backend.find("sms_codes", "phone", "79005550000").get("code").asString)

        assertEquals("Пользователь не найден", dialogMessage())
        // Logging in must not create a client for the number.
        assertNull(AppRun.backend.find("clients", "phone", "79005550000"))
    }

    /**
     * Each test starts the app in the first club before entering the phone.
     */
    private fun enterPhone(phone: String): Activity = LoginRun.enterPhone(AppRun.startInClub(), phone)

    private fun submitCode(main: Activity, code: String) = LoginRun.submitCode(main, code)

    private fun dialogMessage() = LoginRun.dialogMessage()
}
