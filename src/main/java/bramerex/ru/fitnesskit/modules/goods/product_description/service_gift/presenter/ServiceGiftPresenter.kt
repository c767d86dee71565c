package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter

/**
 * Takes the gift recipient's details as typed into the form.
 */
interface ServiceGiftPresenter {

    /** Pays for the service as a gift to the person named. */
    fun buyClicked(phoneNumber: String, lastName: String, name: String, secondName: String)
}
