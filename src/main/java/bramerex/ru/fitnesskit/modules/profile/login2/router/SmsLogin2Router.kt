/*
 * Navigation from the phone entry screen to the SMS code input screen.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.router

interface SmsLogin2Router {
    fun openSmsInput(phone: String, status: Boolean)
}
