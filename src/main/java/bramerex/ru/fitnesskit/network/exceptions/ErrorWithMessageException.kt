package bramerex.ru.fitnesskit.network.exceptions

/**
 * A business error the backend answered with HTTP 420: title and message are meant for the user.
 */
class ErrorWithMessageException(val title: String, message: String) : Exception(message)
