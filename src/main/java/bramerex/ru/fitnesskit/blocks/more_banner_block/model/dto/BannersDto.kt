/*
 * The banner record inside the server's reply; Gson reads each field from the snake_case key in
 * its annotation.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.model.dto

import com.google.gson.annotations.SerializedName

data class BannersDto(
    @SerializedName("id") val id: Int,
    @SerializedName("club") val club: Int,
    @SerializedName("name") val name: String,
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("banner_url") val bannerUrl: String
)
