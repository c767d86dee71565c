/*
 * Carries per-client feature switches and texts, parsed from JSON by Gson, with each property tied
 * to a fixed key by @SerializedName. Twelve of the seventeen entries are nullable Boolean flags
 * that hide or enable screens and actions. The others are four strings and one LocalizedString,
 * and null stands for a key the payload left out.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value equality and copy(). Kotlin names can differ from keys, for
 * example defaultFilter reads default_timetable_filter, so renaming a property keeps parsing
 * intact, but editing an annotation string changes the key that is read.
 */
data class ClientOrientedSettings(
    @SerializedName("hide_pay_all_debts_button") val hidePayAllDebtsButton: Boolean?,
    @SerializedName("about_trainer_text") val aboutTrainerText: LocalizedString?,
    @SerializedName("hide_club_work_time") val hideClubWorkTime: Boolean?,
    @SerializedName("hide_qr_code") val hideQrCode: Boolean?,
    @SerializedName("default_timetable_filter") val defaultFilter: String?,
    @SerializedName("trainers_filter_text") val trainersFilterText: String?,
    @SerializedName("use_surgut_trainer_screen") val useSurgutTrainerScreen: Boolean?,
    @SerializedName("random_trainer_seller") val randomTrainerSeller: Boolean?,
    @SerializedName("show_club") val showClub: Boolean?,
    @SerializedName("cancel_group_lesson_in_chat") val cancelGroupLessonInChat: Boolean?,
    @SerializedName("should_accept_oferta") val shouldAcceptOferta: Boolean?,
    @SerializedName("membership_guest_visit_text") val membershipGuestVisitText: String?,
    @SerializedName("membership_info_item_date_addition") val membershipInfoItemDateAddition: String?,
    @SerializedName("separate_membership_product_detail_screen") val separateMembershipProductDetailscreen: Boolean?,
    @SerializedName("buy_as_gift") val buyAsGift: Boolean?,
    @SerializedName("hide_trainer_second_name") val hideTrainerSecondName: Boolean?,
    @SerializedName("polls_enabled") val pollsEnabled: Boolean?
)
