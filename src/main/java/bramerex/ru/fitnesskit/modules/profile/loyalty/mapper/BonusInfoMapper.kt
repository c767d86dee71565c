package bramerex.ru.fitnesskit.modules.profile.loyalty.mapper

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem

/**
 * Maps the account's bonus data to the card shown on the loyalty screen.
 */
interface BonusInfoMapper {
    /** The loyalty card, or null when the client has no loyalty levels. */
    fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem?
}
