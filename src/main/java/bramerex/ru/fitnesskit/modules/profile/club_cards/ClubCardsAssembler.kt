/*
 * Wires the club cards screen together. When the fragment has a context, it builds an interactor
 * over the shared database instance with a membership mapper, a router bound to the fragment, and
 * a mapper that uses a balance formatter. It joins these in a presenter and gives that presenter
 * to the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.ClubCardsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.mapper.MembershipDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.mapper.ClubCardsMapperImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.router.ClubCardsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsFragment
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ClubCardsAssembler {
    fun assemble(view: ClubCardsFragment) {
        // Without a context nothing is built, and the fragment is left without a presenter.
        view.context?.let {
            val db = DB.getInstance()

            val clubCardsInteractor = ClubCardsInteractorImpl(db, MembershipDtoMapperImpl())
            val clubCardsRouter = ClubCardsRouterImpl(view)
            val clubCardsMapper = ClubCardsMapperImpl(BalanceFormatter())
            val clubCardsPresenter = ClubCardsPresenterImpl(clubCardsInteractor, clubCardsRouter, clubCardsMapper, view)

            view.setPresenter(clubCardsPresenter)
        }
    }
}
