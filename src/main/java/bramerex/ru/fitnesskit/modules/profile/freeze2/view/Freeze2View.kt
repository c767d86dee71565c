package bramerex.ru.fitnesskit.modules.profile.freeze2.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * View of the freeze picker: the card to freeze and the picked number of days.
 */
interface Freeze2View : BaseView {
    /**
     * Number of days to freeze from today, sent as the FreezeBody count.
     */
    val freezeCount: Int
    val membershipId: String
}
