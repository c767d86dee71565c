package bramerex.ru.fitnesskit.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

/** The employees who sell a service, each with their own price. */
class EmployeeServicesResponse(
    @SerializedName("employees_prices") val employeesPrices: List<EmployeePrice>?
) {
    /**
     * Both fields may be null, and the price arrives as text, not as a number.
     */
    class EmployeePrice(
        @SerializedName("price") val price: String?,
        @SerializedName("employee_id") val employeeId: String?
    )
}
