/*
 * Routes the personal manager screen to a chat: openChat builds a ChatFragment for the given room
 * and name and hands it to the inherited fragmentNavigator.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment

class PersonalManagerRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
    BaseRouterImpl(fragmentNavigator, fragment),
    PersonalManagerRouter {

    override fun openChat(roomId: Int, name: String?) {
        // The second ChatFragment argument is always an empty string here; the name is converted
        // with toString before being passed.
        fragmentNavigator.changeFragment(
            ChatFragment.newInstance(
                roomId,
                "",
                name.toString()
            )
        )
    }
}
