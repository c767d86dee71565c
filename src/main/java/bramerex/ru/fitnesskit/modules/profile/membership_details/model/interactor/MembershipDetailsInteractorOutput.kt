package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

/**
 * Интерфейс исходящих точек интерактора экрана подробной информации клубной карте.
 */
interface MembershipDetailsInteractorOutput {

    /**
     * Получение ответа с сервера с данными о клубной карте.
     *
     * @param data Клубная карта, подробносожержанию которой следует отобразить.
     */
    fun receiveData(data: MembershipDetail)

    /**
     * Получение ответа с сервера с данными о нескольких клубных карт.
     *
     * @param data Список клубных карт, подробное смодержанию которых следует отобразить.
     */
    fun receiveData(data: List<MembershipDetail>)

    /**
     * Ошибка при получении данных о клубной карте.
     */
    fun errorReceiveData()

    /**
     * Успешное завершение отмены рекуррентного платежа.
     */
    fun successCancelRecurrent()

    /**
     * Ошибка при попытке отменить рекуррентное списание.
     */
    fun errorCancelRecurrent()
}
