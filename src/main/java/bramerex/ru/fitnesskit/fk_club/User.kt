package bramerex.ru.fitnesskit.fk_club

/**
 * The shared module's user: only the token cookie ("token=..."), which FkClub keeps current.
 */
class User(var authTokenCookie: String)
