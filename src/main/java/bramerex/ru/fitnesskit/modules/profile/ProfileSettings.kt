/*
 * Holds process-wide mutable switches that turn profile features on or off. Any code can change
 * them at runtime, and they return to these defaults each time the process starts.
 */
package bramerex.ru.fitnesskit.modules.profile

object ProfileSettings {

    var IS_PERSONAL_MANAGER_AVAILABLE = false

    var IS_MY_FAMILY_AVAILABLE = false

    var IS_RECURRENT_CANCEL_AVAILABLE = false

    var IS_MEMBERSHIP_DETAIL_AVAILABLE = true

    var IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE = true
}
