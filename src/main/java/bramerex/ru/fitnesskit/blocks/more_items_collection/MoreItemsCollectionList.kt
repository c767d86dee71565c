/*
 * Lists the tiles the main screen's collection blocks can show. Each fixed subclass sets an icon
 * and a module type, and the caller passes only the localized title. WebItem instead takes any
 * icon and a URL and leaves type null. Every other tile leaves url null, so a handler can tell a
 * page from a module by which of the two is set.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection

import bramerex.ru.fitnesskit.R

/**
 * A tile of the main screen's personal and services lists: its title, icon and the module type a
 * tap opens (FragmentNavigator.navigate), or for WebItem the page it opens.
 */
sealed class MoreItemsCollectionList(
    val name: String,
    val image: Int,
    val type: Int? = null,
    val url: String? = null
) {
    /**
     * Debts and Cards share an icon, as do History and Record, and MyServices and MainShop. The
     * icon therefore doesn't tell tiles apart; the type does, and no two fixed tiles share a type.
     * Changing a number sends the tile to a different module.
     */
    class Debts(name: String) : MoreItemsCollectionList(name, R.drawable.ic_creditcard, 200)
    class Trainings(name: String) : MoreItemsCollectionList(name, R.drawable.ic_calendar, 21)
    class MyServices(name: String) : MoreItemsCollectionList(name, R.drawable.ic_product_circle, 201)
    class MyFamily(name: String) : MoreItemsCollectionList(name, R.drawable.group, 202)
    class History(name: String) : MoreItemsCollectionList(name, R.drawable.ic_more_calendar, 204)
    class Cards(name: String) : MoreItemsCollectionList(name, R.drawable.ic_creditcard, 34)
    class PersonalAccount(name: String) : MoreItemsCollectionList(name, R.drawable.ic_deposit, 203)
    class Schedule(name: String) : MoreItemsCollectionList(name, R.drawable.ic_calendar_2, 3)
    class Team(name: String) : MoreItemsCollectionList(name, R.drawable.personal, 20)
    class Materials(name: String) : MoreItemsCollectionList(name, R.drawable.ic_favourites, 19)
    class Record(name: String) : MoreItemsCollectionList(name, R.drawable.ic_more_calendar, 30)
    class Chats(name: String) : MoreItemsCollectionList(name, R.drawable.ic_chat_send, 15)
    class Contacts(name: String) : MoreItemsCollectionList(name, R.drawable.ic_call_vector, 4)
    class Promotions(name: String) : MoreItemsCollectionList(name, R.drawable.free, 5)
    class News(name: String) : MoreItemsCollectionList(name, R.drawable.ic_empty_news, 10)
    class Rent(name: String) : MoreItemsCollectionList(name, R.drawable.ic_noun, 31)
    class MainShop(name: String) : MoreItemsCollectionList(name, R.drawable.ic_product_circle, 16)
    class Notifications(name: String) : MoreItemsCollectionList(name, R.drawable.ic_mail_icon, 7)
    /**
     * This is the only tile whose image comes from the caller. url is passed by name because the
     * type parameter comes before it.
     */
    class WebItem(name: String, image: Int, url: String) : MoreItemsCollectionList(name, image, url = url)
}
