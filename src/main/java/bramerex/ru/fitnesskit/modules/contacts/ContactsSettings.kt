package bramerex.ru.fitnesskit.modules.contacts

object ContactsSettings {

    /**
     * Hides the club's name and address drawn over its picture.
     */
    var SHOULD_HIDE_TEXT_ON_IMAGE = false

    /**
     * Screen title; a var, so it can be replaced at runtime.
     */
    var TITLE = "Контакты"
}
