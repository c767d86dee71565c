package bramerex.ru.fitnesskit.modules.form

object FormSettings {

    /**
     * Prefix of the phone numbers the forms take.
     */
    var COUNTRY_CODE = "+7"

    var TITLE = "Запись к тренеру"

    var PHONE_FORMAT = "+7 ([000]) [000]-[00]-[00]"
}
