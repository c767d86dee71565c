package bramerex.ru.fitnesskit.modules.team.filter

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

/**
 * A screen that shows the coaches a TeamFilter let through.
 */
interface FilterInterface {
    /**
     * An empty list means the filter let no coach through.
     */
    fun showCoaches(data: List<CoachData>)
}
