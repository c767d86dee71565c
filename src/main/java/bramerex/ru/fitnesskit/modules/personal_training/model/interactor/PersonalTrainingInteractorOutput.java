package bramerex.ru.fitnesskit.modules.personal_training.model.interactor;

import java.util.List;

import bramerex.ru.fitnesskit.base.entity.Service;
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime;
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer;

/**
 * Answers of PersonalTrainingInteractor, on the main thread; Java so that receivers may take the
 * lists as read-only or mutable.
 */
public interface PersonalTrainingInteractorOutput {

    void servicesReceived(List<Service> services);

    void busyTimeReceived(List<BusyTime> data);

    /**
     * Trainers arrive as PersonalAppointmentTrainer, not the API's AvailableTrainerDto, so a
     * mapping sits in between.
     */
    void availableTrainersReceived(List<PersonalAppointmentTrainer> trainers);

    void successApplyForPersonalLesson();

    void errorPaymentRequired();

    void errorNoReasonToCreateAppointment();

    void errorConflict();

    /**
     * No reason is passed, so the receiver cannot tell these failures apart.
     */
    void error();
}
