/*
 * Goods screen settings: titles for categories and products, the currency name, the empty-list
 * text and the useGrid switch; all nullable.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Goods(
    @SerializedName("categories_title") val categories_title: String?,
    @SerializedName("products_title") val products_title: String?,
    @SerializedName("currency_name") val currency_name: String?,
    @SerializedName("empty_goods_list") val empty_goods_list: String?,
    @SerializedName("use_grid") val useGrid: Boolean?
)
