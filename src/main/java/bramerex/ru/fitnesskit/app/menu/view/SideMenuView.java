package bramerex.ru.fitnesskit.app.menu.view;

/**
 * A view of the menu (drawer, tab bar or More screen) that the menu presenter refreshes.
 */
public interface SideMenuView {

    void updateView();

    void updateNotificationCount(int count);

    void updateOnlineCount(int count);

    void showClub(String name);
}
