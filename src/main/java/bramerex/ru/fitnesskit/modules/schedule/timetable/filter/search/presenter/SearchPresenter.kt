package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

/** The choice screens of the filter: a tab's lesson names, the trainers, the places. */
interface SearchPresenter {
    fun getTrainers()

    fun searchTrainer(value: String)

    fun filterTrainers(trainers: List<TrainerData>)

    fun getPlaces()

    fun searchPlace(placeTitle: String)

    fun placeClicked(placeTitle: String)

    /**
     * places is the list to select, passed in by the view rather than reloaded.
     */
    fun selectAllPLacesClicked(places: List<String>)

    fun selectAllClicked()

    /**
     * text is the tapped row's lesson name, which also identifies the row.
     */
    fun itemClicked(text: String)

    fun search(value: String)

    fun requestData()

    fun applyClicked()

    fun resetClicked()
}
