/*
 * Answers resource requests through the Context it was given; drawable ids are looked up by name
 * in the app's own package.
 */
package bramerex.ru.fitnesskit.base

import android.content.Context

class ResourcesProviderImpl(private val context: Context) : ResourcesProvider {

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    override fun getDrawableResourceId(name: String?): Int? {
        if (name.isNullOrEmpty()) return null
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        // getIdentifier gives 0 when no drawable has that name, and that 0 becomes null.
        return if (id == 0) null else id
    }
}
