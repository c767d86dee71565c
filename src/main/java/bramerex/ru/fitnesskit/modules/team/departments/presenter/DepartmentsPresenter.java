package bramerex.ru.fitnesskit.modules.team.departments.presenter;

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData;

/**
 * Departments screen presenter; Java so that the view reads the mapper as mapperInstance.
 */
public interface DepartmentsPresenter {

    DepartmentsMapper getMapperInstance();

    void requestDepartments();

    /**
     * Every coach regardless of department, unlike departmentClicked, which opens one department.
     */
    void getAllEmployees();

    void employeeClicked(CoachData item);

    void departmentClicked(String department);

    void openFaq();

    void openChat();
}
