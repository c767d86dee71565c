/*
 * Holds the QR code returned by the service; image stays null when absent.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.dto

data class QRCodeDto(
    val image: String? = null
)
