package bramerex.ru.fitnesskit.modules.profile.personal_manager.view;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager;

/**
 * Screen of the client's personal manager, with phone, chat and share.
 */
public interface PersonalManagerView extends BaseView {
    /** The manager the screen was opened with. */
    PersonalManager getPersonalManagerData();
}
