/*
 * Navigation contract for opening the admin chat under a given name.
 */
package bramerex.ru.fitnesskit.modules.stories_description.router

interface StoryDescriptionRouter {
    fun openAdminChat(name: String)
}
