package bramerex.ru.fitnesskit.dataFromKmm.profile

/**
 * A client's status line; empty when the client has none.
 */
data class ProfileQuote(val quote: String)
