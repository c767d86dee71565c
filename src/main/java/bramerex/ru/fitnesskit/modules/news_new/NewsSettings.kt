package bramerex.ru.fitnesskit.modules.news_new

import bramerex.ru.fitnesskit.app.dagger.Settings

object NewsSettings {

    /**
     * Settings.COLOR_PRIMARY is read once, when NewsSettings is first used.
     */
    var MORE_BUTTON_COLOR = Settings.COLOR_PRIMARY

    /**
     * Shows the club selector on the news screen.
     */
    var SELECT_CLUB_BUTTON = false
}
