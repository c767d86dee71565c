/*
 * Shows the user and ads agreements, as default text or as a given styled Spannable.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.view

import android.text.Spannable
import bramerex.ru.fitnesskit.base.BaseView

interface SmsLogin2View : BaseView {
    fun showDefaultUserAgreement()
    fun showUserAgreement(agreement: Spannable)
    fun showDefaultAdsAgreementText()
    fun showAdsAgreement(agreement: Spannable)
}
