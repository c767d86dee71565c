/*
 * A Robolectric test for the family screen in the new profile design. It turns on the static
 * IS_MY_FAMILY_AVAILABLE flag before the profile is built. It then checks the listed member and
 * the switch button, and that the family endpoint was called.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipsRun
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFamilyTest {
    /**
     * Both settings are static, so each is reset after the test; otherwise the family entry and
     * new design would reach other tests.
     */
    @After
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
        ProfileSettings.IS_MY_FAMILY_AVAILABLE = false
    }

    @Test
    fun myFamilyListsTheFamilyMembers() {
        // Set before profile() so the profile is built with the family entry in it.
        ProfileSettings.IS_MY_FAMILY_AVAILABLE = true
        val main = MembershipsRun.profile(surgut = true)
        AppRun.click(main, "Моя семья")

        assertTrue(AppRun.shownFragment(main) is MyFamilyFragment)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Anna", "Переключиться")))
        // The screen's data must come from the backend's family path, so the log has at least one
        // call to it.
        assertTrue(MembershipsRun.calls("/accounts/get_family/").isNotEmpty())
    }
}
