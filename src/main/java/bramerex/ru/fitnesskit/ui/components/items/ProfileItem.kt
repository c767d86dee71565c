package bramerex.ru.fitnesskit.ui.components.items

/** The user's row at the top of the profile: name, addition (the club) and avatar address. */
class ProfileItem(val name: String?, val addition: String?, val image: String?)
