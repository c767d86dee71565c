/*
 * Shows the screen where the user enters a login code sent to their phone. It reads the phone, an
 * optional preset code and the ads consent flag from the fragment arguments. On view setup it
 * either fills in the preset code or asks the presenter to send a voice or SMS code, then wires
 * the submit and resend actions to the presenter and starts a resend countdown. The countdown
 * reposts itself on a Handler once a second, decrementing secondsBeforeNextSendSms until it
 * reaches zero and the resend link is enabled. The overridden view methods mark a wrong code, show
 * or hide the club name and stop the countdown early.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.sms_input_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.SmsInputAssembler
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter.SmsInputPresenter
import bramerex.ru.fitnesskit.util.setMinWidth
import bramerex.ru.fitnesskit.util.UIUtils

class SmsInputFragment() : BaseFragment<SmsInputPresenter>(), SmsInputView {

    /**
     * Stores the phone in the arguments bundle, so it can be read back after the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(phoneNumber: String) : this() {
        arguments = Bundle().apply { putString(PHONE, phoneNumber) }
    }

    /**
     * Empty when the fragment has no arguments bundle.
     */
    override val phoneNumber: String get() = arguments?.getString(PHONE) ?: ""

    companion object {
        const val CODE = "code"
        private const val ADS_STATUS = "adsStatus"
        private const val PHONE = "phone"

        /**
         * The code and ads status go into the arguments beside the phone, where initCode and
         * getAdsAgreementStatus read them back.
         */
        fun newInstance(
            phone: String, code: String = "", status: Boolean
        ): SmsInputFragment {
            return SmsInputFragment(phone).apply {
                // requireArguments cannot throw here, because the phone constructor has already
                // set the bundle. An empty code makes initCode request a fresh code instead of
                // filling in the field.
                requireArguments().apply {
                    putString(CODE, code)
                    putBoolean(ADS_STATUS, status)
                }
            }
        }
    }

    override fun getLayoutResource(): Int =
        R.layout.sms_input_fragment

    /**
     * Starts at 31 because each tick decrements before showing the number, so the first tick shows
     * 30.
     */
    var secondsBeforeNextSendSms = 31
    /**
     * Created without a looper argument, so it posts to the thread that builds the fragment, and
     * every timer tick runs there.
     */
    val handler = Handler()

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_smsinput_title))

        presenter.getCurrentClubName()
        codeET.minimumWidth = setMinWidth(SmsLoginSettings.MINIMUM_SYMBOLS_COUNT)
        codeET.filters = arrayOf(InputFilter.LengthFilter(SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT))
        initCode()

        phoneNumberTxt.text = phoneNumber
        submitButton.setOnClickListener {
            presenter.submitButtonClicked(codeET.text.toString())
        }
        repeatRequestTxt.setOnClickListener {
            presenter.requestSmsCode()
            // The link is disabled while counting down, so a new countdown can only start after
            // the previous one has ended.
            secondsBeforeNextSendSms = 31
            repeatSendSmsCodeTimer()
        }
        helpText.text = if (Settings.LOGIN_FLOW == LoginFlow.VOICE_SMS) {
            getString(R.string.profile_smsinput_xml_voice_sms_sent)
        } else {
            getString(R.string.profile_smsinput_xml_code_sent)
        }
        repeatSendSmsCodeTimer()
        versionText.text = getAppVersionText()
    }

    private fun initCode() {
        val initialCode = arguments?.getString(CODE) ?: ""

        if (initialCode.isNotEmpty()) {
            // With a preset code, submit is enabled at once and no new code is requested.
            codeET.setText(initialCode, TextView.BufferType.EDITABLE)
            submitButton.isEnabled = true
        } else {
            // The voice flow asks for a code by call; every other flow asks for an SMS.
            if (Settings.LOGIN_FLOW == LoginFlow.VOICE_SMS) {
                presenter.requestVoiceSmsCode()
            } else {
                presenter.requestSmsCode()
            }
        }

        codeET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                submitButton.isEnabled = length >= 0
            }
        })
    }

    override fun initPresenter() {
        SmsInputAssembler().assemble(this)
    }

    override fun stopTimer() {
        // Takes effect on the next scheduled tick, which then enables the resend link instead of
        // posting another tick.
        secondsBeforeNextSendSms = 0
    }

    override fun wrongSmsCode() {
        wrongSmsCodeTxt.visibility = View.VISIBLE

        // Assumes the field background is a LayerDrawable holding a GradientDrawable layer with
        // the id stroke; either cast throws otherwise.
        val background = codeET.background as LayerDrawable

        val gradientDrawable = background.findDrawableByLayerId(R.id.stroke) as GradientDrawable
        // Redraws that layer as a red dashed border, 1dp wide, with 34dp dashes and 6dp gaps.
        gradientDrawable.setStroke(
            UIUtils.convertDpToPixel(1f).toInt(),
            ContextCompat.getColor(requireContext(), R.color.red),
            UIUtils.convertDpToPixel(34f),
            UIUtils.convertDpToPixel(6f)
        )
    }

    override fun getAdsAgreementStatus(): Boolean {
        // The club default applies only when the arguments bundle is missing; a bundle without the
        // key yields false.
        return arguments?.getBoolean(ADS_STATUS)
            ?: ClubSettings.get().adsAgreement.defaultStatus
    }

    override fun setCurrentClubName(clubName: String) {
        club_name_text.text = clubName
    }

    override fun clubNameNotFound() {
        club_name_text.visibility = View.GONE
    }

    // Counts down once a second until the code can be requested again
    private fun repeatSendSmsCodeTimer() {
        val sendSmsMessage: Int
        val sendSmsMessageArguments: Int
        if (Settings.LOGIN_FLOW == LoginFlow.VOICE_SMS) {
            sendSmsMessage = R.string.profile_request_code_in_SMS
            sendSmsMessageArguments = R.string.profile_request_code_in_SMS_with_arguments
        } else {
            sendSmsMessage = R.string.profile_smsinput_try_again
            sendSmsMessageArguments = R.string.profile_smsinput_try_again_with_arguments
        }

        // Does nothing when the fragment has no context, which also ends the chain because no tick
        // is reposted.
        context?.let { context ->
            if (secondsBeforeNextSendSms <= 0) {
                repeatRequestTxt.isEnabled = true
                repeatRequestTxt.setTextColor(ContextCompat.getColor(context, R.color.apple_blue))
                repeatRequestTxt.text = getString(sendSmsMessage)
            } else {
                secondsBeforeNextSendSms--
                repeatRequestTxt.isEnabled = false
                repeatRequestTxt.setTextColor(
                    ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400)
                )
                repeatRequestTxt.text =
                    getString(sendSmsMessageArguments, secondsBeforeNextSendSms)
                // From 31, the ticks show 30, 29 … 0 one second apart, and the tick after 0
                // enables the link, about 31 seconds after the start.
                handler.postDelayed({ repeatSendSmsCodeTimer() }, 1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending ticks so that none of them touches the views after they are destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
