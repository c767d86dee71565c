package bramerex.ru.fitnesskit.blocks.notifications.presenter.items

/** A row of the notifications block: debts (count, sum), a membership ending, a service running out (name, count). */
open class BlockNotificationItem(
    val count: Int = 0,
    val sumDebt: Float = 0f,
    val name: String = ""
)

/**
 * name stays empty for debt rows.
 */
class DebtNotificationItem(count: Int, sumDebt: Float) : BlockNotificationItem(count, sumDebt)

/**
 * Every field keeps its default: count 0, sumDebt 0 and an empty name.
 */
class MembershipNotificationItem : BlockNotificationItem()

/**
 * sumDebt stays 0. name is passed by name because sumDebt comes before it.
 */
class ServiceNotificationItem(name: String, count: Int) : BlockNotificationItem(count, name = name)
