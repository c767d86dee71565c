package bramerex.ru.fitnesskit.fk_club

/**
 * Backend host without scheme and slashes, set by FkClub.initialize.
 */
object FKSettings {
    /**
     * One value for the whole process, shared by every reader, and empty until it is set.
     */
    var BACKEND_DOMAIN: String = ""
}
