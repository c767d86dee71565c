package bramerex.ru.fitnesskit.modules.profile.membership_details

import android.app.Activity
import android.os.Looper
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings

/** The memberships area's way in: the logged-in client's Profile tab. */
object MembershipsRun {
    /** Logs in, continues past the welcome screen to the profile; [surgut] picks the new profile design. */
    fun profile(surgut: Boolean = false): Activity {
        // Set before logging in so the profile is built in the chosen design; tests reset it
        // afterwards.
        Settings.DESIGN = if (surgut) TypeDesign.SURGUT else TypeDesign.OLD
        val main = AppRun.logIn()
        // Leaves the welcome screen that follows the login.
        AppRun.click(main, "Продолжить")
        return main
    }

    /** The request bodies/queries the stand-in got on [path]. */
    fun calls(path: String) = AppRun.backend.log.filter { it.path == path }

    /**
     * What the user sees once delayed messages are posted (the server's 420 message comes 200 ms
     * late): the screen's texts and those of the dialogs shown.
     */
    fun shownTexts(main: Activity): List<String> {
        // 500 ms covers the 200 ms delay with room to spare; messages posted for later run only
        // once the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Dialogs have windows of their own, so their texts are read from each decor view.
        return AppRun.texts(main) + ShadowDialog.getShownDialogs().flatMap { AppRun.texts(it.window!!.decorView) }
    }

    /** The stand-in's record of the logged-in client. */
    fun client(): JsonObject = AppRun.backend.find("clients", "phone", "79000000001")

    /** The stand-in's record of the client's membership [id]. */
    fun membership(id: String): JsonObject =
        client().getAsJsonArray("memberships").map { it.asJsonObject }.first { it.get("id").asString == id }
}
