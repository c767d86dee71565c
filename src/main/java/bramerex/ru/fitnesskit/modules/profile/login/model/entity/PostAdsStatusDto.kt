package bramerex.ru.fitnesskit.modules.profile.login.model.entity

/** The client's consent to advertising (and, on the account settings, to showing in the community). */
data class PostAdsStatusDto(val status: Boolean)
