package bramerex.ru.fitnesskit.modules.online_materials.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsInteractor {
    /**
     * Materials of one category for the selected club.
     */
    fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>>
}
