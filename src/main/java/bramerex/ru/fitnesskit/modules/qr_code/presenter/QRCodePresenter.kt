/*
 * The QR code screen's one action, loading the code.
 */
package bramerex.ru.fitnesskit.modules.qr_code.presenter

interface QRCodePresenter {
    fun requestQRCode()
}
