package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** The date row of the appointment form; its own type lets the screen find it. */
class PersonalAppointmentDateTitleValueItem(title: String, value: String, arrowVisible: Boolean = true) :
    TitleValueItem(title, value, arrowVisible)
