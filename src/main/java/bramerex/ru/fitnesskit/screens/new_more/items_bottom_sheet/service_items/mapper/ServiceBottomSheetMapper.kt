/*
 * Turns the configured service-menu entries into row objects for the bottom sheet. An entry with a
 * URL becomes a web link. Otherwise its numeric type picks a row kind, and unknown types are
 * dropped. For signed-out users, Materials and Chats rows are then removed.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.service_items.mapper

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.user.User

class ServiceBottomSheetMapper {

    fun map(): List<Any> {
        val menuList = mutableListOf<Any>()
        val items = Settings.SERVICES

        items.forEach {
            when {
                // The URL check comes first, so an entry with both a url and a known type becomes
                // a WebItem.
                it.url.isNotEmpty() -> menuList.add(
                    MoreItemsCollectionList.WebItem(
                        it.name ?: "",
                        it.image,
                        it.url
                    )
                )

                it.type == 4 -> menuList.add(MoreItemsCollectionList.Contacts(it.name ?: ""))
                it.type == 5 -> menuList.add(MoreItemsCollectionList.Promotions(it.name ?: ""))
                // Types 20 and 2 both produce a Team row, so two such entries give two Team rows.
                it.type == 20 -> menuList.add(MoreItemsCollectionList.Team(it.name ?: ""))
                it.type == 10 -> menuList.add(MoreItemsCollectionList.News(it.name ?: ""))
                it.type == 3 -> menuList.add(MoreItemsCollectionList.Schedule(it.name ?: ""))
                it.type == 7 -> menuList.add(MoreItemsCollectionList.Notifications(it.name ?: ""))
                it.type == 2 -> menuList.add(MoreItemsCollectionList.Team(it.name ?: ""))
                it.type == 15 -> menuList.add(MoreItemsCollectionList.Chats(it.name ?: ""))
                it.type == 30 -> menuList.add(MoreItemsCollectionList.Record(it.name ?: ""))
                it.type == 31 -> menuList.add(MoreItemsCollectionList.Rent(it.name ?: ""))
                it.type == 19 -> menuList.add(MoreItemsCollectionList.Materials(it.name ?: ""))

                it.type == 16 -> menuList.add(MoreItemsCollectionList.MainShop(it.name ?: ""))
            }
        }

        // Filters after mapping, keeping the order of the remaining rows: [Contacts, Chats,
        // Materials, News] becomes [Contacts, News]. Chats or Materials rows coming from web
        // entries are WebItems and are kept.
        if (!User.instance.isAuthenticated) {
            val unauthList = mutableListOf<Any>()
            unauthList.addAll(menuList)
            menuList.clear()
            menuList.addAll(unauthList
                .filter { it !is MoreItemsCollectionList.Materials }
                .filter { it !is MoreItemsCollectionList.Chats })
        }

        return menuList
    }
}
