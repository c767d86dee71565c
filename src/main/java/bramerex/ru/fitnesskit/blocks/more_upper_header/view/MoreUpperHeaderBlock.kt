/*
 * Shows a profile header that switches between a guest state and a signed-in state, chosen from
 * the shared User singleton. Both initialize and softRequestData go through updateHeaderProfile,
 * which sets the avatar, title, click targets and settings button, and then wires the
 * notifications button. The presenter is lateinit and is used only on the signed-in path, so
 * initPresenter has to run before a signed-in refresh. updateNotificationsBadge is the view
 * callback that writes a count onto the notifications button.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.BuildConfig
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.more_upper_header.assembler.MoreUpperHeaderAssembler
import bramerex.ru.fitnesskit.blocks.more_upper_header.presenter.MoreUpperHeaderPresenter
import bramerex.ru.fitnesskit.databinding.MoreUpperHeaderViewBinding
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.fitnesskit.user.User

class MoreUpperHeaderBlock : BaseBlock, MoreUpperHeaderView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : 
        super(context, attrs)
    
    /**
     * Inflated with attachToParent set to true while the block is being constructed, so the layout
     * is already a child of this block before any other method runs.
     */
    val binding = MoreUpperHeaderViewBinding.inflate(LayoutInflater.from(context), this,true)
    /**
     * Reading this before initPresenter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreUpperHeaderPresenter
    
    override fun softRequestData() {
        updateHeaderProfile()
    }
    
    override fun initPresenter() {
        presenter = MoreUpperHeaderAssembler().assemble(this)
    }
    
    override fun initialize(item: BaseItem) {
        super.initialize(item)
        
        setFinishedLoading(true)
        
        updateHeaderProfile()
    }
    
    private fun updateHeaderProfile(){
        // Guest state: local avatar, greeting text, and a profile tap that opens login.
        if (!User.instance.isAuthenticated()) {
            Glide.with(this)
                .load(R.drawable.avatar_circle)
                .circleCrop()
                .into(binding.headerLoginImage)
            // INVISIBLE hides the arrow but keeps its layout space, so the title does not shift
            // between the two states.
            binding.headerLoginArrow.visibility = INVISIBLE
            binding.headerLoginTitle.text = context.getString(R.string.header_profile_greetings)
            binding.profileBlock.setOnClickListener { openLogin() }
            
            binding.navbarSettings.visibility = GONE
            
            // Guests see the settings button only in debug builds, where it opens account
            // settings.
            if (BuildConfig.DEBUG) {
                binding.navbarSettings.setOnClickListener { showScreen(AccountSettingsFragment()) }
                binding.navbarSettings.visibility = VISIBLE
            }
        } else {
            // Notifications are requested only for a signed-in user, with the device id from
            // FcmTokenManager.
            presenter.getNotifications(FcmTokenManager.instance.getDeviceId())
            
            Glide.with(this).load(User.instance.imageURL)
                .circleCrop()
                .placeholder(R.drawable.avatar_circle)
                .into(binding.headerLoginImage)
            binding.headerLoginArrow.visibility = VISIBLE
            // Each space becomes a line break, so "First Last" shows as "First" over "Last".
            binding.headerLoginTitle.text = User.instance.fullName.replace(" ","\n")
            binding.profileBlock.setOnClickListener { showScreen(AccountFragment2()) }
            
            binding.navbarSettings.setOnClickListener { showScreen(AccountSettingsFragment()) }
            binding.navbarSettings.visibility = VISIBLE
        }
        
        // Runs after both branches, so the notifications button opens its screen whether or not
        // the user is signed in.
        setupHeaderOptionsButtons()
    }
    
    private fun setupHeaderOptionsButtons() {
        binding.navbarNotifications.setOnClickListener { showScreen(NotificationsFragment()) }
    }
    
    override fun updateNotificationsBadge(count: Int) {
        // The count is shown as its plain decimal text, so zero appears as "0".
        binding.navbarNotifications.setBadgeText("$count")
    }
}
