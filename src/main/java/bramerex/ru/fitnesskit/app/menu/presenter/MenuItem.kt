package bramerex.ru.fitnesskit.app.menu.presenter

/**
 * One menu entry: its type is the module it opens (see ModuleTypes) and the id of its tab; image
 * is a drawable id. A non-empty url makes the entry open that page instead.
 */
class MenuItem(
    val name: String?,
    val image: Int,
    val type: Int,
    val contentDescription: String,
    val url: String = ""
) {
    /**
     * Extra value of the entry from the settings, e.g. the goods category to open.
     */
    var data: String? = null

    /**
     * The counter shown on the entry, or null for none.
     */
    var badgeData: BadgeData? = null
}
