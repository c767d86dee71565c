package bramerex.ru.fitnesskit.modules.search_client.model.entity

/** What the admin typed: part of a client's name or phone. */
class Value(val value: String)
