package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import android.graphics.Bitmap

/** Identity check uploads; results come back through VerificationInteractorOutput. */
interface VerificationInteractor {
    /**
     * The selfie comes either as a file path or as a bitmap already in memory.
     */
    fun saveSelfie(photoPath: String)
    fun saveSelfie(photo: Bitmap)
    fun savePassport(photoPath: String, address: String)
    fun getVerificationStatus()
}
