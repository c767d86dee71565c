package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view;

import bramerex.ru.fitnesskit.base.BaseView;

/**
 * The personal lesson form; Java so that the presenter reads the trainer id as a property.
 */
public interface ApplyForPersonalLessonScreenView extends BaseView {

    String getTrainerId();

    void showSuccessAppointmentInfo();

    /**
     * There is one error call per required field: service, date and time.
     */
    void showServiceNotSelectedError();

    void showDateNotSelectedError();

    void showTimeNotSelectedError();
}
