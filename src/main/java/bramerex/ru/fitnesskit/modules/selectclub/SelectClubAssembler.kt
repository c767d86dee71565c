/*
 * Wires the club-selection module for four view types, and every overload builds the same graph.
 * An interactor is built over the DB singleton and a ClubSelectionManagerImpl bound to the view's
 * activity. A router, a UI mapper backed by the view's context, a contacts interactor and the
 * presenter are built too. The presenter is given the view, and then the view is given the
 * presenter. When the view has no context, nothing is built and the view is left without a
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.selectclub

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractorImpl
import bramerex.ru.fitnesskit.modules.selectclub.model.ClubSelectionManagerImpl
import bramerex.ru.fitnesskit.modules.selectclub.model.interactor.SelectClubInteractorImpl
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubPresenterImpl
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.fitnesskit.modules.selectclub.router.SelectClubRouterImpl
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubListFragment
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubMapFragment
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.view.SelectClubScreen

class SelectClubAssembler {

    fun assemble(view : SelectClubFragment) {
        // Inside apply, this is the Context, and it is handed to ResourcesProviderImpl below.
        view.context?.apply {
            val db = DB.getInstance()
            val interactor = SelectClubInteractorImpl(db, ClubSelectionManagerImpl(view.activity))
            val router = SelectClubRouterImpl(view)
            val uiMapper = SelectClubUIMapperImpl(ResourcesProviderImpl(this))
            // This is the only overload that passes a second argument. If the main fragment is not
            // a NewMoreScreen, the safe cast passes null.
            val contactsInteractor =
                    ContactsInteractorImpl(db, view.fragmentNavigator.mainFragmentInstance as? NewMoreScreen)
            val presenter = SelectClubPresenterImpl(view, interactor, contactsInteractor, router, uiMapper)
            // The presenter receives the view both in its constructor and through setView before
            // the view is given the presenter.
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }

    fun assemble(view : SelectClubListFragment) {
        view.context?.apply {
            val db = DB.getInstance()
            val interactor = SelectClubInteractorImpl(db, ClubSelectionManagerImpl(view.activity))
            val router = SelectClubRouterImpl(view)
            val uiMapper = SelectClubUIMapperImpl(ResourcesProviderImpl(this))
            // Unlike the SelectClubFragment overload, no NewMoreScreen is passed here.
            val contactsInteractor = ContactsInteractorImpl(db)
            val presenter = SelectClubPresenterImpl(view, interactor, contactsInteractor, router, uiMapper)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }

    fun assemble(view : SelectClubMapFragment) {
        view.context?.apply {
            val db = DB.getInstance()
            val interactor = SelectClubInteractorImpl(db, ClubSelectionManagerImpl(view.activity))
            val router = SelectClubRouterImpl(view)
            val uiMapper = SelectClubUIMapperImpl(ResourcesProviderImpl(this))
            // This is the same graph as the list overload, so changes to one usually need
            // mirroring in the others.
            val contactsInteractor = ContactsInteractorImpl(db)
            val presenter = SelectClubPresenterImpl(view, interactor, contactsInteractor, router, uiMapper)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }

    /**
     * SelectClubScreen must expose context and activity like the fragments above, because the same
     * wiring reads both.
     */
    fun assemble(view : SelectClubScreen) {
        view.context?.apply {
            val db = DB.getInstance()
            val interactor = SelectClubInteractorImpl(db, ClubSelectionManagerImpl(view.activity))
            val router = SelectClubRouterImpl(view)
            val uiMapper = SelectClubUIMapperImpl(ResourcesProviderImpl(this))
            val contactsInteractor = ContactsInteractorImpl(db)
            val presenter = SelectClubPresenterImpl(view, interactor, contactsInteractor, router, uiMapper)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }

}
