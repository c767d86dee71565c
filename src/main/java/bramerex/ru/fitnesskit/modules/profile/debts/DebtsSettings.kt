package bramerex.ru.fitnesskit.modules.profile.debts

/**
 * Mutable app-wide settings; a change affects every later use of them.
 */
object DebtsSettings {
    /** Sign put before a receipt number. */
    var NUMER_SYMBOL = "№"
}
