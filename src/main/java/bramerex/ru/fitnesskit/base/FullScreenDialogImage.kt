package bramerex.ru.fitnesskit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.databinding.ImageFullScreenDialogBinding

/**
 * Shows one image from a URL over the whole screen; a tap anywhere closes it.
 */
class FullScreenDialogImage(private val imageUrl: String = "") : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the full-screen theme is not
        // applied.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageFullScreenDialogBinding.inflate(inflater, container, false)
        // Glide.with(this) ties the load to this fragment, so it stops when the dialog goes away.
        Glide.with(this).load(imageUrl).into(binding.dialogImage)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }
}
