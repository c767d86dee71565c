package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status

/** A membership row: name, "до <date>" (or empty), status label and its id. */
class MembershipItem(val name: String, val date: String, val status: Status, val id: String)
