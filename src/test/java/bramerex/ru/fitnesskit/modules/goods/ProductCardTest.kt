/*
 * Robolectric tests of a shop product card. A priced product shows its name, description and a buy
 * button with the price, and buying opens PrePaymentFragment with the same price. A free product
 * shows no buy text at all.
 */
package bramerex.ru.fitnesskit.modules.goods

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductCardTest {
    @Test
    fun theCardShowsTheProductWithItsPriceAndBuyOpensTheCheckout() {
        val main = ShopRun.openProduct("Разовое посещение")

        val card = AppRun.texts(main)
        assertTrue(card.toString(), card.containsAll(listOf("Разовое посещение", "Один визит в клуб", "800 ₽  Купить")))

        ShopRun.clickId(main, R.id.buyButton)

        assertTrue(AppRun.shownFragment(main) is PrePaymentFragment)
        // The checkout shows the same price as a decimal, 800.0, unlike the card's 800.
        assertTrue(AppRun.texts(main).containsAll(listOf("Разовое посещение", "800.0 ₽")))
    }

    @Test
    fun aFreeProductCannotBeBought() {
        val main = ShopRun.openProduct("Полотенце")

        val card = AppRun.texts(main)
        assertTrue(card.toString(), "Полотенце" in card && card.none { it.contains("Купить") })
    }
}
