/*
 * Robolectric tests for the loyalty screen that the bonus card opens in the new profile design.
 * The first test checks the amounts, the percentages and how much is left to buy before the next
 * status. The second test raises the client's purchase total in the backend and expects the top
 * status.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The loyalty screen that the profile's bonus card opens. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyFragmentTest {
    /**
     * ProfileRun.restore puts back what ProfileRun's setup changed, so later tests start from the
     * usual state.
     */
    @After
    fun restore() = ProfileRun.restore()

    @Test
    fun bonusCardOpensTheStatusesAndWhatIsLeftToTheNextOne() {
        val main = ProfileRun.openSurgutProfile()

        AppRun.click(main, "Серебро")

        assertEquals(LoyaltyFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("12000 ₽", "250 ₽", "5%", "10%",
            "Ваш статус «Серебро». Совершите покупки ещё на 18000, чтобы получить статус «Золото»")))
    }

    @Test
    fun purchasesOverTheTopThresholdShowTheMaximumStatus() {
        // The backend's bonus_info is changed before the profile is opened, so the screen starts
        // from the raised purchase total.
        ProfileRun.client().getAsJsonObject("bonus_info").addProperty("purchases", 31000.0)
        val main = ProfileRun.openSurgutProfile()

        AppRun.click(main, "Серебро")

        assertTrue(AppRun.texts(main).contains("У вас максимальный статус «Золото»"))
    }
}
