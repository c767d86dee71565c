/*
 * Turns the configured personal-menu entries into row objects for the bottom sheet. Entries with a
 * URL become web links. Other entries are matched by numeric type to a fixed row kind, and unknown
 * types are dropped. When the user is signed in, some rows depend on the account data passed in.
 * When the user is not signed in, every known type is shown without checking any data.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.personal_items.mapper

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.domain.FullAccountData
import bramerex.ru.fitnesskit.user.User

class PersonalBottomSheetMapper {

    fun map(data: FullAccountData): List<Any> {
        val menuList = mutableListOf<Any>()
        // Output follows the order of this configured list; the FullAccountData argument is read
        // only in the signed-in branch.
        val items = Settings.PERSONAL

        when {
            // The signed-in branch hides rows that would be empty for this account; the other
            // branch checks no account data.
            User.instance.isAuthenticated -> {
                items.forEach {
                    when {
                        // A URL takes priority over the type code: an entry with a non-empty url
                        // and type 34 becomes a WebItem, not Cards. A null name becomes an empty
                        // label in every branch.
                        it.url.isNotEmpty() -> menuList.add(
                            MoreItemsCollectionList.WebItem(
                                it.name ?: "",
                                it.image,
                                it.url
                            )
                        )

                        it.type == 21 -> {
                            menuList.add(MoreItemsCollectionList.Trainings(it.name ?: ""))
                        }
                        it.type == 34 -> {
                            // The Cards row appears only if the account has at least one
                            // membership.
                            if (data.memberships.isNotEmpty()) {
                                menuList.add(MoreItemsCollectionList.Cards(it.name ?: ""))
                            }
                        }
                        it.type == 200 -> {
                            menuList.add(MoreItemsCollectionList.Debts(it.name ?: ""))
                        }
                        it.type == 201 -> {
                            // The MyServices row needs at least one service on the account.
                            if (data.services.isNotEmpty()) {
                                menuList.add(MoreItemsCollectionList.MyServices(it.name ?: ""))
                            }
                        }
                        it.type == 202 -> {
                            menuList.add(MoreItemsCollectionList.MyFamily(it.name ?: ""))
                        }
                        it.type == 203 -> {
                            // Needs at least one deposit whose bonus flag is false: deposits
                            // [bonus, bonus] give no row, while [bonus, non-bonus] add
                            // PersonalAccount.
                            if (data.deposits.any { deposit -> !deposit.bonus }) {
                                menuList.add(MoreItemsCollectionList.PersonalAccount(it.name ?: ""))
                            }
                        }
                        it.type == 204 -> {
                            menuList.add(MoreItemsCollectionList.History(it.name ?: ""))
                        }
                    }
                }
            }

            else -> {
                // Same mapping as the signed-in branch, but Cards, MyServices and PersonalAccount
                // are always added.
                items.forEach {
                    when {
                        it.url.isNotEmpty() -> menuList.add(
                            MoreItemsCollectionList.WebItem(
                                it.name ?: "",
                                it.image,
                                it.url
                            )
                        )

                        it.type == 21 -> {
                            menuList.add(MoreItemsCollectionList.Trainings(it.name ?: ""))
                        }
                        it.type == 34 -> {
                            menuList.add(MoreItemsCollectionList.Cards(it.name ?: ""))
                        }
                        it.type == 200 -> {
                            menuList.add(MoreItemsCollectionList.Debts(it.name ?: ""))
                        }
                        it.type == 201 -> {
                            menuList.add(MoreItemsCollectionList.MyServices(it.name ?: ""))
                        }
                        it.type == 202 -> {
                            menuList.add(MoreItemsCollectionList.MyFamily(it.name ?: ""))
                        }
                        it.type == 203 -> {
                            menuList.add(MoreItemsCollectionList.PersonalAccount(it.name ?: ""))
                        }
                        it.type == 204 -> {
                            menuList.add(MoreItemsCollectionList.History(it.name ?: ""))
                        }
                    }
                }
            }
        }

        // Unknown types are skipped, so the result can be shorter than the configured list or
        // empty.
        return menuList
    }
}
