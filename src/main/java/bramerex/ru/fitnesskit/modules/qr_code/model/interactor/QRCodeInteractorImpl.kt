/*
 * Requests the QR code from the network API service. subscribeOn(newThread) makes each
 * subscription run the request on a fresh thread, leaving the observing thread to the caller.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.qr_code.model.dto.QRCodeDto
import bramerex.ru.fitnesskit.network.ServiceFactory

class QRCodeInteractorImpl : QRCodeInteractor {

    override fun requestQRCode(): Observable<QRCodeDto> {
        return ServiceFactory.getQRCodeApiService()
                .getQRCode()
                .subscribeOn(Schedulers.newThread())
    }

}
