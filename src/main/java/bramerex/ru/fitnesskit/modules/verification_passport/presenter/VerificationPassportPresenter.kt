/*
 * Requests the passport screen makes: upload the passport with an address, then continue to
 * prepayment.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

interface VerificationPassportPresenter {
    fun savePassport(photoPath: String, address: String)
    fun openPrepayment()
}
