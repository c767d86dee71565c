/*
 * Shows family members in a snapping RecyclerView, where the item the snap helper currently holds
 * is the one that can be switched to. The switch button is enabled only after scrolling stops on a
 * user who is not already selected. Pressing it sends that user's token to the presenter, marks
 * the user selected locally, flags a NewMoreScreen main fragment to reload account data and
 * notifies an optional listener. listUsers is the single backing list shared with the adapter:
 * showUsers fills it, and snapPosition indexes into it.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view

import bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter.UserLinearLayoutManager
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.my_family_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.my_family.MyFamilyAssembler
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.MyFamilyPresenter
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter.UserAdapter
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class MyFamilyFragment : BaseFragment<MyFamilyPresenter>(),
    MyFamilyView,
    UserAdapter.UsersAdapterClickListener {

    private var accountDataCallback: AccountFragment2.UserChangedListener? = null
    private lateinit var usersAdapter: UserAdapter
    private val listUsers = ArrayList<UserItem>()
    private val snapHelper by lazy { LinearSnapHelper() }
    /**
     * This is the adapter position of the view the snap helper picks. It falls back to 0 when no
     * view is found, for example with an empty list, and then listUsers[0] can throw.
     */
    private val snapPosition get() = snapHelper.findSnapView(usersRV.layoutManager)?.let { view -> usersRV.layoutManager?.getPosition(view) } ?: 0

    override fun getLayoutResource(): Int {
        return R.layout.my_family_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(requireContext().getString(R.string.my_family))
        showToolbarBackButton(true)
        initUsersRv()
        // The button stays disabled until the first idle scroll state checks the snapped user.
        switchBtn.isEnabled = false
        setupClickers()
    }

    private fun setupClickers() {
        switchBtn.setOnClickListener {
            // The token is read before updateSelection, so the presenter and the local list both
            // act on the same snapped index.
            presenter.switchClicked(listUsers[snapPosition].token)
            updateSelection()
            val mainScreen = fragmentNavigator.mainFragmentInstance
            // The safe cast sets the flag only when the main fragment is a NewMoreScreen; any
            // other type is skipped.
            mainScreen.run { (mainScreen as? NewMoreScreen)?.doUpdateAccountData = true }
            accountDataCallback?.userChanged()
        }

        info_button.setOnClickListener {
            presenter.infoButtonClicked()
        }
    }

    private fun initUsersRv() {
        usersRV.setHasFixedSize(true)
        usersRV.layoutManager = UserLinearLayoutManager(requireContext())
        // The adapter receives this same listUsers instance, which is why showUsers changes it in
        // place rather than reassigning it.
        usersAdapter = UserAdapter(listUsers, requireContext(), this)
        snapHelper.attachToRecyclerView(usersRV)
        usersRV.adapter = usersAdapter
        usersRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val holder = usersRV.findViewHolderForAdapterPosition(snapPosition)
                // root is null when the snapped item has no laid-out holder, and then no animation
                // runs.
                val root: ConstraintLayout? = holder?.itemView?.findViewById(R.id.family_item_root)
                // Once scrolling settles, the snapped item grows back to full size. While the list
                // is dragging or settling, that item shrinks to 0.7.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    root?.animate()?.apply {
                        duration = 400
                        scaleX(1f)
                        scaleY(1f)
                        interpolator = AccelerateInterpolator()
                    }?.start()

                    try {
                        // For example, stopping on the user already marked selected disables the
                        // button. An empty list makes index 0 out of range, which disables the
                        // button and shows the error.
                        switchBtn.isEnabled = !listUsers[snapPosition].isSelected
                    } catch (e: IndexOutOfBoundsException) {
                        switchBtn.isEnabled = false
                        showCommonErrorMessage()
                        e.printStackTrace()
                    }

                } else {
                    root?.animate()?.apply {
                        duration = 400
                        scaleX(.7f)
                        scaleY(.7f)
                        interpolator = AccelerateInterpolator()
                    }?.start()
                }
            }
        })
    }

    override fun initPresenter() {
        MyFamilyAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestUsers()
    }

    override fun showUsers(users: List<UserItem>) {
        // After this the list is scrolled to position 0, where the presenter's sort places the
        // selected user.
        listUsers.clear()
        listUsers.addAll(users)
        usersAdapter.notifyDataSetChanged()
        usersRV.smoothScrollToPosition(0)
    }

    /**
     *  обновляем список и здесь заодно показываем, что свич неактивен
     */
    private fun updateSelection() {
        // Only the snapped index ends up selected, and every other item is cleared. The button is
        // disabled because the snapped user is now the selected one.
        listUsers.forEachIndexed { index, userItem ->
            userItem.isSelected = index == snapPosition
        }
        switchBtn.isEnabled = false
    }

    /**
     * The listener is optional; if it is never set, a switch skips the callback.
     */
    fun initCallback(listener: AccountFragment2.UserChangedListener) {
        accountDataCallback = listener
    }

    override fun onUserClick(position: Int) {
        // Tapping an item only scrolls to it; the snap and the scroll listener then decide whether
        // the button is enabled.
        usersRV.smoothScrollToPosition(position)
    }

}
