package bramerex.ru.fitnesskit.ui.components.items

/** The user's row in the account screen, shown by ProfileView2: title, subtitle and avatar. */
class ProfileItem2(val title: String?, val subtitle: String?, val avatar: String?)
