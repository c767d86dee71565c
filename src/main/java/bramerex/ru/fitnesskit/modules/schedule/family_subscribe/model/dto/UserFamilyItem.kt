package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto

/**
 * A family member row of the family sign-up. The status is asked once per row (isFirstRequest);
 * a refusal text replaces the row's button.
 */
class UserFamilyItem(
    val imageURL: String,
    val name: String,
    val lastName: String,
    val email: String,
    val birthDate: String,
    val gender: String,
    val isAuthenticated: Boolean,
    val role: String,
    val isSelected: Boolean,
    val token: String
) {
    /**
     * Empty means no refusal, so the row shows its button.
     */
    var errorMessage: String = ""
    var isFirstRequest: Boolean = true

    /**
     * With an empty lastName the result is just the name, with no trailing space.
     */
    val fullName: String
        get() = "$name $lastName".trim()
}
