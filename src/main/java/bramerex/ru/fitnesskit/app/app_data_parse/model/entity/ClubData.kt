package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * A club as the settings describe it; contactsLineImage is the name of a drawable of the app.
 */
data class ClubData(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: LocalizedString?,
    @SerializedName("post_header") val postHeader: LocalizedString?,
    @SerializedName("vk_news_domain") val vkNewsDomain: String?,
    @SerializedName("instagram_domain") val instagramDomain: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("display_text") val displayText: LocalizedString?,
    @SerializedName("phone_number_formatted") val phoneNumberFormatted: String?,
    @SerializedName("work_time") val workTime: LocalizedString?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("contacts_line_image") val contactsLineImage: String?,
    @SerializedName("oferta_url") val ofertaUrl: String?
)
