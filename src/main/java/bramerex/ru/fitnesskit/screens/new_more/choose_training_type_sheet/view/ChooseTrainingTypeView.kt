package bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.view

import bramerex.ru.fitnesskit.base.BaseView

/** The sheet that asks whether to sign up for a group or a personal training. */
interface ChooseTrainingTypeView : BaseView
