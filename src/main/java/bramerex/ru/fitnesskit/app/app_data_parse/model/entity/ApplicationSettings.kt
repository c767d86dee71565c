/*
 * Holds the app's parsed configuration as one object tree that Gson builds from JSON. Each
 * top-level JSON key is bound to a typed property through @SerializedName, so renaming a Kotlin
 * property does not change the key it reads. Gson fills the nested section types in the same pass,
 * and callers read settings from this tree rather than from raw JSON.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property except moreBlocks is nullable, so callers must handle a missing section.
 * menuItems, personal and services all use MenuItemData, so one item type serves three lists. As a
 * data class, its equality compares every field.
 */
data class ApplicationSettings(
    @SerializedName("base_settings")
    val baseSettings: BaseSettings?,
    @SerializedName("client_oriented_settings")
    val clientOrientedSettings: ClientOrientedSettings?,
    @SerializedName("more")
    val more: More?,
    @SerializedName("analysis")
    val analysis: Analysis?,
    @SerializedName("analytics")
    val analytics: Analytics?,
    @SerializedName("chat")
    val chat: Chat?,
    @SerializedName("clubs")
    val clubs: List<ClubData>?,
    @SerializedName("club_settings")
    val clubSettings: List<ClubSettingsData>?,
    @SerializedName("contacts")
    val contacts: Contacts?,
    @SerializedName("community")
    val community: Community?,
    @SerializedName("form")
    val form: Form?,
    @SerializedName("goods")
    val goods: Goods?,
    @SerializedName("more_blocks")
    val moreBlocks: List<BlockEntity>,
    @SerializedName("menu_items")
    val menuItems: List<MenuItemData>?,
    @SerializedName("message")
    val message: Message?,
    @SerializedName("notifications")
    val notifications: Notifications?,
    @SerializedName("vk_news")
    val vkNews: VkNews?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("history")
    val history: History?,
    @SerializedName("profile")
    val profile: Profile?,
    @SerializedName("sms_login")
    val sms_login: SmsLogin?,
    @SerializedName("membership")
    val membership: Membership?,
    @SerializedName("promotions")
    val promotions: Promotions?,
    @SerializedName("schedule")
    val schedule: Schedule?,
    @SerializedName("team")
    val team: Team?,
    @SerializedName("personal_appointment")
    val personalAppointment: PersonalAppointment?,
    @SerializedName("news")
    val news: News?,
    @SerializedName("personal")
    val personal: List<MenuItemData>?,
    @SerializedName("services")
    val services: List<MenuItemData>?
)
