/*
 * Declares the presenter contract for the side menu: a list presenter over menu items, fed by a
 * side-menu interactor, drawing into a side-menu view and also receiving adapter item clicks.
 * Subclasses decide how choosing an item navigates, which badge data each counted entry shows,
 * which data requests reach the interactor, and how a module put off until login is reopened.
 */
package bramerex.ru.fitnesskit.app.menu.presenter;

import android.widget.AdapterView;

import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.view.SideMenuView;
import bramerex.ru.fitnesskit.base.BaseListPresenter;

public abstract class SideMenuPresenter extends BaseListPresenter<SideMenuView, SideMenuInteractor, MenuItem> implements AdapterView.OnItemClickListener {

    public SideMenuPresenter(SideMenuInteractor interactor) {
        super(interactor);
    }

    public abstract void pressedBack();

    public abstract void menuItemSelected(int id);

    public abstract void menuItemSelected(MenuItem menuItem, int pressedItemId);

    public abstract void setNavigator(FragmentNavigator navigator);

    public abstract BadgeData getNotificationsBadgeData();

    public abstract BadgeData getChatBadgeData();

    public abstract BadgeData getAppointmentsBadgeData();

    public abstract void requestTrainerAppointments();

    public abstract void requestUnreadMessages();

    public abstract void requestClub();

    public abstract void reload();

    public abstract BadgeData getClientsCountBadgeData();

    public abstract void openPendingModule();

    public abstract void requestClientData();
}
