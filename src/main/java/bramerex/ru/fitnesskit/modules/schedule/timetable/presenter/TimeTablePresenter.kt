package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import io.reactivex.Single

interface TimeTablePresenter {
    /** Loads the week holding the day; days count from the start of the current week. */
    fun requestLessons(day: Int = 0)

    fun filterClicked()

    /** Reads the saved filter; a trainer tapped elsewhere is added to it. */
    fun initFilter(tappedTrainerId: String?)

    fun selectClubClicked()

    fun clubName(): Single<String>

    fun myTrainingsTapped()
}
