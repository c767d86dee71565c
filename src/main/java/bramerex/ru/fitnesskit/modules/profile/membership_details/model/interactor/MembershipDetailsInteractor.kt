package bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor

/**
 * Доменная логика экрана подробной информации о клубной карте
 */
interface MembershipDetailsInteractor {

    /**
     * Запрос на получение полной информация об одном абоненителе из сети.
     *
     * @param id Идентифкатор клубной карты.
     */
    fun requestMembershipDetail(id: String)

    /**
     * Запрос на получение полной информация о несоклмьих абоненементах из сети.
     *
     * @param ids Список идентифкаторов клубных карт.
     */
    fun requestMemberships(ids: List<String>)

    /**
     * Запрос на отмену рекуррентного списания с клубной карты.
     *
     * @param recurrentId ID рекуррентного списания, которое следует отменить.
     */
    fun cancelRecurrent(recurrentId: String)
}
