package bramerex.ru.fitnesskit.modules.profile.account.model.dto

/** A debt of the account response (same class as the debts screen's). */
typealias DebtDto = bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDto
