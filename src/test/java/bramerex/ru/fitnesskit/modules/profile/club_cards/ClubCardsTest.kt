/*
 * Robolectric tests for renewing a club card in the new profile design. openClubCards logs in with
 * the new design, opens the memberships list and taps the renew button, which leads to the cards
 * on sale. Tapping one of those cards opens its offer. Settings.DESIGN is a shared static, so each
 * test puts it back to the old design afterwards.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards

import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsFragment
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubCardsTest {
    /**
     * MembershipsRun.profile(surgut = true) changes the global design, so it is reset after each
     * test to keep the change from reaching later tests.
     */
    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
    }

    /**
     * Must run before any assertion: the renew_card view only exists after the memberships screen
     * has been opened.
     */
    private fun openClubCards(): android.app.Activity {
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "Абонементы")
        AppRun.texts(main)
        main.findViewById<View>(R.id.renew_card)!!.performClick()
        return main
    }

    @Test
    fun renewingACardListsTheClubsCardsOnSale() {
        val main = openClubCards()

        assertTrue(AppRun.shownFragment(main) is ClubCardsFragment)
        val texts = AppRun.texts(main)
        // Passing the texts as the message makes a failed check print everything the screen
        // actually showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Безлимит 12 месяцев", "36 000", "365 дней", "Утро, 10 посещений", "4 000")))
    }

    @Test
    fun aCardOnSaleOpensItsOffer() {
        val main = openClubCards()
        AppRun.click(main, "Безлимит 12 месяцев")

        assertTrue(AppRun.shownFragment(main) is CurrentClubCardFragment)
        assertTrue(AppRun.texts(main).containsAll(listOf("Весь клуб без ограничений", "36 000 ₽  Купить")))
    }
}
