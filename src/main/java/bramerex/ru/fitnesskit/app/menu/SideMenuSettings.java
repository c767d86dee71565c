package bramerex.ru.fitnesskit.app.menu;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem;

/**
 * The menu items of the app settings ("menu_items"), in their order: the tab bar shows the first
 * ones, the More screen the rest.
 */
public class SideMenuSettings {

    /**
     * Static and mutable, so every menu view reads and changes this same list.
     */
    public static List<MenuItem> items = new ArrayList<>();
}
