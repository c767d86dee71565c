package bramerex.ru.fitnesskit.modules.profile.account.model.dto

/** The loyalty part of the account response (same class as the More screen's). */
typealias BonusInfoDto = bramerex.ru.fitnesskit.blocks.more_items_collection.model.dto.BonusInfoDto
