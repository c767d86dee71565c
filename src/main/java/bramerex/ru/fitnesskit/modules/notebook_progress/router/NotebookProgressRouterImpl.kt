/*
 * Routes the notebook progress screen to a note's description, which opens in a pull-up through
 * the host fragment's navigator.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.router

import bramerex.ru.fitnesskit.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.fitnesskit.modules.notebook_progress.view.NotebookProgressFragment

class NotebookProgressRouterImpl(
    val fragment: NotebookProgressFragment
) : NotebookProgressRouter {

    /**
     * Builds the description fragment from the given note entity and hands it to the host
     * fragment's navigator to show.
     */
    override fun openDescription(noteEntity: NoteEntity) {
        val nextFragment = NotebookProgressDescriptionFragment.newInstance(
            noteEntity = noteEntity
        )
        fragment.fragmentNavigator.showInPullUp(nextFragment)
    }
}
