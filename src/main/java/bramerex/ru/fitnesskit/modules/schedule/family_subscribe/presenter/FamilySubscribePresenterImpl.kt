/*
 * Runs the family-subscription actions for one timetable lesson: subscribing, cancelling, paying
 * and checking record status for a chosen client, plus loading the family's users. Each action
 * calls the interactor and turns the reactive result into button states, progress indicators,
 * error messages or router navigation. Subscribe and cancel follow one pattern: show the button's
 * progress, call the interactor, set a new button state on a successful response, then hide the
 * progress and call onResume on the main fragment if it is a NewMoreScreen. Payment asks for
 * purchased services and opens either a category tree built by the recursive mappers or a service
 * description. Lesson, coach, token and origin are read from the view.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.presenter

import android.util.Log
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.FamilySubscribeSettings
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.interactor.FamilySubscribeInteractor
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapper
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.router.FamilySubscribeRouter
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view.FamilySubscribeView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.ui.RelativeSubscribeButton
import bramerex.ru.fitnesskit.util.BalanceFormatter

/**
 * The view goes to BasePresenter2 and is read here as nullable, so every view call is a safe call
 * that does nothing once view is null.
 */
class FamilySubscribePresenterImpl(
    view: FamilySubscribeView,
    private val interactor: FamilySubscribeInteractor,
    private val mapper: FamilySubscribeMapper,
    private val router: FamilySubscribeRouter,
    private val resourcesProvider: ResourcesProvider
) : BasePresenter2<FamilySubscribeView>(view), FamilySubscribePresenter {

    /**
     * Only a screen opened from a group lesson subscribes directly. From any other origin the
     * pull-up is closed and the router opens a form with the coach, the token and the client.
     */
    override fun subscribeClicked(
        clientId: String,
        lesson: TimeTableLessonData,
        button: RelativeSubscribeButton,
        pos: Int
    ) {
        // The main fragment is captured before the request so onComplete can refresh it. If it is
        // not a NewMoreScreen, the safe cast gives null and the refresh is skipped.
        val fragment: Fragment? = view?.fragmentNavigator?.mainFragmentInstance
        val newMoreFragment: NewMoreScreen? = fragment as? NewMoreScreen

        if (view?.openedFromData == FamilySubscribeSettings.OPENED_FROM_GROUP_LESSON) {
            view?.showButtonProgress(button)
            // On error the button goes back to STATE_ENABLED so the user can try again. An
            // unsuccessful response leaves the state as it was, but onComplete still hides the
            // progress.
            interactor.applyForGroupLesson(clientId, lesson)
                .subscribeBy(
                    onError = { throwable ->
                        ErrorHandler().handle(throwable)
                        view?.hideButtonProgress(button)
                        view?.onChangeButtonState(
                            button, "STATE_ENABLED"
                        )
                    },
                    onComplete = {
                        view?.hideButtonProgress(button)
                        // refreshes the main screen after the change
                        newMoreFragment?.onResume()
                    },
                    onNext = { response ->
                        if (response.isSuccessful) {
                            // Pairs with cancelClicked, which sets STATE_ENABLED on success and
                            // STATE_ON_CANCEL on error.
                            view?.onChangeButtonState(
                                button, "STATE_ON_CANCEL"
                            )
                        }
                    }
                )
        } else {
            view?.dismissPullUp()
            // The stored token carries a "token=" prefix that is stripped, so "token=abc" becomes
            // "abc". A null view gives null, which orEmpty turns into "" at the router call.
            val token = view?.initUserToken?.replace("token=", "")
            // A missing coach is replaced by a default CoachData so showForm gets a non-null
            // value.
            val coach = view?.coach ?: CoachData()

            router.showForm(
                coach, token.orEmpty(), clientId
            )
        }
    }

    /**
     * Mirrors the group-lesson branch of subscribeClicked but runs whatever the screen's origin.
     * On error it keeps STATE_ON_CANCEL, so the button still offers to cancel, and it also shows
     * the common error message.
     */
    override fun cancelClicked(
        clientId: String,
        lessonId: String,
        button: RelativeSubscribeButton,
        pos: Int
    ) {
        val fragment: Fragment? = view?.fragmentNavigator?.mainFragmentInstance
        val newMoreFragment: NewMoreScreen? = fragment as? NewMoreScreen

        view?.showButtonProgress(button)
        interactor.cancelClientLesson(clientId, lessonId)
            .subscribeBy(
                onError = { throwable ->
                    ErrorHandler().handle(throwable)
                    view?.hideButtonProgress(button)
                    view?.onChangeButtonState(
                        button, "STATE_ON_CANCEL"
                    )
                    view?.showCommonErrorMessage()
                },
                onComplete = {
                    view?.hideButtonProgress(button)
                    // refreshes the main screen after the change
                    newMoreFragment?.onResume()
                },
                onNext = { response ->
                    if (response.isSuccessful) {
                        view?.onChangeButtonState(
                            button, "STATE_ENABLED"
                        )
                    }
                }
            )
    }

    /**
     * The lesson passed in, not the view's lessonData, supplies the coach and appointment ids for
     * navigation. The view's copy supplies only the service id for the request.
     */
    override fun paymentClicked(
        clientId: String,
        lessonData: TimeTableLessonData,
        button: RelativeSubscribeButton,
        pos: Int
    ) {
        val token = view?.initUserToken?.replace("token=", "")
        view?.lessonData
        view?.dismissPullUp()
        view?.showProgressBar()
        // If the view has no lesson or the lesson has no service id, the request is sent with an
        // empty id.
        val fallbackServiceId = view?.lessonData?.serviceId ?: ""

        // Results are moved to the main thread before the view is touched. An error and a null or
        // empty product list both lead to the service description screen.
        interactor
            .getPurchasedServices(fallbackServiceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    view?.hideProgressBar()
                    ErrorHandler().handle(throwable)
                    purchasedServicesHasNotBeenReceived(clientId, lessonData, token)
                },
                onNext = { categoryModel ->
                    view?.hideProgressBar()

                    if (!categoryModel.products.isNullOrEmpty()) {
                        // Only the top-level product list is checked. Child categories are mapped
                        // whether or not they hold products.
                        val categoryData = mapCategoryData(categoryModel)
                        router.openCategoryFragment(
                            categoryData, lessonData.coachId, lessonData.appointmentId
                        )
                    } else {
                        purchasedServicesHasNotBeenReceived(clientId, lessonData, token)
                    }
                }
            )
    }

    /**
     * Each null lesson field becomes an empty string, so the router gets non-null strings even
     * when lessonData is null.
     */
    private fun purchasedServicesHasNotBeenReceived(
        clientId: String, lessonData: TimeTableLessonData?, token: String?
    ) {
        router.openServiceDescription(
            lessonData?.serviceId ?: "",
            lessonData?.coachId ?: "",
            lessonData?.name ?: "",
            lessonData?.description ?: "",
            token.orEmpty(),
            clientId, lessonData?.appointmentId ?: ""
        )
    }

    /**
     * Recursive: each child category is mapped by this same method, so the result is as deep as
     * the DTO tree, and null lists become empty lists. For example, a category with two children
     * holding one product each gives a CategoryData with two child entries, each with one
     * ProductData.
     */
    private fun mapCategoryData(category: CategoryDto): CategoryData {
        val categoryName = category.category ?: ""
        val childCategories =
            category.childCategories
                ?.map { childCategory -> mapCategoryData(childCategory) }
                .orEmpty()
        val products =
            category.products
                ?.map { product -> mapProduct(product) }
                .orEmpty()
        val imageUrl = category.imageUrl ?: ""
        return CategoryData(
            categoryName,
            childCategories,
            products,
            imageUrl
        )
    }

    /**
     * Nulls are replaced by defaults: "" for text, false for flags and 0F for price. The old price
     * is the exception.
     */
    private fun mapProduct(productDto: ProductDto): ProductData {
        val productId = productDto.id ?: ""
        val productName = productDto.name ?: ""
        val description = productDto.description ?: ""
        val needVerification = productDto.needVerification ?: false
        val category = productDto.category ?: ""
        val imageUrl = productDto.imageUrl ?: ""
        val duration = productDto.duration ?: ""
        // A missing old price stays null and is passed to formatBalance as null rather than
        // replaced by a default.
        val oldPrice = productDto.oldPrice?.toString()
        val oldPriceFormatted = BalanceFormatter().formatBalance(oldPrice)
        val price = productDto.price ?: 0F
        val isRecurrent = productDto.isRecurrent ?: false
        val isMembership = productDto.isMembership ?: false
        val isPromotion = productDto.isPromotion ?: false
        // preBooking is always false, whatever the DTO holds.
        val preBooking = false
        val employees = productDto.employees.orEmpty()
        // The browser URL is filled from the DTO's tin field and is empty when that field is null.
        val browserUrl = productDto.tin ?: ""

        // Arguments are positional, and isMembership comes before isRecurrent here, the opposite
        // of the order they are read in above.
        return ProductData(productId,
            productName,
            description,
            needVerification,
            category,
            imageUrl,
            duration,
            oldPriceFormatted,
            price,
            isMembership,
            isRecurrent,
            isPromotion,
            preBooking,
            employees,
            browserUrl
        )
    }

    /**
     * Builds the payment request for a group lesson. The description text is formatted from the
     * lesson's date, start time, end time and trainer name, with the name empty when there is no
     * trainer.
     */
    private fun preparePaymentData(lessonData: TimeTableLessonData, price: Float): PrePaymentData {
        val itemDescription = resourcesProvider.getString(
            R.string.schedule_lesson_descr_description_with_arguments,
            lessonData.dateFormatted,
            lessonData.startTime,
            lessonData.endTime,
            lessonData.trainer?.name ?: ""
        )
        val sellerId = lessonData.coachId
        Log.d("lessons", "item description = $itemDescription")

        // The appointment id travels as a JSON string such as {"group_appointment_id":"<id>"} in
        // jsonDataWithAdditionalInfo.
        val jsonGroupAppointmentId = JSONObject()
        jsonGroupAppointmentId.put("group_appointment_id", lessonData.appointmentId)

        return PrePaymentData(
            OperationType.GROUP_LESSON,
            lessonData.name,
            itemDescription,
            lessonData.serviceId,
            price,
            sellerId,
            arrayListsIsNeeded = false,
            fromStory = false,
            swipeToBuyCondition = "",
            jsonDataWithAdditionalInfo = jsonGroupAppointmentId.toString()
        )
    }

    /**
     * The view and its lessonData must be set before this is called, because the appointment id
     * and date are read from the view with !!.
     */
    override fun onCheckAccountSubscribed(
        appointmentId: String,
        button: RelativeSubscribeButton,
        clientId: String
    ) {
        view?.showButtonProgress(button)
        // Only onComplete refreshes the interactor's token from the view. The error path just
        // hides the progress and leaves the token unchanged.
        interactor.onRequestRecordStatus(
            view?.lessonData!!.appointmentId, view?.lessonData!!.date, clientId
        ).subscribeBy(
            onError = { throwable ->
                ErrorHandler().handle(throwable)
                view?.hideButtonProgress(button)
            },
            onNext = { orderStatus ->
                when {
                    // Услуга уже куплена
                    orderStatus.access -> {
                        // Once the service is purchased, only entry matters: enrolled clients get
                        // STATE_ON_CANCEL and everyone else gets STATE_ENABLED.
                        when {
                            orderStatus.entry -> {
                                // Пользователь записан
                                view?.onChangeButtonState(
                                    button, "STATE_ON_CANCEL"
                                )
                            }
                            else -> {
                                // Пользователь не записан
                                view?.onChangeButtonState(
                                    button, "STATE_ENABLED"
                                )
                            }
                        }
                    }

                    // Услуга не куплена
                    else -> {
                        // For an unpurchased service the branch depends on whether the price is
                        // exactly 0.0F.
                        when {
                            // Услугу можно купить и она стоит больше нуля
                            !orderStatus.price.equals(0.0F) -> {
                                // Checks run in order, so entry wins over slots. With entry false,
                                // price 250 and 3 free slots, the button becomes STATE_ENABLED
                                // with price 250. With 0 free slots, an error message appears
                                // under the client name instead.
                                when {
                                    orderStatus.entry -> {
                                        // Пользователь записан, но услугу еще не оплатил
                                        view?.onChangeButtonState(
                                            button, "STATE_ON_CANCEL"
                                        )
                                    }

                                    orderStatus.availableSlots == 0 -> {
                                        // Пользователь не записан на оплаченную услугу, мест нет
                                        view?.showErrorMessageUnderClientName(
                                            orderStatus, clientId
                                        )
                                    }

                                    else -> {
                                        // Пользователь не записан на оплаченную услугу
                                        val price = orderStatus.price
                                        // This is the only state change that also passes the
                                        // price, so the button can show what the lesson costs.
                                        view?.onChangeButtonState(
                                            button, "STATE_ENABLED", price
                                        )
                                    }
                                }
                            }

                            // Услугу нельзя купить
                            else -> {
                                // A free service the client has not bought can only be cancelled
                                // if they are already enrolled. Otherwise an error message appears
                                // under the client name.
                                when {
                                    orderStatus.entry -> {
                                        // Пользователь записан
                                        view?.onChangeButtonState(
                                            button, "STATE_ON_CANCEL"
                                        )
                                    }

                                    else -> {
                                        // Пользователь не записан
                                        view?.showErrorMessageUnderClientName(
                                            orderStatus, clientId
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            },
            onComplete = {
                val newToken = view?.initUserToken?.replace("token=", "").orEmpty()
                interactor.changeUserToken(newToken)
                view?.hideButtonProgress(button)
            }
        )
    }

    /**
     * Users are mapped through the mapper and shown on the main thread. On error the handler runs
     * and the view is left unchanged.
     */
    override fun getMultiAccountUsers() {
        interactor.getFamilyUsers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable -> ErrorHandler().handle(throwable) },
                onNext = { familyUsers ->
                    view?.showUsers(mapper.map(familyUsers))
                }
            )
    }

    /**
     * Delegates to the same common error message that cancelClicked shows on failure.
     */
    override fun error() {
        view?.showCommonErrorMessage()
    }
}
