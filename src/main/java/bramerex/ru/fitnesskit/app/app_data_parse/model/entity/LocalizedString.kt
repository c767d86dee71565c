/*
 * Holds one text in several languages and picks the one matching the device's default locale.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Locale

@Keep
data class LocalizedString(
    @SerializedName("ru") val ru: String?,
    @SerializedName("uk") val uk: String? = null,
    @SerializedName("en") val en: String? = null,
    @SerializedName("kz") val kz: String? = null,
){
    val value: String? get() {
        val systemLanguage = Locale.getDefault().language

        // Kazakh's locale code is kk, so it reads the kz field.
        val languages = mapOf(
            "ru" to ru,
            "en" to en,
            "uk" to uk,
            "kk" to kz,
        )

        // An unlisted language or a null text falls back to ru, e.g. locale de gives ru.
        return languages[systemLanguage] ?: ru
    }
}
