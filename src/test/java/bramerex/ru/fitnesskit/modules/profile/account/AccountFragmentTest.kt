/*
 * Checks the Profile tab in the old design for the default client. Its rows show the name,
 * bonuses, debt, deposit and memberships, and logging out asks first. Declining keeps the session;
 * confirming ends it, and the backend unlinks this device from the phone.
 */
package bramerex.ru.fitnesskit.modules.profile.account

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Profile tab in the old design. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @Test
    fun profileTabShowsTheClientsNameBonusesDebtsAccountsAndCards() {
        val main = AppRun.logIn()
        AppRun.click(main, "Profile")

        assertEquals(AccountFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        val rows = AppRun.texts(main)
        assertTrue(rows.toString(), rows.containsAll(listOf("Anna Smirnova", "250 ₽", "Серебро",
            "Задолженность", "4500.0 ₽", "Личный счёт:", "1500.0 ₽", "Безлимит 12 месяцев", "до 31.12.2030", "Выйти")))
    }

    @Test
    fun logOutAsksFirstThenEndsTheSessionOnThisDevice() {
        val main = AppRun.logIn()
        AppRun.click(main, "Profile")
        AppRun.click(main, "Выйти")

        // Answering no leaves the user logged in, so the same button has to be pressed again.
        ProfileRun.answer(positive = false)
        assertTrue(User.getInstance().isAuthenticated())
        AppRun.click(main, "Выйти")
        ProfileRun.answer(positive = true)

        assertFalse(User.getInstance().isAuthenticated())
        val exit = AppRun.backend.log.single { it.path == "/accounts/exit/" }
        // The device id sent with the exit request finds the device's record, whose phone must now
        // be JSON null.
        assertTrue(AppRun.backend.find("fcm_devices", "device_id", exit.param("device_id")!!).get("phone").isJsonNull)
    }
}
