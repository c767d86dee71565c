/*
 * Contract that turns the server's account response into the AccountData the profile screens use.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.mapper

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData

interface AccountDtoMapper {
    fun map(response: AccountResponse): AccountData
}
