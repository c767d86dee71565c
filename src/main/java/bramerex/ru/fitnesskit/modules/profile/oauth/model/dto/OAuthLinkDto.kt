package bramerex.ru.fitnesskit.modules.profile.oauth.model.dto

/** The address of the club's sign-in page. */
data class OAuthLinkDto(val link: String?)
