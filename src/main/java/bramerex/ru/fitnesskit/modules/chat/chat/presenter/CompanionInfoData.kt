/*
 * The chat companion as the screen shows it; gender and CRM id default to empty.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.presenter

class CompanionInfoData(
    val name: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val image: String,
    val gender: String = "",
    val crmId: String = ""
)
