package bramerex.ru.fitnesskit.modules.goods

import android.app.Activity
import android.os.Looper
import android.view.View
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import com.google.gson.JsonObject
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers

/** The shop area's steps on top of AppRun. */
object ShopRun {
    /**
     * The phone that both logs in and finds the client's record in the backend state through
     * client().
     */
    const val CLIENT = "79000000001"

    fun clickId(activity: Activity, id: Int) {
        // Pending work settles first, so the view looked up is the one the last step produced.
        AppRun.idle()
        // A missing id fails at !!, and a view present but hidden fails with its resource name.
        val view = activity.findViewById<View>(id)!!
        if (!view.isShown) throw AssertionError("${activity.resources.getResourceEntryName(id)} is not shown")
        view.performClick()
        AppRun.idle()
    }

    /**
     * Main-thread results arrive later, through the main looper, as on a device (the test application
     * delivers them at once, which the catalogue's reload does not expect: it clears the category after asking).
     */
    fun mainThreadLater() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    /** From the start, logged in: the More tab's Shop item. */
    fun openShop(): Activity {
        val main = AppRun.logIn(CLIENT)
        // Set after logging in, so only the shop's replies are deferred and the login keeps its
        // immediate delivery.
        mainThreadLater()
        AppRun.clickRow(main, "More")
        AppRun.clickRow(main, "Shop")
        return main
    }

    /** From the start to the card of a product: the shop, then each category named, then the product. */
    fun openProduct(vararg path: String): Activity {
        val main = openShop()
        // Names are clicked in order, categories first and then the product; an empty path stays
        // on the shop.
        path.forEach { AppRun.clickRow(main, it) }
        return main
    }

    /** The club lets the deposit pay for memberships too; its checkout then offers the deposit for anything (restore with false). */
    fun depositPays(yes: Boolean) {
        // A global setting that outlives the test, so each test that sets it resets it with false
        // in @After.
        PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = yes
    }

    fun client(): JsonObject = AppRun.backend.find("clients", "phone", CLIENT)

    /**
     * Throws NoSuchElementException when the client has no deposit with that id.
     */
    fun deposit(id: String): Float =
        client().getAsJsonArray("deposits").map { it.asJsonObject }.first { it.get("assetAccountId").asString == id }
            .get("assetAccountMeasurementAmount").asFloat

    /**
     * An empty list means the client was given no service.
     */
    fun services(): List<String> = client().getAsJsonArray("services").map { it.asJsonObject.get("id").asString }
}
