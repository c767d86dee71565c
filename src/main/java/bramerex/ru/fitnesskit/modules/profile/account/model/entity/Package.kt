package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import java.util.Date

/** A package of services bought by the client; count is what is left. */
data class Package(
    val id: String,
    val name: String,
    val status: String,
    val count: Double,
    val endDate: Date?
)
