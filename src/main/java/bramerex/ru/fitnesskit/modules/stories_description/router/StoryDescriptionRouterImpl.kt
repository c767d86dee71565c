/*
 * Opens the chat with the administrator, using whatever room id is in the shared settings at call
 * time and a prefilled greeting that asks about the named promotion.
 */
package bramerex.ru.fitnesskit.modules.stories_description.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.stories_description.StoryDescriptionSettings

class StoryDescriptionRouterImpl(private val fragmentNavigator: FragmentNavigator) : StoryDescriptionRouter {

    override fun openAdminChat(name: String) {
        ChatFragment.newInstance(
            StoryDescriptionSettings.ADMIN_CHAT_ID,
            "Здравствуйте! Не могли бы Вы подробнее рассказать об акции " + name
        )
            .also { fragmentNavigator.changeFragment(it) }
    }

}
