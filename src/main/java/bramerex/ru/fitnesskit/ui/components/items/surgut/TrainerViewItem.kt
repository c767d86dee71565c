package bramerex.ru.fitnesskit.ui.components.items.surgut

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

/** A trainer row shown by TrainerView: avatar address, name, subtitle and the employee behind it. */
class TrainerViewItem(
    val image: String,
    val title: String,
    val subtitle: String,
    val employee: EmployeeService?
)
