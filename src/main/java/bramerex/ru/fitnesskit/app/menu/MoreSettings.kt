package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LocalizedString

/**
 * The More tab: its title in the tab bar and the size (dp) of the logo on the More screen.
 */
object MoreSettings {

    /**
     * Defaults until the settings replace them; the title has Russian and English text.
     */
    var MORE_TITLE = LocalizedString(ru = "Ещё", en = "More")

    var LOGO_WIDTH = 160f

    var LOGO_HEIGHT = 80f
}
