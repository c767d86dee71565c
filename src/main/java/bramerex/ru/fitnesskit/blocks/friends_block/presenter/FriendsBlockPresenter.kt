/*
 * Starts loading the friends shown in the friends block.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.presenter

interface FriendsBlockPresenter {
    fun getFriends()
}
