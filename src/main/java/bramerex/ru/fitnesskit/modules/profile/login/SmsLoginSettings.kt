package bramerex.ru.fitnesskit.modules.profile.login

object SmsLoginSettings {

    /**
     * Offers getting the code through the club's Telegram bot.
     */
    var USE_TELEGRAM = false

    var MINIMUM_SYMBOLS_COUNT = 4

    var MAXIMUM_SYMBOLS_COUNT = 4

    /** Texts of the single-screen SMS login (SmsLoginFragment); SEND_TEXT also marks its second step. */
    var DESCRIPTION = "Войдите по номеру телефона: мы пришлём код в SMS"

    var GET_SMS_CODE_TEXT = "Получить код"

    var SEND_TEXT = "Войти"
}
