package bramerex.ru.fitnesskit.modules.profile.inputdata.view;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData;

/**
 * Kotlin callers read these getters as properties, view.phone and view.target.
 */
public interface UserInputDataView extends BaseView {
    /** The phone a new client registers with, "" when the client is already logged in. */
    String getPhone();

    /** "AUTH" after a login, "EDIT" from the account screen. */
    String getTarget();

    boolean getAdsAgreementStatus();

    void updateView(UserData user);
}
