/*
 * Wires up the story description module: it creates the interactor and a router built on the
 * fragment's navigator, then hands a new presenter to the fragment.
 */
package bramerex.ru.fitnesskit.modules.stories_description

import bramerex.ru.fitnesskit.modules.stories_description.model.interactor.StoryDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.stories_description.presenter.StoryDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.stories_description.router.StoryDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.stories_description.view.StoryDescriptionFragment

class StoryDescriptionAssembler {

    /**
     * Сборка модуля
     */
    fun assemble(view: StoryDescriptionFragment) {
        view.apply {
            // Runs only while the fragment has a context; otherwise no presenter is set.
            context?.also {
                val interactor = StoryDescriptionInteractorImpl()
                val router = StoryDescriptionRouterImpl(fragmentNavigator)
                setPresenter(StoryDescriptionPresenterImpl(this, interactor, router))
            }
        }
    }
}
