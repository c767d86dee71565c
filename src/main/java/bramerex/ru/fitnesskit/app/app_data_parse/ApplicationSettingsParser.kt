/*
 * Loads the app's JSON configuration once, when the parser is constructed, and copies it into the
 * app-wide settings holders when initAppData is called. The JSON comes from the app_settings
 * shared preferences, or from the bundled application_settings.json asset when that is forced or
 * nothing usable is stored, and Gson turns it into one ApplicationSettings tree. initAppData walks
 * each section of that tree. A null section or field mostly leaves the current value in the
 * matching settings object as it was, and colour strings are parsed with a fallback. It then
 * builds the menu lists, the club list passed to initKitFramework and the per-club settings, and
 * asks the presenter to check the stored settings version. Through ApplicationSettingsChange the
 * presenter can write new JSON and a new version back to preferences, but stored JSON is only
 * parsed again when a new parser is constructed.
 */
package bramerex.ru.fitnesskit.app.app_data_parse

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import io.realm.Realm
import bramerex.ru.fitnesskit.BuildConfig
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.AnalyticsSettings
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.AdsAgreement
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.ApplicationSettings
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.BlockEntity
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LocalizedString
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.MenuItemData
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.fitnesskit.app.app_data_parse.model.json_adapters.LocalizedStringJsonDeserializer
import bramerex.ru.fitnesskit.app.app_data_parse.presenter.ApplicationSettingsPresenter
import bramerex.ru.fitnesskit.app.app_data_parse.presenter.ApplicationSettingsPresenterImpl
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.community.CommunitySettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.MoreSettings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.analysis.AnalysisSettings
import bramerex.ru.fitnesskit.modules.chat.ChatSettings
import bramerex.ru.fitnesskit.modules.contacts.ContactsSettings
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.history.HistorySettings
import bramerex.ru.fitnesskit.modules.messages.MessageSettings
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.news_new.NewsSettings
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipSettings
import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.fitnesskit.modules.team.team.TeamSettings
import bramerex.ru.fitnesskit.screens.new_more.items.BlockItem

class ApplicationSettingsParser(private val app: FitnessKitApp) : ApplicationSettingsChange {

    /**
     * Built with this parser as its ApplicationSettingsChange, so the presenter can call
     * changeSettings and changeVersion back. initAppData uses it as its last step.
     */
    private var presenter: ApplicationSettingsPresenter = ApplicationSettingsPresenterImpl(this)

    /**
     * Used both as the shared-preferences file name and as the key inside that file, by
     * getVersionSettings and changeVersion.
     */
    private val versionSettings: String = "version_settings"
    /**
     * Name of the preferences file that holds the settings JSON under the dataSettings key. The
     * constructor reads it, and changeSettings writes it.
     */
    private val appSettings: String = "app_settings"
    private val dataSettings: String = "data_settings"
    /**
     * Key, inside the debugBackendUrl preferences file, for a backend URL override that only debug
     * builds honour in initAppData.
     */
    private val changedBackendUrl: String = "changed_backend_url"
    private val debugBackendUrl: String = "debug_backend_url"

    /**
     * Parsed exactly once, in init. Later writes through changeSettings do not refresh it.
     */
    private var settingsApp: ApplicationSettings

    init {
        // Realm is initialised with the application context on construction, before the settings
        // are parsed.
        Realm.init(app.applicationContext)
        settingsApp = parseApplicationSettings()
    }

