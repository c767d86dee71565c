/*
 * Sends freeze, freeze-history and defrost requests for a membership card through the network
 * services and reports each outcome to interactorOutput. Every request subscribes off the main
 * thread and observes on the Android main thread, so all output callbacks run on the UI thread. A
 * failed request goes first to ErrorHandler and then to the matching error callback. For history,
 * a 200 response's list is first expanded into per-day CalendarDay values and sent to
 * receiveFrostDays, then passed whole to frostObjects.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor

import com.prolificinteractive.materialcalendarview.CalendarDay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import kotlinx.datetime.LocalDate

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody2
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.DefrostBody
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeCardIdBody
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

/**
 * Each public method starts its request and returns at once; results arrive later only through
 * interactorOutput, inherited from BaseInteractor.
 */
class Freeze2InteractorImpl(db: DB) : BaseInteractor<Freeze2InteractorOutput>(db), Freeze2Interactor {

    /**
     * Freezes by a day count and reports through the same successFreeze and errorFreeze callbacks
     * as the date-range overload.
     */
    override fun freeze(membershipId: String, count: Int) {
        val freezeBody = FreezeBody(membershipId, count)
        ServiceFactory.getFreezeApiService().freezeMemebership(freezeBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.errorFreeze()
                },
                onNext = {
                    interactorOutput.successFreeze()
                }
            )
    }

    /**
     * Both dates are formatted with DateFormatterJson before sending; unlike the other requests,
     * this one subscribes on the io scheduler.
     */
    override fun freeze(membershipId: String, startDate: Date, endDate: Date) {
        val startDateString = DateFormatterJson.format(startDate)
        val endDateString = DateFormatterJson.format(endDate)
        val freezeBody2 = FreezeBody2(membershipId, startDateString, endDateString)
        ServiceFactory.getFreezeApiService().freeze2(freezeBody2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                interactorOutput.errorFreeze()
            },
            onNext = {
                interactorOutput.successFreeze()
            }
        )
    }

    override fun getFreezeHistory(cardId: String) {
        ServiceFactory.getFreeze3ApiService()
            .getFreezengList(FreezeCardIdBody(cardId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.frostHistoryErrorReceive()
                },
                onNext = {
                    if (it.code() == 200) {
                        // A 200 response with a null body triggers no callback at all, neither
                        // success nor error.
                        it.body()?.let { freezeList ->
                            getFrostDays(freezeList.freezeDateDtoList)
                            interactorOutput.frostObjects(freezeList.freezeDateDtoList)
                        }
                    } else {
                        interactorOutput.frostHistoryErrorReceive()
                    }
                }
            )
    }

    private fun getFrostDays(listOfFrostDates: List<FreezeDateDto>) {
        val listOfCurrentFrostDates: MutableList<CalendarDay> = mutableListOf()
        listOfFrostDates.forEach {
            // An end date that fails to parse is replaced by the current time.
            val endFrostDate = DateFormatterJson.parse(it.endDate) ?: Date()
            val diffFrostEndWithCurrectDate = getDiffDaysBetweenTwoDates(endFrostDate, Date())
            // Only entries with a negative difference are expanded. Their days are gathered into
            // one list, sent in a single receiveFrostDays call even when it is empty.
            if (diffFrostEndWithCurrectDate.toInt() < 0) {
                val datesFromFrostStartToEnd = convertDatesFromFrostStartToEnd(it.startDate, it.endDate)
                listOfCurrentFrostDates.addAll(datesFromFrostStartToEnd)
            }
        }
        interactorOutput.receiveFrostDays(listOfCurrentFrostDates)
    }

    /**
     * Returns one CalendarDay per day from the start offset up to the day difference. With a
     * difference of 2, for example, three passes add the start day plus 0, 1 and 2 days.
     */
    @Throws(ParseException::class)
    private fun convertDatesFromFrostStartToEnd(startDate: String, endDate: String) : List<CalendarDay> {
        val listFrostDates: MutableList<CalendarDay> = mutableListOf()
        val startFrostDate = DateFormatterJson.parse(startDate) ?: Date()
        val endFrostDate = DateFormatterJson.parse(endDate) ?: Date()

        val diffDays = getDiffDaysBetweenTwoDates(startFrostDate, endFrostDate)
        // +1 so that both the start and the end day are included
        val iterCnt = (diffDays + 1).toInt()
        // The start date is parsed again here, this time without the current-time fallback used
        // above.
        val firstDate = DateFormatterJson.parse(startDate)
        val calendar = Calendar.getInstance()
        for (i in 0 until iterCnt) {
            // The calendar is reset to the start on every pass, so add moves exactly i days from
            // the start rather than accumulating.
            calendar.time = firstDate
            calendar.add(Calendar.DAY_OF_MONTH, i)
            // Day fields come from the formatted string; CalendarDay.from takes year, month and
            // day, the month from 1 in material-calendarview 2.x (which the code was written for)
            // and from 0 in the 1.4.3 served here, hence the minus one.
            val day = LocalDate.parse(DateFormatterJson.format(calendar.time))
            listFrostDates.add(CalendarDay.from(day.year, day.monthNumber - 1, day.dayOfMonth))
        }
        return listFrostDates
    }

    /**
     * The unfreeze date is the current moment formatted by DateFormatterJson, so the freeze entry
     * is ended as of the time of the call.
     */
    override fun defrost(cardId: String, frostId: String) {
        val formatDate = DateFormatterJson.format(Date())
        val defrostBody = DefrostBody(
            cardId = cardId,
            freezeStateId = frostId,
            unfreezeDate = formatDate
        )

        ServiceFactory.getFreeze3ApiService().defrost(defrostBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.defrostError()
                },
                onNext = {
                    interactorOutput.defrostSuccessful()
                }
            )
    }
}
