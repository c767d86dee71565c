/*
 * Describes one club card offer as an immutable value; data class equality and copy cover all
 * thirteen constructor properties.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity

/**
 * Every property is non-nullable, so missing server values must be defaulted before construction,
 * as the mapper does; note that price is a Float while oldPrice is an Int.
 */
data class Membership(val category: String,
                      val daysCount: Int,
                      val description: String,
                      val freezeDaysCount: Int,
                      val fullDescriptionUrl: String,
                      val id: String,
                      val imageUrl: String,
                      val isMembership: Boolean,
                      val name: String,
                      val needVerification: Boolean,
                      val oldPrice: Int,
                      val price: Float,
                      val isRecurrent: Boolean
)
