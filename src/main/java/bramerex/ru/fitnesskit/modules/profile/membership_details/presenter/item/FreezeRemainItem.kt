package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

/**
 * Row with the freezes left and the freeze days of a club card.
 */
class FreezeRemainItem(val remainCount: Int, val minDayCount: Int)
