package bramerex.ru.fitnesskit.modules.team.team.presenter;

/**
 * Team list presenter; Java so that the view reads the mapper as the mapperInstance property.
 */
public interface TeamPresenter {

    void requestCoaches(String department);

    void employeeClicked(CoachData item);

    /**
     * The property the view reads the mapper through.
     */
    TeamUIMapper getMapperInstance();

    void openChat();

    void openFaq();
}
