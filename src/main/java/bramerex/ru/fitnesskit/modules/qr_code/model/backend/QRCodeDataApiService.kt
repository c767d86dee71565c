package bramerex.ru.fitnesskit.modules.qr_code.model.backend

import bramerex.ru.fitnesskit.modules.qr_code.model.dto.QRCodeDto
import io.reactivex.Observable
import retrofit2.http.POST

/**
 * Retrofit endpoint of the entry pass; the request sends no body.
 */
interface QRCodeDataApiService {
    /** The client's club entry pass as a Base64 image. */
    @POST("/accounts/get_qr_code/")
    fun getQRCode(): Observable<QRCodeDto>
}
