/*
 * Marker view contract of the quote pull-up; it adds nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view

import bramerex.ru.fitnesskit.base.BaseView

interface EditProfileStatusView : BaseView
