/*
 * The welcome screen needs nothing beyond the base view calls.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.view

import bramerex.ru.fitnesskit.base.BaseView

interface WelcomeView : BaseView
