/*
 * Requests the selfie screen makes: upload a selfie given as a file path or as a bitmap.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

import android.graphics.Bitmap

interface VerificationPhotoPresenter {
    fun saveSelfie(photoPath: String)
    fun saveSelfie(photo: Bitmap)
}
