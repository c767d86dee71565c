/*
 * Sends identity-verification data to the remote verification API and reports the resulting
 * status. A selfie arrives either as a file path, read straight into bytes, or as a Bitmap,
 * encoded to JPEG off the main thread. Both forms become a multipart "image" part that sendSelfie
 * uploads. Passport uploads add the address as a text part. Every network call runs on a new
 * thread, maps the response to a VerificationStatus on the main thread and passes it to the
 * matching interactorOutput callback. Errors go to a fresh ErrorHandler.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.network.ServiceFactory

class VerificationInteractorImpl(db: DB) : BaseInteractor<VerificationInteractorOutput>(db), VerificationInteractor {
    /**
     * Reads the whole file into memory on the calling thread, so a missing or unreadable path
     * throws here before any request is built.
     */
    override fun saveSelfie(photoPath: String) {
        val locationMultipart = File(photoPath).readBytes().toRequestBody(
            "image/*; charset=UTF-8".toMediaTypeOrNull()
        )

        // The part's filename is selfie_ plus the current epoch milliseconds, so repeated uploads
        // get distinct names.
        val imageFile = MultipartBody.Part.createFormData("image",
            "selfie_${System.currentTimeMillis()}.jpg",
            locationMultipart
        )

        sendSelfie(imageFile)
    }

    override fun saveSelfie(photo: Bitmap) {
        Observable.just(photo)
            .subscribeOn(Schedulers.newThread())
            .map {
                val stream = ByteArrayOutputStream()
                // Encodes at JPEG quality 100 into an in-memory buffer; this runs on the new
                // thread chosen by subscribeOn.
                it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                return@map stream.toByteArray()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bytes ->
                val locationMultipart = bytes.toRequestBody(
                    "image/*; charset=UTF-8".toMediaTypeOrNull()
                )

                val imageFile = MultipartBody.Part.createFormData("image",
                    "selfie_${System.currentTimeMillis()}.jpg",
                    locationMultipart
                )

                sendSelfie(imageFile)
            }

    }

    private fun sendSelfie(imageFile: MultipartBody.Part) {
        ServiceFactory.getVerificationApiService()
            .saveSelfie(imageFile)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A response with no body, as Retrofit returns for non-2xx replies, becomes
                // NotVerified rather than an error.
                it.body() ?: VerificationStatus("NotVerified")
            }
            .subscribeBy(
                onSuccess = { status -> interactorOutput.saveSelfieSuccess(status) },
                onError = { ErrorHandler().handle(it) }
            )
    }

    override fun savePassport(photoPath: String, address: String) {
        val locationMultipart = File(photoPath).readBytes().toRequestBody(
            "image/*; charset=UTF-8".toMediaTypeOrNull()
        )
        val imageFile = MultipartBody.Part.createFormData(
            "image", "passport_${System.currentTimeMillis()}.jpg", locationMultipart
        )
        // The address travels as its own text part next to the image.
        val addressRequestBody = address.toRequestBody(
            "text; charset=UTF-8".toMediaTypeOrNull()
        )
        ServiceFactory.getVerificationApiService()
            .savePassport(imageFile, addressRequestBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.body() ?: VerificationStatus("NotVerified")
            }
            .subscribeBy(
                onSuccess = { status -> interactorOutput.savePassportSuccess(status) },
                onError = { ErrorHandler().handle(it) }
            )
    }

    /**
     * Only queries the current status; the result goes to verificationStatus, not to the save
     * callbacks.
     */
    override fun getVerificationStatus() {
        ServiceFactory.getVerificationApiService()
            .getVerificationStatus()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.body() ?: VerificationStatus("NotVerified")
            }
            .subscribeBy(
                onSuccess = { status -> interactorOutput.verificationStatus(status) },
                onError = { ErrorHandler().handle(it) }
            )
    }

}
