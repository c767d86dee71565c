package bramerex.ru.fitnesskit.modules.profile.loyalty

import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment

/** The loyalty screen only shows the item it is given, so it has no presenter to wire. */
class LoyaltyAssembler {
    fun assemble(view: LoyaltyFragment) {
        // The fragment gets Unit, and nothing else is wired for this screen.
        view.setPresenter(Unit)
    }
}
