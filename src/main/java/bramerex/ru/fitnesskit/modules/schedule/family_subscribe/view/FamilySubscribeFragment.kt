/*
 * Shows the family accounts linked to a user as a list of rows, each with a subscribe button, for
 * either a group lesson or a personal lesson. requestData asks FamilySubscribePresenter for the
 * users, and the presenter hands them back through showUsers into the shared list that the adapter
 * reads. Binding each row goes through bindUser, which routes button taps back to the presenter
 * with the account token, the button and the row position. The presenter then drives the button
 * through the progress, state, row-refresh and error callbacks. Which newInstance factory built
 * the fragment sets the argument bundle that decides the mode.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFamilyUserItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentSubscribeFamilyLessonPullupBinding
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.FamilySubscribeAssembler
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.FamilySubscribeSettings
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.presenter.FamilySubscribePresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.RelativeSubscribeButton
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class FamilySubscribeFragment : BaseFragment<FamilySubscribePresenter>(), FamilySubscribeView {

    private lateinit var binding: ComponentSubscribeFamilyLessonPullupBinding
    /**
     * Backing store for groupAdapter. It is mutated in place by showUsers and
     * showErrorMessageUnderClientName, so the adapter must be notified after each change.
     */
    private val list = mutableListOf<Any>()
    private val groupAdapter = LastAdapter(list, BR.item).apply {
        map<EmptySpaceItem>(R.layout.component_empty_space)
        map<LineDividerItem>(R.layout.component_line_divider)
        map<UserFamilyItem, ComponentFamilyUserItemBinding>(R.layout.component_family_user_item) {
            onBind {
                // The row is read from list by adapterPosition, so list must already hold the new
                // data when the adapter rebinds.
                val user = list[it.adapterPosition] as UserFamilyItem
                bindUser(user, it.binding, it.adapterPosition)
            }
        }
    }

    /**
     * binding is assigned here, and initViews and bindUser rely on it, so this must run before
     * them.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ComponentSubscribeFamilyLessonPullupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Attaching the adapter to the RecyclerView needs binding, so this depends on createView
        // having run first.
        groupAdapter.into(binding.familyList)
        binding.familyList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initPresenter() {
        FamilySubscribeAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.component_subscribe_family_lesson_pullup
    }

    override fun requestData() {
        presenter.getMultiAccountUsers()
    }

    /**
     * Rows with an error message show only the error and hide the button. Other rows get a click
     * handler that picks an action by comparing the button's current title with string resources.
     * A title containing the buy text routes to paymentClicked.
     */
    private fun bindUser(user: UserFamilyItem, item: ComponentFamilyUserItemBinding, pos: Int) {
        if (user.errorMessage.isNotEmpty()) {
            item.errorText.text = user.errorMessage
            item.errorText.visibility = View.VISIBLE
            item.relativeButton.visibility = View.GONE
        } else {
            item.relativeButton.initializeView( object: RelativeSubscribeButton.ClickListener {
                override fun onClick() {
                    if(!item.relativeButton.isProgressing()) {
                        if (item.relativeButton.getTitle() == FitnessKitApp.appContext.getString(R.string.relativebutton_text_apply)) {
                            presenter.subscribeClicked(user.token, getLessonData(), item.relativeButton, pos)
                        } else if (item.relativeButton.getTitle() == FitnessKitApp.appContext.getString(R.string.relativebutton_text_cancel)) {
                            presenter.cancelClicked(user.token, getLessonData().appointmentId, item.relativeButton, pos)
                        } else if (item.relativeButton.getTitle().contains(getString(R.string.product_description_buy_button))) {
                            presenter.paymentClicked(user.token, getLessonData(), item.relativeButton, pos)
                        }
                    }
                }
            })
            // In group-lesson mode, a row on its first request asks the presenter for its
            // subscription status. Later rebinds show the button disabled. In personal-lesson mode
            // the button is always enabled.
            if (getOpenedFromData() == FamilySubscribeSettings.OPENED_FROM_GROUP_LESSON) {
                if(user.isFirstRequest) {
                    presenter.onCheckAccountSubscribed(user.token, item.relativeButton, user.token)
                } else {
                    // Uses the default price of 0, so the button gets a blank title.
                    onChangeButtonState(item.relativeButton, "STATE_DISABLED")
                }
            } else {
                onChangeButtonState(item.relativeButton, "STATE_ENABLED")
            }
        }
        Glide.with(requireContext()).load(user.imageURL)
                .placeholder(R.drawable.logo)
                .apply(RequestOptions.circleCropTransform())
                .override(500)
                .dontAnimate()
                .into(item.userImage)
        item.username.text = user.fullName
    }

    override fun showUsers(users: List<Any>) {
        list.clear()
        list.addAll(users)
        groupAdapter.notifyDataSetChanged()
    }

    override fun showButtonProgress(item: RelativeSubscribeButton) {
        item.showProgressBar()
    }

    override fun hideButtonProgress(item: RelativeSubscribeButton) {
        item.hideProgressBar()
    }

    override fun updateSubscribeButton(pos: Int) {
        // Rebinds only that row, which runs bindUser again with the row's updated fields.
        groupAdapter.notifyItemChanged(pos, null)
    }

    /**
     * A price of 0 leaves the title blank. Any other price, for example 350.0, sets the buy text,
     * which the click handler in bindUser later matches to call paymentClicked.
     */
    override fun onChangeButtonState(button: RelativeSubscribeButton, state: String, price: Float) {
        var title = ""
        if (price != 0.0F) {
            title = getString(R.string.product_description_buy_button)
        }
        button.onChangeButtonState(state, title)
    }

    /**
     * Finds every row whose token equals clientId, copies the error onto it and clears
     * isFirstRequest. On rebind, a non-empty error is shown under the name. An empty error leaves
     * the button disabled in group-lesson mode.
     */
    override fun showErrorMessageUnderClientName(item: AccountRecordStatusItem, clientId: String) {
        for (i in 0 until list.size) {
            try {
                // Spacer and divider rows are not UserFamilyItem, so the cast throws, and the
                // exception goes to ErrorHandler.
                if((list[i] as UserFamilyItem).token == clientId) {
                    (list[i] as UserFamilyItem).errorMessage = item.errorMessage
                    (list[i] as UserFamilyItem).isFirstRequest = false
                    groupAdapter.notifyItemChanged(i)
                }
            } catch (e: java.lang.Exception) {
                ErrorHandler().handle(e)
            }
        }
    }

    override fun getCoach(): CoachData {
        // When the argument is absent, as with the lesson factory, a default CoachData is returned
        // instead of null.
        return if(arguments?.getParcelable<CoachData>(COACH_ARG) is CoachData) {
            arguments?.getParcelable<CoachData>(COACH_ARG) as CoachData
        } else {
            CoachData()
        }
    }

    override fun getLessonData(): TimeTableLessonData {
        // When the argument is absent, as with the coach factory, a default TimeTableLessonData is
        // returned.
        return if(arguments?.getParcelable<TimeTableLessonData>(LESSON_ARG) is TimeTableLessonData) {
            arguments?.getParcelable<TimeTableLessonData>(LESSON_ARG) as TimeTableLessonData
        } else {
            TimeTableLessonData()
        }
    }

    override fun getOpenedFromData(): Int {
        // Returns 0 when the fragment has no arguments. Both factories always set this value.
        return arguments?.getInt(OPENED_FROM) ?: 0
    }

    override fun getInitUserToken(): String {
        return arguments?.getString(USER_TOKEN) ?: ""
    }


    companion object {
        private const val COACH_ARG = "COACH_ARG"
        private const val LESSON_ARG = "LESSON_ARG"
        private const val OPENED_FROM = "OPENED_FROM_ARG"
        private const val USER_TOKEN = "USER_INIT_TOKEN"

        /**
         * Group-lesson mode: stores the lesson and the initiating token. No coach is stored.
         */
        fun newInstance(lesson: TimeTableLessonData, initToken: String): FamilySubscribeFragment {
            val fragment = FamilySubscribeFragment()
            val args = Bundle()
            args.putString(USER_TOKEN, initToken)
            args.putParcelable(LESSON_ARG, lesson)
            args.putInt(OPENED_FROM, FamilySubscribeSettings.OPENED_FROM_GROUP_LESSON)
            fragment.arguments = args
            return fragment
        }

        /**
         * Personal-lesson mode: stores the coach and the token. No lesson is stored, so
         * getLessonData falls back to its default.
         */
        fun newInstance(token: String, coach: CoachData): FamilySubscribeFragment  {
            val fragment = FamilySubscribeFragment()
            val args = Bundle()
            args.putString(USER_TOKEN, token)
            args.putParcelable(COACH_ARG, coach)
            args.putInt(OPENED_FROM, FamilySubscribeSettings.OPENED_FROM_PERSONAL_LESSON)
            fragment.arguments = args
            return fragment
        }
    }

}
