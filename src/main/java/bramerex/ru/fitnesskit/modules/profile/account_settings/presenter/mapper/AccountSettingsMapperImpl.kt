/*
 * Turns the agreement map into the settings rows, in this order: a spacer, the ads switch, a
 * divider, the community switch and a divider. Debug builds add the debug row and its divider
 * next. A larger spacer and the exit button always come last.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.mapper

import bramerex.ru.fitnesskit.BuildConfig
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item.AdvertisementAgreementSetting
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item.CommunityFeatureDisplayAgreementSetting
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item.DebugSettingsItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class AccountSettingsMapperImpl : AccountSettingsMapper {

    /** The two consents, the debug row in debug builds, then the account removal (log out) row. */
    override fun map(settings: Map<String, Boolean>): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem(16))
        // A missing key shows its switch as off; for example, an empty map gives two unchecked
        // switches.
        items.add(AdvertisementAgreementSetting(settings["advertisement"] ?: false))
        items.add(LineDividerItem())
        items.add(CommunityFeatureDisplayAgreementSetting(settings["community"] ?: false))
        items.add(LineDividerItem())
        if (BuildConfig.DEBUG) {
            items.add(DebugSettingsItem())
            items.add(LineDividerItem())
        }
        items.add(EmptySpaceItem(32))
        items.add(ExitButtonItem())
        return items
    }
}
