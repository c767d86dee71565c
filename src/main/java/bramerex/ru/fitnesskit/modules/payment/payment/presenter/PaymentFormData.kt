package bramerex.ru.fitnesskit.modules.payment.payment.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The card form to show: its HTML (empty when baseUrl is the page itself) and, if not empty, a
 * link to open outside the app instead.
 */
@Parcelize
class PaymentFormData(val form: String, val baseUrl: String, val link: String) : Parcelable
