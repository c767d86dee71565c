package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** A service row of the trainer services list, carrying the service it stands for. */
class ServiceTitleValueItem(title: String, val service: Service) : TitleValueItem(title, "", true)
