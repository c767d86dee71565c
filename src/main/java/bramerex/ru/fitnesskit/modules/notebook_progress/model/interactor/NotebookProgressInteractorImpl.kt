package bramerex.ru.fitnesskit.modules.notebook_progress.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.fitnesskit.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

/** Requests the client's diary and maps it to entities; the presenter picks the threads. */
class NotebookProgressInteractorImpl(
    private val dtoMapper: ProgressDiaryDtoMapper
) : NotebookProgressInteractor {

    override fun requestData(): Observable<ProgressDiaryEntity> {
        return ServiceFactory.getNotebookProgressApiService()
            .requestData()
            .map { dtoMapper.map(it) }
    }
}
