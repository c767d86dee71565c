package bramerex.ru.fitnesskit.modules.team.coach.presenter

/**
 * What the coach rating bottom sheet binds to: the stars set the rate, the button submits it.
 */
interface CoachRatingBottomSheetPresenter {
    /**
     * A Float, as rating bars give it; CoachRateRequestDto takes whole stars.
     */
    var rate: Float

    fun submitCoachRating()
}
