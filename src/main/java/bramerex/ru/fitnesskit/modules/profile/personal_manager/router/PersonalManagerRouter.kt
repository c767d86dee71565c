/*
 * Opens a chat room by its id, with an optional name.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.router

interface PersonalManagerRouter {
    fun openChat(roomId: Int, name: String?)
}
