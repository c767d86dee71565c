package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter

/** A club card on sale as the list and the card page show it. */
class ClubCardItem(
    val id: String,
    val name: String,
    val price: Float,
    val formattedPrice: String,
    val duration: String,
    val oldPrice: String,
    val description: String,
    val isNeedVerification: Boolean,
    val isRecurrent: Boolean,
    val tin: String
)
