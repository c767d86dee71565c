package bramerex.ru.fitnesskit.modules.profile.login2.presenter

/**
 * Phone step of the two-step login. The code is entered on the next screen.
 */
interface SmsLogin2Presenter {
    /** status: the client's consent to advertising. */
    fun submitButtonClicked(phoneNumber: String, status: Boolean)
    fun initUserAgreement()
    fun initAdsAgreement()
}
