/*
 * Declares building the notifications block's rows as List<Any>, from either the raw
 * AccountDataDto or the non-null AccountData.
 */
package bramerex.ru.fitnesskit.blocks.notifications.presenter.mapper

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto

interface NotificationsBlockMapper {
    fun map(from: AccountDataDto): List<Any>
    fun mapAccountData(from: AccountData): List<Any>
}
