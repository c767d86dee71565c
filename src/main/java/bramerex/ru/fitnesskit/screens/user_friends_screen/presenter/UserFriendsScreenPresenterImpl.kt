package bramerex.ru.fitnesskit.screens.user_friends_screen.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.screens.user_friends_screen.view.UserFriendsScreenView

/**
 * The friends screen shows the list it is given, so its presenter only holds the view.
 */
class UserFriendsScreenPresenterImpl(view: UserFriendsScreenView) :
    BasePresenter2<UserFriendsScreenView>(view)
