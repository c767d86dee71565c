/*
 * Handles promotion navigation by opening a chat with the admin account set in PromotionsSettings.
 * The chat is prefilled with a greeting that asks for details about the chosen promotion by name.
 */
package bramerex.ru.fitnesskit.modules.promotions.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

class PromotionsRouterImpl(
    fragmentNavigator: FragmentNavigator
) : BaseRouterImpl(fragmentNavigator), PromotionsRouter {

    override fun openChat(data: PromotionData) {
        val text = "Здравствуйте! Не могли бы Вы подробнее рассказать об акции ${data.name}"

        val chatFragment = ChatFragment.newInstance(
            PromotionsSettings.ADMIN_ID,
            text
        )
        // Shows the chat through the navigator handed to BaseRouterImpl.
        fragmentNavigator.changeFragment(chatFragment)
    }

}
