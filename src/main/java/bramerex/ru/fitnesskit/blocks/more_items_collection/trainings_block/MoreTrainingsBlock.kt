/*
 * Shows a block with up to five of the signed-in client's trainings and keeps loading skeletons
 * visible until data arrives. initPresenter must run before requestData, because the lateinit
 * presenter is read there whenever the user is authenticated. The presenter then calls back into
 * showTrainings, which picks either the empty state or the list, maps the items for the adapter
 * and hides the skeletons. Taps on a row open a group or personal lesson description depending on
 * its type. The add buttons open the training-type chooser, or the login screen for guests.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.assembler.MoreCollectionItemsAssembler
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter
import bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block.items.AddTrainingItem
import bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper.MoreTrainingsBlockMapper
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.databinding.AddTrainingItemBinding
import bramerex.ru.fitnesskit.databinding.TrainingsBlockItemBinding
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment2
import bramerex.ru.fitnesskit.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment
import bramerex.ru.fitnesskit.ui.BottomSheetMode
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.getShortMonthNameAndDate
import java.util.Calendar

class MoreTrainingsBlock @JvmOverloads constructor(
		context: Context, attributeSet: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attributeSet),
		MoreCollectionItemsView {

	/**
	 * Assigned only in initPresenter; any earlier read throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var presenter: MoreCollectionItemsPresenter
	/**
	 * One mapper serves two jobs: building adapter items in showTrainings and building screen
	 * arguments when a row is tapped.
	 */
	private val mapper = MoreTrainingsBlockMapper()

	init {
		// This shimmer covers the list until hideBlockSkeleton runs, whether the list ends up
		// filled or empty.
		recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
				.adapter(adapter)
				.load(R.layout.skeleton_training_card)
				.angle(0)
				.color(R.color.shimmer)
				.show()
		titleSkeleton.show()

		binding.titleTextView.text = FitnessKitApp.appContext.getString(R.string.my_workouts_content_description)
	}

	override fun mapAdapter(adapter: LastAdapter) {
		adapter.map<AddTrainingItem, AddTrainingItemBinding>(R.layout.add_training_item) {
			onBind {
				UIUtils.setColorDrawable(
					Settings.COLOR_PRIMARY,
					it.binding.addButton.drawable
				)
				it.binding.addButton.setOnClickListener {
					openCreateTraining()
				}
			}
		}

		adapter.map<TrainingData, TrainingsBlockItemBinding>(R.layout.trainings_block_item) {
			onBind {
				// Reads the item through the adapter position, so it needs the shared list to
				// match what the adapter shows.
				val item = list[it.adapterPosition] as TrainingData
				val cal = Calendar.getInstance()
				// Expects a date of three dash-separated integers. A non-numeric part throws
				// NumberFormatException, and fewer than three parts throws an index error.
				val time = item.date.split("-").map { it.toInt() }
				// Calendar months are zero-based, so a parsed month of 3 is stored as index 2.
				cal.set(time[0], time[1] - 1, time[2])

				UIUtils.setColorDrawable(
					UIUtils.parseColor(item.color, Settings.COLOR_PRIMARY),
					it.binding.lineColor.background
				)

				Glide.with(FitnessKitApp.appContext)
						.load(item.coach.image)
						.circleCrop()
						.into(it.binding.trainerAvatar)

				// The unapproved case dims the row and shows the badge; an approved training
				// restores both, so a recycled row does not keep them.
				if (!item.isApproved) {
					it.binding.mainConstraint.alpha = 0.6f
					it.binding.approvedCard.visibility = View.VISIBLE
				} else {
					it.binding.mainConstraint.alpha = 1f
					it.binding.approvedCard.visibility = View.GONE
				}

				// Joins first and last name with a single space, such as "Ann Lee".
				it.binding.trainerName.text = item.coach.let {
					it.name + " " + it.lastName
				}

				it.binding.trainingName.text = item.name
				// Produces text like "<short date> • <start>-<end> • <place>".
				it.binding.trainingDetails.text =
						"${getShortMonthNameAndDate(cal)} • ${item.startTime}-${item.endTime} • ${item.place}"
			}

			onClick {
				val item = list[it.adapterPosition] as TrainingData
				// Only the exact string "Group" leads to the group screen. Any other value,
				// including other casing, opens the personal lesson screen.
				if (item.type == "Group")
					showScreen(LessonDescriptionFragment2.newInstance(mapper.mapGroupTraining(item)))
				else
					showScreen(PersonalLessonDescriptionFragment.newInstance(mapper.mapPersonalTraining(item), false))
			}
		}
	}

	override fun initPresenter() {
		presenter = MoreCollectionItemsAssembler().assemble(this)
	}

	override fun requestData() {
		// Guests trigger no request; loading is marked finished right away, and hideBlockSkeleton
		// shows the empty state for them.
		if (User.instance.isAuthenticated())
			presenter.getClientTrainings()
		else
			setFinishedLoading(true)
	}

	override fun initialize(item: BaseItem) {
		super.initialize(item)
		// Runs after super.initialize, so the base block is set up before the buttons get their
		// listeners.
		initNoLessonButton()
		initHeaderClicker()
	}

	private fun initHeaderClicker() {
		binding.listExpand.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// The header expand control opens the full scheduled-lessons screen.
				showScreen(ScheduledLessonsFragment2())
			}

		})
	}

	/**
	 * A soft refresh does the same work as a full request.
	 */
	override fun softRequestData() {
		requestData()
	}

	private fun initNoLessonButton() {
		val bg = GradientDrawable()
		val containerParams = binding.buttonContainer.layoutParams
		val plusIcon = resources.getDrawable(R.drawable.ic_plus)
		UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, plusIcon)

		bg.shape = GradientDrawable.RECTANGLE
		// Eight values are x/y radius pairs for the four corners, 64 px each, which gives a pill
		// shape.
		bg.cornerRadii = floatArrayOf(
				64f,
				64f,
				64f,
				64f,
				64f,
				64f,
				64f,
				64f
		)
		// Draws a 6 px outline in the primary color.
		bg.setStroke(
				6,
				UIUtils.parseColor(
						Settings.COLOR_PRIMARY.toString(),
						Settings.COLOR_PRIMARY
				)
		)
		// Two identical colors make a solid fill in the default background color.
		bg.setColors(
				intArrayOf(
						resources.getColor(R.color.background_default),
						resources.getColor(R.color.background_default)
				)
		)

		// Sized from the container's layout params, so the background matches the declared size.
		bg.setSize(containerParams.width, containerParams.height)
		binding.buttonContainer.background = bg
		binding.buttonContainer.setOnClickListener { openCreateTraining() }
		binding.enrollButton.setTextColor(Settings.COLOR_PRIMARY)
		binding.enrollButton.setCompoundDrawablesWithIntrinsicBounds(plusIcon, null, null, null)
	}

	private fun openCreateTraining() {
		// Guests are sent to login instead of the creation sheet.
		if (User.instance.isAuthenticated())
			showFragmentInPullUp(ChooseTrainingTypeFragment.newInstance(
				BottomSheetMode.InfoDialogMode))
		else openLogin()
	}

	override fun showTrainings(trainings: List<TrainingData>) {
		if (trainings.isEmpty()) {
			binding.noLessonsContainer.visibility = View.VISIBLE
			binding.recyclerView.visibility = View.GONE
		} else {
			// Caps the list at five: 8 trainings show indices 0 to 4, while 3 trainings show all
			// three.
			val sublist = if (trainings.size > 5)
				trainings.subList(0, 5)
			else
				trainings.subList(0, trainings.size)

			binding.noLessonsContainer.visibility = View.GONE
			binding.recyclerView.visibility = View.VISIBLE
			showData(mapper.map(sublist))
		}

		// Both branches end here, so loading is marked finished and the skeletons are hidden in
		// every case.
		setFinishedLoading(true)
		hideBlockSkeleton()
	}

	override fun hideBlockSkeleton() {
		titleSkeleton.hide()
		recyclerViewSkeleton.hide()

		// Guests always end with the empty state, even if a list was shown before.
		if (!User.instance.isAuthenticated()){
			binding.recyclerView.visibility = View.GONE
			binding.noLessonsContainer.visibility = View.VISIBLE
		}
	}

	/**
	 * These callbacks of the shared view interface have no effect in this block.
	 */
	override fun setMembershipsIds(ids: List<String>) {}
	override fun showStories(stories: List<Promotions>) {}
	override fun receivedAccount(data: AccountData) {}
	override fun showDeposits(deposits: List<Deposit>) {}
	override fun showMemberships(memberships: List<MembershipDetails>) {}

}
