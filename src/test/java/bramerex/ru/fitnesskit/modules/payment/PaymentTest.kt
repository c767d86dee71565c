package bramerex.ru.fitnesskit.modules.payment

import android.app.Activity
import android.webkit.WebView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.goods.ShopRun
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ShopRoutes
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    // A membership: this client's deposit is refilled by card, so other products are paid from it, not by card.
    /** From a product card to the billing host's card form; returns the form's web view. */
    private fun openCardForm(main: Activity): WebView {
        ShopRun.clickId(main, R.id.buyButton)
        // Pays by card from the checkout, which then shows the billing host's form.
        ShopRun.clickId(main, R.id.prePaymentCardPay)
        assertTrue(AppRun.shownFragment(main) is PaymentFragment)
        return main.findViewById(R.id.webView)!!
    }

    /** The browser loads the form, which sends it on to a return URL; the app sees that page start. */
    private fun browse(form: WebView) {
        val page = URL(shadowOf(form).lastLoadedUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the return URL can be read from Location as a browser
        // would receive it.
        page.instanceFollowRedirects = false
        val next = page.getHeaderField("Location")
        // Only the start of the return page is reported, and that is what the app acts on to check
        // the payment.
        shadowOf(form).webViewClient.onPageStarted(form, next, null)
        AppRun.idle()
    }

    @Test
    fun anUnpaidCardPaymentStaysUnpaidAndTheFormClosesBackToTheCard() {
        val main = ShopRun.openProduct("Абонементы", "Абонемент на месяц")
        browse(openCardForm(main))

        // The card form created one payment; without the host taking it, it stays unpaid at the
        // membership's price of 4500.
        val payment = AppRun.backend.list("payments")[0].asJsonObject
        assertEquals("unpaid", payment.get("status").asString)
        assertEquals(4500f, payment.get("amount").asFloat)
        assertTrue(AppRun.shownFragment(main) is GoodsProductFragment)
        // An unpaid payment gives no service.
        assertEquals(listOf<String>(), ShopRun.services())
    }

    @Test
    fun aCardPaymentTheBillingHostTookGivesTheService() {
        val main = ShopRun.openProduct("Абонементы", "Абонемент на месяц")
        val form = openCardForm(main)
        // Payment "1" is marked paid before the browser reaches the return URL, so the app's check
        // finds it paid.
        ShopRoutes.setPaid(AppRun.backend, "1")
        browse(form)

        assertTrue(AppRun.shownFragment(main) is GoodsProductFragment)
        // Only the membership's service s3 is given, and only once.
        assertEquals(listOf("s3"), ShopRun.services())
    }
}
