/*
 * Supplies coach data to the presenter. Network calls go through ServiceFactory services and are
 * subscribed off the main thread. The club name and id are read directly from the DB's selected
 * club. The injected EmployeesMapper converts the trainer response. The family list passes through
 * two mappers, and both of them use the cookie manager.
 */
package bramerex.ru.fitnesskit.modules.team.coach.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapperImpl
import bramerex.ru.fitnesskit.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class CoachInteractorImpl(
    private val db: DB,
    private val mapper: EmployeesMapper,
    private val cookieManager: CookieManager
) : CoachInteractor {

        /**
         * Оценить тренера
         */
        override fun rate(rateDto: CoachRateRequestDto): Observable<Unit> {
            // The server's response is discarded and each emission becomes Unit, so subscribers
            // only learn whether the call succeeded or failed.
            return ServiceFactory.getCoachApiService().rateTrainer(rateDto)
                .subscribeOn(Schedulers.io())
                .map { Unit }
        }

        /**
         * Получить тренера
         * */
        override fun loadTrainer(trainerId: String): Observable<CoachData> {
            // The club id is read when loadTrainer is called, not at subscription. The trainer is
            // requested for the club selected at that moment.
            val clubId = db.selectedClubId
            return ServiceFactory.getCoachApiService().getTrainer(trainerId, clubId)
                .subscribeOn(Schedulers.io())
                .map { dto ->
                    mapper.map(dto)
                }
        }

    /**
     * Получение статуса мультиаккаунта.
     * При значении > 1 будет показываться окно с выбором клиента на который будет записан тренер
     * */
    override fun getMultiAccountStatus(): Observable<List<UserDto>> {
        // Subscribed on a new thread rather than io. The presenter uses the size of the resulting
        // user list to decide multi-account mode.
        return ServiceFactory.getMyFamilyApiService()
            .getMyFamily()
            .subscribeOn(Schedulers.newThread())
            .map{ MyFamilyDtoMapperImpl(cookieManager).map(it) }
            .map { FamilySubscribeMapperImpl().mapFamily(it, cookieManager) }
    }

    override fun getClubName(): String {
        // A null club name becomes an empty string.
        return db.selectedClub.club.name ?: ""
    }

    override fun getClubId(): Int {
        return db.selectedClubId
    }
}
