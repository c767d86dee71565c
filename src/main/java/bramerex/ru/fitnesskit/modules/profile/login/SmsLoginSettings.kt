package bramerex.ru.fitnesskit.modules.profile.login

object SmsLoginSettings {

    /**
     * Offers getting the code through the club's Telegram bot.
     */
    var USE_TELEGRAM = false

    var MINIMUM_SYMBOLS_COUNT = 4

    var MAXIMUM_SYMBOLS_COUNT = 4
}
