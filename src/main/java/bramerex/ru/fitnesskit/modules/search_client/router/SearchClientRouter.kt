/*
 * Navigation contract of the client search screen: leaving it.
 */
package bramerex.ru.fitnesskit.modules.search_client.router

interface SearchClientRouter {
    fun back()
}
