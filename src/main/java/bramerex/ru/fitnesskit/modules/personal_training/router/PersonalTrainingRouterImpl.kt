/*
 * Sends the personal training screen to a chat with a given room. Fragment switching is done by
 * the navigator held in BaseRouterImpl.
 */
package bramerex.ru.fitnesskit.modules.personal_training.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment

class PersonalTrainingRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), PersonalTrainingRouter {
    override fun openChat(roomId: Int, name:String){
        // The middle argument of ChatFragment.newInstance is always an empty string here, and the
        // display name is passed last.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name))
    }
}
