package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter;
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem;

/**
 * The old filter screen. Written in Java: the presenter reads view.filter and view.branchItems as
 * properties while the fragment overrides their getters.
 */
public interface TimeTableFilterView extends BaseView {
    /** The filter being edited on the screen (applied on the apply button). */
    Filter getFilter();

    /**
     * These are the rows as shown; the presenter reads their checked state back from here.
     */
    List<TitleCheckboxItem> getBranchItems();

    /**
     * data holds mixed row items, so it is typed List<Object>.
     */
    void showBranches(List<Object> data);

    void updateBranches();

    void clearAllFilters();
}
