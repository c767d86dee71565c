/*
 * Callbacks reporting the outcome of requesting an SMS code and of logging in with it.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.interactor

interface SmsLoginInteractorOutput {
    fun successRequestSmsCode()
    fun errorRequestSmsCode()
    fun successLogin(requiredFields: List<String>, editableFields: List<String>)
    fun wrongSmsCode()
    fun userNotFound()
    fun loginError()
}
