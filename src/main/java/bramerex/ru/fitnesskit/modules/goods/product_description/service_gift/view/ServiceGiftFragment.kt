/*
 * Shows a form for the gift recipient's names and phone, checks it when buy is pressed and passes
 * it to the presenter. newInstance puts the pre-payment data into the arguments as a Parcelable,
 * and prePaymentData reads it back on demand. initPresenter installs the presenter through the
 * assembler.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.android.synthetic.main.service_gift_fragment.view.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.ServiceGiftAssembler
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

class ServiceGiftFragment : BaseFragment<ServiceGiftPresenter>(), ServiceGiftView{

    companion object {
        /**
         * newInstance and the prePaymentData getter both use this argument key, so the data
         * round-trips only while they share it.
         */
        const val SERVICE_GIFT_FRAGMENT = "SERVICE_GIFT_FRAGMENT"

        fun newInstance(prePaymentData: PrePaymentData) : Fragment {
            val args = Bundle()
            val fragment = ServiceGiftFragment()
            args.putParcelable(SERVICE_GIFT_FRAGMENT, prePaymentData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.service_gift_fragment

    override fun initPresenter() = ServiceGiftAssembler().assemble(this)

    override fun initViewsKotlin(view: View,savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("")
        showToolbarBackButton(true)
        requireView().buyBtn.setOnClickListener {
            // Keeps only digits and plus signs, which strips the mask's brackets, spaces and
            // dashes; for example "(912) 345-67-89" contributes "9123456789".
            val phone = requireView().phoneNumberET.text.toString()
                .replace(Regex("[^0-9+]"), "")
            // Requires a non-empty first name and a phone of at least five kept characters; last
            // name and patronymic may stay empty.
            if (requireView().nameET.text.toString().isNotEmpty() && phone.length > 4){
                presenter.buyClicked(phone,
                    requireView().lastNameET.text.toString(),
                    requireView().nameET.text.toString(),
                    requireView().patronymicET.text.toString())
            } else {
                showToast(getString(R.string.fill_for_present))
            }
        }
        initPhoneEditText()
    }

    /**
     * Null when there are no arguments or the value under the key is not a PrePaymentData.
     */
    override val prePaymentData: PrePaymentData? get() = arguments?.getParcelable<Parcelable>(SERVICE_GIFT_FRAGMENT) as? PrePaymentData

    private fun initPhoneEditText(){
        val format2 = "${FormSettings.COUNTRY_CODE} ([___]) [___]-[__]-[__]"
        // The mask puts the country code before a ten-digit body, and the listener handles both
        // text changes and focus changes.
        val listener2 = MaskedTextChangedListener(format2
            , true
            , requireView().phoneNumberET
            , null
            , null)
        requireView().phoneNumberET.addTextChangedListener(listener2)
        requireView().phoneNumberET.onFocusChangeListener = listener2
        // The country code is prefilled only into an empty field, so existing text is kept.
        if (requireView().phoneNumberET.text.isNullOrEmpty()) {
            requireView().phoneNumberET.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
    }
}
