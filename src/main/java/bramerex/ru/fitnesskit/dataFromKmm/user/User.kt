package bramerex.ru.fitnesskit.dataFromKmm.user

/**
 * A client found by a trainer (not the signed-in user, which is bramerex.ru.fitnesskit.user.User).
 */
data class User(
    val name: String,
    val lastName: String,
    val secondName: String,
    val phone: String,
    val crmId: String,
    val image: String
)
