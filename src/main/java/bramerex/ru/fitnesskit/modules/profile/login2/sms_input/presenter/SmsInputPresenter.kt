/*
 * Actions of the code input screen: submit, resend by text or voice, club name.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter

interface SmsInputPresenter {
    fun submitButtonClicked(code: String)
    fun requestSmsCode()
    fun requestVoiceSmsCode()
    fun getCurrentClubName()
}
