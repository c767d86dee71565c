package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

/**
 * Presenter экрана подробной информации о клубной карте
 */
interface MembershipDetailsPresenter2 {

    /**
     * Клик на кнопку "Продлить"
     */
    fun renewClicked()

    /**
     * Клик на кнопку "Отменить рекуррентное списание"
     */
    fun cancelRecurrentClicked()

    /**
     * Клик на кнопку "Уникальный QR-код" в меню карты
     */
    fun qrCodeClicked()

    /**
     * Клик на кнопку "Заморозить" в меню карты
     */
    fun freezeClicked()

    /**
     * Запрос на получение информации подробнее о клубной карте по ID
     */
    fun requestMembershipDetails(id: String)

    /**
     * Удаление сохранненого объекта в презентере из-за ненадобности
     */
    fun removeSavedObject()
}
