/*
 * Turns debt entities into list rows of mixed types, typed Any.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity

interface DebtUIMapper {
    fun map(debts: List<DebtEntity>): List<Any>
}
