package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

/**
 * How the user logs in: a code by SMS, a code by a voice call, or the club's OAuth page.
 */
enum class LoginFlow {
    FITPASS_SMS,
    /**
     * The same code as FITPASS_SMS, delivered by a voice call instead of a text message.
     */
    VOICE_SMS,
    OAUTH
}
