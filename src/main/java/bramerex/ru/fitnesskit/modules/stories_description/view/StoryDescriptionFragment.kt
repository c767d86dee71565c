/*
 * Shows one promotion passed in through fragment arguments: its title, a description with phone
 * numbers turned into links, and either the loaded image or a gradient placeholder sized to half
 * the screen height. Setup goes through the assembler, which gives the fragment its presenter, and
 * data loading asks the presenter for the admin chat id. The "Show more" button hands the
 * promotion's url and title to the presenter, and the back button leaves the screen.
 */
package bramerex.ru.fitnesskit.modules.stories_description.view

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.StoriesDescriptionLayoutBinding
import bramerex.ru.fitnesskit.modules.stories_description.StoryDescriptionAssembler
import bramerex.ru.fitnesskit.modules.stories_description.presenter.StoryDescriptionPresenter
import bramerex.ru.fitnesskit.modules.stories_description.presenter.item.PromotionsData
import bramerex.ru.fitnesskit.util.makePhoneNumbersLinkedable

class StoryDescriptionFragment : BaseFragment<StoryDescriptionPresenter>(), StoryDescriptionView {

    companion object {
        private const val PROMOTION_ARG = "PROMOTION_ARG"

        /**
         * Stores the promotion as a parcelable argument, which the system keeps when it recreates
         * the fragment, so getPromotionsData can read it later.
         */
        fun newInstance(promotion: PromotionsData): StoryDescriptionFragment {
            val args = Bundle()
            args.putParcelable(PROMOTION_ARG, promotion)
            return StoryDescriptionFragment().also { it.arguments = args }
        }
    }

    private lateinit var binding: StoriesDescriptionLayoutBinding

    override fun requestData() {
        presenter.requestAdminId()
    }

    override fun initPresenter() {
        StoryDescriptionAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int = R.layout.stories_description_layout

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = StoriesDescriptionLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)

        // When no promotion was passed, nothing here is filled in and only the back button is
        // wired.
        getPromotionsData()?.also { promotion ->
            // Текст описания
            binding.storyDescText.text = promotion.description

            binding.storyDescText.makePhoneNumbersLinkedable()

            // Заголовок
            binding.storyDescTitle.text = promotion.title

            // Если у нас уже не дефолтная картинка
            if (promotion.imageUrl.isNotEmpty()) {
                Glide.with(requireContext())
                    .load(promotion.imageUrl)
                    .into(binding.storyDescImage)

                // Resources.getSystem() gives the whole display's metrics, so on a 1920-pixel-tall
                // screen the image gets a height of 960 pixels.
                binding.storyDescImage.layoutParams.also {
                    it.height = Resources.getSystem().displayMetrics.heightPixels / 2
                }
            }
            // Если дефолтная картинка
            else {
                // An empty url means there is no real image: the view gets the same half-screen
                // height plus a gradient drawable, stretched with FIT_XY to fill it.
                binding.storyDescImage.layoutParams
                    .also { it.height = Resources.getSystem().displayMetrics.heightPixels / 2 }
                    .also { binding.storyDescImage.background = createCardBackground(it.width, it.height) }
                    .also { binding.storyDescImage.scaleType = ImageView.ScaleType.FIT_XY }
            }

            // Обработка нажатия на кнопку "Подробнее"
            binding.storyDescShowMoreButton.setOnClickListener {
                presenter.showMoreClicked(promotion.url, promotion.title)
            }
        }

        // Обработка нажатия на кнопку "Назад"
        binding.storyDescBackButton.setOnClickListener { back() }
    }

    /**
     * Возвращает data из аргументов фрагмента.
     */
    private fun getPromotionsData(): PromotionsData? = arguments?.getParcelable(PROMOTION_ARG) as PromotionsData?

    private fun createCardBackground(width: Int, height: Int): Drawable {
        // Builds a rectangle filled left to right from the dark primary color to the primary
        // color, with an intrinsic size equal to the given dimensions.
        return GradientDrawable()
            .also { it.shape = GradientDrawable.RECTANGLE }
            .also { it.setSize(width, height) }
            .also { it.colors = intArrayOf(Settings.COLOR_PRIMARY_DARK, Settings.COLOR_PRIMARY) }
            .also { it.orientation = GradientDrawable.Orientation.LEFT_RIGHT }
    }
}
