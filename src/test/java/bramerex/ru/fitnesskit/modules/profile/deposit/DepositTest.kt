/*
 * Robolectric tests for the client's deposit. In the old design, the profile's deposit entry opens
 * DepositFragment, with its balance and transactions. Its top-up button leads to the payment
 * screen. In the new design, a differently labelled entry opens DepositFragment2. The design
 * setting is static, so it is reset after every test.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositTest {
    /**
     * Resets the static design, because the third test switches it to the new design through
     * profile(surgut = true).
     */
    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
    }

    @Test
    fun aDepositOfTheProfileShowsItsBalanceAndTransactions() {
        val main = MembershipsRun.profile()
        AppRun.click(main, "Личный счёт:")

        assertTrue(AppRun.shownFragment(main) is DepositFragment)
        val texts = AppRun.texts(main)
        // The old screen prints the balance with one decimal and the transactions with two
        // decimals and a sign.
        assertTrue(texts.toString(), texts.containsAll(listOf("1500.0 ₽", "Персональная тренировка", "-1500.00 ₽", "Пополнение счёта", "+3000.00 ₽")))
    }

    @Test
    fun toppingUpADepositLeadsToThePayment() {
        val main = MembershipsRun.profile()
        AppRun.click(main, "Личный счёт:")
        AppRun.click(main, "Пополнить")
        assertTrue(AppRun.shownFragment(main) is PaymentFragment)
        assertTrue(AppRun.texts(main).containsAll(listOf("Пополнение лицевого счёта", "Оплатить")))
    }

    @Test
    fun theNewDepositsScreenShowsTheBillsAndTheFirstOnesTransactions() {
        // The new design is required here: its profile has the entry labelled "Лицевой счет", and
        // the expected balance has no decimals ("1500 ₽").
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "Лицевой счет")

        assertTrue(AppRun.shownFragment(main) is DepositFragment2)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Личный счёт", "1500 ₽", "Персональная тренировка", "Пополнение счёта")))
    }
}
