package bramerex.ru.fitnesskit.modules.profile.account.presenter

/**
 * Rows are items of different classes, so the list is typed Any.
 */
interface UserDataProfileMapper {
    /** The rows of the (old) profile screen. */
    fun map(from: AccountData): List<Any>
}
