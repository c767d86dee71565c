package bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item

/** The switch of the consent to receive ads. */
class AdvertisementAgreementSetting(val isChecked: Boolean)
