/*
 * Loads a card's freeze history from the freeze API and reports it to the interactor output as two
 * groups, previous and actual periods; it also sends defrost requests. Network calls run on a new
 * thread and results arrive on the Android main thread, so every output callback fires there. A
 * successful, non-empty response goes to getActualFreezeDays, which splits and sorts the periods
 * and passes each group through the mapper before reporting it. Stream errors go to ErrorHandler
 * and then to an error callback on the output.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.DefrostBody
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeCardIdBody
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.mapper.MapFreezeDays
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

internal class FreezeHistoryInteractorImpl(
    db: DB,
    val mapper: MapFreezeDays
) : BaseInteractor<FreezeHistoryInteractorOutput>(db),
    FreezeHistoryInteractor {

    /**
     * Requests the freeze list for the card. A 200 body is passed on, a 420 is reported with its
     * HTTP message, and any other code or stream error is reported as an internal server error.
     */
    override fun getFreezeHistory(cardId: String) {
        ServiceFactory.getFreeze3ApiService()
            .getFreezengList(FreezeCardIdBody(cardId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.internalServerError()
                },
                onNext = { result ->
                    when (result.code()) {
                        // A 200 response with a null body reaches no output callback at all.
                        200 -> result.body()?.apply {
                            // An empty list is reported as an error rather than as an empty
                            // history.
                            if (this.freezeDateDtoList.isEmpty()) {
                                interactorOutput.internalServerError()
                            } else {
                                getActualFreezeDays(this.freezeDateDtoList)
                            }
                        }
                        420 -> interactorOutput.errorWithMessage(result.message().toString())
                        else -> interactorOutput.internalServerError()
                    }
                }
            )
    }

    /**
     * Splits the periods by their end date relative to now, then sends both groups sorted by start
     * date.
     */
    private fun getActualFreezeDays(dates: List<FreezeDateDto>) {
        val newList = mutableListOf<FreezeDateDto>()
        val oldList = mutableListOf<FreezeDateDto>()

        dates.onEach {
            // A negative day difference marks the period as actual. An end date that fails to
            // parse is compared as the current moment.
            val isActualDate = getDiffDaysBetweenTwoDates(
                DateFormatterJson.parse(it.endDate) ?: Date(),
                Date()
            ).toInt() < 0
            if (isActualDate) {
                newList.add(it)
            } else {
                oldList.add(it)
            }
        }

        // A start date that fails to parse sorts as null, which Kotlin places before every
        // non-null date.
        newList.sortBy {
            DateFormatterJson.parse(it.startDate)
        }
        oldList.sortBy {
            DateFormatterJson.parse(it.startDate)
        }

        // Previous periods are delivered before actual ones.
        interactorOutput.receivePreciousFreezeDays(mapper.mapFreezeDays(oldList))
        interactorOutput.receiveActualFreezeDays(mapper.mapFreezeDays(newList))
    }

    /**
     * Defrosts the given freeze using the current date formatted for JSON. Any emitted item counts
     * as success, whatever its contents.
     */
    override fun defrostClicked(cardId: String, freezeId: String) {
        val defrostBody =
            DefrostBody(
                cardId,
                freezeId,
                DateFormatterJson.format(Date())
            )
        ServiceFactory.getFreeze3ApiService()
            .defrost(defrostBody)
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
