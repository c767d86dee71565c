/*
 * Presenter of a story's description screen. requestAdminId loads the chat rooms and passes them
 * to AdminIdSettingsUpdater, or passes any error to AdminIdErrorHandler. showMoreClicked picks
 * between opening the story's link in the view and opening the admin chat through the router.
 */
package bramerex.ru.fitnesskit.modules.stories_description.presenter

import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.modules.stories_description.model.interactor.StoryDescriptionInteractor
import bramerex.ru.fitnesskit.modules.stories_description.router.StoryDescriptionRouter
import bramerex.ru.fitnesskit.modules.stories_description.view.StoryDescriptionView

class StoryDescriptionPresenterImpl(
    private val view: StoryDescriptionView,
    private val interactor: StoryDescriptionInteractor,
    private val router: StoryDescriptionRouter
) : StoryDescriptionPresenter {

    override fun requestAdminId() {
        // Subscribing is what starts the request. Each emitted room list goes to
        // AdminIdSettingsUpdater and a failure goes to AdminIdErrorHandler, both on the main
        // thread set by the interactor.
        interactor.getChatRooms().subscribeBy(onNext = AdminIdSettingsUpdater, onError = AdminIdErrorHandler)
    }

    /** A story with a link opens it; without one the admin chat opens, asking about the story. */
    override fun showMoreClicked(url: String, title: String) {
        // Only a truly empty url opens the chat. A url of " " is not empty, so it goes to
        // view.openUrl.
        if (url.isNotEmpty()) view.openUrl(url) else router.openAdminChat(title)
    }
}
