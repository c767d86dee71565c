package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view

import bramerex.ru.fitnesskit.base.BaseView

/** View of the page of one club card on sale; its buying goes through ProductDescriptionView. */
interface CurrentClubCardView : BaseView
