package bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity

/**
 * JSON body that carries a membership (or recurrent payment) id.
 */
data class IdBody(val id: String)
