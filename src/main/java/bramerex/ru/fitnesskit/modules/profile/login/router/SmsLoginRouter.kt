/*
 * Navigation out of the SMS login screen, to the profile data form.
 */
package bramerex.ru.fitnesskit.modules.profile.login.router

import bramerex.ru.fitnesskit.base.BaseRouter

interface SmsLoginRouter : BaseRouter {
    fun openUserInputDataModule()
}
