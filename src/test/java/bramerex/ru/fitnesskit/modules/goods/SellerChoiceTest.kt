/*
 * Robolectric test that buying a service sold by trainers first lists the trainers in the
 * backend's order. Choosing one opens the checkout for that trainer, with the trainer's first name
 * in the title and the service price.
 */
package bramerex.ru.fitnesskit.modules.goods

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SellerChoiceTest {
    @Test
    fun aServiceWithTrainersListsThemAndTheCheckoutIsForTheChosenTrainer() {
        val main = ShopRun.openProduct("Персональные тренировки", "Персональная тренировка")
        ShopRun.clickId(main, R.id.buyButton)

        val trainers = AppRun.texts(main).filter { it == "Petrov Ivan Sergeevich" || it == "Volkova Maria" }
        // The filtered list must match exactly, so trainers in another order, or one listed twice,
        // fail the check.
        assertEquals(listOf("Petrov Ivan Sergeevich", "Volkova Maria"), trainers)

        AppRun.clickRow(main, "Volkova Maria")

        assertTrue(AppRun.shownFragment(main) is PrePaymentFragment)
        val checkout = AppRun.texts(main)
        assertTrue(checkout.toString(), checkout.containsAll(listOf("Персональная тренировка (Maria)", "2500.0 ₽")))
    }
}
