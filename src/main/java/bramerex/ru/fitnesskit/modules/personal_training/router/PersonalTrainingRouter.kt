/*
 * Navigation of personal training, adding a chat opened by room id and name.
 */
package bramerex.ru.fitnesskit.modules.personal_training.router

import bramerex.ru.fitnesskit.base.BaseRouter

interface PersonalTrainingRouter : BaseRouter {
    fun openChat(roomId: Int, name: String)
}
