package bramerex.ru.fitnesskit.modules.profile.deposit.view;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;

/**
 * View of the single deposit screen. A Java interface: the presenter reads its getters as
 * properties (view.depositId, view.isBonus).
 */
public interface DepositView extends BaseView {
    /**
     * The screen holds the deposit it shows; the presenter reads it through these getters.
     */
    String getDepositId();

    String getDepositName();

    String getDepositAmount();

    boolean isBonus();

    String getTin();

    void showDepositDetails(List<Object> data);
}
