package bramerex.ru.fitnesskit.modules.news

/**
 * The club's social network feed: the text added to a shared post, the post icon (dp) and the
 * feed's access tokens.
 */
object VKNewsSettings {

    var SHARE_TEXT = ""

    var DISABLE_POST_AVATAR = false

    var POST_ICON_WIDTH = 40f

    var POST_ICON_HEIGHT = 40f

    var USE_FACEBOOK_INSTEAD_OF_VK = false

    var ACCESS_TOKEN = ""

    var USER_ACCESS_TOKEN = ""
}
