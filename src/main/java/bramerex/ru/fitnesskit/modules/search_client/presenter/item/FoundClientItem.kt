/*
 * A search result row: the text shown and the Client entity it stands for.
 */
package bramerex.ru.fitnesskit.modules.search_client.presenter.item

import bramerex.ru.fitnesskit.base.entity.Client

class FoundClientItem(val name: String, val client: Client)
