/*
 * Supplies the client's progress diary as an Observable of mapped entities.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.ProgressDiaryEntity

interface NotebookProgressInteractor {
    fun requestData(): Observable<ProgressDiaryEntity>
}