    /**
     * A fresh Gson is built on each call, with a custom deserializer so that every LocalizedString
     * field in the tree is produced by LocalizedStringJsonDeserializer; those fields are later
     * read through .value.
     */
    private fun getGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(LocalizedString::class.java, LocalizedStringJsonDeserializer())
            .create()
    }

    private fun parseApplicationSettings(): ApplicationSettings {
        // Gson's fromJson throws on malformed JSON, so bad stored settings make the constructor
        // fail instead of falling back to the asset.
        return getGson().fromJson(readSettingsJsonFile(), ApplicationSettings::class.java)
    }

    // Falls back to the bundled asset when local config is forced or the stored config is empty
    private fun readSettingsJsonFile() = with(app.getSharedPreferences(appSettings, Context.MODE_PRIVATE)) {
        // The asset text is the getString default, so a missing key also yields the bundled JSON.
        // Note that the asset is read here even when the stored value is later used.
        val settings = this.getString(dataSettings, getDefaultSettings()).toString()
        if (Settings.FORCE_TO_USE_LOCAL_CONFIG) {
            getDefaultSettings()
        } else {
            // Only the exact text "{}" counts as empty. For example, changeSettings with an empty
            // JsonObject stores "{}", and the next construction reads the asset instead.
            if (settings == "{}") {
                getDefaultSettings()
            } else {
                settings
            }
        }
    }

    /**
     * Returns the debug backend URL override, or an empty string when none has been saved, so
     * callers can test it with isNotEmpty.
     */
    override fun getChangedUrl(): String {
        val changed = with(app.getSharedPreferences(debugBackendUrl, Context.MODE_PRIVATE)) {
            getString(changedBackendUrl, "")
        }
        return changed ?: ""
    }

    /**
     * Reads the whole asset as text and closes the reader through use. The call throws if the
     * asset is missing.
     */
    private fun getDefaultSettings(): String {
        return app.applicationContext.assets.open("application_settings.json").bufferedReader().use {
            it.readText()
        }
    }

    /**
     * Copies the parsed settings into static settings objects. Each assignment takes the JSON
     * value when it is present and otherwise keeps the value already in the target field. Order
     * inside matters where one value is derived from another that was assigned earlier.
     */
    fun initAppData() {
        // Debug builds with a saved override use it as the backend URL. For example, a debug build
        // with a stored override points there even if backendUrl is set, while a release build
        // ignores the override.
        settingsApp.baseSettings?.let { baseSettings ->
            Settings.BACKEND_URL = if (BuildConfig.DEBUG && getChangedUrl().isNotEmpty()) getChangedUrl() else baseSettings.backendUrl ?: Settings.BACKEND_URL
            Settings.MENU_TYPE = baseSettings.menuType ?: Settings.MENU_TYPE
            Settings.TAB_BAR_ITEMS_COUNT = baseSettings.tabBarItemsCount ?: Settings.TAB_BAR_ITEMS_COUNT
            Settings.MORE_TAB_NUMBER = baseSettings.moreTabNumber ?: Settings.MORE_TAB_NUMBER
            Settings.PROFILE_AVAILABLE = baseSettings.profileAvailable ?: Settings.PROFILE_AVAILABLE
            Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC = baseSettings.firebasePushNotificationsTopic ?: Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC
            Settings.FIRST_OPENED_MENU_ITEM_TYPE = baseSettings.firstOpenedMenuItemType ?: Settings.FIRST_OPENED_MENU_ITEM_TYPE
            Settings.DEFAULT_SELECTED_CLUB_ID = baseSettings.defaultSelectedClubId ?: Settings.DEFAULT_SELECTED_CLUB_ID
            Settings.DATABASE_MIGRATIONS_NEEDED = baseSettings.databaseMigrationsNeeded ?: Settings.DATABASE_MIGRATIONS_NEEDED
            Settings.IS_NOTIFICATIONS_VIEW_VISIBLE = baseSettings.isNotificationsViewVisible ?: Settings.IS_NOTIFICATIONS_VIEW_VISIBLE
            Settings.SHOULD_SELECT_CLUB = baseSettings.shouldSelectClub ?: Settings.SHOULD_SELECT_CLUB
            Settings.COMMON_ERROR_MESSAGE = baseSettings.commonErrorMessage ?: Settings.COMMON_ERROR_MESSAGE

            Settings.NAVIGATION_BAR_COLOR = selectColor(baseSettings.navigationBarColor, Settings.NAVIGATION_BAR_COLOR)
            Settings.NAVIGATION_BAR_TEXT_COLOR = selectColor(baseSettings.navigationBarTextColor, Settings.NAVIGATION_BAR_TEXT_COLOR)
            Settings.STATUS_BAR_COLOR = selectColor(baseSettings.statusBarColor, Settings.STATUS_BAR_COLOR)
            Settings.PRIMARY_TEXT_COLOR = selectColor(baseSettings.primaryTextColor, Settings.PRIMARY_TEXT_COLOR)
            Settings.DISABLED_TEXT_COLOR = selectColor(baseSettings.disabledTextColor, Settings.DISABLED_TEXT_COLOR)
            Settings.COLOR_PRIMARY = selectColor(baseSettings.colorPrimary, Settings.COLOR_PRIMARY)
            Settings.COLOR_PRIMARY_DARK = selectColor(baseSettings.colorPrimaryDark, Settings.COLOR_PRIMARY_DARK)
            Settings.BIG_FONT = baseSettings.bigFont ?: Settings.BIG_FONT
            Settings.DESIGN = baseSettings.design ?: Settings.DESIGN
            Settings.LOGIN_FLOW = baseSettings.loginFlow ?: Settings.LOGIN_FLOW
            Settings.HIDE_SELECT_CLUB = baseSettings.hideSelectClub ?: Settings.HIDE_SELECT_CLUB
            Settings.TAB_BAR_SELECTED_ITEM_COLOR = selectColor(baseSettings.tabBarSelectedItemColor, Settings.COLOR_PRIMARY)
            Settings.MORE_TAB_TYPE = baseSettings.moreTabType ?: Settings.MORE_TAB_TYPE
        }
        settingsApp.clientOrientedSettings?.let { clientOrientedSettings ->
            Settings.HIDE_PAY_ALL_DEBTS_BUTTON = clientOrientedSettings.hidePayAllDebtsButton ?: Settings.HIDE_PAY_ALL_DEBTS_BUTTON
            Settings.ABOUT_TRAINER_TEXT = clientOrientedSettings.aboutTrainerText?.value ?: Settings.ABOUT_TRAINER_TEXT
            Settings.HIDE_QR_CODE = clientOrientedSettings.hideQrCode ?: Settings.HIDE_QR_CODE
            Settings.HIDE_CLUB_WORK_TIME = clientOrientedSettings.hideClubWorkTime ?: Settings.HIDE_CLUB_WORK_TIME
            // This is not a keep-current fallback: whenever the clientOrientedSettings section
            // exists, a defaultFilter that is null or not exactly "commercial" or "free" resets
            // the filter to FeeFree.All.
            Settings.DEFAULT_TIMETABLE_FILTER = when {
                clientOrientedSettings.defaultFilter == "commercial" -> FeeFree.Commercial
                clientOrientedSettings.defaultFilter == "free" -> FeeFree.Free
                else -> FeeFree.All
            }
            Settings.TRAINERS_FILTER_TEXT = clientOrientedSettings.trainersFilterText ?: Settings.TRAINERS_FILTER_TEXT
            Settings.USE_SURGUT_TRAINER_SCREEN = clientOrientedSettings.useSurgutTrainerScreen ?: Settings.USE_SURGUT_TRAINER_SCREEN
            Settings.RANDOM_TRAINER_SELLER = clientOrientedSettings.randomTrainerSeller ?: Settings.RANDOM_TRAINER_SELLER
            Settings.SHOW_CLUB = clientOrientedSettings.showClub ?: Settings.SHOW_CLUB
            Settings.CANCEL_GROUP_LESSON_IN_CHAT = clientOrientedSettings.cancelGroupLessonInChat ?: Settings.CANCEL_GROUP_LESSON_IN_CHAT
            Settings.SHOULD_ACCEPT_OFERTA = clientOrientedSettings.shouldAcceptOferta ?: Settings.SHOULD_ACCEPT_OFERTA
            Settings.MEMBERSHIP_GUEST_VISIT_TEXT = clientOrientedSettings.membershipGuestVisitText
                ?: Settings.MEMBERSHIP_GUEST_VISIT_TEXT
            Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION = clientOrientedSettings.membershipInfoItemDateAddition
                ?: Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION
            Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN =
                clientOrientedSettings.separateMembershipProductDetailscreen
                    ?: Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN
            Settings.BUY_AS_GIFT = clientOrientedSettings.buyAsGift ?: Settings.BUY_AS_GIFT
            Settings.HIDE_TRAINER_SECOND_NAME = clientOrientedSettings.hideTrainerSecondName
                ?: Settings.HIDE_TRAINER_SECOND_NAME
            Settings.POLLS_ENABLED = clientOrientedSettings.pollsEnabled ?: Settings.POLLS_ENABLED
        }
        settingsApp.community?.let { community ->
            CommunitySettings.SHOW_CLIENTS_GROUP_LESSON = community.showClientsGroupLesson
                ?: CommunitySettings.SHOW_CLIENTS_GROUP_LESSON
            CommunitySettings.SHOW_CLIENTS_IN_CLUB = community.showClientsInClub
                ?: CommunitySettings.SHOW_CLIENTS_IN_CLUB
            CommunitySettings.FRIENDSHIP_AVAILABLE = community.friendshipAvailable
                ?: CommunitySettings.FRIENDSHIP_AVAILABLE
            CommunitySettings.GREETINGS_AVAILABLE = community.greetingsAvailable
                ?: CommunitySettings.GREETINGS_AVAILABLE
        }
        settingsApp.more?.let { more ->
            MoreSettings.MORE_TITLE = more.title ?: MoreSettings.MORE_TITLE
            MoreSettings.LOGO_WIDTH = more.logoWidth ?: MoreSettings.LOGO_WIDTH
            MoreSettings.LOGO_HEIGHT = more.logoHeight ?: MoreSettings.LOGO_HEIGHT
        }
        settingsApp.profile?.let { profile ->
            ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE = profile.isPersonalManagerAvailable
                ?: ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE
            ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE = profile.isMembershipDetailAvailable
                ?: ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE
            ProfileSettings.IS_MY_FAMILY_AVAILABLE = profile.isMyFamilyAvailable
                ?: ProfileSettings.IS_MY_FAMILY_AVAILABLE
            ProfileSettings.IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE = profile.isPersonalBookingInProfileAvailable
                ?: ProfileSettings.IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE
            ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE = profile.isRecurrentCancelAvailable
                ?: ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE
        }
        settingsApp.sms_login?.let { sms_login ->
            SmsLoginSettings.USE_TELEGRAM = sms_login.use_telegram ?: SmsLoginSettings.USE_TELEGRAM
            SmsLoginSettings.MINIMUM_SYMBOLS_COUNT =
                sms_login.minimum_symbols_count ?: SmsLoginSettings.MINIMUM_SYMBOLS_COUNT
            SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT =
                sms_login.maximum_symbols_count ?: SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT
        }
        settingsApp.membership?.let { membership ->
            MembershipSettings.CLUB_CARD_COLOR = selectColor(
                membership.clubCardTextColor,
                MembershipSettings.CLUB_CARD_COLOR
            )
            // title is a LocalizedString, so .value gives the deserialised text. When either title
            // or its value is null, the current title is kept.
            MembershipSettings.TITLE = membership.title?.value ?: MembershipSettings.TITLE
        }
        settingsApp.analysis?.let { analysis ->
            AnalysisSettings.TITLE = analysis.title ?: AnalysisSettings.TITLE
            AnalysisSettings.EMPTY_TEXT = analysis.emptyText ?: AnalysisSettings.EMPTY_TEXT
        }
        settingsApp.analytics?.let { analytics ->
            AnalyticsSettings.API_KEY = analytics.apiKey ?: AnalyticsSettings.API_KEY
            AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE = analytics.clubNameProfileAttribute
                ?: AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE
            AnalyticsSettings.LIFE_PERIOD = analytics.lifePeriod ?: AnalyticsSettings.LIFE_PERIOD
        }
        settingsApp.chat?.let { chat ->
            ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR = selectColor(
                chat.outgoingMessagesBubbleColor,
                ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR
            )
            ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR = selectColor(
                chat.incomingMessagesBubbleColor,
                ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR
            )
            ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR = selectColor(
                chat.outgoingMessageTextColor,
                ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR
            )
            ChatSettings.INCOMING_MESSAGE_TEXT_COLOR = selectColor(
                chat.incomingMessageTextColor,
                ChatSettings.INCOMING_MESSAGE_TEXT_COLOR
            )
            ChatSettings.INCOMING_TIME_COLOR = selectColor(
                chat.incomingTimeColor,
                ChatSettings.INCOMING_TIME_COLOR
            )
            ChatSettings.OUTGOING_TIME_COLOR = selectColor(
                chat.outgoingTimeColor,
                ChatSettings.OUTGOING_TIME_COLOR
            )
        }
        settingsApp.contacts?.let { contacts ->
            ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE = contacts.should_hide_text_on_image
                ?: ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE
            ContactsSettings.TITLE = contacts.title?.value ?: ContactsSettings.TITLE
        }
        settingsApp.form?.let { form ->
            FormSettings.COUNTRY_CODE = form.country_code ?: FormSettings.COUNTRY_CODE
            FormSettings.TITLE = form.title ?: FormSettings.TITLE
            FormSettings.PHONE_FORMAT = form.phone_format ?: FormSettings.PHONE_FORMAT
        }
        settingsApp.goods?.let { goods ->
            GoodsSettings.CATEGORIES_TITLE =
                goods.categories_title ?: GoodsSettings.CATEGORIES_TITLE
            GoodsSettings.PRODUCTS_TITLE =
                goods.products_title ?: GoodsSettings.PRODUCTS_TITLE
            GoodsSettings.CURRENCY_NAME =
                goods.currency_name ?: GoodsSettings.CURRENCY_NAME
            GoodsSettings.EMPTY_GOODS_LIST =
                goods.empty_goods_list ?: GoodsSettings.EMPTY_GOODS_LIST
            GoodsSettings.USE_GRID =
                goods.useGrid ?: GoodsSettings.USE_GRID
        }
        settingsApp.schedule?.let { schedule ->
            LessonDescriptionSettings.ENROLL_LESSON = schedule.lesson_description?.enrollLesson ?: LessonDescriptionSettings.ENROLL_LESSON
            LessonDescriptionSettings.NO_SLOTS_AVAILABLE = schedule.lesson_description?.noSlotsAvailable ?: LessonDescriptionSettings.NO_SLOTS_AVAILABLE
            LessonDescriptionSettings.NO_ENTRY = schedule.lesson_description?.noEntry ?: LessonDescriptionSettings.NO_ENTRY
            ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR = selectColor(
                schedule.colors.todayTextColor,
                ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR
            )
            ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR = selectColor(
                schedule.colors.selectedItemTextColor,
                ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR
            )
            ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR = selectColor(
                schedule.colors.selectedItemBackgroundColor,
                ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR
            )
            // When getValue returns null for the configured text, the current button type is kept.
            ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE =
                WeeksPickerButtonType.getValue(schedule.weeksPickerButtonType)
                    ?: ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE
            ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT =
                schedule.weeksPickerButtonText ?: ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT
            ScheduleSettings.MY_TRAININGS_BUTTON =
                schedule.myTrainingsButton ?: ScheduleSettings.MY_TRAININGS_BUTTON
        }
        settingsApp.message?.let { message ->
            MessageSettings.BADGE_BACKGROUND_COLOR = selectColor(
                message.badge_background_color,
                MessageSettings.BADGE_BACKGROUND_COLOR
            )
            MessageSettings.BADGE_TEXT_COLOR = selectColor(
                message.badge_text_color,
                MessageSettings.BADGE_TEXT_COLOR
            )
        }
        // The notifications section writes into MessageSettings, not into a separate holder.
        settingsApp.notifications?.let { notifications ->
            MessageSettings.INFO_TEXT_COLOR = selectColor(
                notifications.info_text_color,
                MessageSettings.INFO_TEXT_COLOR
            )
        }
        settingsApp.payment?.let { payment ->
            PaymentSettings.CURRENCY_SYMBOL =
                payment.currencySymbol ?: PaymentSettings.CURRENCY_SYMBOL
            // Copied after the line above has resolved it, so FkClub gets the JSON symbol or the
            // previous PaymentSettings value. This line has to stay below that assignment.
            FkClub.CURRENCY_SYMBOL = PaymentSettings.CURRENCY_SYMBOL
            PaymentSettings.SECURITY_LINK =
                payment.securityLink ?: PaymentSettings.SECURITY_LINK
            PaymentSettings.BONUS_SYMBOL =
                payment.bonusSymbol ?: PaymentSettings.BONUS_SYMBOL
            PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE =
                payment.isPaymentByCardAvailable ?: PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
            PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE =
                payment.isPaymentByDepositAvailable ?: PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE
            PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT =
                payment.allowMembershipFromDepositPayment
                    ?: PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT
            PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE =
                payment.isGoodsPaymentAvailable ?: PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE
            PaymentSettings.HIDE_DEPOSIT_BALANCE =
                payment.hideDepositBalance ?: PaymentSettings.HIDE_DEPOSIT_BALANCE
            PaymentSettings.ALLOW_RECURRENTS =
                payment.allowRecurrents ?: PaymentSettings.ALLOW_RECURRENTS
            PaymentSettings.PRICE_TYPES =
                payment.priceTypes ?: PaymentSettings.PRICE_TYPES
            PaymentSettings.MARKETING_PROMOTIONS =
                payment.marketingPromotions ?: PaymentSettings.MARKETING_PROMOTIONS
            PaymentSettings.ALLOW_BUY_FREE_SERVICES =
                payment.allowBuyFreeServices ?: PaymentSettings.ALLOW_BUY_FREE_SERVICES
        }
        settingsApp.history?.let { history ->
            HistorySettings.SCREEN_TYPE =
                history.screenType ?: HistorySettings.SCREEN_TYPE
        }
        // The section is handled without a safe call. The title line therefore runs even when
        // personalAppointment is null and then keeps the current title, while the remaining fields
        // are only touched inside the inner let.
        settingsApp.personalAppointment.let { personalAppointment ->
            PersonalAppointmentSettings.TITLE = personalAppointment?.title
                ?: PersonalAppointmentSettings.TITLE
            personalAppointment?.let {
                PersonalAppointmentSettings.TIMESTEP =
                    personalAppointment.timeStep ?: PersonalAppointmentSettings.TIMESTEP
                PersonalAppointmentSettings.END_WORKING_HOURS =
                    personalAppointment.endWorkingHours
                        ?: PersonalAppointmentSettings.END_WORKING_HOURS
                PersonalAppointmentSettings.START_WORKING_HOURS =
                    personalAppointment.startWorkingHours
                        ?: PersonalAppointmentSettings.START_WORKING_HOURS
            }
        }
        settingsApp.promotions?.let { promotions ->
            PromotionsSettings.TITLE = promotions.title?.value ?: PromotionsSettings.TITLE
        }
        settingsApp.team?.let { team ->
            TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE =
                team.clientCanBuyServicesFromTeamModule ?: TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE
            TeamSettings.CLIENT_CAN_ENROLL_TO_COACH =
                team.clientCanEnrollToCoach ?: TeamSettings.CLIENT_CAN_ENROLL_TO_COACH
            TeamSettings.SHOW_TRAINER_CHAT_BUTTON =
                team.showTrainerChatButton ?: TeamSettings.SHOW_TRAINER_CHAT_BUTTON
            TeamSettings.SHOW_TRAINER_PHONE_BUTTON =
                team.showTrainerPhoneButton ?: TeamSettings.SHOW_TRAINER_PHONE_BUTTON
            TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT =
                team.coachAppointmentThroughChat ?: TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT
            TeamSettings.SHOW_RATE_BUTTON =
                team.showRateButton ?: TeamSettings.SHOW_RATE_BUTTON
            TeamSettings.SHOW_RATING =
                team.showRating ?: TeamSettings.SHOW_RATING
            TeamSettings.SHOW_SERVICES_BUTTON =
                team.showServicesButton ?: TeamSettings.SHOW_SERVICES_BUTTON
            TeamSettings.CLIENT_CAN_OPEN_SCHEDULE =
                team.clientCanOpenSchedule ?: TeamSettings.CLIENT_CAN_OPEN_SCHEDULE
        }
        settingsApp.vkNews?.let { vkNews ->
            VKNewsSettings.SHARE_TEXT = vkNews.shareText ?: VKNewsSettings.SHARE_TEXT
            VKNewsSettings.DISABLE_POST_AVATAR = vkNews.disablePostAvatar ?: VKNewsSettings.DISABLE_POST_AVATAR
            VKNewsSettings.POST_ICON_WIDTH = vkNews.postIconWidth ?: VKNewsSettings.POST_ICON_WIDTH
            VKNewsSettings.POST_ICON_HEIGHT = vkNews.postIconHeight ?: VKNewsSettings.POST_ICON_HEIGHT
            VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK = vkNews.useFacebookInsteadOfVk ?: VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK
            VKNewsSettings.ACCESS_TOKEN = vkNews.accessToken ?: VKNewsSettings.ACCESS_TOKEN
            VKNewsSettings.USER_ACCESS_TOKEN = vkNews.userAccessToken ?: VKNewsSettings.USER_ACCESS_TOKEN
        }
        // Without a news section the more-button colour still follows the primary colour resolved
        // above. SELECT_CLUB_BUTTON becomes false when the field is missing, rather than keeping
        // its current value.
        settingsApp.news?.let { news ->
            NewsSettings.MORE_BUTTON_COLOR = selectColor(news.moreButtonColor, Settings.COLOR_PRIMARY)
            NewsSettings.SELECT_CLUB_BUTTON = news.selectClubButton ?: false
        } ?: run {
            NewsSettings.MORE_BUTTON_COLOR = Settings.COLOR_PRIMARY
        }
        // Missing lists become empty lists, so PERSONAL and SERVICES are always replaced, possibly
        // with empty lists.
        Settings.PERSONAL = mapMenuItems(settingsApp.personal ?: emptyList())
        Settings.SERVICES = mapMenuItems(settingsApp.services ?: emptyList())
        // A null moreBlocks gives an empty list, so earlier blocks are dropped.
        Settings.NEW_MAIN_SCREEN_BLOCKS = mapMoreBlocks(settingsApp.moreBlocks)
        // Items are appended to SideMenuSettings.items, not replacing it, so calling initAppData
        // twice adds the same entries again.
        settingsApp.menuItems?.let { menuItems ->
            for (menuItem in menuItems) {
                // An item is skipped when its image lookup returns null or it has no type. Items
                // that pass get their content description from their type.
                val drawable = getDrawableResourceId(menuItem.image, app.applicationContext) ?: continue
                val type = menuItem.type ?: continue
                SideMenuSettings.items.add(
                    MenuItem(
                        menuItem.name?.value,
                        drawable,
                        type,
                        getContentDescription(type)
                    ).apply {
                        data = menuItem.data
                    }
                )
            }
        }
        // Only clubs whose contactsLineImage resolves to a non-null drawable id are passed on.
        // initKitFramework is called even when this list is empty.
        val clubs = mutableListOf<Club>()
        settingsApp.clubs?.let {
            for (club in it) {
                club.contactsLineImage.run {
                    val resourceId: Int? = getDrawableResourceId(club.contactsLineImage, app.applicationContext)
                    resourceId?.let { clubs.add(Club(club, it)) }
                }
            }
        }
        app.initKitFramework(clubs)

        settingsApp.clubSettings?.let {
            for (clubSettings in it) {
                // Entries without an id are skipped. For each missing field a default is used: the
                // default personal agreement, a refill minimum of 0, empty strings, an empty
                // agreement list and a new AdsAgreement.
                val id = clubSettings.id ?: continue
                ClubSettings.clubs.put(
                    id,
                    ClubSettings(
                        clubSettings.personalDataAgreement ?: Settings.DEFAULT_PERSONAL_AGREEMENT,
                        clubSettings.refillDepositMinValue ?: 0,
                        clubSettings.icon ?: "",
                        clubSettings.telegram ?: "",
                        clubSettings.city ?: "",
                        clubSettings.recurrentsUserAgreement ?: "",
                        clubSettings.loginUserAgreement ?: emptyList(),
                        clubSettings.adsAgreement ?: AdsAgreement()
                    )
                )
            }
        }
        // Runs after all settings are applied, passing the stored version string, or the fixed
        // default when none has been saved.
        presenter.checkVersion(getVersionSettings())
    }

    /**
     * Maps a menu module type to an accessibility description string. Every type not listed gets
     * an empty string.
     */
    private fun getContentDescription(moduleType: Int): String {
        return when (moduleType) {
            2 -> app.resources.getString(R.string.trainers_content_description)
            4 -> app.resources.getString(R.string.contacts_content_description)
            19 -> app.resources.getString(R.string.online_materials_content_description)
            21 -> app.resources.getString(R.string.my_workouts_content_description)
            22 -> app.resources.getString(R.string.products_content_description)
            31 -> app.resources.getString(R.string.online_renta_content_description)
            33 -> app.resources.getString(R.string.notebook_progress_description)
            else -> ""
        }
    }

    /**
     * Looks the name up in FitnessKitApp.PACKAGE_NAME rather than the context's own package. Null
     * comes back only when the lookup throws, and the exception is printed.
     */
    private fun getResourceId(
        pVariableName: String?,
        pResourceName: String,
        context: Context
    ): Int? {
        return try {
            context.resources.getIdentifier(
                pVariableName, pResourceName,
                FitnessKitApp.PACKAGE_NAME
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getDrawableResourceId(pVariableName: String?, context: Context): Int? {
        return getResourceId(pVariableName, "drawable", context)
    }

    /**
     * Returns the parsed colour, or spareColor when hex is null or Color.parseColor rejects it.
     * For example, "#FF0000" gives opaque red (0xFFFF0000), while "#GG0000" throws
     * IllegalArgumentException and the spare is returned.
     */
    private fun selectColor(hex: String?, spareColor: Int): Int {
        var parsedColor = spareColor
        if (hex != null) {
            try {
                parsedColor = Color.parseColor(hex)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return parsedColor
    }

    /**
     * Picks the dark or light hex by the current UI mode and then applies the single-value
     * fallback above. A null for the chosen mode gives spareColor even if the other hex is set.
     */
    private fun selectColor(hexLight: String?, hexDark: String?, spareColor: Int): Int {
        return if (isDarkTheme())
            selectColor(hexDark, spareColor)
        else
            selectColor(hexLight, spareColor)
    }

    /**
     * A null list gives an empty mutable list. Within each block a missing place becomes 0 and a
     * missing title or type becomes an empty string.
     */
    private fun mapMoreBlocks(blocks: List<BlockEntity>?): MutableList<BlockItem> {
        return blocks?.map {
            BlockItem(it.place ?: 0, it.title ?: "", it.type ?: "")
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Builds menu entries in input order, skipping items whose image lookup returns null or whose
     * type is missing. A missing URL becomes an empty string, and data is copied onto each entry.
     */
    private fun mapMenuItems(items: List<MenuItemData>): MutableList<MenuItem> {
        val menuItems = mutableListOf<MenuItem>()
        for (item in items) {
            val resource = getDrawableResourceId(item.image, app.applicationContext) ?: continue
            val type = item.type ?: continue
            val url = item.url ?: ""
            val menuItem = MenuItem(
                item.name?.value,
                resource,
                type,
                getContentDescription(type),
                url
            ).apply {
                data = item.data
            }
            menuItems.add(menuItem)
        }
        return menuItems
    }

    private fun isDarkTheme(): Boolean {
        // Only the night bits of uiMode are compared. An undefined night mode therefore counts as
        // light.
        val darkModeFlag = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return darkModeFlag == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Returns the stored settings version, or a fixed default timestamp string when none has been
     * saved or getString returns null.
     */
    private fun getVersionSettings(): String {
        return with(app.getSharedPreferences(versionSettings, Context.MODE_PRIVATE)) {
            getString(versionSettings, "2000-01-01 00:00:00") ?: "2000-01-01 00:00:00"
        }
    }

    /**
     * Stores the JSON text synchronously with commit, and its boolean result is not checked. The
     * running app keeps using settingsApp, so the new JSON only takes effect once a new parser
     * reads it.
     */
    override fun changeSettings(newSettings: JsonObject) {
        with(app.applicationContext.getSharedPreferences(appSettings, Context.MODE_PRIVATE)) {
            this.edit().putString(dataSettings, newSettings.toString()).commit()
        }
    }

    /**
     * Overwrites the stored version that getVersionSettings later passes to
     * presenter.checkVersion. It is written synchronously with commit.
     */
    override fun changeVersion(newVersion: String) {
        with(app.getSharedPreferences(versionSettings, Context.MODE_PRIVATE)) {
            this.edit().putString(versionSettings, newVersion).commit()
        }
    }
}
