/*
 * A deprecated block showing a gradient tile that opens the QR code screen when tapped. Its
 * skeleton appears at construction. initialize runs the base setup first, then styles and wires
 * the tile, and marks loading finished. The skeleton goes away only when hideBlockSkeleton is
 * called.
 */
package bramerex.ru.fitnesskit.blocks.qr_code_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.databinding.QrCodeBlockBinding
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment
import bramerex.ru.fitnesskit.util.UIUtils

@Deprecated(message = "Club cards block uses same logic")
class QRCodeBlock(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs) {

    private val binding: QrCodeBlockBinding = QrCodeBlockBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root)
        .load(R.layout.qr_code_block_skeleton)
        .angle(0)
        .color(R.color.shimmer)
        .show()

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.imageView2.background = UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
        // The listener goes on the inner qrCodeBlock view, so taps elsewhere in the block do
        // nothing.
        binding.qrCodeBlock.setOnClickListener {
            openQrCode()
        }
        setFinishedLoading(true)
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    private fun openQrCode() {
        showScreen(QRCodeFragment())
    }
}
