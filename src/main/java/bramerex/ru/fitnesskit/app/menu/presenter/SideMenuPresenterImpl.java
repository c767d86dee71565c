/*
 * Holds the shared menu item list, takes interactor callbacks, stores badge data on the item whose
 * type matches and refreshes the view when one is attached. Choosing an item maps its type to a
 * navigator call posted through a Handler. The delay is 0 for the tab bar menu type and 250 ms
 * otherwise. A type that needs a logged-in user is saved as pending and sends the user to login
 * (type 13); openPendingModule replays it later. setNavigator must be called before any selection,
 * because navigation uses the navigator without a null check.
 */
package bramerex.ru.fitnesskit.app.menu.presenter;

import android.os.Handler;
import android.widget.AdapterView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractorOutput;
import bramerex.ru.fitnesskit.app.menu.view.SideMenuView;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.messages.MessageSettings;
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.MembershipDto;
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership;
import bramerex.ru.fitnesskit.user.User;

public class SideMenuPresenterImpl extends SideMenuPresenter implements SideMenuInteractorOutput {

    /**
     * Set only through setNavigator; every branch of menuItemSelected dereferences it.
     */
    private FragmentNavigator navigator;
    /**
     * Type of the module opened last, or -1 when none; pressedBack resets it so the same item can
     * be opened again.
     */
    private int currentSelectedId = -1;
    /**
     * Type held back by the login check, replayed by openPendingModule; stays -1 until a protected
     * type is blocked.
     */
    private int pendingMuduleId = -1;

    public SideMenuPresenterImpl(SideMenuInteractor interactor) {
        super(interactor);
        // Runs in the constructor so data is non-null before any findMenuItemByType scan.
        initItems();
    }

