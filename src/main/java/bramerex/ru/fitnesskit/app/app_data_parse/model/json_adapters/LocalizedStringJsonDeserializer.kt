package bramerex.ru.fitnesskit.app.app_data_parse.model.json_adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LocalizedString

/**
 * Reads a text of the settings either as an object by language ({"ru": ..., "en": ...}) or as a
 * plain string, which is taken as the Russian text.
 */
class LocalizedStringJsonDeserializer : JsonDeserializer<LocalizedString> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalizedString? {
        // Numbers and booleans are primitives too and become text, e.g. 5 gives "5".
        if (json.isJsonPrimitive) return LocalizedString(json.asString)
        // Arrays give null. A JSON null never gets here, because Gson handles it before calling
        // this.
        if (!json.isJsonObject) return null
        val obj = json.asJsonObject
        // Skips absent and null keys, as asString on a JSON null throws. {"ru": "A", "en": null}
        // sets only ru.
        fun text(key: String) = obj.get(key)?.takeIf { !it.isJsonNull }?.asString
        return LocalizedString(text("ru"), text("uk"), text("en"), text("kz"))
    }
}
