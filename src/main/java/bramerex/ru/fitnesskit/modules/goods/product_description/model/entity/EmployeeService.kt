package bramerex.ru.fitnesskit.modules.goods.product_description.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

/** An employee who sells a service at their price (empty for the product's own price). */
@Parcelize
class EmployeeService(var coach: CoachData? = null, val price: String, val employeeId: String) : Parcelable
