/*
 * Implements leaving the client search screen by delegating to the host BaseView.
 */
package bramerex.ru.fitnesskit.modules.search_client.router

import bramerex.ru.fitnesskit.base.BaseView

class SearchClientRouterImpl(private val view: BaseView) : SearchClientRouter {
    override fun back() {
        view.back()
    }
}
