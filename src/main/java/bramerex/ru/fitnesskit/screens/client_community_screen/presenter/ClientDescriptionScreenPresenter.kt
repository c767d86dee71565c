/*
 * Declares the requests a client description screen makes: loading a client's lessons and status,
 * waving, and changing friendship.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.presenter

interface ClientDescriptionScreenPresenter {
    fun getClientLessons(crmId: String)
    fun waveHand(clientId: String)
    fun addToFriendClicked(clientId: String)
    fun removeFriendship(clientId: String)
    fun getClientStatus(crmId: String)
}
