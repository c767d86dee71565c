/*
 * Builds client search result rows, taking the header texts from app string resources.
 */
package bramerex.ru.fitnesskit.modules.search_client.presenter

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.entity.Client
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

/** A header with the number found, then one row per client, each followed by a divider. */
class ClientDataMapperImpl {
    fun map(clients: List<Client>): List<Any> {
        val list = mutableListOf<Any>()
        val context = FitnessKitApp.appContext
        // An empty result gets only a "found nothing" header and no dividers, so the returned list
        // is never empty.
        if (clients.isEmpty()) {
            list.add(HeaderItem(context.getString(R.string.found_nothing_text)))
            return list
        }
        // Three clients give a header ending in " 3", then client and divider rows alternating,
        // seven rows in all.
        list.add(HeaderItem("${context.getString(R.string.found_text)} ${clients.size}"))
        clients.forEach {
            list.add(FoundClientItem(it.fullName.trim(), it))
            list.add(FullDividerItem())
        }
        return list
    }
}
