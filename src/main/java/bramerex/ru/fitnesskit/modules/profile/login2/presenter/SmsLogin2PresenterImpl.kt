/*
 * Presents the phone-entry login screen: it checks the typed number before routing to code entry,
 * and turns club-configured agreement items into rich text for the view. Both agreement builders
 * read ClubSettings and walk a list of items, each with optional plain text, link and link text.
 * For each item they append the plain text, then the link text as an underlined span in the
 * primary colour that opens the link when tapped. When the list is empty, the view shows its
 * default text instead. Every view call goes through the base presenter's nullable view, so the
 * call is skipped when no view is set.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.presenter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLogin2Router
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2View

class SmsLogin2PresenterImpl(
    view: SmsLogin2View,
    private val router: SmsLogin2Router,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter2<SmsLogin2View>(view), SmsLogin2Presenter {

    override fun submitButtonClicked(phoneNumber: String, status: Boolean) {
        // Length counts every character, formatting included: "12345" gets an alert and no
        // navigation, while "123456" opens code entry with the status flag passed through
        // unchanged.
        if (phoneNumber.length < 6)
            view?.showDialog("", resourcesProvider.getString(R.string.profile_login2_alert_msg_input_phoen))
        else
            router.openSmsInput(phoneNumber, status)
    }

    override fun initUserAgreement() {
        val agreementItems = ClubSettings.get().loginUserAgreement
        if (agreementItems.isEmpty())
            view?.showDefaultUserAgreement()
        else {
            val userAgreement = SpannableStringBuilder()

            for (item in agreementItems) {
                // The start text is appended even when the item has no link, and a null start
                // value adds nothing.
                item.startText?.let { userAgreement.append(it.value ?: "") }

                // An item without a link or link text stops here, after its start text, so only
                // its plain part appears.
                val link = item.link ?: continue
                val linkText = item.linkText ?: continue
                // A null link text value yields an empty spannable with no span, which appends
                // nothing visible.
                val linkSpannable = SpannableString(linkText.value ?: "")
                linkText.value?.let {
                    // The span covers the whole link text, from 0 to its length.
                    linkSpannable.setSpan(
                        object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // The primary colour and underline are applied each time the span
                                // is drawn, on top of the default link styling.
                                ds.color = Settings.COLOR_PRIMARY
                                ds.isUnderlineText = true
                            }

                            override fun onClick(widget: View) {
                                // The link captured for this item is passed on tap, and the view
                                // is read at click time, so the tap does nothing once the view is
                                // null.
                                view?.openUrl(link)
                            }
                        },
                        0,
                        it.length,
                        0
                    )
                }

                userAgreement.append(linkSpannable)
            }
            // The text goes to the view once, after all items are appended.
            view?.showUserAgreement(userAgreement)
        }
    }

    /**
     * Same building steps as initUserAgreement, applied to the text list of the ads agreement.
     */
    override fun initAdsAgreement() {
        val adsAgreement = ClubSettings.get().adsAgreement
        if (adsAgreement.text.isEmpty()) {
            view?.showDefaultAdsAgreementText()
        } else {
            val adsAgreementText = SpannableStringBuilder()

            for (item in adsAgreement.text) {
                item.startText?.let { adsAgreementText.append(it.value ?: "") }

                val link = item.link ?: continue
                val linkText = item.linkText ?: continue
                val linkSpannable = SpannableString(linkText.value ?: "")

                linkText.value?.let {
                    linkSpannable.setSpan(
                        object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = Settings.COLOR_PRIMARY
                                ds.isUnderlineText = true
                            }

                            override fun onClick(widget: View) {
                                view?.openUrl(link)
                            }
                        },
                        0,
                        it.length,
                        0
                    )
                }

                adsAgreementText.append(linkSpannable)
            }
            view?.showAdsAgreement(adsAgreementText)
        }
    }
}
