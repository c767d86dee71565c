package bramerex.ru.fitnesskit.screens.new_more.logic.presenter;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseItem;

public interface NewMoreScreenPresenter {

    /**
     * The flag says whether to request the account data anew.
     */
    void getAccountData(boolean doUpdateAccountData);

    /** The blocks of the main screen for a signed-in user. */
    List<BaseItem> getAuthItems();

    /** The blocks of the main screen for a signed-out user. */
    List<BaseItem> getLogoutItems();
}
