package bramerex.ru.fitnesskit.ui.components.items

/** The log-out (or delete account) row; its layout carries the text and icon. */
class ExitButtonItem
