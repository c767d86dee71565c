package bramerex.ru.fitnesskit.modules.payment

/**
 * Money: the symbols of money and bonuses, and which ways to pay the club allows.
 */
object PaymentSettings {

    /**
     * All are vars on one shared object, so a change made anywhere is seen by every later reader.
     */
    var CURRENCY_SYMBOL = "₽"

    var SECURITY_LINK = ""

    var BONUS_SYMBOL = "Б"

    var IS_PAYMENT_BY_CARD_AVAILABLE = true

    var IS_PAYMENT_BY_DEPOSIT_AVAILABLE = true

    var ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = false

    var IS_GOODS_PAYMENT_AVAILABLE = true

    var HIDE_DEPOSIT_BALANCE = false

    var ALLOW_RECURRENTS = false

    var PRICE_TYPES = false

    var MARKETING_PROMOTIONS = false

    var ALLOW_BUY_FREE_SERVICES = false
}
