/*
 * Loads coaches as Observable lists of CoachData: getEmployees takes a department and optional
 * cache mode, getTeam takes nothing.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode

interface EmployeesInteractor {
    fun getEmployees(department: String = "",
                     cacheMode: CacheMode? = null): Observable<List<CoachData>>
    fun getTeam(): Observable<List<CoachData>>
}
