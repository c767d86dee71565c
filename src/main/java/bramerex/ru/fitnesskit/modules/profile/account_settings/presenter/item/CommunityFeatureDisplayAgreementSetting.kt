package bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item

/** The switch of whether the client is shown to other clients in the community. */
class CommunityFeatureDisplayAgreementSetting(val isChecked: Boolean)
