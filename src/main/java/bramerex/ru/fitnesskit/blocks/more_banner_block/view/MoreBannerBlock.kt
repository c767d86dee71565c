/*
 * A block view that shows a club banner image and opens a link when it is tapped. Initialization
 * sets a default tap target. requestData asks the presenter for data, and softRequestData just
 * repeats it; the presenter then calls back either showDefaultBanner or showBanner. initPresenter
 * must run before any data request, because the presenter is lateinit.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import com.bumptech.glide.Glide

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.more_banner_block.MoreBannerBlockAssembler
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.fitnesskit.blocks.more_banner_block.presenter.MoreBannerBlockPresenter
import bramerex.ru.fitnesskit.databinding.BannerBlockLayoutBinding

class MoreBannerBlock(context: Context, attributeSet: AttributeSet? = null) :
    BaseBlock(context, attributeSet), MoreBannerBlockView {

    companion object {
        private const val DEFAULT_BANNER_URL = "https://help.support-portal.example/knowledge/guide/"
    }

    private lateinit var presenter: MoreBannerBlockPresenter
    private val binding = BannerBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // Until a banner arrives, a tap opens the default URL, so the block still does something
        // when tapped even if loading fails.
        binding.banner.setOnClickListener { openUrl(DEFAULT_BANNER_URL) }

        setFinishedLoading(true)
    }

    override fun initPresenter() {
        presenter = MoreBannerBlockAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.getBanner()
    }

    override fun softRequestData() {
        requestData()
    }

    override fun showDefaultBanner() {
        binding.banner.setOnClickListener { openUrl(DEFAULT_BANNER_URL) }

        setFinishedLoading(true)
    }

    /**
     * Points the tap at the banner's own redirect URL and loads its image with Glide into the same
     * view, center-cropped to fill it.
     */
    override fun showBanner(bannerData: BannerData) {
        with(bannerData) {
            binding.banner.setOnClickListener { openUrl(redirectUrl) }

            binding.banner.scaleType = ImageView.ScaleType.CENTER_CROP

            Glide
                .with(context)
                .load(bannerUrl)
                .into(binding.banner)
        }
    }
}
