package bramerex.ru.fitnesskit.util

import android.content.res.Resources
import androidx.annotation.ArrayRes
import bramerex.ru.fitnesskit.app.FitnessKitApp
import kotlin.math.abs

/**
 * Russian plurals from a string array of three forms: [one, few, many], e.g. "%d место",
 * "%d места", "%d мест". 1, 21 → one; 2–4, 22–24 → few; 0, 5–20, 11–14 → many. The sign of the
 * quantity is ignored when choosing the form.
 */
class FKQuantity(private val resources: Resources = FitnessKitApp.appContext.resources) {

    fun getQuantityString(@ArrayRes id: Int, quantity: Int, vararg formatArgs: Any): String {
        val forms = resources.getStringArray(id)
        // Example: 111 gives 111 % 100 = 11, so the many form, not one.
        val n = abs(quantity)
        val index = when {
            n % 10 == 1 && n % 100 != 11 -> 0
            n % 10 in 2..4 && n % 100 !in 12..14 -> 1
            else -> 2
        }
        // The array needs three items. The quantity is not passed to the format; give it again in
        // formatArgs for %d.
        return String.format(forms[index], *formatArgs)
    }
}
