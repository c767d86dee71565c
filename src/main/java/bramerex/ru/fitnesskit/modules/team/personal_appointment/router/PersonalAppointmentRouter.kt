/*
 * Navigation contract of the personal appointment screen: a chat room, or a seller's coach
 * services.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.router

interface PersonalAppointmentRouter {
    fun openChat(roomId: Int, title: String)
    fun showCoachServices(sellerId: String)
}
