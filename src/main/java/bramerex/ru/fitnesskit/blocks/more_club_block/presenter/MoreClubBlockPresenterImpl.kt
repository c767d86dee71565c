/*
 * Loads the chosen club through the interactor on the IO dispatcher and hands each emitted value
 * to the view on the Main dispatcher. Failures go to ErrorHandler and a common error message.
 */
package bramerex.ru.fitnesskit.blocks.more_club_block.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.more_club_block.model.interactor.MoreClubBlockInteractor
import bramerex.ru.fitnesskit.blocks.more_club_block.view.MoreClubBlockView
import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData
import bramerex.ru.fitnesskit.error.ErrorHandler

class MoreClubBlockPresenterImpl(
    view: MoreClubBlockView,
    val interactor: MoreClubBlockInteractor
): BasePresenter2<MoreClubBlockView>(view), MoreClubBlockPresenter {
    override fun getSelectedClubData(id: Int) {
        // Each call builds a new scope, so every call starts its own coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            // catch only sees failures raised upstream in the interactor's flow, not in collect
            // below.
            interactor.getCurrentClubData(id).catch {
                ErrorHandler().handle(it)
                view?.showCommonErrorMessage()
            }.onEmpty {
                ClubData()
            }.collect {
                // The value may be null, since MoreClubBlockInteractorImpl emits null for an
                // unknown id.
                withContext(Dispatchers.Main) {
                    view?.updateClubBlock(it)
                }
            }
        }
    }
}
