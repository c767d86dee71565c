package bramerex.ru.fitnesskit.network.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Stands in for the API Glide's annotation processor would generate: the same entry points,
 * delegating to Glide.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
