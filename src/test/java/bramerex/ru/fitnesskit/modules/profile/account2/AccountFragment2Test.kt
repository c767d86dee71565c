/*
 * Checks the Profile tab in the Surgut design, opened through ProfileRun.openSurgutProfile, and
 * the purchased services screen behind its services row. openSurgutProfile sets the design to
 * Surgut, so restore sets it back to the old design after each test.
 */
package bramerex.ru.fitnesskit.modules.profile.account2

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Profile tab in the Surgut design, and the purchased services it opens. */
@RunWith(RobolectricTestRunner::class)
class AccountFragment2Test {
    @After
    fun restore() = ProfileRun.restore()

    @Test
    fun profileTabShowsTheAccountInPlaceOfItsPlaceholders() {
        val main = ProfileRun.openSurgutProfile()

        assertEquals(AccountFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
        val rows = AppRun.texts(main)
        assertTrue(rows.toString(), rows.containsAll(listOf("Anna Smirnova", "Серебро", "Лицевой счет",
            "Бонусный счет", "Бегу свой первый марафон", "Абонементы", "История", "Выйти")))
        // Nothing was bought apart from memberships: no services row.
        assertFalse(rows.contains("Услуги"))
    }

    @Test
    fun servicesRowListsThePurchasedServices() {
        // The service is added before the profile opens, so the account reply already contains it
        // and the services row appears.
        ProfileRun.client().add("services", JsonParser.parseString(
            """[{"id": "s1", "name": "Сауна", "count": 4.0, "end_date": "2030-12-31", "type": "group"}]"""))
        val main = ProfileRun.openSurgutProfile()

        AppRun.click(main, "Услуги")

        assertEquals(PurchasedServicesFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        // The count 4.0 is shown as 4, and the end date 2030-12-31 as 31.12.30, day first with a
        // two-digit year.
        assertTrue(AppRun.texts(main).containsAll(listOf("Купленные услуги", "Сауна", "Осталось: 4, до 31.12.30")))
    }
}
