/*
 * Covers the My trainings list opened from the timetable: a booked group lesson, an approved
 * personal lesson, a personal request not yet approved, and the empty list. openMyTrainings logs
 * CLIENT in, turns yoga-mon into a daily lesson and runs the given setup before the Schedule tab
 * opens, so the backend data is in place when the lists load. A personal lesson is a one-element
 * personal array in the backend schedule. The cancel tests check the endpoint called and that this
 * array ends up empty.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons

import android.app.Activity
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun
import bramerex.ru.fitnesskit.modules.schedule.ScheduleRun.CLIENT
import bramerex.ru.fitnesskit.modules.schedule.ShadowGifInfoHandle
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment2
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** "My trainings": the client's booked group and personal lessons, and a personal lesson's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp", shadows = [ShadowGifInfoHandle::class], instrumentedPackages = ["pl.droidsonroids.gif"])
class ScheduledLessonsTest {
    @After
    fun tearDown() = ScheduleRun.reset()

    /** A personal lesson of the client with coach t1 tomorrow, approved or still a request. */
    private fun personalLesson(approved: Boolean) {
        // The lesson is dated tomorrow so it is still ahead. JsonObject.add replaces any personal
        // array already there, so each call leaves exactly this one lesson.
        val lesson = JsonObject()
        lesson.addProperty("appointment_id", "p1")
        lesson.addProperty("phone", CLIENT)
        lesson.addProperty("name", "Персональная тренировка")
        lesson.addProperty("date", LocalDate.now().plusDays(1).toString())
        lesson.addProperty("start_time", "15:00")
        lesson.addProperty("end_time", "16:00")
        lesson.addProperty("coach_id", "t1")
        lesson.addProperty("place", "Зал 3")
        // The approved flag picks the path: an approved lesson is cancelled and an unapproved one
        // is withdrawn as a request, each with its own button and endpoint.
        lesson.addProperty("approved", approved)
        val personal = com.google.gson.JsonArray()
        personal.add(lesson)
        ScheduleRun.schedule.add("personal", personal)
    }

    /** Logs in, lets [booked] fill the client's bookings, and opens "My trainings" from the timetable. */
    private fun openMyTrainings(booked: () -> Unit): Activity {
        val main = AppRun.logIn(CLIENT)
        ScheduleRun.every("yoga-mon")
        // booked runs after the daily template is set and before the schedule opens.
        booked()
        ScheduleRun.openSchedule(main)
        ScheduleRun.click(main, "Мои тренировки")
        return main
    }

    @Test
    fun bookedLessonIsListedAndOpensItsDetails() {
        // recordOf files the record under tomorrow's date, which matches the daily yoga shown in
        // the list.
        val main = openMyTrainings { ScheduleRun.recordOf(CLIENT, "yoga-mon") }

        assertEquals(ScheduledLessonsFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
        val texts = AppRun.texts(main)
        // The list item shows the lesson's name and its start time.
        assertTrue(texts.toString(), texts.containsAll(listOf("Йога", "09:00")))
        ScheduleRun.click(main, "Йога")
        assertEquals(LessonDescriptionFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun personalLessonIsCancelledFromItsScreen() {
        val main = openMyTrainings { personalLesson(approved = true) }
        ScheduleRun.click(main, "Персональная тренировка")
        assertEquals(PersonalLessonDescriptionFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        ScheduleRun.click(main, "Отменить тренировку")
        ScheduleRun.clickInDialog("Да")

        // An approved lesson is cancelled through cancel_scheduled_lesson, and the backend drops
        // it.
        assertTrue(AppRun.backend.log.any { it.path == "/schedule/cancel_scheduled_lesson/" })
        assertEquals(0, ScheduleRun.schedule.getAsJsonArray("personal").size())
    }

    @Test
    fun requestNotYetApprovedIsWithdrawn() {
        val main = openMyTrainings { personalLesson(approved = false) }
        ScheduleRun.click(main, "Персональная тренировка")
        ScheduleRun.click(main, "Отменить заявку")
        ScheduleRun.clickInDialog("Да")

        // A request that is not yet approved goes through its own endpoint,
        // cancel_not_approved_lesson.
        assertTrue(AppRun.backend.log.any { it.path == "/schedule/cancel_not_approved_lesson/" })
        assertEquals(0, ScheduleRun.schedule.getAsJsonArray("personal").size())
    }

    @Test
    fun withNoBookingsTheClientIsOfferedAGroupOrPersonalTraining() {
        val main = openMyTrainings { }
        // The empty list shows Нет записей and a sign-up button; that button opens a sheet
        // offering group or personal training.
        assertTrue(AppRun.texts(main).contains("Нет записей"))
        ScheduleRun.click(main, "Записаться")

        val sheet = AppRun.dialogTexts()
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Групповые занятия", "Персональные тренировки")))
        AppRun.clickInDialog("Групповые занятия")
        // Choosing group lessons leads back to the timetable.
        assertEquals(TimeTableFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }
}
