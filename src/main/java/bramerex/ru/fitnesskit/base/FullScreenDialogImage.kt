package bramerex.ru.fitnesskit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.databinding.ImageFullScreenDialogBinding

/**
 * Shows one image from a URL over the whole screen; a tap anywhere closes it. The URL is kept in
 * the arguments, so the dialog rebuilt after a rotation or a process restore shows the same image.
 */
class FullScreenDialogImage() : DialogFragment() {

    constructor(imageUrl: String) : this() {
        arguments = Bundle().apply { putString(IMAGE_URL, imageUrl) }
    }

    private val imageUrl get() = arguments?.getString(IMAGE_URL) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageFullScreenDialogBinding.inflate(inflater, container, false)
        Glide.with(this).load(imageUrl).into(binding.dialogImage)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val IMAGE_URL = "IMAGE_URL"
    }
}
