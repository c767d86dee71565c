/*
 * Robolectric tests of the profile's membership screens: MembershipsRun.profile starts the app on
 * the profile, a click on visible text opens a card, and the checks read the shown fragment, the
 * screen texts and the stub backend. With surgut = true and a click on "Абонементы" the carousel
 * MembershipDetailsFragment2 appears instead of MembershipDetailsFragment. The server's copy of
 * membership m1 is a JSON object from MembershipsRun.membership, which tests change before a click
 * to steer what the server holds. restore() must run after each test because two tests set static
 * switches.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer

@RunWith(RobolectricTestRunner::class)
class MembershipDetailsTest {
    /**
     * Static fields outlive a test in the same JVM, so DESIGN goes back to OLD and the
     * recurrent-cancel switch back to false after every test.
     */
    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
        ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE = false
    }

    @Test
    fun aMembershipOfTheProfileShowsItsDetailsAndFreezeButton() {
        val main = MembershipsRun.profile()
        AppRun.click(main, "Безлимит 12 месяцев")

        assertTrue(AppRun.shownFragment(main) is MembershipDetailsFragment)
        val texts = AppRun.texts(main)
        // containsAll needs each string to equal a whole entry of the screen texts, and
        // texts.toString() as the message prints the full screen when one is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("по 31.12.2030", "Заморозить", "Гостевой визит", "Сауна",
            "Осталось дней заморозки: 14", "Минимальный срок заморозки: 7 дн.")))
    }

    @Test
    fun aFailedDetailsRequestEndsTheProgress() {
        val main = MembershipsRun.profile()
        // The route is replaced before the click, so the details request gets status 500 with an
        // empty JSON object; the screen must still switch and no dialog may be left showing.
        AppRun.backend.route("/accounts/get_membership/") { BackendServer.Reply.status(500, "{}") }
        AppRun.click(main, "Безлимит 12 месяцев")

        assertTrue(AppRun.shownFragment(main) is MembershipDetailsFragment)
        // Dialogs that were shown and then dismissed stay in getShownDialogs, so only those still
        // showing are counted.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aCardWithoutFreezeDaysHasNoFreezeButtonButShowsItsVisits() {
        val main = MembershipsRun.profile()
        // This card has visits and no freeze days, so the freeze button must be absent.
        AppRun.click(main, "Утро, 10 посещений")

        val texts = AppRun.texts(main)
        assertFalse(texts.toString(), "Заморозить" in texts)
        // "10" and "6" are matched as separate entries, total visits and visits left.
        assertTrue(texts.toString(), texts.containsAll(listOf("Всего посещений", "10", "Осталось посещений", "6")))
    }

    @Test
    fun theMembershipsCarouselShowsTheClientsCardsAndTheFirstOnesServices() {
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "Абонементы")

        assertTrue(AppRun.shownFragment(main) is MembershipDetailsFragment2)
        val texts = AppRun.texts(main)
        // The carousel lists both cards with the first card's end date and its service "Сауна".
        assertTrue(texts.toString(), texts.containsAll(listOf("Безлимит 12 месяцев", "Действует до 31.12.2030", "Утро, 10 посещений", "Сауна")))
    }

    @Test
    fun cancellingAutoRenewalReachesTheServer() {
        // Without this switch the cancel option would not be offered; restore() turns it off
        // again.
        ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE = true
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "Абонементы")
        AppRun.texts(main)
        main.findViewById<View>(R.id.cancelRecurrentCard)!!.performClick()

        // After the click the stub's copy of m1 has is_recurrent false, which shows the cancel
        // request reached the server and changed it.
        assertFalse(MembershipsRun.membership("m1").get("is_recurrent").asBoolean)
        assertTrue(MembershipsRun.shownTexts(main).contains(main.getString(R.string.cancel_recurrent_is_successful)))
    }

    @Test
    fun theServersRefusalToCancelIsShown() {
        ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE = true
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "Абонементы")
        AppRun.texts(main)
        // The flag is cleared after the carousel is built but before the click, so the screen
        // still offers cancelling while the server copy already has no auto-renewal; the refusal
        // message is expected.
        MembershipsRun.membership("m1").addProperty("is_recurrent", false)
        main.findViewById<View>(R.id.cancelRecurrentCard)!!.performClick()

        val shown = MembershipsRun.shownTexts(main)
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.cancel_recurrent_is_not_successful)))
        // Exactly one call to cancel_recurrent: the refusal is shown without a second request.
        assertEquals(1, MembershipsRun.calls("/accounts/cancel_recurrent/").size)
    }

    @Test
    fun theCancelOptionIsHiddenForACardWithoutAutoRenewal() {
        ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE = true
        val main = MembershipsRun.profile(surgut = true)
        // Cleared before the carousel opens, so the screen is built from a card without
        // auto-renewal and cancelRecurrentCard must be GONE even with the switch on.
        MembershipsRun.membership("m1").addProperty("is_recurrent", false)
        AppRun.click(main, "Абонементы")
        AppRun.texts(main)

        assertEquals(View.GONE, main.findViewById<View>(R.id.cancelRecurrentCard)!!.visibility)
    }
}
