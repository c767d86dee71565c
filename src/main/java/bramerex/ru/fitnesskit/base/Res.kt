/*
 * Serves the app's color resources with runtime values. getColor looks up the entry name of the
 * requested id. For a fixed set of names, it returns a color from Settings or a feature settings
 * object instead of the packaged value. BaseActivity installs this as each activity's Resources,
 * so colors read through these methods see the overrides. Every returned color is logged at debug
 * level.
 */
package bramerex.ru.fitnesskit.base

import android.content.res.Resources
import android.os.Build
import android.util.Log
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.chat.ChatSettings
import bramerex.ru.fitnesskit.modules.messages.MessageSettings
import bramerex.ru.fitnesskit.modules.profile.account.AccountSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings

/**
 * Класс позволяющий переопределять значения цветов в приложении
 */
class Res(original: Resources) : Resources(original.assets, original.displayMetrics, original.configuration) {
    @Throws(NotFoundException::class)
    override fun getColor(id: Int): Int {
        // Routes the one-argument form through the two-argument override, so both paths apply the
        // same name mapping.
        return getColor(id, null)
    }

    private fun logColor(id: Int, color: Int) {
        Log.d("Overrided color", getResourceEntryName(id) + " " + Integer.toHexString(color))
    }

    @Throws(NotFoundException::class)
    override fun getColor(id: Int, theme: Theme?): Int {
        // Matching by entry name rather than id means any color resource with one of these names
        // is replaced. getResourceEntryName throws NotFoundException for an unknown id.
        val color: Int = when (getResourceEntryName(id)) {
            "colorPrimary" -> Settings.COLOR_PRIMARY
            "primary_text_color" -> Settings.PRIMARY_TEXT_COLOR

            //schedule fragment
            "schedule_today_text_color" -> ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR
            "schedule_selected_item_background_color" -> ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR
            "schedule_selected_item_text_color" -> ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR

            //chat
            "incoming_messages_bubble_color" -> ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR
            "incoming_message_text_color" -> ChatSettings.INCOMING_MESSAGE_TEXT_COLOR
            "outgoing_messages_bubble_color" -> ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR
            "outgoing_message_text_color" -> ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR
            "outgoing_time_color" -> ChatSettings.OUTGOING_TIME_COLOR
            "incoming_time_color" -> ChatSettings.INCOMING_TIME_COLOR
            //end chat

            //profile
            "active" -> AccountSettings.ACTIVE_COLOR
            "not_active" -> AccountSettings.NOT_ACTIVE_COLOR
            "frozen" -> AccountSettings.FROZEN_COLOR
            "active_text" -> AccountSettings.ACTIVE_TEXT_COLOR
            "not_active_text" -> AccountSettings.NOT_ACTIVE_TEXT_COLOR
            "frozen_text" -> AccountSettings.FROZEN_TEXT_COLOR

            //messages
            "colorNotifications" -> MessageSettings.BADGE_BACKGROUND_COLOR
            "notification_indicator" -> MessageSettings.BADGE_BACKGROUND_COLOR


            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Names outside the list fall back to the packaged color. From API 23 (M) the
                // theme-aware call is used; below that, the older one-argument form.
                super.getColor(id, theme)
            } else {
                super.getColor(id)
            }
        }

        logColor(id, color)

        return color
    }
}
