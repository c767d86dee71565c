package bramerex.ru.fitnesskit.modules.team.coach.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

/**
 * Data access for the coach card; the Observables run their work off the main thread and callers
 * switch back to it themselves.
 */
interface CoachInteractor {

    /**
     * Получение статуса мультиаккаунта.
     * При значении > 1 будет показываться окно с выбором клиента на который будет записан тренер
     * */
    fun getMultiAccountStatus(): Observable<List<UserDto>>

    /**
     * Returns an empty string when the selected club has no name.
     */
    fun getClubName(): String

    fun rate(rateDto: CoachRateRequestDto) : Observable<Unit>

    fun loadTrainer(trainerId: String): Observable<CoachData>

    fun getClubId(): Int
}
