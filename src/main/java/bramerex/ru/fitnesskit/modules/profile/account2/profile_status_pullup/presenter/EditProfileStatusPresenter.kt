/*
 * Contract that the status quote pull-up calls with the quote to save.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.presenter

interface EditProfileStatusPresenter {
    fun setNewQuote(quote: String)
}
