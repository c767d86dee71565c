package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

/** A row of the available trainers list. */
class PersonalAppointmentTrainerItem(
    val name: String,
    val trainerId: String,
    val position: String,
    val phone: String,
    val photo: String
)