    @Override
    public void setNavigator(FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    private void initItems() {
        // Plain assignment, so data and SideMenuSettings.items are the same list, and badges set
        // here live on those shared items.
        data = SideMenuSettings.items;
    }

    @Override
    public void receivedUnreadMessagesCount(int count) {
        // Type 7 in the client application, type 70 otherwise; the second lookup replaces the
        // first.
        MenuItem item = findMenuItemByType(7);
        if (!Settings.IS_CLIENT_APPLICATION) {
            item = findMenuItemByType(70);
        }

        if (item == null) return;
        BadgeData badgeData;
        // A count of 0 clears the badge; a count of 12 shows "9", since anything above 9 is capped
        // at "9".
        if (count == 0) {
            badgeData = null;
        } else {
            badgeData = new BadgeData(
                    count > 9 ? "9" : String.valueOf(count),
                    MessageSettings.BADGE_BACKGROUND_COLOR,
                    MessageSettings.BADGE_TEXT_COLOR,
                    true
            );
        }
        item.setBadgeData(badgeData);
        // The badge is stored even without a view, so the getters can return it after a view
        // attaches.
        if (view != null) {
            view.updateNotificationCount(count);
            view.updateView();
        }
    }

    @Override
    public void newChatMessagesAvailable(int count) {
        // In the non-client application chat and unread messages both write to type 70, so the
        // later callback's badge wins.
        MenuItem item = findMenuItemByType(15);
        if (!Settings.IS_CLIENT_APPLICATION) {
            item = findMenuItemByType(70);
        }
        // No zero check here: a count of 0 still makes a badge with text "0", capped at "9" like
        // the others.
        BadgeData badgeData = new BadgeData(
                count > 9 ? "9" : String.valueOf(count),
                MessageSettings.BADGE_BACKGROUND_COLOR,
                MessageSettings.BADGE_TEXT_COLOR,
                true
        );
        if (item != null) {
            item.setBadgeData(badgeData);
        }
        if (view != null) {
            view.updateView();
        }
    }

    @Override
    public void clientCountReceived(int count) {
        MenuItem item = findMenuItemByType(24);
        if (item == null) return;
        // Client count is shown in full, for example "27", with background 0, black text and the
        // last flag false.
        BadgeData badgeData = new BadgeData(
                count + "",
                0,
                R.color.black,
                false
        );
        item.setBadgeData(badgeData);
        if (view != null) {
            view.updateView();
            view.updateOnlineCount(count);
        }
    }

    @Override
    public void clubGoodsReceived(List<Membership> clubMemberships) {
        // A null list or an unset navigator ends in the catch block and is only printed.
        try {
            if (clubMemberships.size() != 0) {
                // Calls the navigator directly rather than menuItemSelected, so there is no delay
                // and currentSelectedId is not updated.
                navigator.navigate(34);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accountProfileReceived(List<MembershipDto> memberships) {
        try {
            // Club cards are requested only when the profile carries no memberships; a null list
            // is caught below.
            if (memberships.size() == 0) {
                interactor.requestClubsCards();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan returning the first item with the given type, or null; every caller checks for
     * null.
     */
    private MenuItem findMenuItemByType(int type) {
        for (MenuItem item : data) {
            if (item.getType() == type) return item;
        }
        return null;
    }

    @Override
    public BadgeData getNotificationsBadgeData() {
        MenuItem item = findMenuItemByType(7);
        return item == null ? null : item.getBadgeData();
    }

    @Override
    public BadgeData getChatBadgeData() {
        // Type 15 in the client application, 70 otherwise, matching where newChatMessagesAvailable
        // stores its badge.
        MenuItem item = findMenuItemByType(70);
        if (Settings.IS_CLIENT_APPLICATION) {
            item = findMenuItemByType(15);
        }
        return item == null ? null : item.getBadgeData();
    }

    @Override
    public BadgeData getAppointmentsBadgeData() {
        MenuItem item = findMenuItemByType(79);
        return item == null ? null : item.getBadgeData();
    }

    @Override
    public BadgeData getClientsCountBadgeData() {
        MenuItem item = findMenuItemByType(24);
        return item == null ? null : item.getBadgeData();
    }

    @Override
    public void requestTrainerAppointments() {
        interactor.requestTrainerAppointments();
    }

    @Override
    public void receivedTrainerAppointments(int unresolvedAppointments) {
        MenuItem item = findMenuItemByType(79);
        // Same cap as the chat badge: 3 unresolved shows "3", 14 shows "9", 0 shows "0".
        BadgeData badgeData = new BadgeData(
                unresolvedAppointments > 9 ? "9" : String.valueOf(unresolvedAppointments),
                MessageSettings.BADGE_BACKGROUND_COLOR,
                MessageSettings.BADGE_TEXT_COLOR,
                true
        );
        if (item != null) {
            item.setBadgeData(badgeData);
        }
        if (view != null) {
            view.updateView();
        }
    }

    @Override
    public void requestUnreadMessages() {
        interactor.requestUnreadMessages();
    }

    @Override
    public void requestClub() {
        ((SideMenuInteractor) interactor).requestClub()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // Delivered on the main thread, so the view can be touched here; only
                            // the club name is used.
                            if (view != null) view.showClub(data.getName());
                        },
                        trowable -> {
                            // Errors go to ErrorHandler and leave the view unchanged.
                            new ErrorHandler().handle(trowable);
                        }
                );
    }

    @Override
    public void reload() {
        // Unread messages are always refreshed; the client count is requested only when the menu
        // contains a type 24 item.
        interactor.requestUnreadMessages();
        MenuItem item = findMenuItemByType(24);
        if (item != null) {
            interactor.requestClientsCount();
        }
    }

    @Override
    @Deprecated
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        // Maps the clicked list position to that item's type and reuses the type-based selection.
        menuItemSelected(data.get(position).getType());
    }

    @Override
    public void pressedBack() {
        currentSelectedId = -1;
    }

    @Override
    public void menuItemSelected(int pressedItemId) {
        MenuItem menuItem = findMenuItemByType(pressedItemId);
        menuItemSelected(menuItem, pressedItemId);
    }

    @Override
    public void menuItemSelected(MenuItem menuItem, int pressedItemId) {
        // Item data becomes "" when the item is missing or its data is null; finalData is the
        // effectively final copy the type 16 lambda captures.
        String data = menuItem == null ? "" : menuItem.getData();
        if (data == null) data = "";
        String finalData = data;

        // Modules that need a logged-in user go through the login screen first
        if (Settings.AUTHENTICATION_NEEDED_MODULES.contains(pressedItemId)
                && !User.Companion.getInstance().isAuthenticated()) {
            // A protected type chosen while logged out is remembered and login (13) opens instead,
            // so after login openPendingModule can open the original type.
            pendingMuduleId = pressedItemId;
            menuItemSelected(13);
            return;
        }
        // Choosing the open module again does nothing, except schedule (3), which always navigates
        // again.
        if (currentSelectedId == pressedItemId && currentSelectedId != 3) return;
        // Because of the check above, -1 arrives here only when another module is current; with
        // nothing selected it returns silently.
        if (pressedItemId == -1) {
            new ErrorHandler().handle("mulule selected id is -1");
            return;
        } else {
            currentSelectedId = pressedItemId;
        }
        // A tab bar switches with no delay; other menu types wait 250 ms before navigating.
        int delay = Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE ? 0 : 250;
        switch (pressedItemId) {
            case 3:
                new Handler().postDelayed(() -> navigator.navigateToSchedule(), delay);
                break;
            case 14:
                new Handler().postDelayed(() -> navigator.navigateToChangeProfile(""), delay);
                break;
            case 15:
                // Opening chat clears its badge on the item before navigating; the view is not
                // refreshed here.
                if (menuItem != null) menuItem.setBadgeData(null);
                new Handler().postDelayed(() -> navigator.navigateToChat(), delay);
                break;
            case 2:
                new Handler().postDelayed(() -> navigator.navigateToTeam(), delay);
                break;
            case 4:
                new Handler().postDelayed(() -> navigator.navigateToContacts(), delay);
                break;
            case 5:
                new Handler().postDelayed(() -> navigator.navigateToPromotions(), delay);
                break;
            case 8:
                new Handler().postDelayed(() -> navigator.navigateToChangeClub(), delay);
                break;
            case 13:
                new Handler().postDelayed(() -> navigator.navigateToLogin(), delay);
                break;
            case 10:
                new Handler().postDelayed(() -> navigator.navigateToNews(), delay);
                break;
            case 11:
                new Handler().postDelayed(() -> navigator.navigateToMore(), delay);
                break;
            case 7:
                new Handler().postDelayed(() -> navigator.navigateToMessages(), delay);
                break;
            case 17:
                new Handler().postDelayed(() -> navigator.navigateToAccount(), delay);
                break;
            case 12:
                new Handler().postDelayed(() -> navigator.navigateToAnalysis(), delay);
                break;
            case 22:
                new Handler().postDelayed(() -> navigator.navigateToProductCategories(), delay);
                break;
            case 34:
                new Handler().postDelayed(() -> navigator.navigateToClubCards(), delay);
                break;
            case 21:
                new Handler().postDelayed(() -> navigator.navigateToScheduledLessons(), delay);
                break;
            case 16:
                new Handler().postDelayed(() -> navigator.navigateToGoodsCategories(finalData), delay);
                break;
            case 20:
                new Handler().postDelayed(() -> navigator.navigateToTeamDepartments(), delay);
                break;
            case 55:
                new Handler().postDelayed(() -> navigator.navigateToQRCode(), delay);
                break;
            case 19:
                new Handler().postDelayed(() -> navigator.navigateToOnlineMaterials(), delay);
                break;
            case 31:
                new Handler().postDelayed(() -> navigator.navigateToOnlineRentaService(), delay);
                break;
            case 33:
                new Handler().postDelayed(() -> navigator.navigateToNotebookProgress(), delay);
                break;
            case 23:
                new Handler().postDelayed(() -> navigator.navigateToPersonalAppointment(), delay);
                break;
            // Type 111 has no break: it posts navigateToMore after the delay and then also runs
            // the default navigator.navigate(111) at once.
            case 111:
                new Handler().postDelayed(() -> navigator.navigateToMore(), delay);
            default:
                // Types without a dedicated case go straight to navigate, with no delay.
                navigator.navigate(pressedItemId);
        }
    }

    @Override
    public void openPendingModule() {
        // Replays the stored type through the full selection path, including the login check and
        // the duplicate check.
        menuItemSelected(pendingMuduleId);
    }

    @Override
    public void requestClientData() {
        // Client cards are requested only for an authenticated user; otherwise nothing is sent.
        if (User.Companion.getInstance().isAuthenticated()) {
            interactor.requestClientCards();
        }
    }
}
