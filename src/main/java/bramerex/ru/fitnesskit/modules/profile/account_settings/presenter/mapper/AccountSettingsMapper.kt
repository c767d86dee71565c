package bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.mapper

interface AccountSettingsMapper {
    /**
     * Keys missing from settings read as false. Rows are items of mixed classes.
     */
    fun map(settings: Map<String, Boolean>): List<Any>
}
