/*
 * Supplies the coaches of the selected club, optionally limited to one department. The source is
 * chosen by Settings.USE_WEBSOCKET: the WebSocket path parses the older DTO format, and the HTTP
 * path first resolves the club id and then goes through requestCoaches, which can answer from a
 * per-club JSON file. Both paths are mapped to CoachData by the injected mapper before the
 * department filter runs. The HTTP path writes each network answer back to that file, so later
 * WITH_BACKUP requests can be served from it.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.interactor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

/**
 * Coaches of the selected club, over HTTP or, with Settings.USE_WEBSOCKET, over the WebSocket
 * channel. The HTTP answer is kept in a file per club so that WITH_BACKUP can answer from it.
 */
class EmployeesInteractorImpl(
    private val requestManager: WebSocketRequestManager,
    private val db: DB,
    private val fileManager: FileManager,
    private val gson: Gson,
    private val mapper: EmployeesMapper
) : EmployeesInteractor {

    /**
     * A null cacheMode becomes DEFAULT on the WebSocket path; on the HTTP path it is not
     * WITH_BACKUP, so the request always goes to the network.
     */
    override fun getEmployees(department: String, cacheMode: CacheMode?): Observable<List<CoachData>> {
        val coaches = if (Settings.USE_WEBSOCKET) {
            // The anonymous TypeToken keeps the generic element type, which erasure would
            // otherwise lose, so Gson can parse into List<CoachDtoObsolete>.
            requestManager.connect<List<CoachDtoObsolete>>(
                WEBSOCKET_ENDPOINT,
                object : TypeToken<List<CoachDtoObsolete>>() {}.type,
                cacheMode ?: CacheMode.DEFAULT
            ).map { mapper.mapObsolete(it) }
        } else {
            // observeOn moves the flatMap, and with it the cache file read, onto the io scheduler.
            // Each club id the database emits starts its own coach request.
            db.getSelectedClubIdAsync()
                .observeOn(Schedulers.io())
                .flatMap { clubId -> requestCoaches(clubId, cacheMode) }
                .map { mapper.map(it) }
        }
        // An empty department keeps every coach. Otherwise a coach is kept only if one of its
        // departments has exactly that name; for "Gym", a coach in Gym and Pool stays and a coach
        // with no departments is dropped.
        return coaches.map { list ->
            if (department.isEmpty()) list
            else list.filter { coach -> coach.departments.any { it.name == department } }
        }
    }

    /**
     * Calls getEmployees with the default arguments declared on EmployeesInteractor, since an
     * override cannot declare its own defaults.
     */
    override fun getTeam(): Observable<List<CoachData>> = getEmployees()

    /**
     * Example: club 12 uses the file "team_employees_12". With WITH_BACKUP and that file present,
     * the stored list is returned without any network call. A missing file falls through to the
     * network.
     */
    private fun requestCoaches(clubId: Int, cacheMode: CacheMode?): Observable<List<CoachDto>> {
        val fileName = "$CACHE_FILE_PREFIX$clubId"
        val type = object : TypeToken<List<CoachDto>>() {}.type
        if (cacheMode == CacheMode.WITH_BACKUP) {
            fileManager.readFromFile(fileName)?.let {
                return Observable.just(gson.fromJson<List<CoachDto>>(it, type))
            }
        }
        // doOnNext writes every successful answer over the club's file before passing it on, using
        // the same TypeToken type that reading uses.
        return ServiceFactory.getTeamApiService().getEmployees(clubId)
            .subscribeOn(Schedulers.io())
            .doOnNext { fileManager.saveCacheToFile(fileName, gson.toJson(it, type)) }
    }

    companion object {
        /**
         * WEBSOCKET_ENDPOINT is the WebSocket route; CACHE_FILE_PREFIX is followed by the club id
         * to name the cache file.
         */
        private const val WEBSOCKET_ENDPOINT = "team/employees/"
        private const val CACHE_FILE_PREFIX = "team_employees_"
    }
}
