/*
 * Flattens date-grouped transactions into one list. Each date's HeaderItem is followed by one
 * TransactionItem per transaction, in the map's iteration order.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.Transaction
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.util.TimeFormatter

class TransactionsUIMapperImpl : TransactionsUIMapper {
  override fun map(transactions: Map<String, List<Transaction>>): List<Any> {
    val list = mutableListOf<Any>()
    for((date, dayTransactions) in transactions) {
      list.add(HeaderItem(date))
      for (transaction in dayTransactions) {
        // Negative costs get no prefix because "%.2f" already prints the minus sign, while zero
        // and positive costs get "+". With a dot decimal separator, 12.5 becomes "+12.50" and -3
        // becomes "-3.00". The colour uses the same sign test.
        val minusSuffix = if (transaction.cost < 0) "" else "+"
        list.add(
          TransactionItem(
            transaction.name,
            TimeFormatter.format(transaction.date),
            minusSuffix + "%.2f".format(transaction.cost) ,
            if (transaction.cost < 0) R.color.transaction_minus else R.color.transaction_plus,
            PaymentSettings.CURRENCY_SYMBOL
          )
        )
      }
    }
    return list
  }
}
