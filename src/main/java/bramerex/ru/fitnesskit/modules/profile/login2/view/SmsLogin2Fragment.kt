/*
 * Shows the SMS phone-login screen, where the phone number is typed into a masked field and submit
 * is allowed only when the user-agreement box is ticked. Submit passes the number and the
 * ads-consent flag to the presenter, and an optional button opens an external bot link.
 * initPresenter builds the presenter through the assembler. Once initViewsKotlin has wired the
 * views, it asks the presenter to set up both agreements, and the presenter answers through either
 * the default-text methods or the Spannable variants. Both ads paths reset the ads checkbox to the
 * club's default status.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.android.synthetic.main.sms_login_fragment2.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.login2.SmsLogin2Assembler
import bramerex.ru.fitnesskit.modules.profile.login2.presenter.SmsLogin2Presenter
import bramerex.ru.fitnesskit.ui.DefaultButton

class SmsLogin2Fragment : BaseFragment<SmsLogin2Presenter>(), SmsLogin2View {

    override fun getLayoutResource(): Int = R.layout.sms_login_fragment2

    /**
     * The presenter's agreement requests come last, after every view their callbacks touch has
     * been configured.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        hideToolbar()

        agreeCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        advCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)

        // Only the agreement checkbox blocks submission; the ads checkbox is just passed along as
        // a flag. The phone text is sent as shown, mask characters included.
        submitButton.setOnClickListener {
            if (agreeCheckBox.isChecked) {
                presenter.submitButtonClicked(
                    phoneEditText.text.toString(),
                    advCheckBox.isChecked
                )
            } else {
                val needConfirmTitle =
                    getString(R.string.prfile_login_alert_title_need_confirm)
                val needConfirmMessage =
                    getString(R.string.profile_login_alert_message_confirm)
                showDialog(needConfirmTitle, needConfirmMessage)
            }
        }

        if (SmsLoginSettings.USE_TELEGRAM) {
            telegramButton.visibility = View.VISIBLE
            telegramButton.setOnClickListener {
                // Strips the scheme prefix and a fixed domain suffix so only the server name
                // remains, which becomes the bot's start parameter; a URL lacking either part is
                // passed through with that part unchanged.
                val serverName = Settings.BACKEND_URL
                    .replace("https://", "")
                    .replace(".gym-admin.example/", "")
                val telegram = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://t.me/foobartest_bot?start=$serverName")
                )
                // activity is null when the fragment is detached, and then the tap does nothing.
                activity?.startActivity(telegram)
            }
        }

        versionText.text = getAppVersionText()

        initPhoneEditText()

        presenter.initUserAgreement()
        presenter.initAdsAgreement()
    }

    override fun initPresenter() {
        SmsLogin2Assembler().assemble(this)
    }

    /**
     * Builds the ads label from two configured parts, colouring the whole second part, and opens
     * the club's personal agreement URL when the label is tapped.
     */
    override fun showDefaultAdsAgreementText() {
        val secondPart = SpannableString(FormSettings.ADS_AGREEMENT_SECOND_PART).apply {
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.apple_blue)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        advAgreement.text =
            TextUtils.concat(FormSettings.ADS_AGREEMENT_FIRST_PART, " ", secondPart)
        advAgreement.setOnClickListener {
            openUrl(ClubSettings.get().personalAgreement)
        }
        // Applies the club's default consent state, overwriting whatever the checkbox held before
        // this call.
        advCheckBox.isChecked = ClubSettings.get().adsAgreement.defaultStatus
    }

    /**
     * Same two-part construction for the user agreement; the agreement checkbox itself is not
     * changed here.
     */
    override fun showDefaultUserAgreement() {
        val secondPart = SpannableString(FormSettings.USER_AGREEMENT_SECOND_PART).apply {
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.apple_blue)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        userAgreement.text =
            TextUtils.concat(FormSettings.USER_AGREEMENT_FIRST_PART, " ", secondPart)
        userAgreement.setOnClickListener {
            openUrl(ClubSettings.get().personalAgreement)
        }
    }

    /**
     * LinkMovementMethod lets clickable spans in the presenter-built text respond to taps.
     */
    override fun showUserAgreement(agreement: Spannable) {
        userAgreement.movementMethod = LinkMovementMethod.getInstance()
        userAgreement.setText(agreement, TextView.BufferType.SPANNABLE)
    }

    override fun showAdsAgreement(agreement: Spannable) {
        advAgreement.movementMethod = LinkMovementMethod.getInstance()
        advAgreement.setText(agreement, TextView.BufferType.SPANNABLE)
        advCheckBox.isChecked = ClubSettings.get().adsAgreement.defaultStatus
    }

    /**
     * Форматирование поля ввода телефона под шаблон своего региона.
     */
    private fun initPhoneEditText() {
        // Bracketed groups are digit slots; for a country code of +1, typing 1234567890 shows as
        // +1 (123) 456-78-90.
        val format = FormSettings.COUNTRY_CODE + " ([___]) [___]-[__]-[__]"
        val listener = MaskedTextChangedListener(
            format,
            true,
            phoneEditText,
            null,
            null
        )
        // The same listener serves as text watcher and focus listener, so it is registered in both
        // roles.
        phoneEditText.addTextChangedListener(listener)
        phoneEditText.onFocusChangeListener = listener

        // Prefills the country code only for an empty field, so restored input is kept.
        if (phoneEditText.text.isNullOrEmpty()) {
            phoneEditText.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
    }

}
