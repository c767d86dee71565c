package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.presenter

import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view.FamilySubscribeView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

// The presenter reads the view's getters as properties (view?.lessonData, view?.coach...); these
// give the getters of FamilySubscribeView those names.
internal val FamilySubscribeView.lessonData: TimeTableLessonData get() = getLessonData()
/**
 * Each read goes to the view's getter; nothing is cached here.
 */
internal val FamilySubscribeView.coach: CoachData get() = getCoach()
/**
 * One of the FamilySubscribeSettings OPENED_FROM_ values.
 */
internal val FamilySubscribeView.openedFromData: Int get() = getOpenedFromData()
internal val FamilySubscribeView.initUserToken: String get() = getInitUserToken()
