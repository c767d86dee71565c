package bramerex.ru.fitnesskit.modules.profile.service_coaches.view;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;

/**
 * Picking the coach for a purchased service; Java so the rows may come as a list of nullable items.
 */
public interface ServiceCoachesView extends BaseView {

    /**
     * Rows of mixed types, nulls included, as ServiceCoachesMapper builds them.
     */
    void showCoaches(List<Object> data);
}
