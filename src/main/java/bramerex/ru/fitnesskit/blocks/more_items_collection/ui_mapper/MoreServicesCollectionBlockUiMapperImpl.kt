/*
 * Builds the services section of a menu from Settings.SERVICES, keeping their order. Entries with
 * a url become WebItems, and known type codes map to screen items, with types 2 and 20 both giving
 * Team. Unknown types are skipped. For users who are not signed in, Materials and Chats items are
 * removed once the list is built, while WebItems stay.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.user.User

class MoreServicesCollectionBlockUiMapperImpl : MoreServicesCollectionBlockUiMapper {

    override fun map(): List<Any> {
        val menuList: MutableList<Any> = mutableListOf()
        val items = Settings.SERVICES
        items.forEach { elem ->
            val name = elem.name ?: ""
            if (elem.url.isNotEmpty()) {
                menuList.add(MoreItemsCollectionList.WebItem(elem.name ?: name, elem.image, elem.url))
            } else {
                when (elem.type) {
                    3 -> menuList.add(MoreItemsCollectionList.Schedule(elem.name ?: name))
                    2, 20 -> menuList.add(MoreItemsCollectionList.Team(elem.name ?: name))
                    19 -> menuList.add(MoreItemsCollectionList.Materials(elem.name ?: name))
                    30 -> menuList.add(MoreItemsCollectionList.Record(elem.name ?: name))
                    15 -> menuList.add(MoreItemsCollectionList.Chats(elem.name ?: name))
                    4 -> menuList.add(MoreItemsCollectionList.Contacts(elem.name ?: name))
                    5 -> menuList.add(MoreItemsCollectionList.Promotions(elem.name ?: name))
                    10 -> menuList.add(MoreItemsCollectionList.News(elem.name ?: name))
                    31 -> menuList.add(MoreItemsCollectionList.Rent(elem.name ?: name))
                    16 -> menuList.add(MoreItemsCollectionList.MainShop(elem.name ?: name))
                    7 -> menuList.add(MoreItemsCollectionList.Notifications(elem.name ?: name))
                }
            }
        }
        // This runs after the list is built, so it removes every Materials and Chats item,
        // including duplicates from repeated config entries.
        if (!User.instance.isAuthenticated()) menuList.removeAll { it is MoreItemsCollectionList.Materials || it is MoreItemsCollectionList.Chats }
        return menuList
    }

}
