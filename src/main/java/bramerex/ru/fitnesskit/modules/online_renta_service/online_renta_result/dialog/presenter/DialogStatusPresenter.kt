/*
 * Status dialog presenter with a single action, close.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.presenter

interface DialogStatusPresenter {
    fun close()
}
