/*
 * Navigation from the profile form: to SMS code input, a gender picker with a callback, or the
 * welcome screen with name and photo.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener

interface UserInputDataRouter : BaseRouter {
    fun openSmsInput(phone: String, status: Boolean)
    fun openGenderChoice(listener: OnGenderChooseListener)
    fun openWelcomeFragment(fullName: String, imageUrl: String)
}
