package bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item

/** A family member in the switcher; saved as JSON by UserFamily. */
data class UserItem(
    val userName: String,
    val available: Boolean,
    var isSelected: Boolean,
    val imgSrc: String,
    val token: String
)
