/*
 * Wires up the contacts screen: it builds an interactor over the shared DB and the main fragment,
 * builds a presenter over that interactor, and then links the view, presenter and interactor
 * output to each other.
 */
package bramerex.ru.fitnesskit.modules.contacts

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractorImpl
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenterImpl
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class ContactsAssembler {

    fun assemble(view: ContactsFragment) {
        val fragmentNavigator = view.fragmentNavigator
        val mainFragment = fragmentNavigator.mainFragmentInstance
        // If the main fragment is not a NewMoreScreen, as? gives null, and the interactor then
        // skips setting its account-update flag.
        val interactor = ContactsInteractorImpl(DB.getInstance(), mainFragment as? NewMoreScreen)
        val presenter = ContactsPresenterImpl(interactor as ContactsInteractor)
        // Without this call, interactor results would have no presenter to reach.
        interactor.setOutput(presenter)
        view.presenter = presenter
        presenter.view = view
    }
}
