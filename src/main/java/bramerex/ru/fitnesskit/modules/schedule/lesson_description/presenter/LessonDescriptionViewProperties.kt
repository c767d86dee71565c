package bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter

import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

// The presenter reads the view's getters as properties (view.lessonData, view.coachId...); these
// give the getters of LessonDescriptionView those names. Both lesson screens always hold a lesson.
internal val LessonDescriptionView.lessonData: TimeTableLessonData get() = getLessonData()!!
/**
 * Each read goes to the view's getter; nothing is cached here.
 */
internal val LessonDescriptionView.isLessonFinished: Boolean get() = isLessonFinished()
internal val LessonDescriptionView.coachId: String get() = getCoachId()
internal val LessonDescriptionView.userToken: String get() = getUserToken()
/**
 * The booking button's text as it is currently shown.
 */
internal val LessonDescriptionView.buttonStatus: String get() = getButtonStatus()
