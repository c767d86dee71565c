/*
 * Decides whether the personal-manager block is shown or hidden. A listener set at construction
 * redraws the block whenever UserProfile reports a changed manager. getPersonalManagerInfo either
 * fetches through the interactor when the profile is empty or reads the profile's current manager
 * straight away.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractor
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view.MorePersonalManagerBlockView
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager
import bramerex.ru.fitnesskit.user.UserProfile

class MorePersonalManagerBlockPresenterImpl(
    view: MorePersonalManagerBlockView,
    private val interactor: MorePersonalManagerBlockInteractor
) : BasePresenter2<MorePersonalManagerBlockView>(view), MorePersonalManagerBlockPresenter {

    init {
        UserProfile.getInstance().setPersonalManagerListener(object : UserProfile.PersonalManagerListener {
            override fun onPersonalManagerChanged() {
                // The crm_id is trimmed and checked with isNotBlank, so an id of only spaces hides
                // the block.
                if (UserProfile.getInstance().getPersonalManager().crm_id.trim().isNotBlank()) view.showPersonalManagerData(UserProfile.getInstance().getPersonalManager())
                else view.hidePersonalManagerBlock()
            }
        })
    }

    override fun getPersonalManagerInfo() {
        // An empty profile has no manager to read yet, so the data comes from the interactor's
        // flow instead.
        if (UserProfile.getInstance().isEmpty) {
            // Runs on the main dispatcher so the view methods called in catch and collect run on
            // the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // A thrown error reaches catch, which shows the common error message, and the flow
                // then ends without showing or hiding the block.
                interactor.requestPersonalManagerInfo()
                    .catch { error ->
                        view?.showCommonErrorMessage()
                    }
                    .onEmpty {
                        PersonalManager()
                    }
                    .collect { personalManager ->
                        if (personalManager.crm_id.isNotEmpty()) view?.showPersonalManagerData(personalManager)
                        else view?.hidePersonalManagerBlock()
                    }
            }
        } else {
            // Here the check is isNotEmpty without trimming, so a crm_id of " " shows the block.
            if (UserProfile.getInstance().getPersonalManager().crm_id.isNotEmpty()) view?.showPersonalManagerData(
                UserProfile.getInstance().getPersonalManager()
            )
            else view?.hidePersonalManagerBlock()
            // proceedLoading is only called on this cached branch, after the block has been shown
            // or hidden.
            view?.proceedLoading()
        }
    }
}
