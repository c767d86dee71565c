package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem

/** The button that sends the request for a personal training. */
class SetAppointmentButtonItem(title: String) : DefaultButtonItem(title, 0f, 0f)
