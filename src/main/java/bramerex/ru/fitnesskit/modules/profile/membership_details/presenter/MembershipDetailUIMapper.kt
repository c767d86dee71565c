package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

/**
 * Turns a club card into the rows of the details list.
 */
interface MembershipDetailUIMapper {
    /**
     * Rows are of mixed item types, so the adapter must tell them apart.
     */
    fun map(from: MembershipDetail): List<Any>
}
