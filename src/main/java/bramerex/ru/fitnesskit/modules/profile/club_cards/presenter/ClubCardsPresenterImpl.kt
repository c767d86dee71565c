package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.ClubCardsInteractor
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.mapper.ClubCardsMapper
import bramerex.ru.fitnesskit.modules.profile.club_cards.router.ClubCardsRouter
import bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsView

class ClubCardsPresenterImpl(
        private val interactor: ClubCardsInteractor,
        private val router: ClubCardsRouter,
        private val mapper: ClubCardsMapper,
        view: ClubCardsView
) : BasePresenter2<ClubCardsView>(view), ClubCardsPresenter {
    /**
     * Results are moved to the main thread before touching the view; both the error and success
     * paths hide the progress bar, so a failure never leaves it spinning. The fragment clears the
     * view when its own view is destroyed, so a late result reaches no destroyed screen.
     */
    override fun requestClubCards() {
        interactor.requestClubCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.hideProgressBar()
                            view?.showCommonErrorMessage()
                        },
                        onNext = {
                            view?.hideProgressBar()
                            view?.showCards(mapper.map(it))
                        }
                )

    }

    /**
     * The item is cast without a check, so this only works when the adapter passes a ClubCardItem,
     * which the fragment's click binding on that type does.
     */
    override fun clubCardClicked(any: Any) {
        router.openCardDescription(any as ClubCardItem)
    }

    override fun expandClicked() {
        router.openGoodsFragment()
    }


}
