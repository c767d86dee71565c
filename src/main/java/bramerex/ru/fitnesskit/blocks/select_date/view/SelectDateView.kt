package bramerex.ru.fitnesskit.blocks.select_date.view

import bramerex.ru.fitnesskit.base.BaseView

/** The date block; the presenter only stores the picked date, so the view needs nothing more. */
interface SelectDateView : BaseView
