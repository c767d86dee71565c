/*
 * Retrofit endpoints of the identity check: two multipart uploads, the selfie and the passport
 * photo with an address, and a status query. Each answers once through a Single holding the full
 * Response, so callers can read the HTTP status code as well as the VerificationStatus body.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.backend

import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VerificationApiService {
    @Multipart
    @POST("/verification/save_selfie/")
    fun saveSelfie(@Part image: MultipartBody.Part): Single<Response<VerificationStatus>>

    /**
     * The address travels as its own form part named "address". The image part has no name in its
     * annotation, so the MultipartBody.Part must carry its own name and file name.
     */
    @Multipart
    @POST("/verification/save_passport/")
    fun savePassport(@Part image: MultipartBody.Part, @Part("address") address: RequestBody): Single<Response<VerificationStatus>>

    @POST("/verification/get_status/")
    fun getVerificationStatus(): Single<Response<VerificationStatus>>
}
