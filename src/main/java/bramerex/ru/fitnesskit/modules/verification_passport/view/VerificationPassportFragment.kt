/*
 * Lets the user photograph or pick a passport image, enter an address, send both to the presenter
 * for checking, and then move on to prepayment. The photo dialog picks camera or gallery and asks
 * for a runtime permission first when needed. The camera writes into a temp file whose path is
 * stored before launch, while a gallery result is turned into a file path through MediaStore;
 * onActivityResult then refreshes the preview. The proceed button acts on passportVerified,
 * isNeedToTryAgain and currentPhotoPath, and the presenter changes that state through the
 * verification and progress callbacks. Request codes 6, 7, 19 and 20 must match between the
 * launching calls and the result handlers.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.VerificationPassportAssembler
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPassportPresenter
import bramerex.ru.fitnesskit.ui.DefaultTextView

class VerificationPassportFragment : BaseFragment<VerificationPassportPresenter>(), VerificationPassportView {
    companion object {
        const val PREPAYMENT_DATA_ARG: String = "PREPAYMENT_DATA_ARG"

        /**
         * Stores the possibly null PrePaymentData under PREPAYMENT_DATA_ARG; getPrePaymentInfo
         * reads it back with the same key.
         */
        fun newInstance(prePaymentData: PrePaymentData?): VerificationPassportFragment {
            val fragment = VerificationPassportFragment()

            val arguments = Bundle()
            arguments.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)

            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Set to true by passportNotVerified and back to false on success or re-upload; while true,
     * the proceed button resets the screen instead of sending again.
     */
    private var isNeedToTryAgain: Boolean = false

    /**
     * Set to true only by passportSuccessfulVerified; the button handler checks it before anything
     * else, so from then on a click opens prepayment.
     */
    private var passportVerified: Boolean = false

    /**
     * Empty means no photo is chosen. It is filled by createImageFile before the camera opens or
     * by the gallery lookup, and cleared by uploadPassportDataAgain.
     */
    private var currentPhotoPath: String = ""
    /**
     * Copy of currentPhotoPath taken just before the camera opens, so a cancelled capture can
     * restore it.
     */
    private var photoPathBeforeCamera: String = ""

    override fun initPresenter() {
        VerificationPassportAssembler().assemble(this)
    }

    override fun requestData() { }

    override fun getLayoutResource(): Int {
        return R.layout.verification_passport_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // The progress arrow takes the app's primary text colour as its tint.
        val arrow = requireView().findViewById<ImageView>(R.id.ivVerificationArrow).drawable
        DrawableCompat.setTint(arrow, Settings.PRIMARY_TEXT_COLOR)

        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoAreaPlaceholder).setOnClickListener {
            showSelectPhotoSourceDialog()
        }

        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).setOnClickListener {
            showSelectPhotoSourceDialog()
        }

        // Checks run in a fixed order: verified opens prepayment, a failed check resets the form,
        // and a chosen photo plus a non-empty address is sent. With no photo the user gets a
        // toast; with a photo but an empty address, the toast asks for the address and nothing is
        // saved.
        requireView().findViewById<DefaultTextView>(R.id.btnProceed).setOnClickListener {
            if (passportVerified) {
                presenter.openPrepayment()
            } else if (isNeedToTryAgain) {
                uploadPassportDataAgain()
            } else if (currentPhotoPath.isNotEmpty()) {
                val passportAddress = requireView().findViewById<AppCompatEditText>(R.id.etPassportAddress).text
                if (passportAddress != null) {
                    if (passportAddress.isNotEmpty()) {
                        presenter.savePassport(currentPhotoPath, passportAddress.toString())
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.verification_passport_toast_input_address),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.verification_passport_select_photo_same_passport),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    //region Выбор способа загрузки изображения

    private fun showSelectPhotoSourceDialog() {
        // Inflated without a parent because the dialog supplies its own container through setView.
        val subView =
                LayoutInflater.from(requireContext()).inflate(R.layout.verification_select_passport_dialog, null)

        val builder = AlertDialog.Builder(requireContext()).setView(subView)

        // show() returns the dialog so the option listeners can dismiss it.
        val alertDialog = builder.show()

        subView.findViewById<TextView>(R.id.tvCamera).setOnClickListener {
            // Without the permission, the camera starts only later from
            // onRequestPermissionsResult. The dialog is dismissed in both cases.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
                // 19 - camera permission request
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 19)
            } else {
                dispatchTakePictureIntent()
            }

            alertDialog.dismiss()
        }

        subView.findViewById<TextView>(R.id.tvGallery).setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                // 20 - storage permission request
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 20)
            } else {
                dispatchGalleryPictureIntent()
            }

            alertDialog.dismiss()
        }
    }

    /**
     * Each request asks for a single permission, so only grantResults[0] is checked. A denial or
     * an empty result array does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            19 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent()
                }
            }

            20 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchGalleryPictureIntent()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun dispatchGalleryPictureIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        // 7 - gallery picture request
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 7)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            7 -> {
                // On a cancelled pick, data is null, so fetchGalleryImageFilePath receives null
                // and leaves currentPhotoPath unchanged.
                val imageUri = data?.data
                fetchGalleryImageFilePath(imageUri)
            }
        }
        // The camera returns no data because it writes to EXTRA_OUTPUT. Only a result other than
        // OK needs handling: it puts back the path saved before launch.
        if (requestCode == 6 && resultCode != Activity.RESULT_OK) {
            currentPhotoPath = photoPathBeforeCamera
        }

        // updateView runs for every result code; createImageFile set currentPhotoPath before the
        // camera opened, and a cancelled capture puts back the earlier path.
        updateView()
    }

    /**
     * The preview is shown only when a path exists, but the button text becomes "send" in every
     * case.
     */
    private fun updateView() {
        if (currentPhotoPath.isNotEmpty()) {
            requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.flPassportPhotoAreaPlaceholder).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDescription).visibility = View.GONE

            Glide
                .with(requireContext())
                .load(currentPhotoPath)
                .dontAnimate()
                .into(requireView().findViewById<ImageView>(R.id.ivPassportPhoto))
        }

        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text =
            getString(R.string.verification_passport_send)
    }

    /**
     * For a uri that is not a document uri, wholeID is empty and splitting it gives [""]. So id is
     * null, and the uri itself is queried with no selection.
     */
    private fun fetchGalleryImageFilePath(uri: Uri?) {
        uri?.let { imageUri ->
            val wholeID = if (DocumentsContract.isDocumentUri(requireContext(), imageUri)) DocumentsContract.getDocumentId(imageUri) else ""

            // A document id shaped "type:id", e.g. "image:42", is looked up in MediaStore by "42";
            // any other uri is queried directly.
            val id: String? = wholeID.split(":").getOrNull(1)
            val column = arrayOf(MediaStore.Images.Media.DATA)

            val sel = MediaStore.Images.Media._ID + "=?"

            val cursor = requireContext().contentResolver.query(
                if (id != null) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else imageUri,
                column, if (id != null) sel else null, if (id != null) arrayOf(id) else null, null)

            // currentPhotoPath is overwritten only when the DATA column exists and the first row
            // holds a non-null value; otherwise the earlier path stays.
            cursor?.let {
                val columnIndex = it.getColumnIndex(column[0])
                if (columnIndex >= 0 && it.moveToFirst()) {
                    it.getString(columnIndex)?.let { path -> currentPhotoPath = path }
                }
            }

            cursor?.close()
        }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, nothing happens and no snapshot is taken.
        takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
            // The snapshot must come before createImageFile, which replaces currentPhotoPath with
            // the new file's path.
            photoPathBeforeCamera = currentPhotoPath
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) { }

            // If creating the file throws, photoFile stays null and the camera is not launched.
            // currentPhotoPath is unchanged because apply never ran.
            photoFile?.also {
                // FileProvider hands the camera app a content uri for the private file; the
                // authority string must match a declared FileProvider.
                val photoURI: Uri = FileProvider.getUriForFile(
                    FitnessKitApp.appContext,
                    FitnessKitApp.appContext.packageName + ".fileprovider",
                    it
                )
                // The camera writes the full image to this uri, so currentPhotoPath already points
                // to the result when onActivityResult runs.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // 6 - camera picture request
                startActivityForResult(takePictureIntent, 6)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp only prefixes the name; createTempFile adds its own unique part, so two
        // captures in the same second do not collide.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // storageDir is the app's pictures folder and may be null, in which case createTempFile
        // uses the default temporary directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
            .apply { currentPhotoPath = absolutePath }
    }

    //endregion

    override fun passportSuccessfulVerified() {
        // Switches the button to "continue" and sets the flags so the next click opens prepayment
        // instead of sending again.
        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text =
            getString(R.string.verification_passport_continue)

        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea)
            .setBackgroundResource(R.drawable.passport_area_verified_successful_border)

        requireView().findViewById<TextView>(R.id.tvVerificationStatus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).text =
            getString(R.string.verification_passport_text_verification_is_successfully)
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).setTextColor(Color.parseColor("#4CD964"))

        isNeedToTryAgain = false

        passportVerified = true
    }

    /**
     * Shows the failure status and switches the button to "upload again". The flag makes the next
     * click call uploadPassportDataAgain.
     */
    override fun passportNotVerified() {
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea)
            .setBackgroundResource(R.drawable.passport_area_not_verified_border)

        requireView().findViewById<TextView>(R.id.tvVerificationStatus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).text =
            getString(R.string.verification_passport_text_verification_not_success)
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).setTextColor(Color.parseColor("#FF3B30"))

        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text =
            getString(R.string.verification_passport_text_upload_again)

        isNeedToTryAgain = true
    }

    override fun showVerificationProgress() {
        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text =
            getString(R.string.verification_passport_text_check)

        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).visibility = View.VISIBLE

        // Pivots at 0.5 of the view's width and height, so the arrow spins about its centre: one
        // full turn per 1000 ms, repeating until hideVerificationProgress clears it.
        val rotateAnimation = RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).startAnimation(rotateAnimation)
    }

    override fun hideVerificationProgress() {
        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).clearAnimation()
        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the surrounding
        // views do not shift.
        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).visibility = View.INVISIBLE
    }

    override fun getPrePaymentInfo(): PrePaymentData? {
        return arguments?.getParcelable(PREPAYMENT_DATA_ARG)
    }

    /**
     * Returns the screen to its first state: placeholder visible, address cleared, path emptied
     * and status hidden. A click before a new photo is chosen then shows the "select photo" toast.
     */
    private fun uploadPassportDataAgain() {
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea)
            .setBackgroundResource(R.drawable.passport_area_verified_successful_border)

        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoAreaPlaceholder).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE

        requireView().findViewById<AppCompatEditText>(R.id.etPassportAddress).text?.clear()

        currentPhotoPath = ""

        requireView().findViewById<TextView>(R.id.tvVerificationStatus).visibility = View.GONE

        isNeedToTryAgain = false

        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text =
            getString(R.string.verification_send)
    }
}
