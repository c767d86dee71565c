/*
 * Friends screen view; adds nothing to the AnyScreenView contract.
 */
package bramerex.ru.fitnesskit.screens.user_friends_screen.view

import bramerex.ru.fitnesskit.screens.any_screen.AnyScreenView

interface UserFriendsScreenView : AnyScreenView
