package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

/**
 * Screen design of the app: SURGUT selects the *2 variants of the screens.
 */
enum class TypeDesign {
    /**
     * OLD keeps the first screens; only SURGUT switches to the *2 variants.
     */
    OLD,
    SURGUT
}
