/*
 * Turns coach data into untyped rows for the team list.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

interface TeamUIMapper {
    fun map(from: List<CoachData>): List<Any>
}
