package bramerex.ru.fitnesskit.modules.schedule.timetable.view;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter;

/**
 * One day page of the timetable. Written in Java: the presenter reads the filter as a property
 * (view.filter) while the fragment overrides getFilter().
 */
public interface TimeTableDayView extends BaseView {
    Filter getFilter();

    void showLessons(List<Object> lessons);

    void showNoNetworkError();

    /**
     * The day has lessons, but the filter hides all of them.
     */
    void showAllLessonsFilteredError();

    /**
     * The day has no lessons at all.
     */
    void showLessonsNotFoundError();
}
