package bramerex.ru.fitnesskit.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import bramerex.ru.fitnesskit.databinding.ProgressDialogBinding

/**
 * Loading indicator shown over a screen. Screens keep one instance and call show and dismiss on
 * it any number of times, in any order, so both calls are ignored when they would change nothing.
 */
class ProgressDialogFragment : DialogFragment() {

    private var shown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressDialogBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // Clears the window's default background so only the layout's indicator shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after state is saved would throw, so the call is dropped; the flag keeps the
        // fragment from being added twice.
        if (shown || manager.isStateSaved) return
        shown = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (!shown) return
        shown = false
        // Allows state loss so a dismiss after onSaveInstanceState does not throw.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Resets the flag when the dialog closes some other way, such as the back key, so the next
        // show works.
        shown = false
        super.onDismiss(dialog)
    }
}
