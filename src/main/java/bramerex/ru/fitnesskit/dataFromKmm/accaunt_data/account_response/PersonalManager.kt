package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

/**
 * Field names follow the server keys. The no-argument form is the "no manager" value: an empty
 * crm_id hides the manager block.
 */
data class PersonalManager(
    val crm_id: String = "",
    val email: String = "",
    val image_url: String = "",
    val last_name: String = "",
    val name: String = "",
    val phone: String = "",
    val second_name: String = ""
)
