/*
 * Presents the club contacts screen. It asks the interactor for clubs, keeps the returned list and
 * serves it to the view by index, and turns contact taps into intents that the view starts. Only
 * the main family user may switch clubs. An authenticated user first gets approval through
 * requestToChangeClub, whose answer arrives in canChangeClub or requestChangeClubError, while
 * other users switch locally. Every club change ends with a fresh clubs request, so the view
 * redraws from receivedClubsData.
 */
package bramerex.ru.fitnesskit.modules.contacts.presenter;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractorOutput;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsView;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData;
import bramerex.ru.fitnesskit.user.User;
import bramerex.ru.fitnesskit.user.UserFamily;

public class ContactsPresenterImpl extends ContactsPresenter implements ContactsInteractorOutput {

    private ContactsInteractor interactor;
    /**
     * Replaced as a whole by receivedClubsData; every method that takes an index expects one that
     * is valid for this list.
     */
    private List<ClubData> clubs = new ArrayList<>();

    public ContactsPresenterImpl(ContactsInteractor interactor) {
        super(interactor);
        this.interactor = interactor;
    }

    @Override
    public void requestClubs() {
        interactor.requestClubs();
    }

    @Override
    public ClubData getClubData(int club) {
        return clubs.get(club);
    }

    @Override
    public int getSelectedClubIndex() {
        for (int i = 0; i < clubs.size(); i++) {
            if (clubs.get(i).isSelectedClub()) {
                return i;
            }
        }
        // Falls back to 0 when no club is selected, and also when the list is empty, where 0 is
        // not a valid index for getClubData.
        return 0;
    }

    @Override
    public int getClubsCount() {
        return clubs.size();
    }

    // Handlers

    @Override
    public void callTapped(int club) {
        Intent i = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + clubs.get(club).getPhoneNumberFormatted()));
        view.start(i);
    }

    @Override
    public void vkTapped(int club) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/" + clubs.get(club).getVk()));
        view.start(i);
    }

    @Override
    public void fbTapped(int club) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + clubs.get(club).getVk()));
        view.start(i);
    }

    @Override
    public void instagramTapped(int club) {
        // This handler and the next two parse the stored value as a complete URI, unlike the two
        // handlers above, which append the stored value to a fixed address.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(club).getInstagram()));
        view.start(i);
    }

    @Override
    public void telegramTapped(int club) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(club).getTelegram()));
        view.start(i);
    }

    @Override
    public void webTapped(int club) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(club).getWeb()));
        view.start(i);
    }

    @Override
    public void clubSwitchClicked(int club) {
        if (UserFamily.Companion.getInstance().isMainUser()) {
            canChangeClub(club);
        } else {
            view.showClubCanNotChangedAlert();
        }
    }

    // Private methods

    private void canChangeClub(int club) {
        if (User.Companion.getInstance().isAuthenticated()) {
            // The progress bar shown here is hidden by whichever interactor callback answers,
            // canChangeClub or requestChangeClubError.
            view.showProgressBar();
            interactor.requestToChangeClub(clubs.get(club));
        } else {
            changeClub(clubs.get(club).getId());
        }
    }

    private void changeClub(int id) {
        // Clubs are requested right after the change, so the list, including which club is
        // selected, is reloaded and pushed to the view.
        interactor.changeClub(id);
        interactor.requestClubs();
    }

    // -----------------------------
    // ContactsInteractorOutput
    // -----------------------------

    @Override
    public void receivedClubsData(List<ClubData> newClubs) {
        // Clears and then copies the elements, so the view receives this presenter's own list
        // object rather than the interactor's.
        clubs.clear();
        clubs.addAll(newClubs);
        ((ContactsView) view).updateView(clubs);
    }

    @Override
    public void canChangeClub(ClubData club) {
        if (view != null) {
            view.hideProgressBar();
            changeClub(club.getId());
        }
    }

    @Override
    public void requestChangeClubError() {
        if (view != null) {
            view.hideProgressBar();
            view.showCommonErrorMessage();
            // Reloads the clubs so the view shows the selection as it was before the failed
            // change.
            interactor.requestClubs();
        }
    }
}
