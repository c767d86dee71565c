/*
 * Lets the user take or pick a selfie and hands it to the presenter for saving. Tapping the photo
 * opens a dialog offering camera or gallery. Each choice first checks its runtime permission,
 * requests it with code 19 or 20 when missing, and resumes from onRequestPermissionsResult once it
 * is granted. Camera shots are written to a file from createImageFile, and gallery picks are
 * resolved to a file path through the content resolver. Both end in onActivityResult, which shows
 * currentPhotoPath with Glide, and Proceed sends that path or, failing that, the bitmap of the
 * profile image already shown.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.verification_photo_fragment.view.*
import kotlinx.android.synthetic.main.verification_select_dialog.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.VerificationPhotoAssembler
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPhotoPresenter
import bramerex.ru.fitnesskit.user.User

class VerificationPhotoFragment : BaseFragment<VerificationPhotoPresenter>(), VerificationPhotoView {
  companion object {

    const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"

    /**
     * Stores the PrePaymentData as a parcelable argument so that getPrePaymentInfo can read it
     * back after the fragment is recreated.
     */
    fun newInstance(prePaymentData: PrePaymentData): VerificationPhotoFragment {
      val fragment = VerificationPhotoFragment()
      val bundle = Bundle()
      bundle.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
      fragment.arguments = bundle
      return fragment
    }

  }

  override fun initPresenter() {
    VerificationPhotoAssembler().assemble(this)
  }

  override fun getLayoutResource(): Int = R.layout.verification_photo_fragment

  override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
    super.initViewsKotlin(view, savedInstanceState)
    view.ivAddPhoto.setOnClickListener { addPhoto() }
    view.tvAddPhoto.setOnClickListener { addPhoto() }
    // A new local photo takes priority. Otherwise the already loaded profile image is sent as a
    // bitmap; if the shown drawable is not a BitmapDrawable, the as? cast yields null and nothing
    // is sent.
    view.btnProceed.setOnClickListener {
      if (currentPhotoPath.isNotEmpty()) {
        presenter.saveSelfie(currentPhotoPath)
      } else if (User.getInstance()?.imageURL?.isNotEmpty() == true) {
        (view.ivAddPhoto.drawable as? BitmapDrawable)?.bitmap?.let { presenter.saveSelfie(it) }
      }
    }
    // The !! relies on the non-empty check just above.
    if (User.getInstance()?.imageURL?.isNotEmpty() == true) {
      showPhoto(User.getInstance()?.imageURL!!)
    }
  }

  /**
   * An empty currentPhotoPath means no new photo has been chosen. photoPathBeforeCamera keeps the
   * previous value so that a cancelled capture can restore it.
   */
  private var currentPhotoPath: String = ""
  private var photoPathBeforeCamera: String = ""
  private fun addPhoto() {
    val mDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.verification_select_dialog, null)
    val mBuilder = AlertDialog.Builder(requireContext())
      .setView(mDialogView)
    val mAlertDialog = mBuilder.show()
    mDialogView.tvCamera.setOnClickListener {
      if (!(ContextCompat.checkSelfPermission(
          requireActivity(),
          Manifest.permission.CAMERA
        )
            == PackageManager.PERMISSION_GRANTED)
      ) {
        // Requested through the fragment so that the result arrives in this fragment's
        // onRequestPermissionsResult under code 19. The dialog is dismissed in either branch.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 19)
      } else {
        dispatchTakePictureIntent()
      }
      mAlertDialog.dismiss()
    }
    mDialogView.tvGallery.setOnClickListener {
      if (!(ContextCompat.checkSelfPermission(
          requireActivity(),
          Manifest.permission.READ_EXTERNAL_STORAGE
        )
            == PackageManager.PERMISSION_GRANTED)
      ) {
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 20)
      } else {
        dispatchGalleryPictureIntent()
      }
      mAlertDialog.dismiss()
    }
  }

  /**
   * A denied or cancelled request does nothing and shows no message.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    when (requestCode) {
      19 -> {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.isNotEmpty() &&
          grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
          dispatchTakePictureIntent()
        }
      }
      20 -> {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.isNotEmpty() &&
          grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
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
    // Request code 7 marks the gallery result in onActivityResult.
    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 7)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Handled whatever the resultCode is. A cancelled pick delivers null data, so the fetch does
    // nothing and the previous path stays.
    if (requestCode == 7) {
      fetchGalleryImageFilePath(data?.data)
    }
    if (requestCode == 6 && resultCode != Activity.RESULT_OK) {
      currentPhotoPath = photoPathBeforeCamera
    }
    // Runs for every result, including the camera request 6: createImageFile already set
    // currentPhotoPath before the camera opened; a cancelled capture puts back the earlier path.
    if (currentPhotoPath.isNotEmpty()) {
      showPhoto(currentPhotoPath)
    }
  }

  /**
   * Accepts either a local file path or a remote URL. The view!! requires the fragment's view to
   * exist when this is called.
   */
  private fun showPhoto(url: String): ViewTarget<ImageView, Drawable> {
    return Glide.with(requireContext())
      .load(url)
      .apply(RequestOptions.circleCropTransform())
      .placeholder(R.drawable.ic_photo_place)
      .dontAnimate()
      .into(view!!.ivAddPhoto)
  }

  private fun fetchGalleryImageFilePath(uri: Uri?) {
    uri?.let {
      // For example, the document id "image:42" gives id "42", so MediaStore is queried with _ID=?
      // and "42". A non-document uri gives "", whose split has no second element, so id is null.
      val wholeID = if (DocumentsContract.isDocumentUri(requireContext(), it)) DocumentsContract.getDocumentId(it) else ""
      // A document id shaped "type:id", as the MediaStore documents provider gives, is looked up
      // in MediaStore; any other uri is queried directly.
      val id = wholeID.split(":").getOrNull(1)
      val column = arrayOf(MediaStore.Images.Media.DATA)
      val sel = MediaStore.Images.Media._ID + "=?"
      val cursor = requireContext().contentResolver.query(
        if (id != null) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else it,
        column,
        if (id != null) sel else null,
        if (id != null) arrayOf(id) else null,
        null
      )
      cursor?.let { cur ->
        val columnIndex = cur.getColumnIndex(column[0])
        // If the DATA column is absent or the cursor has no rows, currentPhotoPath is left
        // unchanged.
        if (columnIndex >= 0 && cur.moveToFirst()) {
          cur.getString(columnIndex)?.let { currentPhotoPath = it }
        }
      }
      cursor?.close()
    }
  }

  private fun dispatchTakePictureIntent() {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // resolveActivity returns null when no camera app can handle the intent, and then nothing
    // happens.
    takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
      // Saved before createImageFile overwrites currentPhotoPath, so that onActivityResult can
      // roll back on a cancelled capture.
      photoPathBeforeCamera = currentPhotoPath
      val photoFile: File? = try {
        createImageFile()
      } catch (ex: IOException) {
        null
      }
      // If file creation threw, currentPhotoPath was never overwritten and the camera is not
      // started.
      photoFile?.also {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val photoURI: Uri = FileProvider.getUriForFile(
          FitnessKitApp.appContext,
          "${FitnessKitApp.appContext.packageName}.fileprovider",
          it
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, 6)
      }
    }
  }

  @Throws(IOException::class)
  private fun createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // May be null when external storage is unavailable. createTempFile then falls back to the
    // system temporary directory.
    val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
      "JPEG_${timeStamp}_", /* prefix */
      ".jpg", /* suffix */
      storageDir /* directory */
    ).apply {
      // Remember the path for display and upload
      currentPhotoPath = absolutePath
    }
  }

  /**
   * Called back by the presenter after a successful upload.
   */
  override fun selfieSuccessfulUplouded() {
    Toast.makeText(requireContext(), "selfieSuccessfulUplouded", Toast.LENGTH_LONG).show()
  }

  /**
   * Returns the argument set in newInstance, or null if the fragment was created without one.
   */
  override fun getPrePaymentInfo(): PrePaymentData? {
    return arguments?.getParcelable<PrePaymentData>(PREPAYMENT_DATA_ARG) as? PrePaymentData
  }
}
