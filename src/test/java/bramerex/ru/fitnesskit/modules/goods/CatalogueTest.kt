package bramerex.ru.fitnesskit.modules.goods

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @Test
    fun theShopListsTheClubsCategoriesThenProductsAndOpensANestedCategory() {
        val main = ShopRun.openShop()

        assertTrue(AppRun.shownFragment(main) is CategoriesFragment)
        val top = AppRun.texts(main)
        assertEquals(listOf("Абонементы", "Персональные тренировки", "Полотенце", "Разовое посещение"),
            top.subList(top.indexOf("Абонементы"), top.indexOf("Разовое посещение") + 1))
        assertTrue(AppRun.backend.log.any { it.path == "/goods/get_products/" && it.param("club_id") == "1" })

        ShopRun.click(main, "Персональные тренировки")

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Персональная тренировка", "Сплит-тренировка")))
        assertTrue(texts.toString(), "Разовое посещение" !in texts)
    }
}
