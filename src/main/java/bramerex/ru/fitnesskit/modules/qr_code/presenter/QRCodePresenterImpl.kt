/*
 * Fetches a QR code image through the interactor and hands it to the view. requestQRCode shows a
 * progress bar, runs the interactor's stream on a new thread and observes it on the Android main
 * thread, so every view call runs on the UI thread. Both outcomes hide the progress bar. An item
 * carrying an image is decoded from Base64 into a Bitmap, while an error or a null image shows the
 * common error message.
 */
package bramerex.ru.fitnesskit.modules.qr_code.presenter

import android.graphics.BitmapFactory
import android.util.Base64

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.qr_code.model.interactor.QRCodeInteractor
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeView

class QRCodePresenterImpl(
    private val view: QRCodeView,
    private val interactor: QRCodeInteractor
) : QRCodePresenter{

    override fun requestQRCode() {
        view.showProgressBar()
        interactor
            .requestQRCode()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ErrorHandler().handle(it)
                view.hideProgressBar()
                try {
                    // A failure from the view while showing the message is also sent to
                    // ErrorHandler, so it does not escape the error callback.
                    view.showCommonErrorMessage()
                } catch (e: Exception) {
                    ErrorHandler().handle(e)
                }
            }, onNext = {
                view.hideProgressBar()
                it.image?.let { qrCodeData ->
                    // The server sends the QR code as a Base64-encoded image
                    val decodedString = Base64.decode(qrCodeData, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    view.showQRCode(decodedByte)
                } ?: kotlin.run {
                    // An item whose image is null is treated like a failed request.
                    view.showCommonErrorMessage()
                }
            })
    }
}
