/*
 * Converts, for Gson, between a JSON array of strings and RealmList<RealmString>: serialize writes
 * each wrapped value in list order, and deserialize wraps each array element in a new RealmString.
 */
package bramerex.ru.fitnesskit.util.db

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.RealmList
import java.lang.reflect.Type

/**
 * Reads a JSON array of strings into RealmList<RealmString> and writes it back as the same array.
 */
class StringRealmListConverter : JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {

    override fun serialize(src: RealmList<RealmString>, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val array = JsonArray()
        src.forEach { array.add(JsonPrimitive(it.value)) }
        return array
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): RealmList<RealmString> {
        val list = RealmList<RealmString>()
        // asJsonArray throws when the element is not an array, and asString throws for a nested
        // object or array; an empty array gives an empty list.
        json.asJsonArray.forEach { list.add(RealmString(it.asString)) }
        return list
    }
}
