/*
 * Robolectric tests for the debts screen in the old profile. The first test checks that the debts
 * are listed, then taps the pay-all button and checks two things: the order the backend records
 * carries that sum, and the pre-payment confirmation opens. The second test shows that debts from
 * two different tax ids get no pay-all button.
 */
package bramerex.ru.fitnesskit.modules.profile.debts

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebtsTest {
    @Test
    fun theDebtsAreListedAndPayingAllOrdersTheirSum() {
        val main = MembershipsRun.profile()
        AppRun.click(main, "Задолженность")
        assertTrue(AppRun.shownFragment(main) is DebtsFragment)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Счёт №1", "Утро, 10 посещений", "Итого по счёту №1", "20 мая", "Аренда шкафчика")))
        // Guards against a missing field being rendered as the literal text "null".
        assertFalse(texts.toString(), "null" in texts)

        AppRun.click(main, "Оплатить всё: 4500.0 ₽")

        // The last order the backend stored must carry the 4500 shown on the button, so the whole
        // sum is ordered in one go.
        assertEquals(4500f, AppRun.backend.list("orders").last().asJsonObject.get("amount").asFloat)
        assertTrue(AppRun.shownFragment(main) is PrePaymentFragment)
        assertTrue(AppRun.texts(main).containsAll(listOf("Подтверждение оплаты", "Оплатить все задолженности")))
    }

    @Test
    fun aDebtOwedToAnotherCompanyCannotBePaidWithTheOthers() {
        val main = MembershipsRun.profile()
        // The second debt's record is changed in the backend before the debts screen is opened, so
        // its tin differs from the other debt's.
        MembershipsRun.client().getAsJsonArray("debts")[1].asJsonObject.addProperty("tin", "7700000000")
        AppRun.click(main, "Задолженность")

        assertFalse(AppRun.texts(main).any { it.startsWith("Оплатить всё") })
    }
}
