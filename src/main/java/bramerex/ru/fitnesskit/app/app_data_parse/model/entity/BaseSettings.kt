/*
 * Holds app-wide settings parsed from JSON by Gson. Each constructor property is bound to one JSON
 * key through @SerializedName, so the key decides what is read, not the Kotlin name. The values
 * cover the backend address, colours given as strings, numeric menu and tab-bar settings, feature
 * flags, and two nested objects of their own types. Every property is nullable, and a key missing
 * from the payload leaves its property null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so instances compare by reference and get no generated
 * copy or toString. Keys mix casing, such as colorPrimary beside status_bar_color, so each
 * annotation string must match the payload exactly.
 */
class BaseSettings(
    @SerializedName("backend_url") val backendUrl: String?,
    @SerializedName("navigation_bar_text_color") val navigationBarTextColor: String?,
    @SerializedName("navigation_bar_color") val navigationBarColor: String?,
    @SerializedName("status_bar_color") val statusBarColor: String?,
    @SerializedName("colorPrimary") val colorPrimary: String?,
    @SerializedName("colorPrimaryDark") val colorPrimaryDark: String?,
    @SerializedName("primary_text_color") val primaryTextColor: String?,
    @SerializedName("disabled_text_color") val disabledTextColor: String?,
    @SerializedName("menu_type") val menuType: Int?,
    @SerializedName("tab_bar_items_count") val tabBarItemsCount: Int?,
    @SerializedName("more_tab_number") val moreTabNumber: Int?,
    @SerializedName("profile_available") val profileAvailable: Boolean?,
    @SerializedName("firebase_push_notifications_topic") val firebasePushNotificationsTopic: String?,
    @SerializedName("first_opened_menu_item_type") val firstOpenedMenuItemType: Int?,
    @SerializedName("default_selected_club_id") val defaultSelectedClubId: Int?,
    @SerializedName("database_migrations_needed") val databaseMigrationsNeeded: Boolean?,
    @SerializedName("is_notifications_view_visible") val isNotificationsViewVisible: Boolean?,
    @SerializedName("should_select_club") val shouldSelectClub: Boolean?,
    @SerializedName("common_error_message") val commonErrorMessage: String?,
    @SerializedName("big_font") val bigFont: Boolean?,
    @SerializedName("design") val design: TypeDesign?,
    @SerializedName("login_flow") val loginFlow: LoginFlow?,
    @SerializedName("hide_select_club") val hideSelectClub: Boolean?,
    @SerializedName("tab_bar_selected_item_color") val tabBarSelectedItemColor: String?,
    @SerializedName("more_tab_type") val moreTabType: String?
)
