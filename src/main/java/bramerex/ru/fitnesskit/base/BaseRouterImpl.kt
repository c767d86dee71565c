/*
 * Shared navigation for routers: each call is forwarded to the injected FragmentNavigator, which
 * performs the actual screen change. The fragment field is set only by the second constructor and
 * stays null otherwise.
 */
package bramerex.ru.fitnesskit.base

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment

open class BaseRouterImpl : BaseRouter {
    protected var fragmentNavigator: FragmentNavigator
    protected var fragment: Fragment? = null

    constructor(fragmentNavigator: FragmentNavigator) {
        this.fragmentNavigator = fragmentNavigator
    }

    constructor(fragmentNavigator: FragmentNavigator, fragment: Fragment) {
        this.fragmentNavigator = fragmentNavigator
        this.fragment = fragment
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin()
    }

    override fun openPendingModule() {
        fragmentNavigator.openPendingModule()
    }

    override fun openChat(text: String) {
        // A new ChatFragment is built on each call and handed to the navigator to swap in.
        val chatFragment = ChatFragment.newInstance(0, text)
        fragmentNavigator.changeFragment(chatFragment)
    }
}
