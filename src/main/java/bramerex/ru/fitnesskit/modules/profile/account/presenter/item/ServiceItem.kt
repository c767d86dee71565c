package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status

/** A service or package row: name, what is left, status and "до <date>" (or empty). */
class ServiceItem(val name: String, val count: Double, val status: Status, val date: String)
