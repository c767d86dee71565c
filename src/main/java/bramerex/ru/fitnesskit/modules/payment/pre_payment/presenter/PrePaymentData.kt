package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import bramerex.ru.fitnesskit.modules.payment.OperationType

/**
 * What is being paid for, handed to the pre-payment screen. The screens that open it name the
 * same positions differently, so each naming has its own constructor; all keep the positions:
 * type, title, description, service (or document) id, price, seller, membership, recurrent, order.
 */
@Parcelize
class PrePaymentData(
    val operationType: OperationType,
    val itemName: String,
    val itemDescription: String,
    val serviceId: String,
    val price: Float,
    val sellerId: String,
    val isMembership: Boolean,
    val isRecurrent: Boolean,
    val orderId: String,
    var orderParameters: String,
    val tin: String?,
    val items: List<ItemCost>
) : Parcelable {

    /** Lessons, trainer services, employees: the tenth position is the order parameters JSON. */
    constructor(
        type: OperationType, title: String, description: String, serviceId: String, amount: Float,
        trainerId: String, arrayListsIsNeeded: Boolean, fromStory: Boolean,
        swipeToBuyCondition: String, jsonDataWithAdditionalInfo: String = "", tin: String? = null
    ) : this(type, title, description, serviceId, amount, trainerId, arrayListsIsNeeded, fromStory,
        swipeToBuyCondition, jsonDataWithAdditionalInfo, tin, listOf())

    /** A debt: the document is what is paid. */
    constructor(
        operationType: OperationType, title: String, date: String, documentId: String,
        payAmount: Float, sellerId: String, isMembership: Boolean, isRecurrent: Boolean,
        orderId: String, tin: String?
    ) : this(operationType, title, date, documentId, payAmount, sellerId, isMembership, isRecurrent,
        orderId, "", tin, listOf())

    /** Several debts paid by one order, listed one by one. */
    constructor(
        operationType: OperationType, title: String, date: String, documentId: String,
        payAmount: Float, sellerId: String, isMembership: Boolean, isRecurrent: Boolean,
        orderId: String, itemCostList: List<ItemCost>
    ) : this(operationType, title, date, documentId, payAmount, sellerId, isMembership, isRecurrent,
        orderId, "", null, itemCostList)

    /** A product card: the product id, or the service id it was opened with; the appointment goes to the order. */
    constructor(
        operationType: OperationType, title: String, description: String, productId: String,
        amount: Float, sellerId: String, serviceId: String, appointmentId: String, tin: String?,
        membership: Boolean, recurrent: Boolean
    ) : this(operationType, title, description, productId.ifEmpty { serviceId }, amount, sellerId,
        membership, recurrent, "", appointmentId, tin, listOf())

    /**
     * A row of a multi-debt order. price is already text, so it is shown as given and never added
     * up here. Only the several-debts constructor fills the list; the others pass an empty one.
     */
    @Parcelize
    class ItemCost(val name: String, val price: String) : Parcelable
}
