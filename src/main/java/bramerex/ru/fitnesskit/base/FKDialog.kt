/*
 * Builds and shows a styled AlertDialog in one call. It has an optional custom title, the message,
 * a positive button that always appears, and a negative button only when text is given. One
 * listener serves both buttons, so it must tell them apart by its which argument.
 */
package bramerex.ru.fitnesskit.base

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.util.UIUtils

object FKDialog {

    fun show(
        context: Context,
        title: String,
        message: CharSequence,
        positiveButton: String = "",
        negativeButton: String = "",
        listener: DialogInterface.OnClickListener? = null
    ) {
        val alertTitle = UIUtils.getAlertCustomTitle(context)
        alertTitle.text = title

        val builder = AlertDialog.Builder(context, R.style.DialogStyle)

        // An empty title leaves the dialog without a title view; the custom title view is still
        // created above but goes unused.
        if (title.length > 0) {
            builder.setCustomTitle(alertTitle)
        }

        builder.setMessage(message)
        val positiveTitle: String = positiveButton.ifEmpty {
            context.getString(R.string.alert_positive_button_good)
        }

        builder.setPositiveButton(
            positiveTitle,
            listener
        )

        if (negativeButton.isNotEmpty()) {
            builder.setNegativeButton(
                negativeButton,
                listener
            )
        }

        val alertDialog = builder.create()
        // The button text colors are set in the show listener, once the dialog is displayed,
        // rather than straight after create.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
        }

        alertDialog.show()
    }
}
