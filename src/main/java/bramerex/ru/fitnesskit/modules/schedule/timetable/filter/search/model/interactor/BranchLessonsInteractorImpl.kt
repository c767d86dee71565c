/*
 * Supplies the search filter screen with lesson names, branch tabs, places and trainers from the
 * local database, and reads or writes a filter copy held in the flow storage. Lesson names and
 * tabs are read inside an Observable on the single-thread scheduler. Places and trainers are read
 * when the method is called, and the Observable only emits them. Each read sits between db.init()
 * and db.close(). Lesson names are cached after the first load.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.mapper.SearchMapper
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.PlaceTitleModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TabModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableTrainerModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.PlaceTitleData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

/**
 * Интерактор для получения списка доступных имен занятий
 */
class BranchLessonsInteractorImpl(
    private val db: DB,
    private val flowStorage: FilterFlowStorage,
    private val mapper: SearchMapper
) : BranchLessonsInteractor {

    /**
     * Null until the first successful load in loadLessonNamesFromDB, then kept for the life of
     * this object.
     */
    private var lessonNames: Set<String>? = null

    /**
     * Получить список доступных имен занятий
     *
     * @param branch Филиал клуба
     * @return Observable
     */
    override fun getLessons(branch: String): Observable<Set<String>> {
        // The database read sits in map, so it runs per subscription on the single scheduler, not
        // when getLessons is called.
        return Observable.just(1)
            .subscribeOn(Schedulers.single())
            .map { loadLessonNamesFromDB(branch) }
    }

    /**
     * Получить список доступных филиалов
     *
     * @return Observable
     */
    override fun getBranches(): Observable<List<TabData>> {
        return Observable.just(1)
            .subscribeOn(Schedulers.single())
            .map { loadTabs() }
    }

    override fun getPlaces(): Observable<List<String>> {
        val places = arrayListOf<String>()
        // The query runs synchronously on the caller's thread at call time, before any
        // subscription.
        db.init()
        db.getObjects(PlaceTitleModel::class.java)
            .map { model -> PlaceTitleData(placeTitle = model.placeTitle) }.forEach { placeTitleData ->
                places.add(placeTitleData.placeTitle)
            }
        db.close()

        // Every subscriber receives this same list instance.
        return Observable.just(1).subscribeOn(Schedulers.single()).map {
            places
        }
    }

    override fun getTrainers(): Observable<List<TrainerData>> {
        db.init()
        // Trainer models are mapped before db.close(), while the database is still open.
        val trainers =
            db.getObjects(TimeTableTrainerModel::class.java).map { model -> mapper.mapTrainer(model) }
        db.close()

        return Observable.just(1)
            .subscribeOn(Schedulers.single()).map {
                trainers
            }
    }

    private fun loadTabs(): List<TabData> {
        db.init()
        // Only the current club's tabs are returned, while loadLessonNamesFromDB searches tabs
        // through getObjects.
        val tabs = db.getObjectsFromCurrentClub(TabModel::class.java)
            .map { TabData(it.id, it.name) }
        db.close()
        return tabs
    }

    /**
     * Получить фильтр
     */
    override fun getFilter(): Filter {
        // If the storage holds no copy, a fresh default Filter is returned without being stored.
        return flowStorage.getFilterCopy() ?: Filter()
    }

    /**
     * Сохранить фильтр
     *
     * @param filter Фильтр, список доступных параметров для выбранного клуба
     */
    override fun saveFilter(filter: Filter) {
        flowStorage.setFilterCopy(filter)
    }

    /**
     * Получить список названий занятий из БД
     *
     * @param branch Филиал клуба
     */
    private fun loadLessonNamesFromDB(branch: String): Set<String> {

        // A cached result is returned whatever branch is passed now.
        if (lessonNames != null) {
            return lessonNames ?: setOf()
        }
        db.init()
        val tabs = db.getObjects(TabModel::class.java)
        // If no tab name matches branch exactly, lessons stay unfiltered and every lesson is used.
        val tab = tabs.firstOrNull { it.name == branch }
        val allLessons = db.getObjects(TimeTableLessonModel::class.java)
        val lessons =
            if (tab != null) allLessons.filter { it.tabId == tab.id } else allLessons.toSet()

        // Sorting ignores case, so "yoga" comes before "Zumba". toSet() keeps that order and drops
        // repeated names.
        val names = lessons.map { it.name }.sortedBy { it.uppercase(Locale.getDefault()) }.toSet()
        db.close()
        lessonNames = names
        return names
    }
}
