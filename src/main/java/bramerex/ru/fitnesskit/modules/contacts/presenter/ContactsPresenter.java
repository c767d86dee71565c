/*
 * Contract of the contacts screen presenter. requestClubs loads the clubs, and the view reads them
 * by index through getClubData and getClubsCount. Each tap handler takes the index of the club
 * whose button was pressed, and getSelectedClubIndex uses the same indexing.
 */
package bramerex.ru.fitnesskit.modules.contacts.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsView;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData;

/**
 * Club contacts screen presenter; every club index refers to the order of the last list received.
 */
public abstract class ContactsPresenter extends BasePresenter<ContactsView, ContactsInteractor> {

    public ContactsPresenter(ContactsInteractor interactor) {
        super(interactor);
    }

    /**
     * Public accessor for the view field inherited from BasePresenter, so code outside the
     * presenter's hierarchy can reach the screen.
     */
    public ContactsView getView() {
        return view;
    }

    public abstract void requestClubs();

    public abstract ClubData getClubData(int club);

    public abstract int getSelectedClubIndex();

    public abstract int getClubsCount();

    public abstract void callTapped(int club);

    public abstract void vkTapped(int club);

    public abstract void fbTapped(int club);

    public abstract void instagramTapped(int club);

    public abstract void telegramTapped(int club);

    public abstract void webTapped(int club);

    public abstract void clubSwitchClicked(int club);
}
