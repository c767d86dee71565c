package bramerex.ru.fitnesskit.modules.team.personal_appointment.view;

import java.util.Date;
import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.base.entity.Service;
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentDateTitleValueItem;
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.ServiceTitleValueItem;
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.TimeTitleValueItem;

/**
 * The appointment form; Java so that the presenter reads the rows as properties. Each row getter
 * gives null when the form has no such row.
 */
public interface PersonalAppointmentView extends BaseView {

    ServiceTitleValueItem getServicesItem();

    PersonalAppointmentDateTitleValueItem getDateItem();

    TimeTitleValueItem getTimeItem();

    /**
     * Call after changing a row's value so that the form shows it.
     */
    void updateView();

    void showServicesPicker(List<Service> services);

    /** startDate may be null: the picker then opens on today. */
    void showDatePicker(Date startDate);

    /**
     * Takes no start time, unlike showDatePicker.
     */
    void showTimePicker();

    /**
     * Rows are Object, as the list may hold more than one kind.
     */
    void showAvailableTrainers(List<Object> items);
}
