package bramerex.ru.fitnesskit.modules.profile.account.model.entity

/** A loyalty level as the account response sends it (same class as the More screen's). */
typealias StatusBonusInfo = bramerex.ru.fitnesskit.blocks.more_items_collection.model.dto.StatusBonusInfo
