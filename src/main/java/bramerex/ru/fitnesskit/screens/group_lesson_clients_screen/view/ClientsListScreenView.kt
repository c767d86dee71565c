/*
 * Contract through which the clients-list presenter delivers participants, sets and reads the
 * action button status, and asks the screen to reload.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto

interface ClientsListScreenView : BaseView {
    fun listReceive(list: List<ClientDto>)
    fun updateButtonStatus(status: String?)
    fun getButtonStatus(): String
    fun reloadList()
}
