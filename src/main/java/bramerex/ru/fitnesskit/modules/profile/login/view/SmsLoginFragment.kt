/*
 * Shows the SMS login screen: a masked phone field, a code block, an agreement checkbox and a
 * resend link with a countdown. Taps are forwarded to the presenter. The presenter drives the
 * screen back through the SmsLoginView methods: it shows the code block, stops the timer and reads
 * whether the code field is hidden. The countdown re-posts itself on the handler once a second and
 * shares secondsBeforeNextSendSms with the methods that reset or zero it. The submit button's
 * label doubles as state: once it reads SEND_TEXT, the agreement checkbox must be checked.
 */
package bramerex.ru.fitnesskit.modules.profile.login.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.android.synthetic.main.sms_login_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginAssembler
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.login.presenter.SmsLoginPresenter

class SmsLoginFragment : BaseFragment<SmsLoginPresenter>(), SmsLoginView {

    /**
     * Every restart sets this to 31, and each tick decrements it before display. The label
     * therefore reads 30 down to 0.
     */
    var secondsBeforeNextSendSms: Int = 31
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the ticks run there.
     */
    val handler = Handler()

    /* For UI */

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_login_title))
        initPhoneEditText()
        repeatSendSmsCode.setOnClickListener { repeatSendSmsCodeTapped() }
        initUserAgreementText()
        description.text = SmsLoginSettings.DESCRIPTION
        submitButton.setOnClickListener { submitButtonTapped() }
        submitButton.text = SmsLoginSettings.GET_SMS_CODE_TEXT
        checkBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        code.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    private fun initPhoneEditText() {
        // Bracketed groups are input slots, and the rest is literal text that the presenter later
        // strips.
        val mask = FormSettings.COUNTRY_CODE + " ([___]) [___]-[__]-[__]"
        // The same listener also handles focus changes, so the mask library can react to focus.
        val listener = MaskedTextChangedListener(mask, true, phone, null, null)
        phone.addTextChangedListener(listener)
        phone.onFocusChangeListener = listener
        // Prefilling the country code means the user starts typing after the prefix.
        if (phone.text.isNullOrEmpty()) {
            phone.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
        phone.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    private fun repeatSendSmsCodeTapped() {
        presenter.repeatRequestSmsCode(phone = phone.text.toString())
        // The link is disabled while counting, so this runs only after the previous chain has
        // ended, and no second chain is stacked.
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    private fun initUserAgreementText() {
        val spannableSecondPart = SpannableString(FormSettings.USER_AGREEMENT_SECOND_PART)
        // The whole second part is underlined and appended after a space. A tap anywhere on the
        // text opens the club's agreement link.
        spannableSecondPart.setSpan(UnderlineSpan(), 0, spannableSecondPart.length, 0)
        userAgreement.text = TextUtils.concat(
            FormSettings.USER_AGREEMENT_FIRST_PART,
            " ",
            spannableSecondPart
        )
        userAgreement.setOnClickListener { openUrl(ClubSettings.get().personalAgreement) }
    }

    private fun submitButtonTapped() {
        // Focus moves to the button and the keyboard is hidden before the values are read.
        hideKeyboard()
        phone.clearFocus()
        code.clearFocus()
        submitButton.requestFocus()
        // Before the first submit the label is GET_SMS_CODE_TEXT, so the agreement is not
        // required. After that it must be checked.
        if (submitButton.text.toString() == SmsLoginSettings.SEND_TEXT &&
            !checkBox.isChecked) {
            val title = getString(R.string.prfile_login_alert_title_need_confirm)
            val message = getString(R.string.profile_login_alert_message_confirm)
            showAlert(
                title = title,
                message = message
            )
            return
        }
        presenter.submitButtonTapped(
            phone = phone.text.toString(),
            code = code.text.toString()
        )
        // The label changes after every forwarded tap, whatever the presenter then decides.
        submitButton.setText(SmsLoginSettings.SEND_TEXT, TextView.BufferType.EDITABLE)
    }

    override fun showConfitmationCodeBlock() {
        confirmationCodeBlock.visibility = View.VISIBLE
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    override fun stopTimer() {
        // Pending posts are not removed. The next tick sees 0, re-enables the link and ends the
        // chain.
        secondsBeforeNextSendSms = 0
    }

    /**
     * The presenter reads this to choose between requesting a code and checking one.
     */
    override fun isSecretCodeTextFieldHidden() =
        confirmationCodeBlock.visibility != View.VISIBLE

    /* For logic */

    override fun initPresenter() {
        // The assembler wires this view to its presenter.
        SmsLoginAssembler().assemble(view = this)
    }

    override fun requestData() {}

    override fun getLayoutResource(): Int =
        R.layout.sms_login_fragment


    // Counts down once per second until the code can be requested again
    fun repeatSendSmsCodeTimer() {
        // Once the fragment is detached, context is null and the chain stops without re-posting.
        val context: Context? = context
        if (context != null) {
            // From 1, a tick shows 0 and posts again. The following tick sees 0 and enables the
            // link, about 31 seconds after the start.
            if (secondsBeforeNextSendSms <= 0) {
                repeatSendSmsCode.isEnabled = true
                repeatSendSmsCode.setTextColor(
                    ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
                repeatSendSmsCode.text = getString(R.string.profile_login_text_send_code_again)
            } else {
                secondsBeforeNextSendSms -= 1
                repeatSendSmsCode.isEnabled = false
                repeatSendSmsCode.setTextColor(
                    ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                repeatSendSmsCode.text = getString(
                    R.string.profile_login_text_send_code_again_with_arguments,
                    secondsBeforeNextSendSms
                )
                handler.postDelayed({ repeatSendSmsCodeTimer() }, 1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping pending ticks keeps them from touching the destroyed view's widgets.
        handler.removeCallbacksAndMessages(null)
    }
}
