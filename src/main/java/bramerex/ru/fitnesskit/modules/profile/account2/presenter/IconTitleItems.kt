package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem

// The rows of the profile screen (Surgut design); each type opens its own screen.

/** Debts; the red mark shows when the client owes something. */
class DebtIconTitleItem(containsData: Boolean = false) :
    IconTitleItem("Задолженности", R.drawable.ic_creditcard, true, containsData)

/** The personal (or bonus) account; it opens only when the client has one. */
class DepositIconTitleItem(title: String = "Лицевой счет", containsData: Boolean) :
    IconTitleItem(title, R.drawable.ic_deposit, containsData)

/**
 * containsData defaults to true here, so this row opens unless told otherwise.
 */
class BonusDepositIconTitleItem(title: String = "Бонусный счет", containsData: Boolean = true) :
    IconTitleItem(title, R.drawable.ic_deposit_bonus, containsData)

/**
 * No flags are passed, so the defaults of IconTitleItem apply.
 */
class MyFamilyIconTitleItem : IconTitleItem("Моя семья", R.drawable.ic_add_friend)

/** Club cards; its title comes from the membership settings. */
class ClubCardsIconTitleItem : IconTitleItem("Клубные карты", R.drawable.ic_creditcard)

class ServicesIconTitleItem : IconTitleItem("Услуги", R.drawable.ic_more_calendar)

class HistoryIconTitleItem : IconTitleItem("История", R.drawable.ic_calendar)

/** The client's status quote (or the prompt to add one). */
class ProfileStatusTitleItem(quote: String) : IconTitleItem(quote, 0, false)

/**
 * The icon is always the avatar placeholder. The manager itself travels with the row to the screen
 * it opens.
 */
class PersonalManagerIconTitleItem(val personalManager: PersonalManager) :
    IconTitleItem("Персональный менеджер", R.drawable.avatar_placeholder)
