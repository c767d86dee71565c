package bramerex.ru.fitnesskit.modules.team.personal_appointment.model.entity

/** A coach free for the chosen service, date and time. */
class PersonalAppointmentTrainer(
    val name: String,
    val trainerId: String,
    val position: String,
    val phone: String,
    val photo: String
)
