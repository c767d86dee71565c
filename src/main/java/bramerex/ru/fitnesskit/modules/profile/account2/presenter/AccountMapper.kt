package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.user.User

/**
 * quote is "" when the server sent none; the status row then prompts to add one.
 */
interface AccountMapper {
    /** The rows of the profile screen for the loaded account and the client's status quote. */
    fun map(from: AccountData, user: User, quote: String): List<Any>

    /** The rows shown while the account is loading. */
    fun defaultItemsMap(user: User): List<Any>
}
