/*
 * Flattens the diary into the row items the diary list shows.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.presenter.mapper

import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.ProgressDiaryEntity

interface ProgressDiaryUIMapper {
    fun map(entity: ProgressDiaryEntity): List<Any>
}
