package bramerex.ru.fitnesskit.screens.account_settings_screen.model.interactor

/** The account settings interactor of the profile, which serves this screen too. */
typealias AccountSettingsInteractorImpl =
    bramerex.ru.fitnesskit.modules.profile.account_settings.model.interactor.AccountSettingsInteractorImpl
