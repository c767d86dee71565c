/*
 * Shows a news feed as a RecyclerView whose rows are post headers, media carousels, description
 * text, single images and spacers, each mapped to its own data-binding layout. The presenter
 * pushes rows through showData, and a lazily built adapter binds each row type. Description text
 * is turned into clickable spans in a fixed order: wall mentions first, then phone numbers, web
 * links and hashtags. A header's menu opens or shares the post link. The toolbar club selector is
 * shown in initViewsKotlin and onStart, hidden in onStop, and a dismissed club picker refetches
 * the posts.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuItemCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.LastAdapter
import com.yandex.metrica.YandexMetrica
import kotlinx.android.synthetic.main.news_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentNewsDescriptionItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentNewsMediaItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentSingleImageItemBinding
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.news_new.NewsSettings
import bramerex.ru.fitnesskit.modules.news_new.assembler.NewsAssembler
import bramerex.ru.fitnesskit.modules.news_new.presenter.NewsPresenter
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.fitnesskit.ui.ClubSelectionListener
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.PhoneUtils
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.withoutSlashAfterWebLinks

class NewsFragment : BaseFragment<NewsPresenter>(),
    NewsView,
    MediaAdapter.RvClickListener {

    /**
     * Backing rows for the adapter; showData replaces its contents, and the adapter is built over
     * this same list object.
     */
    val list: MutableList<Any> = ArrayList()


    /**
     * Built on first access, which is adapter.into in initViewsKotlin; each map ties a row class
     * to a layout bound through the item variable.
     */
    private val adapter by lazy {
        LastAdapter(list, BR.item)
            .map<PostTitleItem, ComponentNewsTitleItemBinding>(R.layout.component_news_title_item) {
                onBind {
                    val item = it.binding.item
                    // Sizes are applied to the icon's layout params even when no logo loads, so
                    // every header reserves the same icon space.
                    val postIconWidth = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_WIDTH).toInt()
                    val postIconHeight = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_HEIGHT).toInt()
                    if (item != null) {
                        // An empty logo skips the Glide request entirely.
                        if (item.logo.isNotEmpty()) {
                            Glide.with(it.binding.ivBrand.context)
                                .load(item.logo)
                                .apply(
                                    RequestOptions.noTransformation()
                                        .override(postIconWidth, postIconHeight)
                                )
                                .placeholder(R.drawable.circle_placeholder)
                                .into(it.binding.ivBrand)

                        }
                        val params = it.binding.ivBrand.layoutParams
                        params.width = postIconWidth
                        params.height = postIconHeight
                        it.binding.ivBrand.layoutParams = params
                        // The overflow menu appears only when the post has a link to open or
                        // share.
                        it.binding.ivMenu.visibility = if (item.link.isNotEmpty()) View.VISIBLE else View.GONE
                        it.binding.ivMenu.setOnClickListener { view ->
                            showPopupMenu(view, item.link)
                        }
                    }
                }
            }
            .map<PostMediaItem, ComponentNewsMediaItemBinding>(R.layout.component_news_media_item) {
                onBind {
                        // A new MediaAdapter is created on every bind, so recycled rows show the
                        // current item's media.
                        val rv = it.binding.rvMedia
                        val item = it.binding.item
                        rv.adapter = MediaAdapter(item?.media, this@NewsFragment)
                        rv.layoutManager =  LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                        // A recycled row still carries the fling listener of the snap helper
                        // attached on its earlier bind; attaching a new PagerSnapHelper while one
                        // is set throws IllegalStateException.
                        rv.onFlingListener = null
                        PagerSnapHelper().attachToRecyclerView(rv)
                        it.binding.indicator.attachToRecyclerView(rv)
                }
            }
            .map<PostDescriptionItem, ComponentNewsDescriptionItemBinding>(R.layout.component_news_description_item) {
                onBind {
                    it.binding.tvDescription.text =
                        getSpannableString(it.binding.item?.description ?: "")
                    // Without LinkMovementMethod, the URLSpans added by getSpannableString would
                    // not react to taps.
                    it.binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
                    it.binding.tvDescription.linksClickable = true
                }
            }
            .map<PostSingleImageItem, ComponentSingleImageItemBinding>(R.layout.component_single_image_item)
            .map<PostDividerSpaceItem, ViewDataBinding>(R.layout.component_news_divider_item)
            .map<EmptySpaceItem, ViewDataBinding>(R.layout.component_empty_space)
    }

    /**
     * Converts raw post text into a span-decorated string, so the mention spans must be found
     * before web link and hashtag spans are applied.
     */
    internal fun getSpannableString(text: String): SpannableString {

        var newText = text
        var spannableText: SpannableString

        // Matches a mention such as [id123|John Smith]: id or club, optional digits, a pipe,
        // exactly two word runs separated by one whitespace character, and a closing bracket.
        val regexVk = """\[(id|club)\d*\|(\w+)(\s)(\w+)(\])""".toRegex()
        val dataVkList = ArrayList<String>()

        if (regexVk.containsMatchIn(text)) {
            val listDataVk = regexVk.findAll(text)
                .map {
                    it.value
                }
                .toList()

            // For [id123|John Smith], split gives "[id123" and "John Smith]"; the URL takes
            // "id123" and the name becomes "John Smith". replaceFirst swaps the first remaining
            // mention in the text, so the matches are consumed in order and pair up with this
            // list.
            listDataVk.forEach {
                val arrDataVk = it.split("|")
                val urlVk = "https://vk.com/" + arrDataVk[0].substring(1)
                val userNameVk = arrDataVk[1].replace("]", "")

                newText = regexVk.replaceFirst(newText, userNameVk)
                // Entries are stored as "name|url"; setVkLinks splits them at the first pipe.
                dataVkList.add("$userNameVk|$urlVk")
            }
        }

        newText = newText.withoutSlashAfterWebLinks()

        // From here the text is fixed, so span offsets computed below stay valid.
        spannableText = PhoneUtils.addLinkSpanToPhones(newText, this, Settings.COLOR_PRIMARY)

        setVkLinks(spannableText, dataVkList)
        setAllWebLinks(spannableText)
        setHashTagsSpan(spannableText)

        return spannableText
    }

    /**
     * Searches each name from the end of the previous one, so two mentions that share a name get
     * separate spans in the order they appeared.
     */
    private fun setVkLinks(spannable: SpannableString, dataVkList: List<String>) {
        var lastIndex = 0
        dataVkList.forEach {
            val indexSlash = it.indexOf("|")
            val userNameVk = it.substring(0, indexSlash)
            val urlVk = it.substring(indexSlash + 1)

            val startName = spannable.toString().indexOf(userNameVk, lastIndex)
            lastIndex = startName + userNameVk.length

            spannable.setSpan(
                URLSpan(urlVk), startName, lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Matches come from Android's WEB_URL pattern and are located with the same forward-moving
     * indexOf, so repeated links each receive their own span.
     */
    private fun setAllWebLinks(spannable: SpannableString) {
        var lastIndex = 0
        val regexAllWeb = android.util.Patterns.WEB_URL.toRegex()
        val listNameLinks = getSpanList(regexAllWeb, spannable)

        listNameLinks.forEach {
            val startSpan = spannable.toString().indexOf(it, lastIndex)
            lastIndex = startSpan + it.length

            var url = spannable.subSequence(startSpan, lastIndex).toString()

            if (url.indexOf("http") < 0) {
                url = "https://$url"
            }

            spannable.setSpan(
                URLSpan(url), startSpan, lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Hashtags such as #fitness are only grayed out, not made clickable.
     */
    private fun setHashTagsSpan(spannable: SpannableString) {
        var lastIndex = 0
        val regexHashTag = """#(\w+)""".toRegex()
        val listNameHashTags = getSpanList(regexHashTag, spannable)

        listNameHashTags.forEach {
            val startSpan = spannable.toString().indexOf(it, lastIndex)
            lastIndex = startSpan + it.length

            spannable.setSpan(
                ForegroundColorSpan(Color.GRAY), startSpan, lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Returns matched substrings in text order, keeping duplicates; callers turn them back into
     * positions.
     */
    private fun getSpanList(regex: Regex, spannableString: SpannableString): List<String> {
        return regex.findAll(spannableString.toString())
            .map {
                it.value
            }
            .toList()
    }

    internal fun showPopupMenu(view: View, link: String) {
        // Wrapping the context applies the PopupMenu style to the menu.
        val wrapper = ContextThemeWrapper(context, R.style.PopupMenu)
        val popup = PopupMenu(wrapper, view)

        // Returns true for the two handled items and false for any other id, so the menu may pass
        // it on.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.open_item -> openUrl(link)

                R.id.share_item -> {
                    YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
                    val message = VKNewsSettings.SHARE_TEXT + " " + link
                    CommonUtils.share(message, activity)
                }
                else -> return@setOnMenuItemClickListener false
            }

            true
        }

        popup.inflate(R.menu.news_popup_menu)

        // Content descriptions can be set only after inflate has created the items.
        val item = popup.menu.findItem( R.id.open_item)
        MenuItemCompat.setContentDescription(item, getString(R.string.open_item_content_description))

        val shareItem = popup.menu.findItem( R.id.share_item)
        MenuItemCompat.setContentDescription(shareItem, getString(R.string.share_item_content_description))

        popup.show()
    }

    override fun initPresenter() {
        NewsAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int = R.layout.news_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("")
        // With the club button enabled the title stays blank and the selector is shown; otherwise
        // the fixed news title is used.
        if (NewsSettings.SELECT_CLUB_BUTTON) {
            showToolbarBackButton(false)
            showToolbarClubSelection(true)
            setOnClubSelectionListener(object : ClubSelectionListener {
                override fun onClick() {
                    // The dismiss callback reloads posts, so a change of club refreshes the feed.
                    presenter.selectClubClicked(
                        SelectClubDismissCallback { requestData() }
                    )
                }
            })
        } else {
            setToolbarTitle(getString(R.string.menu_vk_news))
            showToolbarBackButton(false)
            showToolbarClubSelection(false)
        }
        adapter.into(rvNews)
    }

    override fun changeClubName(name: String?) {
        // A null club name is shown as an empty label.
        changeClubSelectorName(name ?: "")
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // A full refresh, since the whole list is replaced.
        adapter.notifyDataSetChanged()
    }


    override fun requestData() {
        presenter.fetchNewsPosts()
    }

    override fun showErrorScreen() {
        // getString needs an attached context, so nothing is added when the fragment is detached.
        context?.let {
            addErrorScreen(null,
                getString(R.string.news_feed_not_available),
                R.drawable.ic_empty_news)
        }
    }

    override fun onStop() {
        super.onStop()
        // The selector is hidden whenever the screen stops, and onStart shows it again only when
        // NewsSettings enables it.
        showToolbarClubSelection(false)
    }

    override fun onStart() {
        super.onStart()
        if (NewsSettings.SELECT_CLUB_BUTTON) {
            showToolbarClubSelection(true)
        }
    }

    /**
     * Called by MediaAdapter when a carousel image is tapped.
     */
    override fun onImageClick(imageUrl: String) {
        presenter.openImageInFullScreen(imageUrl)
    }
}
