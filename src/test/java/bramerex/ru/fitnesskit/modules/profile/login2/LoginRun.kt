package bramerex.ru.fitnesskit.modules.profile.login2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog

/** The login screens' steps, as a user takes them (the login area's tests share these). */
object LoginRun {
    /** From the main screen: Profile tab (or what [from] names), the phone number, the agreement, "send". */
    fun enterPhone(main: Activity, phone: String, from: String = "Profile"): Activity {
        // [from] is the visible text tapped first.
        AppRun.click(main, from)
        main.findViewById<EditText>(R.id.phoneEditText)!!.setText(phone)
        // Ticked before the click: without it the screen shows an alert and requests no code.
        main.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked = true
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        // Lets the code request finish, so the code screen and the backend's code record exist
        // when this returns.
        AppRun.idle()
        return main
    }

    /** The code the SMS service sent to [phone]. */
    fun sentCode(phone: String): String = AppRun.backend.find("sms_codes", "phone", phone).get("code").asString

    fun submitCode(main: Activity, code: String) {
        main.findViewById<EditText>(R.id.codeET)!!.setText(code)
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        AppRun.idle()
    }

    /** A client of the first club whom the club knows by phone only (no name yet). */
    fun addNamelessClient(phone: String) {
        AppRun.backend.list("clients").add(JsonObject().apply {
            addProperty("phone", phone)
            // Club 1 is the first club.
            addProperty("club_id", 1)
        })
    }

    /** The message of the alert the user sees now, if any. */
    fun dialogMessage(): String? {
        AppRun.idle()
        // The newest alert still showing wins, so dismissed or earlier dialogs are skipped; null
        // when none is open.
        return ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Taps the last button the screen put in the toolbar (e.g. the form's check mark). */
    fun clickToolbarAction(activity: Activity) {
        val right = activity.findViewById<ViewGroup>(R.id.llRight)!!
        // The last child is the action added last; with no children getChildAt(-1) gives null and
        // the click throws.
        right.getChildAt(right.childCount - 1).performClick()
        AppRun.idle()
    }
}
