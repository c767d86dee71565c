/*
 * Checks that the QR card of the memberships carousel opens the client's entry code.
 * MembershipsRun opens the profile in its Surgut variant, the memberships row leads to the
 * carousel, and a click on qr_card shows QRCodeFragment. The call log and the bitmap then show
 * that the code was fetched once and drawn. Settings.DESIGN is static, so it is set back to OLD
 * after the test.
 */
package bramerex.ru.fitnesskit.modules.qr_code

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QRCodeTest {
    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
    }

    @Test
    fun theQrCardOfTheMembershipsCarouselShowsTheClientsEntryCode() {
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "Абонементы")
        AppRun.texts(main)
        main.findViewById<View>(R.id.qr_card)!!.performClick()
        AppRun.texts(main)

        assertTrue(AppRun.shownFragment(main) is QRCodeFragment)
        // Exactly one get_qr_code request is expected, so opening the card must not fetch the code
        // twice.
        assertEquals(1, MembershipsRun.calls("/accounts/get_qr_code/").size)
        // The stand-in draws the card code as 21 x 21 cells of 4 px.
        val code = (main.findViewById<ImageView>(R.id.qrCodeImg)!!.drawable as BitmapDrawable).bitmap
        assertEquals(84, code.width)
    }
}
