package bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity

/** A freeze as the history shows it: dates already formatted for display. */
data class FreezeDate(val id: String, val startDate: String, val endDate: String)
