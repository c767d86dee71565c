/*
 * Robolectric tests of the client verification that buying a product opens: a selfie on
 * VerificationPhotoFragment, then a passport photo and address on VerificationPassportFragment,
 * then checkout on PrePaymentFragment. The camera is faked: a registered activity makes the
 * capture intent resolvable, and the test fills the picture file and returns the result itself.
 * The stub server's client record from ShopRun.client() and the backend log show what was sent.
 * The helpers run in order: buyProductNeedingVerification, then sendSelfie, then the passport
 * steps.
 */
package bramerex.ru.fitnesskit.modules.verification_passport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.EditText
import androidx.core.content.FileProvider
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.goods.ShopRun
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPhotoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    /** From the start: buying a product the club sells only to verified clients. */
    private fun buyProductNeedingVerification(): Activity {
        // FileProvider keeps each authority's roots for the JVM; each test has its own storage directory.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val main = ShopRun.openProduct("Персональные тренировки", "Сплит-тренировка")
        // Camera permission is granted before the purchase so the camera choice can go on without
        // a permission request.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        // Registers an activity for ACTION_IMAGE_CAPTURE, so a lookup for a camera app finds one.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        ShopRun.clickId(main, R.id.buyButton)
        return main
    }

    /** The user picks the camera in the photo-source dialog; the camera writes its picture where it was asked to. */
    private fun takePhoto(main: Activity) {
        AppRun.clickInDialog("Камера")
        // Takes the intent the app started for a result; the action check proves the camera, not
        // the gallery, was asked for.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // Each file the app has made in its external Pictures folder gets three bytes, so the
        // photo file is not empty when the result arrives; with no file there nothing is written.
        main.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.forEach { it.writeBytes(byteArrayOf(1, 2, 3)) }
        // RESULT_OK with null data, as from a camera writing to a given file: the app must read
        // the file it asked for.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        AppRun.idle()
    }

    private fun sendSelfie(main: Activity) {
        // Tapping "Добавьте фото" opens the photo-source dialog that takePhoto answers.
        AppRun.clickRow(main, "Добавьте фото")
        takePhoto(main)
        ShopRun.clickId(main, R.id.btnProceed)
    }

    @Test
    fun theSelfieGoesToTheClubAndThePassportStepFollows() {
        val main = buyProductNeedingVerification()
        assertTrue(AppRun.shownFragment(main) is VerificationPhotoFragment)

        sendSelfie(main)

        // The stub's client record has selfie true once the selfie was sent.
        assertTrue(ShopRun.client().get("selfie").asBoolean)
        assertTrue(AppRun.shownFragment(main) is VerificationPassportFragment)
    }

    @Test
    fun thePassportWithTheAddressVerifiesTheClientAndTheCheckoutFollows() {
        val main = buyProductNeedingVerification()
        sendSelfie(main)
        // The passport placeholder opens the same photo-source dialog as the selfie row.
        ShopRun.clickId(main, R.id.flPassportPhotoAreaPlaceholder)
        takePhoto(main)
        main.findViewById<EditText>(R.id.etPassportAddress)!!.setText("ул. Северная, 1")
        ShopRun.clickId(main, R.id.btnProceed)

        // The server marks the client "Verified" and keeps the address exactly as typed.
        assertEquals("Verified", ShopRun.client().get("verification_status").asString)
        assertEquals("ул. Северная, 1", ShopRun.client().get("passport_address").asString)
        // A further proceed goes on to checkout, which names the product.
        ShopRun.clickId(main, R.id.btnProceed)
        assertTrue(AppRun.shownFragment(main) is PrePaymentFragment)
        assertTrue(AppRun.texts(main).contains("Сплит-тренировка"))
    }

    @Test
    fun aCancelledCameraLeavesThePassportWithoutAPhoto() {
        val main = buyProductNeedingVerification()
        sendSelfie(main)
        ShopRun.clickId(main, R.id.flPassportPhotoAreaPlaceholder)
        AppRun.clickInDialog("Камера")
        val started = shadowOf(main).nextStartedActivityForResult
        // RESULT_CANCELED and no bytes written: the passport has no photo while the address is
        // filled in.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        AppRun.idle()
        main.findViewById<EditText>(R.id.etPassportAddress)!!.setText("ул. Северная, 1")
        ShopRun.clickId(main, R.id.btnProceed)

        assertEquals("Выберите фото того же паспорта", ShadowToast.getTextOfLatestToast())
        // Proceeding is stopped in the app by a toast, so no save_passport request reaches the
        // backend.
        assertTrue(AppRun.backend.log.none { it.path == "/verification/save_passport/" })
    }

    @Test
    fun aGalleryPhotoGivenAsAPlainMediaUriKeepsThePassportStep() {
        val main = buyProductNeedingVerification()
        sendSelfie(main)
        // Storage read permission is granted before the gallery is chosen.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ShopRun.clickId(main, R.id.flPassportPhotoAreaPlaceholder)
        AppRun.clickInDialog("Галерея")
        val started = shadowOf(main).nextStartedActivityForResult
        // The gallery returns a plain MediaStore content URI rather than a file; the passport step
        // must still be the one shown after it is handled.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/42")))
        AppRun.idle()

        assertTrue(AppRun.shownFragment(main) is VerificationPassportFragment)
    }

    @Test
    fun aPassportPhotoWithoutTheAddressIsNotSent() {
        val main = buyProductNeedingVerification()
        sendSelfie(main)
        ShopRun.clickId(main, R.id.flPassportPhotoAreaPlaceholder)
        takePhoto(main)
        // The photo is taken but no address is typed before proceeding.
        ShopRun.clickId(main, R.id.btnProceed)

        assertEquals("Введите адрес", ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.backend.log.none { it.path == "/verification/save_passport/" })
    }
}
