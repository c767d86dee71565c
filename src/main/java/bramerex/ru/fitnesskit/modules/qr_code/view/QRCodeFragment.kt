/*
 * Displays the QR code screen and keeps the window readable and protected while it is open.
 * Creation wires the presenter through QRCodeAssembler, and requestData and the update button both
 * ask the presenter for a fresh code. initViews sets FLAG_SECURE, which onDestroyView clears.
 * onResume saves the window's screen brightness and overrides it, and onPause and onDestroyView
 * write the saved value back. The override and the restore must stay paired through the brightness
 * field.
 */
package bramerex.ru.fitnesskit.modules.qr_code.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.qr_code.QRCodeAssembler
import bramerex.ru.fitnesskit.modules.qr_code.presenter.QRCodePresenter
import bramerex.ru.fitnesskit.ui.DefaultButton

class QRCodeFragment : BaseFragment<QRCodePresenter>(), QRCodeView {

    /**
     * Holds the window brightness read by increaseBrightness so that returnBackBrightness can put
     * it back.
     */
    private var brightness: Float? = 1.0f

    override fun getLayoutResource() = R.layout.qr_code_fragment

    override fun initPresenter() {
        QRCodeAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestQRCode()
    }

    override fun onResume() {
        super.onResume()

        increaseBrightness()
    }

    override fun showQRCode(image: Bitmap) {
        requireView().findViewById<ImageView>(R.id.qrCodeImg)?.let {
            try {
                it.setImageBitmap(image)
            } catch (e: Exception) {
                ErrorHandler().handle(e)
            }
        }
    }

    private fun increaseBrightness() {
        val win = activity?.window
        val winManager = if (activity != null && win != null) {
            win.attributes
        } else {
            null
        }

        // The value is saved before it is overwritten. A negative value here means the window
        // follows the system brightness, and restoring it keeps that behaviour.
        brightness = winManager?.screenBrightness
        // screenBrightness runs from 0 to 1, so 0.5f is half of the full window brightness.
        winManager?.screenBrightness = 0.5f
        if (win != null && winManager != null) {
            // Changing the LayoutParams object alone does nothing until it is assigned back to the
            // window.
            win.attributes = winManager
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onPause has already restored the brightness by this point, and restoring again writes
        // the same saved value.
        returnBackBrightness()
        // Clears the flag set in initViews so that other screens in the same activity can be
        // captured again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
        returnBackBrightness()
    }

    private fun returnBackBrightness() {
        val win = activity?.window
        val winManager: WindowManager.LayoutParams? = if (activity != null && win != null) {
            win.attributes
        } else {
            null
        }

        winManager?.screenBrightness = brightness!!
        if (win != null && winManager != null) {
            win.attributes = winManager
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        showToolbarBackButton(true)

        // The update button repeats the same request, which shows the progress bar again and
        // replaces the image.
        requireView().findViewById<DefaultButton>(R.id.update_qr_button).setOnClickListener { presenter.requestQRCode() }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle("QR")
        // Prevents screenshots and screen recording of the QR code
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
    }
}
