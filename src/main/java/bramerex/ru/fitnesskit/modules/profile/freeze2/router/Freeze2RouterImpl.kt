package bramerex.ru.fitnesskit.modules.profile.freeze2.router

import bramerex.ru.fitnesskit.base.BaseView

/**
 * Router of the freeze picker; the screen closes itself (back) after a freeze, so it has no routes.
 */
class Freeze2RouterImpl(private val view: BaseView)
