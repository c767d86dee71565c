/*
 * Checks that the More menu's departments item, opened as menu item type 20 after a login, lists
 * three departments, and that picking the gym department narrows the team to that department's
 * coaches.
 */
package bramerex.ru.fitnesskit.modules.team.departments

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.online_materials.MoreMenu
import bramerex.ru.fitnesskit.modules.team.seen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The team by departments: a club's menu item of type 20 (the settings asset lists none). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DepartmentsTest {

    @Test
    fun aDepartmentListsItsCoaches() {
        val main = AppRun.logIn()
        MoreMenu.oneMenu()
        MoreMenu.openFromMore(main, "Отделы", 20)
        assertTrue(seen(main).containsAll(listOf("Бассейн", "Групповые программы", "Тренажёрный зал")))
        AppRun.click(main, "Тренажёрный зал")

        val team = seen(main)
        assertTrue(team.toString(), team.containsAll(listOf("Petrov Ivan", "Volkova Maria")))
        // Sokolov Oleg is on the club's full team list in TeamTest, so his absence shows the list
        // is filtered by department.
        assertFalse(team.toString(), team.contains("Sokolov Oleg"))
    }
}
