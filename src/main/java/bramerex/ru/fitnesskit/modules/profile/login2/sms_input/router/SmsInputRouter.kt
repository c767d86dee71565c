/*
 * Where the code input screen leads after login: a welcome screen or the profile data form.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router

interface SmsInputRouter {
    fun openWelcomeFragment(fullName: String, imageUrl: String)
    fun openUserInputDataModule(requiredFields: List<String>, editableFields: List<String>)
}
