/*
 * Callbacks through which the screen receives a client's lessons and shows or hides a status
 * string.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson

interface ClientDescriptionScreenView : BaseView {
    fun receivedLessons(listAll: List<ClientLesson>)
    fun showStatus(status: String)
    fun hideStatus()
}
