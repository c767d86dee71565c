/*
 * Checks paying for shop products from the client's deposit. A price within the balance is taken
 * off and the service is granted, a larger price is refused with the deposit untouched, and a
 * membership offers only card payment. depositPays(true) switches deposit payment on for each test
 * that needs it, and restore switches it off again after each test.
 */
package bramerex.ru.fitnesskit.modules.payment

import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.goods.ShopRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrePaymentTest {
    @After
    fun restore() = ShopRun.depositPays(false)

    @Test
    fun payingFromTheDepositTakesThePriceOffItAndGivesTheService() {
        ShopRun.depositPays(true)
        val main = ShopRun.openProduct("Разовое посещение")
        ShopRun.clickId(main, R.id.buyButton)
        assertTrue(AppRun.texts(main).containsAll(listOf("Личный счёт", "1500.0 ₽", "Бонусы", "250.0 Б")))

        ShopRun.clickId(main, R.id.depositPay)
        assertTrue(AppRun.dialogTexts().contains("Выберите лицевой счёт"))
        AppRun.clickInDialog("Оплатить")

        assertTrue(AppRun.dialogTexts().contains("Оплата прошла успешно"))
        // The deposit d1 starts at 1500, as the checkout screen shows, so ending at 700 means the
        // single visit cost 800.
        assertEquals(700f, ShopRun.deposit("d1"))
        assertEquals(listOf("s4"), ShopRun.services())
    }

    @Test
    fun aDepositTooSmallForThePriceIsRefusedAndSaysSo() {
        ShopRun.depositPays(true)
        val main = ShopRun.openProduct("Персональные тренировки", "Персональная тренировка")
        ShopRun.clickId(main, R.id.buyButton)
        AppRun.clickRow(main, "Petrov Ivan Sergeevich")
        ShopRun.clickId(main, R.id.depositPay)
        AppRun.clickInDialog("Оплатить")

        assertTrue(AppRun.dialogTexts().contains("Недостаточно средств на счёте"))
        // The balance is still 1500: a refused payment changes neither the balance nor the service
        // list.
        assertEquals(1500f, ShopRun.deposit("d1"))
        assertEquals(listOf<String>(), ShopRun.services())
    }

    @Test
    fun aClubThatPaysNoMembershipsFromTheDepositOffersNoDepositPayment() {
        val main = ShopRun.openProduct("Абонементы", "Абонемент на месяц")
        ShopRun.clickId(main, R.id.buyButton)

        // This test never calls depositPays(true), so the deposit button stays hidden.
        assertFalse(main.findViewById<View>(R.id.depositPay)!!.isShown)
        assertTrue(main.findViewById<View>(R.id.prePaymentCardPay)!!.isShown)
    }
}
