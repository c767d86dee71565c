package bramerex.ru.fitnesskit.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Lets the user pick an image from the gallery for the fragment and hands back its address. */
class ImageExtractor(private val fragment: Fragment) {

    companion object {
        /**
         * Must differ from the fragment's other request codes and fit in 16 bits, which fragment
         * results require.
         */
        private const val PICK_IMAGE_REQUEST = 7301
    }

    fun beginCrop() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // Started from the fragment so the result comes back to its onActivityResult.
        fragment.startActivityForResult(Intent.createChooser(intent, null), PICK_IMAGE_REQUEST)
    }

    /** The picked image, or null when the result is for another request or was cancelled. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? =
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) data?.data else null
}
