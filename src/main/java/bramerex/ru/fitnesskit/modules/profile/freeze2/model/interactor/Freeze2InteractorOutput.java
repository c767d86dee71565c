package bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateDto;

/**
 * Results of Freeze2Interactor. A Java interface: its presenters take the lists as List or as
 * MutableList.
 */
public interface Freeze2InteractorOutput {
    /**
     * successFreeze and errorFreeze answer the freeze calls of Freeze2Interactor.
     */
    void successFreeze();

    void errorFreeze();

    /** The frozen days still to come, for the calendar. */
    void receiveFrostDays(List<CalendarDay> frostDays);

    void frostHistoryErrorReceive();

    /** The freezes themselves, sent after receiveFrostDays. */
    void frostObjects(List<FreezeDateDto> days);

    /**
     * Results of defrost, which ends the freeze given by its id.
     */
    void defrostSuccessful();

    void defrostError();
}
