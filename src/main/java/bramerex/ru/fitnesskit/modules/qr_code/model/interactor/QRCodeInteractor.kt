/*
 * Supplies the client's QR code data as an Rx Observable.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.interactor

import bramerex.ru.fitnesskit.modules.qr_code.model.dto.QRCodeDto
import io.reactivex.Observable

interface QRCodeInteractor {
    fun requestQRCode(): Observable<QRCodeDto>
}
