/*
 * Builds the date-selection presenter, joining the given view to the shared personal-lesson screen
 * storage so a picked date ends up there.
 */
package bramerex.ru.fitnesskit.blocks.select_date.assembler

import bramerex.ru.fitnesskit.blocks.select_date.presenter.SelectDatePresenter
import bramerex.ru.fitnesskit.blocks.select_date.presenter.SelectDatePresenterImpl
import bramerex.ru.fitnesskit.blocks.select_date.view.SelectDateView
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class SelectDateAssembler {
    fun assemble(view: SelectDateView): SelectDatePresenter {
        return SelectDatePresenterImpl(
            view = view,
            storage = ApplyForPersonalLessonScreenStorage.getInstance()
        )
    }
}
