package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view

import bramerex.ru.fitnesskit.base.BaseView

interface SmsInputView : BaseView {
    /** As the user typed it, mask characters included. */
    val phoneNumber: String
    /**
     * The advertising consent carried over from the phone step.
     */
    fun getAdsAgreementStatus(): Boolean
    fun stopTimer()
    fun wrongSmsCode()
    fun setCurrentClubName(clubName: String)
    fun clubNameNotFound()
}
