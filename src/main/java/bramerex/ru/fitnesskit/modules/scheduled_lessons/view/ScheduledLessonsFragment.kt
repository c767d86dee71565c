/*
 * Lists the user's scheduled lessons in one RecyclerView that mixes divider, header, personal
 * lesson and group lesson rows. initPresenter has the assembler set up this screen, requestData
 * asks the presenter for lessons, and the presenter answers through showPersonalLessons, which
 * refills the list the adapter reads. Row handlers look up their item in that same list by adapter
 * position and report phone, chat, cancel and group-lesson taps back to the presenter. A cancel
 * tap first asks for yes/no confirmation.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.ImageViewCompat
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentPersonalLessonItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentScheduledGroupLessonBinding
import bramerex.ru.fitnesskit.modules.scheduled_lessons.ScheduledLessonsAssembler
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class ScheduledLessonsFragment : BaseFragment<ScheduledLessonsPresenter>(), ScheduledLessonsView {

    /**
     * The adapter holds this same list object, so it is only changed in place and each change must
     * be followed by a notify call.
     */
    private val list = mutableListOf<Any>()

    /**
     * Each item class is tied to one layout, and its instance is bound to the layout's BR.item
     * variable.
     */
    private val adapter = LastAdapter(list, BR.item).apply {
        map<FullDividerItem>(R.layout.component_full_divider)
        map<HeaderItem>(R.layout.component_header_item)
        map<PersonalLessonItem, ComponentPersonalLessonItemBinding>(R.layout.component_personal_lesson_item) {
            onBind { holder ->
                val position = holder.adapterPosition
                // Listeners are set again on every bind, so a recycled holder acts on the item now
                // at its position and not on an earlier one.
                val lessonItem = list[position] as PersonalLessonItem

                holder.binding.phone.setOnClickListener {
                    presenter.phoneClicked(lessonItem.phone)
                }
                holder.binding.chat.setOnClickListener {
                    presenter.chatClicked(lessonItem.userCrmId)
                }
                holder.binding.cancel.setOnClickListener {
                    // Only the positive button starts a cancellation, and the negative button does
                    // nothing.
                    val dialogClickListener = DialogInterface.OnClickListener { _, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // Both the appointment id and its approval state go to the
                                // presenter, which decides how to cancel.
                                presenter.cancelClicked(lessonItem.appointmentId, lessonItem.isApproved)
                            }
                        }
                    }
                    val title = ""
                    val message = getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson)
                    val okButton = getString(R.string.button_text_yes)
                    val cancelButton =
                        getString(R.string.button_text_no)
                    showDialog(title, message, okButton, cancelButton, dialogClickListener)
                }

                // Icon tints are reapplied on each bind from Settings.COLOR_PRIMARY.
                ImageViewCompat.setImageTintList(holder.binding.phone, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
                ImageViewCompat.setImageTintList(holder.binding.chat, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
            }
        }
        map<GroupLessonItem, ComponentScheduledGroupLessonBinding>(R.layout.component_scheduled_group_lesson) {
            onBind { holder ->
                val position = holder.adapterPosition
                // This runs on each bind, so the stripe colour is redone for the item currently
                // shown when the holder is reused for another row.
                val lessonItem = list[position] as GroupLessonItem

                // When the colour string is empty the stripe background is not set during this
                // bind.
                if (lessonItem.color.isNotEmpty()) {
                    // Color.parseColor accepts values such as "#FF0000" and throws on text it
                    // cannot read, and then the primary colour is used instead.
                    try {
                        holder.binding.colorLessonImageView.setBackgroundColor(Color.parseColor(lessonItem.color))
                    } catch (e: Exception) {
                        holder.binding.colorLessonImageView.setBackgroundColor(Settings.COLOR_PRIMARY)
                    }
                }
            }

            // The item is looked up at tap time from the holder's current position and passed
            // whole to the presenter.
            onClick { holder ->
                val position = holder.adapterPosition
                val lessonItem = list[position] as GroupLessonItem
                presenter.groupLessonClicked(lessonItem)
            }
        }
    }

    override fun initPresenter() {
        ScheduledLessonsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // requireView throws if the fragment has no view yet, so this runs only after the layout
        // has been inflated.
        adapter.into(requireView().findViewById(R.id.recyclerView))

        setToolbarTitle(getString(R.string.scheduled_lessons_title_services))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        presenter.requestLessons()
    }

    override fun getLayoutResource(): Int = R.layout.scheduled_lessons_fragment

    override fun showPersonalLessons(data: List<Any>) {
        // The whole content is replaced and not merged, and notifyDataSetChanged redraws every
        // row.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()

        // An empty result shows the error label, and data that arrives later removes a label left
        // from an earlier empty load.
        if (list.isEmpty()) {
            addErrorLabel(getString(R.string.scheduled_lessons_error_not_services))
        } else {
            removeErrorLabel()
        }
    }
}
