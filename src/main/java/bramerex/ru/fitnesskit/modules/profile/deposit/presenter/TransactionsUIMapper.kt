package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.Transaction

/** Turns transactions grouped by formatted date into list rows. */
interface TransactionsUIMapper {
    /**
     * Each key heads the transactions listed under it; the rows come back typed Any.
     */
    fun map(transactions: Map<String, List<Transaction>>): List<Any>
}
