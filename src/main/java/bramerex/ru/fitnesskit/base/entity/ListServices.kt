package bramerex.ru.fitnesskit.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps a service list so it can travel in a Bundle.
 */
@Parcelize
data class ListServices(
    val services: List<Service>
) : Parcelable
