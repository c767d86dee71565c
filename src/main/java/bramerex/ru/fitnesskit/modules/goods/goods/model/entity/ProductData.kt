package bramerex.ru.fitnesskit.modules.goods.goods.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.util.BalanceFormatter

/**
 * A product or service of the shop. oldPrice is already formatted for display; employees are the
 * ids of those who sell it; tin is the legal entity that sells it.
 */
@Parcelize
class ProductData(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val needVerification: Boolean = false,
    val category: String = "",
    val imageUrl: String = "",
    val duration: String = "",
    val oldPrice: String = "",
    val price: Float = 0f,
    val isMembership: Boolean = false,
    val isRecurrent: Boolean = false,
    val isPromotion: Boolean = false,
    val preBooking: Boolean = false,
    val employees: List<String> = listOf(),
    val tin: String = ""
) : Parcelable {

    /**
     * Nulls become "", false or 0f. oldPrice reaches BalanceFormatter as text: 1500f is passed as
     * "1500.0", and a null oldPrice is passed as null. preBooking is always false here.
     */
    constructor(dto: ProductDto) : this(
        dto.id ?: "", dto.name ?: "", dto.description ?: "", dto.needVerification ?: false,
        dto.category ?: "", dto.imageUrl ?: "", dto.duration ?: "",
        BalanceFormatter().formatBalance(dto.oldPrice?.toString()), dto.price ?: 0f,
        dto.isMembership ?: false, dto.isRecurrent ?: false, dto.isPromotion ?: false, false,
        dto.employees ?: listOf(), dto.tin ?: ""
    )
}
