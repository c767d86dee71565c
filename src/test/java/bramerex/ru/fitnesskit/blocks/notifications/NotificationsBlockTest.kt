/*
 * Robolectric test that the main screen turns the client's backend data into alerts. One alert
 * sums the debts and has a pay button that leads to DebtsFragment; another announces a membership
 * that is about to end.
 */
package bramerex.ru.fitnesskit.blocks.notifications

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsBlockTest {
    @After
    fun restore() = NewsRun.restore()

    /** The client's debts are summed in one alert; of the memberships, the one ending within ten days is announced. */
    @Test
    fun theClientsDebtsAndEndingMembershipShowOnTheMainScreen() {
        // Moves the first membership's end date five days ahead, inside the ten-day window, so the
        // notice must appear on whatever day the test runs.
        AppRun.backend.find("clients", "phone", "79000000001").getAsJsonArray("memberships")[0].asJsonObject
            .addProperty("end_date", java.time.LocalDate.now().plusDays(5).toString())

        val main = NewsRun.openMainScreen()
        val texts = AppRun.texts(main)
        // The backend client has two debts totalling 4500; startsWith leaves unchecked whatever
        // text follows the sum.
        assertTrue(texts.toString(), texts.any { it.startsWith("У вас 2 задолженности на сумму 4500") })
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.membership_end_is_coming_notification)))

        AppRun.click(main, main.getString(R.string.pay_title))

        assertTrue(AppRun.shownFragment(main) is DebtsFragment)
    }
}
