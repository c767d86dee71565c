package bramerex.ru.fitnesskit.modules.history.visits.mapper

/** A club visit: formatted date and place. */
class HistoryVisitItem(val date: String, val name: String)
