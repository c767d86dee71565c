package bramerex.ru.fitnesskit.app.menu.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

import bramerex.ru.fitnesskit.app.menu.model.dto.MenuCountDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.MembershipDto

/**
 * All calls are POST. Apart from getClientsInClubCount, which takes the club id, none names a user
 * or club, so the backend answers for the account the request is sent for.
 */
interface MenuApiService {

    /**
     * Chat messages to the logged-in user that they have not read.
     */
    @POST("/menu/get_unread_chat_messages_count/")
    fun getUnreadChatMessagesCount(): Observable<MenuCountDto>

    /**
     * Memberships of the logged-in client.
     */
    @POST("/menu/get_client_cards/")
    fun getClientCards(): Observable<List<MembershipDto>>

    /**
     * Appointments to the logged-in trainer that wait for an answer.
     */
    @POST("/menu/get_trainer_appointments_count/")
    fun getTrainerAppointmentsCount(): Observable<MenuCountDto>

    /**
     * Clients in the club now.
     */
    @POST("/menu/get_clients_in_club_count/")
    fun getClientsInClubCount(@Query("club_id") clubId: Int): Observable<MenuCountDto>
}
