/*
 * Turns the gift recipient's contact fields into order parameters and forwards the fragment's
 * pre-payment data to the router. The view supplies the data and the router opens the pre-payment
 * step.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter

import org.json.JSONObject
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.router.ServiceGiftRouter
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftView

class ServiceGiftPresenterImpl(private val view : ServiceGiftView, private val router : ServiceGiftRouter) : ServiceGiftPresenter{

    override fun buyClicked(
        phoneNumber: String,
        lastName: String,
        name: String,
        secondName: String
    ) {
        // The result has the shape {"gift_for":{"phone":…,"last_name":…,"name":…,"second_name":…}}
        // and is stored as a string in orderParameters.
        val jsonObject = JSONObject()
        val gifForJsonObject = JSONObject()

        gifForJsonObject.put("phone",phoneNumber)
        gifForJsonObject.put("last_name",lastName)
        gifForJsonObject.put("name",name)
        gifForJsonObject.put("second_name",secondName)

        jsonObject.put("gift_for",gifForJsonObject)
        val prePaymentData = view.prePaymentData
        prePaymentData?.orderParameters = jsonObject.toString()
        // If the fragment arguments hold no pre-payment data, nothing is set and no navigation
        // happens.
        if (prePaymentData != null)
            router.openPrePayment(prePaymentData)
    }
}
