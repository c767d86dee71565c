package bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.item

/** Debug builds only: the row that opens the backend URL editor. */
class DebugSettingsItem
