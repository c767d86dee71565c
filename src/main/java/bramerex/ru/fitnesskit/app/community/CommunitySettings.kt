package bramerex.ru.fitnesskit.app.community

/**
 * What clients see of each other: who is booked on a group lesson, who is in the club now, and
 * whether they can befriend and greet one another.
 */
object CommunitySettings {

    /**
     * All are off until the settings turn them on.
     */
    var SHOW_CLIENTS_GROUP_LESSON = false

    var SHOW_CLIENTS_IN_CLUB = false

    var FRIENDSHIP_AVAILABLE = false

    var GREETINGS_AVAILABLE = false
}
