package bramerex.ru.fitnesskit.network.jsonconverter

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converts response bodies declared as org.json JSONObject; other types are left to the next
 * converter.
 */
class JsonConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *>? {
        // Returning null hands every other type to the next converter Retrofit has.
        if (type != JSONObject::class.java) return null
        // use closes the body even when the text is not valid JSON and JSONObject throws.
        return Converter<ResponseBody, JSONObject> { body -> body.use { JSONObject(it.string()) } }
    }

    companion object {
        @JvmStatic
        fun create() = JsonConverterFactory()
    }
}
