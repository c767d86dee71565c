package bramerex.ru.fitnesskit.screens.new_more.logic.model.storage

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData

/**
 * What the new main screen shares between its blocks for the life of the process: the block lists
 * for a logged-in and a logged-out user (built at start), the client's account data, and whether
 * an error of loading that data is still to be shown.
 */
class NewMoreScreenStorage private constructor() {

    /**
     * Null until the account has been loaded.
     */
    var accountData: AccountData? = null

    var showErrorMessageDialog = false

    /**
     * Empty until set, so readers before that get an empty list, not null.
     */
    private var authItemsList: List<BaseItem> = emptyList()

    private var logoutItemsList: List<BaseItem> = emptyList()

    fun setAuthItems(items: List<BaseItem>) {
        authItemsList = items
    }

    fun getAuthItems(): List<BaseItem> = authItemsList

    fun setLogoutItems(items: List<BaseItem>) {
        logoutItemsList = items
    }

    fun getLogoutItems(): List<BaseItem> = logoutItemsList

    companion object {
        /**
         * Created once with the companion, so every caller of getInstance shares this object.
         */
        private val instance = NewMoreScreenStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}
