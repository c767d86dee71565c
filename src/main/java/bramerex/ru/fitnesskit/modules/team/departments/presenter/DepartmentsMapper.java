package bramerex.ru.fitnesskit.modules.team.departments.presenter;

import java.util.List;
import java.util.Set;

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData;

/**
 * Builds the departments list and the coach rows; Java so the view can hand it a read-only list.
 */
public interface DepartmentsMapper {

    /**
     * Department names come as a set, so each shows once.
     */
    List<Object> map(Set<String> from);

    List<Object> mapCoaches(List<CoachData> from);
}
