/*
 * Presenter that passes each picked date into the personal-lesson storage, and keeps the view in
 * its base class.
 */
package bramerex.ru.fitnesskit.blocks.select_date.presenter

import kotlinx.datetime.LocalDateTime
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.select_date.view.SelectDateView
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class SelectDatePresenterImpl(
    view: SelectDateView,
    private val storage: ApplyForPersonalLessonScreenStorage
) : BasePresenter2<SelectDateView>(view), SelectDatePresenter {

    override fun onDateSelected(date: LocalDateTime) {
        // The date goes to storage as given, without any check or conversion here.
        storage.setDate(date)
    }
}
