package bramerex.ru.fitnesskit.modules.profile.login

object SmsLoginSettings {

    /**
     * Offers getting the code through the club's Telegram bot.
     */
    var USE_TELEGRAM = false

    /**
     * Accepted code length, min and max; both are 4, so a code must have exactly four symbols.
     */
    var MINIMUM_SYMBOLS_COUNT = 4

    var MAXIMUM_SYMBOLS_COUNT = 4

    /**
     * Texts of the SMS login screen: the note above the phone field, the button before the code is
     * requested and the button once it is (the screen tells the two states apart by this text).
     */
    var DESCRIPTION = "Мы отправим код в СМС"

    var GET_SMS_CODE_TEXT = "Запросить код в СМС"

    var SEND_TEXT = "Войти"
}
