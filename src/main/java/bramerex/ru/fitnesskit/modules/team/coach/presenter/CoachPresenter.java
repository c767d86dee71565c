/*
 * Abstract presenter contract for the coach screen, bound to a CoachView with a Void model type,
 * which also serves the rating bottom sheet. Subclasses supply club data, multi-account state,
 * trainer loading and tap handlers.
 */
package bramerex.ru.fitnesskit.modules.team.coach.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachView;

public abstract class CoachPresenter extends BasePresenter<CoachView, Void>
        implements CoachRatingBottomSheetPresenter {

    public abstract int getClubId();

    public abstract String getClubName();

    public abstract boolean getMultiAccountValue();

    public abstract void getMultiAccountStatus();

    public abstract void loadTrainer(String trainerId);

    public abstract void phoneClicked();

    public abstract void avatarImageTapped();

    public abstract void groupTapped();

    public abstract void chatClicked();

    public abstract void enrollTapped();

    public abstract void servicesTapped();
}
