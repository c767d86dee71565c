/*
 * Opens the Progress notebook from the More tab, added as menu type 33, and checks that the
 * trainer's notes are listed newest first and that a note opens a dialog with its details. The
 * tall h1000dp screen keeps the added item within the More list. Before each test, oneMenu drops
 * duplicate menu items left by earlier app starts.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.online_materials.MoreMenu
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class NotebookProgressTest {
    @Before
    fun oneMenu() = MoreMenu.oneMenu()


    @Test
    fun theMenuItemListsTheTrainersNotesNewestFirst() {
        val main = MoreMenu.openFromMore(AppRun.logIn(), "Progress notebook", 33)

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Йога", "Персональная тренировка")))
        assertTrue(texts.toString(), texts.indexOf("Йога") < texts.indexOf("Персональная тренировка"))
    }

    @Test
    fun aNoteOpensItsDetailWithTheTrainersRecommendation() {
        val main = MoreMenu.openFromMore(AppRun.logIn(), "Progress notebook", 33)

        AppRun.click(main, "Персональная тренировка")

        val texts = AppRun.texts(AppRun.dialog().window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Персональная тренировка", "Рекомендации: Добавить 2,5 кг в приседе.")))
    }
}
