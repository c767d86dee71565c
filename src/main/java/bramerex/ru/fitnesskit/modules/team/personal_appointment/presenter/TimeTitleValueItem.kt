package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** The time row of the appointment form; its own type lets the screen find it. */
class TimeTitleValueItem(title: String, value: String, arrowVisible: Boolean = true) :
    TitleValueItem(title, value, arrowVisible)
