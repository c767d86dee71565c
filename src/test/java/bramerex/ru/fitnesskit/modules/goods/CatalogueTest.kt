/*
 * Robolectric tests of two shop screens over the same club goods. One is the newer
 * CategoriesFragment, reached through ShopRun from the More tab; the other is the older
 * GoodsCategoriesFragment, opened as menu type 22 from MainActivity's drawer. Both must list a
 * nested category's products, and the top-level items must be gone once that category is open.
 */
package bramerex.ru.fitnesskit.modules.goods

import android.widget.ListView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ShellRoutes

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @Test
    fun theShopListsTheClubsCategoriesThenProductsAndOpensANestedCategory() {
        val main = ShopRun.openShop()

        assertTrue(AppRun.shownFragment(main) is CategoriesFragment)
        val top = AppRun.texts(main)
        // The top level is the slice from the first to the last expected title, in display order,
        // so any texts before or after it do not affect the check.
        assertEquals(listOf("Абонементы", "Персональные тренировки", "Полотенце", "Разовое посещение"),
            top.subList(top.indexOf("Абонементы"), top.indexOf("Разовое посещение") + 1))
        // The products request must carry the chosen club's id, which is 1 here.
        assertTrue(AppRun.backend.log.any { it.path == "/goods/get_products/" && it.param("club_id") == "1" })

        AppRun.clickRow(main, "Персональные тренировки")

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Персональная тренировка", "Сплит-тренировка")))
        // A top-level product that is no longer on screen shows that the nested list replaced the
        // top one.
        assertTrue(texts.toString(), "Разовое посещение" !in texts)
    }

    /** The old shop, menu type 22 of the drawer menu: the categories of the club's goods, then a category's goods. */
    @Test
    fun theOldShopOfTheMenuListsTheGoodsCategoriesThenTheirGoods() {
        // A menu with a single Goods item of type 22 replaces the club's usual menu items.
        ShellRoutes.changeSettings(AppRun.backend, "menu_items",
            JsonParser.parseString("[{\"name\": {\"ru\": \"Товары\", \"en\": \"Goods\"}, \"image\": \"ic_product\", \"type\": 22}]"))
        AppRun.startInClub()
        // Settings are parsed twice, with the menu cleared before each pass, as in ShellTest, so
        // the new menu is in place before MainActivity is built.
        repeat(2) {
            SideMenuSettings.items.clear()
            ApplicationSettingsParser(RuntimeEnvironment.getApplication() as FitnessKitApp).initAppData()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<ListView>(R.id.menu_list_view)!!
        AppRun.idle()
        // first throws if no drawer row shows Goods, so the test fails at this point.
        val goods = (0 until menu.childCount).first { "Goods" in AppRun.texts(menu.getChildAt(it)) }
        menu.performItemClick(menu.getChildAt(goods), goods, 0)

        assertTrue(AppRun.shownFragment(main) is GoodsCategoriesFragment)
        AppRun.clickRow(main, "Персональные тренировки")
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Персональная тренировка", "Сплит-тренировка")))
        assertTrue(texts.toString(), "Разовое посещение" !in texts)
    }
}
