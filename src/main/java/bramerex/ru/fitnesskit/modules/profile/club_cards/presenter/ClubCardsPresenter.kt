package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter

interface ClubCardsPresenter {
    fun requestClubCards()

    /**
     * Takes Any because the list rows are untyped, as ClubCardsMapper returns them.
     */
    fun clubCardClicked(any: Any)

    /** Opens the whole shop. */
    fun expandClicked()
}
