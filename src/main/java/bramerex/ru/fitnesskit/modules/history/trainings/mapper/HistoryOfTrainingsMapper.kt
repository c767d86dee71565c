/*
 * Turns history lessons into rows for the history list.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.mapper

import bramerex.ru.fitnesskit.modules.history.trainings.model.entity.HistoryLesson

interface HistoryOfTrainingsMapper {
    fun map(from: List<HistoryLesson>): List<Any>
}
