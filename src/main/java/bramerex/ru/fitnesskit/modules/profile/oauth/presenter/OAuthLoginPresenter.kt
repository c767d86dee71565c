package bramerex.ru.fitnesskit.modules.profile.oauth.presenter

/**
 * Drives the club sign-in page shown in OAuthLoginView.
 */
interface OAuthLoginPresenter {
    /** Loads the sign-in page's address. */
    fun requestData()

    /** Logs in with the code the sign-in page redirected with. */
    fun login(authCode: String)
}
