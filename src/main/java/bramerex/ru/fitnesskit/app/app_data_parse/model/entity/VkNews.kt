/*
 * VK news settings: the share text, the post avatar switch and the post icon's width and height, a
 * switch to use Facebook instead of VK, and two access tokens. Every field is nullable, so a
 * missing key leaves null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class VkNews(
    @SerializedName("share_text") val shareText: String?,
    @SerializedName("disable_post_avatar") val disablePostAvatar: Boolean?,
    @SerializedName("post_icon_width") val postIconWidth: Float?,
    @SerializedName("post_icon_height") val postIconHeight: Float?,
    @SerializedName("use_facebook_instead_of_vk") val useFacebookInsteadOfVk: Boolean?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("user_access_token") val userAccessToken: String?
)
