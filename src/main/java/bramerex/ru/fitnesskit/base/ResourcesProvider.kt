package bramerex.ru.fitnesskit.base

import androidx.annotation.StringRes

/**
 * Gives presenters and mappers access to app resources without holding an Android Context.
 */
interface ResourcesProvider {
    fun getString(@StringRes id: Int): String

    /**
     * Fills the string's format arguments, as String.format does.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String

    /**
     * Looks up a drawable of the app by name; null when the name is null or unknown.
     */
    fun getDrawableResourceId(name: String?): Int?
}
