/*
 * Robolectric tests of buying a shop service as a gift. With BUY_AS_GIFT on, a product card offers
 * the gift form. A complete form paid from the deposit adds the service to the buyer's record with
 * the recipient in its order params. A form without a name stays open and shows a toast. Both
 * global switches are reset after each test.
 */
package bramerex.ru.fitnesskit.modules.goods

import android.widget.EditText
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiftTest {
    @After
    fun restore() {
        ShopRun.depositPays(false)
        Settings.BUY_AS_GIFT = false
    }

    /** The club sells gifts (the settings' buy_as_gift): the card of a product offers it. */
    private fun openGiftForm(): android.app.Activity {
        val main = AppRun.logIn(ShopRun.CLIENT)
        // Replies must go through the main looper before the shop opens, because the catalogue
        // clears its category after asking, as ShopRun notes.
        ShopRun.mainThreadLater()
        Settings.BUY_AS_GIFT = true
        listOf("More", "Shop", "Разовое посещение", "Купить в подарок").forEach { AppRun.clickRow(main, it) }
        return main
    }

    @Test
    fun aGiftPaidFromTheDepositGoesToTheClubWithItsRecipient() {
        val main = openGiftForm()
        main.findViewById<EditText>(R.id.nameET)!!.setText("Ivan")
        main.findViewById<EditText>(R.id.phoneNumberET)!!.setText("+79001234567")
        // Deposit payment is allowed just before paying; restore sets it back to false.
        ShopRun.depositPays(true)
        AppRun.clickRow(main, "Подарить")
        ShopRun.clickId(main, R.id.depositPay)
        AppRun.clickInDialog("Оплатить")

        // The gift appears on the buyer's record as its first service, s4, with the recipient's
        // name and phone in order_params.
        val service = ShopRun.client().getAsJsonArray("services")[0].asJsonObject
        assertEquals("s4", service.get("id").asString)
        val params = service.get("order_params").asString
        assertTrue(params, params.contains("gift_for") && params.contains("Ivan") && params.contains("79001234567"))
    }

    @Test
    fun aGiftWithoutTheRecipientsNameIsNotBought() {
        val main = openGiftForm()
        main.findViewById<EditText>(R.id.phoneNumberET)!!.setText("+79001234567")
        AppRun.clickRow(main, "Подарить")

        // Without a name, a toast asks for both name and phone, and the gift form stays on screen.
        assertEquals("Заполните имя и телефон получателя подарка", ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.shownFragment(main) is ServiceGiftFragment)
    }
}
